/*
 * Loads one detail record through CluesFoundRepo and publishes the outcome as LiveData that the
 * fragment observes: a load status using the Gloading codes and, on success, the detail entity
 * itself. queryDetail sets the loading status first, then subscribes and keeps the subscription in
 * the base class's mCompositeDisposable. The observer maps an HTTP-library exception to a network
 * error, any other error or a non-200 response code to a failed load, and a 200 response to
 * success followed by the data.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.media_see_xinjiang.detail;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.mediabigdata.clues_found.CluesFoundRepo;
import com.calbedor.mediacloud.mediabigdata.clues_found.SummaryHttpPageData;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.MediaSeeXinjiangDetailEntity;

public class MBDMediaSeeXinjiangDetailViewModel extends BaseViewModel {

    private final MutableLiveData<Integer> status = new MutableLiveData<>();
    private final MutableLiveData<MediaSeeXinjiangDetailEntity> detail = new MutableLiveData<>();
    /**
     * The fragment finishes its activity when this holds true.
     */
    private final MutableLiveData<Boolean> isFinish = new MutableLiveData<>();
    private String id;

    private String isCentralMedia;
    public void setId(String id) {
        this.id = id;
    }

    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    public MutableLiveData<MediaSeeXinjiangDetailEntity> getDetailEntity() {
        return detail;
    }

    public MutableLiveData<Boolean> getIsFinish() {
        return isFinish;
    }

    public void queryDetail(String id, long itemPubtime) {
        // Set synchronously before subscribing, so the loading view shows while the request runs.
        // setValue has to run on the main thread, and that applies to the callbacks below too.
        getStatus().setValue(Gloading.STATUS_LOADING);
        mCompositeDisposable.add(
                CluesFoundRepo.queryMediaSeeXinjiangDetail(id, itemPubtime).subscribeWith(new HttpDisposableObserver<SummaryHttpPageData<MediaSeeXinjiangDetailEntity>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        if (e instanceof HttpLibException) {
                            getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
                        } else {
                            getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                        }
                    }

                    @Override
                    public void onNext(SummaryHttpPageData<MediaSeeXinjiangDetailEntity> pageData) {
                        // The code is compared as a string. The status is set before the data, so
                        // observers see success before refreshView fills the views, and a non-200
                        // code leaves the last detail value as it was.
                        if ("200".equals(pageData.getCode())) {
                            getStatus().setValue(Gloading.STATUS_LOAD_SUCCESS);
                            getDetailEntity().setValue(pageData.getDatas());
                        } else {
                            getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                        }
                    }
                })
        );
    }

    /**
     * 设置是否为中央媒体
     * @param isCentralMedia
     */
    public void setIsCentralMedia(String isCentralMedia) {
        this.isCentralMedia = isCentralMedia;
    }
    public String getIsCentralMedia() {
        return this.isCentralMedia;
    }
}
