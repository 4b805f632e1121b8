/*
 * Fetches the XHS channel partitions for a site and reports progress through the shared status
 * LiveData, publishing the channels only when the request succeeds and returns a non-empty list.
 */
package com.calbedor.mediacloud.resource.xhs;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.resource.ResourceRepo;
import com.calbedor.mediacloud.resource.base.ResourceTabViewModel;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ResourceXHSTabViewModel extends ResourceTabViewModel {


    /****************
     * 执行加载行政部稿箱的分区
     * @param siteId
     */
    public void loadXHSChannels(String siteId) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        // The "0" argument is passed unchanged to the repository. The disposable joins the
        // composite so the request is cancelled along with the view model.
        Disposable disposable = ResourceRepo.loadXHSChannels(siteId, "0")
                .subscribeWith(new HttpDisposableObserver<List<ResourceChannel>>() {

                    @Override
                    public void _onError(RuntimeException e) {
                        // An HttpLibException is shown as a network error; any other failure is
                        // shown as a general load failure.
                        if (e instanceof HttpLibException) {
                            getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
                        } else {
                            getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                        }
                    }

                    @Override
                    public void onNext(List<ResourceChannel> channels) {
                        // A null or empty reply counts as empty data, and getChannels keeps its
                        // previous value.
                        if (channels == null || channels.size() == 0) {
                            getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                        } else {
                            getStatus().setValue(Gloading.STATUS_LOAD_SUCCESS);
                            getChannels().setValue(channels);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
