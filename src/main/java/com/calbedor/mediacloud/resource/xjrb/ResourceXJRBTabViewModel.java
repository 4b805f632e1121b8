/*
 * Fetches the XJRB channel list from a given url and reports the outcome through the inherited
 * status and channels LiveData.
 */
package com.calbedor.mediacloud.resource.xjrb;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.resource.ResourceRepo;
import com.calbedor.mediacloud.resource.base.ResourceTabViewModel;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.resource.entity.ResourceResult;

import io.reactivex.disposables.Disposable;

public class ResourceXJRBTabViewModel extends ResourceTabViewModel{
    public void loadXJRBChannels(String url) {
        // For each request, status moves from loading to exactly one of success, empty, network
        // error or load failed.
        getStatus().setValue(Gloading.STATUS_LOADING);

        Disposable disposable = ResourceRepo.loadXJRBChannels(url)
                .subscribeWith(new HttpDisposableObserver<ResourceResult<ResourceChannel>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        // HttpLibException errors are shown as network errors; any other failure
                        // is a generic load failure.
                        if (e instanceof HttpLibException) {
                            getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
                        } else {
                            getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                        }
                    }

                    @Override
                    public void onNext(ResourceResult<ResourceChannel> dataListResult) {
                        // A null result, null content or zero channels all count as empty, so
                        // channels are published only when there is at least one.
                        if (dataListResult != null && dataListResult.content != null && dataListResult.content.size() != 0) {
                            getStatus().setValue(Gloading.STATUS_LOAD_SUCCESS);
                            getChannels().setValue(dataListResult.content);
                        } else {
                            getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                        }
                    }
                });

        // Held in the inherited composite disposable alongside the model's other subscriptions.
        mCompositeDisposable.add(disposable);
    }
}
