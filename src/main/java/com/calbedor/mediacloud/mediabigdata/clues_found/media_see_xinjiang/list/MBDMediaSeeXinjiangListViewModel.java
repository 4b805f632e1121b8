/*
 * Loads one page of media items for the fragment's request id and publishes it as a pair of page
 * info and item list. Each call sets the loading status, queries the repository with a time bound,
 * then sets either the data or a failed status. The subscription is kept in the shared composite
 * disposable. The time bound is static, so one value set through setsFilterTime applies to every
 * instance until it is changed.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.media_see_xinjiang.list;

import androidx.core.util.Pair;

import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.mediabigdata.clues_found.CluesFoundRepo;
import com.calbedor.mediacloud.mediabigdata.clues_found.SummaryHttpPageData;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.MediaSeeXinjiangItem;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MBDMediaSeeXinjiangListViewModel extends ListViewModelBRVAH {
    private int requestId;
    /**
     * Shared by all instances. A value of 0 or below means the current time is used when a page is
     * requested.
     */
    private static long sFilterTime;

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public static void setsFilterTime(long sFilterTime) {
        MBDMediaSeeXinjiangListViewModel.sFilterTime = sFilterTime;
    }

    public static long getsFilterTime() {
        return sFilterTime;
    }

    @Override
    public void loadListData(String url, int pageIndex, int pageSize) {
        // 1: loading
        getStatus().setValue(Gloading.STATUS_LOADING);
        long filterTime = MBDMediaSeeXinjiangListViewModel.getsFilterTime();
        // For example, an sFilterTime of 0 sends System.currentTimeMillis(), while a positive
        // value is sent as is. The url argument is not used.
        Disposable disposable =
                CluesFoundRepo.queryMediaSeeXinjiangList(requestId, filterTime > 0 ? filterTime : System.currentTimeMillis(), pageIndex, pageSize)
                        .subscribeWith(new HttpDisposableObserver<SummaryHttpPageData<List<MediaSeeXinjiangItem>>>() {

                            @Override
                            public void _onError(RuntimeException e) {
                                dealException(e);
                            }

                            @Override
                            public void onNext(SummaryHttpPageData<List<MediaSeeXinjiangItem>> pageData) {
                                // Only the code string "200" counts as success. Any other code,
                                // including null, sets the failed status.
                                if ("200".equals(pageData.getCode())) {
                                    try {
                                        int pageNum = pageIndex;

                                        // The current page index is paired with the total page
                                        // count parsed from the summary. If parsing fails or the
                                        // summary is missing, the catch sets the failed status
                                        // instead of publishing data.
                                        Pair<LibPageInfo, List<MediaSeeXinjiangItem>> value = Pair.create(
                                                new LibPageInfo(pageNum, Integer.valueOf(pageData.getSummary_info().getPageNum())),
                                                pageData.getDatas()
                                        );
                                        getData().setValue(value);
                                    } catch (Exception e) {
                                        // 3: error
                                        getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                                    }
                                } else {
                                    getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                                }
                            }
                        });

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String requestUrl, int pageIndex, int pageSize) {
        // There is no cache step: this always goes straight to the network load.
        loadListData(requestUrl, pageIndex, pageSize);
    }
}
