/*
 * Loads the site list and then the page samples of the chosen site for one date, exposing results
 * as LiveData and a Gloading status code. querySites picks the first site as targetSite, sets
 * isQuerySiteSuccess and then calls querySamples, which sends targetSite and curDateText to the
 * repository and publishes the pages. Both queries map a HttpLibException to the network-error
 * status and any other error to load-failed. Every subscription is added to mCompositeDisposable
 * and disposed in onCleared.
 */
package com.calbedor.mediacloud.edit.sample;

import androidx.lifecycle.MutableLiveData;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.base.net.load.state.livedata.StateLiveData;
import com.calbedor.mediacloud.base.net.load.state.rxobserver.INetResultObserver;
import com.calbedor.mediacloud.base.net.util.INetResult;
import com.calbedor.mediacloud.edit.sample.entity.ComposePageEntity;
import com.calbedor.mediacloud.edit.sample.entity.DieCiEntity;
import com.calbedor.mediacloud.edit.sample.entity.SiteEntity;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 大样列表页ViewModel
 */
public class PaperSampleListFragmentViewModel extends BaseViewModel {

    /**
     * Holds Gloading status constants that the fragment turns into loading, success, empty or
     * error views.
     */
    private final MutableLiveData<Integer> status = new MutableLiveData<>();
    /**
     * Set to the first site by querySites and replaced by the fragment's site menu; querySamples
     * and queryDieCi do nothing while it is null.
     */
    public SiteEntity targetSite;
    public DieCiEntity targetDieCi;
    /**
     * Date text in "yyyy-MM-dd" form, written by the fragment before each querySamples call.
     */
    public String curDateText;
    /**
     * Becomes true only when querySites returns at least one site; it is reset at the start of
     * each querySites call.
     */
    public boolean isQuerySiteSuccess = false;
    StateLiveData<ComposePageEntity> composePageData = new StateLiveData<>();
    public MutableLiveData<List<SiteEntity>> mSiteEntities = new MutableLiveData<>();
    public MutableLiveData<List<DieCiEntity>> mDieCiEntities = new MutableLiveData<>();
    public MutableLiveData<List<ComposePageEntity>> mPages = new MutableLiveData<>();

    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    public void querySites() {
        // Cleared before the request so a retry during loading falls back to querying sites again.
        isQuerySiteSuccess = false;
        status.setValue(Gloading.STATUS_LOADING);
        Disposable disposable = SampleRepo.queryPaperInfo()
                .subscribeWith(new HttpDisposableObserver<PageData<SiteEntity>>() {

                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showLong(e.getMessage());
                        isQuerySiteSuccess = false;
                        if (e instanceof HttpLibException) {
                            getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
                        } else {
                            getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                        }

                    }

                    @Override
                    public void onNext(PageData<SiteEntity> siteEntityPageData) {
                        if (siteEntityPageData != null) {
                            if (siteEntityPageData.getDATA() != null && siteEntityPageData.getDATA().size() > 0) {
                                // targetSite and the success flag are set before querySamples is
                                // called, since querySamples reads targetSite; the site list is
                                // published afterwards, so the fragment's observer finds
                                // targetSite already set.
                                targetSite = siteEntityPageData.getDATA().get(0);

                                isQuerySiteSuccess = true;
                                status.setValue(Gloading.STATUS_LOAD_SUCCESS);
                                querySamples();
                            } else {
                                // With no sites, the flag stays false and no sample query starts;
                                // the empty list is still published below.
                                status.setValue(Gloading.STATUS_EMPTY_DATA);
                            }

                            mSiteEntities.setValue(siteEntityPageData.getDATA());
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void queryDieCi() {

        if (targetSite != null) {
            targetSite.getPagerList();
            if (targetSite.getPagerList() != null) {
                targetSite.getPagerList().size();
            }
            Disposable disposable = SampleRepo.queryDieCi(targetSite.getSiteId())
                    .subscribeWith(new HttpDisposableObserver<List<DieCiEntity>>() {
                        @Override
                        public void _onError(RuntimeException e) {

                        }

                        @Override
                        public void onNext(List<DieCiEntity> dieCiEntities) {
                            // The first sheet of the returned list becomes targetDieCi when the
                            // list is not empty.
                            mDieCiEntities.setValue(dieCiEntities);
                            if (mDieCiEntities.getValue().size() > 0) {
                                targetDieCi = mDieCiEntities.getValue().get(0);
                            }
                        }
                    });
            mCompositeDisposable.add(disposable);
        }
    }

    public void querySamples() {
        if (targetSite != null) {
            targetSite.getPagerList();
            if (targetSite.getPagerList() != null) {
                targetSite.getPagerList().size();
            }
            status.setValue(Gloading.STATUS_LOADING);
            // The second argument is always an empty string here; only site id and date vary.
            Disposable disposable = SampleRepo.queryComposePageInfo(targetSite.getSiteId(), "", curDateText)
                    .subscribeWith(new HttpDisposableObserver<INetResult<List<ComposePageEntity>>>() {
                        @Override
                        public void _onError(RuntimeException e) {
                            TRSToastUtil.showLong(e.getMessage());
                            if (e instanceof HttpLibException) {
                                getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
                            } else {
                                getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                            }
                        }

                        @Override
                        public void onNext(INetResult<List<ComposePageEntity>> listPageData) {
                            if (listPageData.isSuccess()) {
                                List<ComposePageEntity> data = listPageData.getData();
                                // An empty or null page list leaves mPages at its previous value
                                // and only switches the status to empty.
                                if (data != null && data.size() > 0) {
                                    mPages.setValue(data);
                                    status.setValue(Gloading.STATUS_LOAD_SUCCESS);
                                } else {
                                    status.setValue(Gloading.STATUS_EMPTY_DATA);
                                }
                            } else {
                                // A response whose success flag is false shows the server message
                                // and reports load-failed.
                                status.setValue(Gloading.STATUS_LOAD_FAILED);
                                ToastUtil.toastShortMessage(listPageData.getMessage());
                            }


                        }
                    });
            mCompositeDisposable.add(disposable);
        }
    }

    public StateLiveData<ComposePageEntity> getComposePageData() {
        return composePageData;
    }

    public void getComposeEntity(String id) {

        Disposable disposable = SampleRepo.queryComposeEntity(id)
                .subscribeWith(new INetResultObserver<ComposePageEntity>(composePageData, "获取大样", () -> {
            getComposeEntity(id);
        }));
        // This request is added to mCompositeDisposable, which is disposed when the view
        // model is cleared.
        mCompositeDisposable.add(disposable);

    }

    public void signature() {
    }


    @Override
    protected void onCleared() {
        super.onCleared();

        // Disposes all subscriptions still running so their callbacks cannot write to LiveData
        // after the view model is gone.
        mCompositeDisposable.dispose();
    }
}
