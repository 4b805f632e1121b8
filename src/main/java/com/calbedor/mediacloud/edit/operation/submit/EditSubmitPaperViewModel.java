/*
 * Builds a three-level tree for paper sites: sites, then each site's DieCi list, then each DieCi's
 * BanMian list. loadListData fetches the sites, starts a DieCi request per site, and publishes the
 * sites at once. Each DieCiObserver attaches its list to the matching site and starts a BanMian
 * request per DieCi. Each BanMianObserver attaches its list and republishes the whole tree. The
 * nested observers share tmpPaperSite and find their parent nodes in it by id; only the first site
 * and the first DieCi of each site start expanded.
 */
package com.calbedor.mediacloud.edit.operation.submit;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.edit.operation.OperationRepo;
import com.calbedor.mediacloud.edit.operation.submit.entity.PaperBanMian;
import com.calbedor.mediacloud.edit.operation.submit.entity.PaperDieCi;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitPaperSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitSite;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class EditSubmitPaperViewModel extends ListViewModelBRVAH {
    private final MutableLiveData<SubmitSite> site = new MutableLiveData<>();
    /**
     * Holds the latest site response, and nested replies are written into it; a later load
     * replaces it, so replies still arriving from an earlier load search the new list.
     */
    private PageData<SubmitPaperSite> tmpPaperSite;

    public MutableLiveData<SubmitSite> getSite() {
        return site;
    }

    @Override
    public void loadListData(String requestUrl, int pageIndex, int pageSize) {
        if (getSite().getValue() == null) {
            return;
        }
        Disposable disposable = OperationRepo.queryPaperWebSites(getSite().getValue().getMEDIATYPE())
                .subscribeWith(new HttpDisposableObserver<PageData<SubmitPaperSite>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        dealException(e);
                    }

                    @Override
                    public void onNext(PageData<SubmitPaperSite> rawList) {
                        tmpPaperSite = rawList;

                        // Each site starts its own DieCi request, so a response of n sites starts
                        // n requests here.
                        for (int i = 0; i < rawList.getDATA().size(); i++) {
                            SubmitPaperSite paperSite = rawList.getDATA().get(i);
                            queryDieCis(paperSite.getSITEID(), new DieCiObserver(paperSite.getSITEID()));

                            // Only the first site is expanded.
                            if (i == 0) {
                                paperSite.setExpanded(true);
                            } else {
                                paperSite.setExpanded(false);
                            }
                        }

                        // Publish the sites at once, so that an empty result or sites without
                        // children still leave the loading state.
                        Pair<LibPageInfo, List> pair = Pair.create(new LibPageInfo(rawList.getPAGER().getCURRPAGE(),
                                rawList.getPAGER().getPAGECOUNT()), rawList.getDATA());
                        getData().setValue(pair);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String requestUrl, int pageIndex, int pageSize) {

    }

    /**
     * Carries the site id so its reply can be attached to the right site in tmpPaperSite.
     */
    private class DieCiObserver extends HttpDisposableObserver<List<PaperDieCi>> {
        private String paperSiteId;

        public DieCiObserver(String paperSiteId) {
            this.paperSiteId = paperSiteId;
        }

        @Override
        public void _onError(RuntimeException e) {
            // A failed nested request shows the load error, as a failed site list does.
            e.printStackTrace();
            dealException(e);
        }

        @Override
        public void onNext(List<PaperDieCi> list) {
            // Matched by SITEID; every site with that id gets the same list.
            for (SubmitPaperSite paperSite : tmpPaperSite.getDATA()) {
                if (paperSite.getSITEID().equals(paperSiteId)) {
                    paperSite.setDieCis(list);
                }
            }

            // For example, two sites with three DieCis each start six BanMian requests, so with
            // the first publish getData is set seven times.
            for (int i = 0; i < list.size(); i++) {
                PaperDieCi paperDieCi = list.get(i);

                queryCaiBianBanMians(paperSiteId, paperDieCi.getCHANNELID(), new BanMianObserver(paperSiteId, paperDieCi.getCHANNELID()));

                // Only the first DieCi of each site is expanded.
                if (i == 0) {
                    paperDieCi.setExpanded(true);
                } else {
                    paperDieCi.setExpanded(false);
                }
            }
        }
    }

    /**
     * Carries both the site id and the DieCi channel id, because a BanMian list belongs to one
     * DieCi of one site.
     */
    private class BanMianObserver extends HttpDisposableObserver<List<PaperBanMian>> {
        private String paperId;
        private String dieCiId;

        public BanMianObserver(String paperId, String dieCiId) {
            this.paperId = paperId;
            this.dieCiId = dieCiId;
        }

        @Override
        public void _onError(RuntimeException e) {
            e.printStackTrace();
            dealException(e);
        }

        @Override
        public void onNext(List<PaperBanMian> list) {
            for (SubmitPaperSite paperSite : tmpPaperSite.getDATA()) {
                if (paperSite.getSITEID().equals(paperId)) {
                    // The site's DieCi list was attached in DieCiObserver before this request
                    // started, so it is set for the matching site.
                    for (PaperDieCi dieCi : paperSite.getDieCis()) {
                        if (dieCi.getCHANNELID().equals(dieCiId)) {
                            dieCi.setBanMians(list);
                        }
                    }
                }
            }

            // Publish the whole tree again after each page list arrives
            Pair<LibPageInfo, List> pair = Pair.create(new LibPageInfo(tmpPaperSite.getPAGER().getCURRPAGE(),
                    tmpPaperSite.getPAGER().getPAGECOUNT()), tmpPaperSite.getDATA());
            // The tree first appears with the site list. It is then republished once per DieCi,
            // each time with the pager from the first response.
            getData().setValue(pair);
        }
    }

    /**
     * Subscribes the given observer and keeps the subscription in mCompositeDisposable.
     */
    private void queryDieCis(String siteId, HttpDisposableObserver<List<PaperDieCi>> httpDisposableObserver) {
        Disposable disposable = OperationRepo.queryDieCis(siteId)
                .subscribeWith(httpDisposableObserver);
        mCompositeDisposable.add(disposable);
    }

    /**
     * The BanMian request needs both the site id and the DieCi channel id; the subscription is
     * kept in mCompositeDisposable.
     */
    private void queryCaiBianBanMians(String paperSiteId, String channelId, HttpDisposableObserver<List<PaperBanMian>> httpDisposableObserver) {
        Disposable disposable = OperationRepo.queryCaiBianBanMians(paperSiteId, channelId)
                .subscribeWith(httpDisposableObserver);
        mCompositeDisposable.add(disposable);
    }
}
