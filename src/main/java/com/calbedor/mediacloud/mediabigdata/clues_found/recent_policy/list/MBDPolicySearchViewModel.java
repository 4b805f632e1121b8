/*
 * Runs keyword searches for policies, always asking for page 1 with 20 items and publishing the
 * result as a single page. loadSearchData drives searches from typing and keeps only the latest of
 * its requests alive. Empty keywords publish toBlank instead of searching.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.recent_policy.list;

import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.mediacloud.mediabigdata.clues_found.CluesFoundRepo;
import com.calbedor.mediacloud.mediabigdata.clues_found.SummaryHttpPageData;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.MediaPolicyItem;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 政策搜索
 */
public class MBDPolicySearchViewModel extends ListViewModelBRVAH {
    /**
     * The last keyword received, which loadListData reuses.
     */
    private String keywords;
    /**
     * Only the request from loadSearchData is tracked here, so each new keyword disposes the one
     * before it.
     */
    private Disposable searchDisposable;
    public final MutableLiveData<Boolean> toBlank = new MutableLiveData<>();

    public MutableLiveData<Boolean> getToBlank() {
        return toBlank;
    }

    @Override
    public void loadListData(String url, int pageIndex, int pageSize) {

        // Ignores the page arguments and re-runs the stored keywords; with no keywords it sends no
        // request.
        if (TextUtils.isEmpty(keywords)) {
            return;
        }
        Disposable disposable = CluesFoundRepo
                .searchPolicyByKeywords(keywords, 1, 20)
                .subscribeWith(new SearchObserver());
        mCompositeDisposable.add(disposable);
    }

    public void loadSearchData(String keyword) {
        // Stored before the empty check, so an empty keyword also stops loadListData from
        // searching.
        this.keywords = keyword;
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        if (TextUtils.isEmpty(keyword)) {
            getToBlank().setValue(true);
            return;
        }

        Disposable disposable = CluesFoundRepo
                .searchPolicyByKeywords(keyword, 1, 20)
                .subscribeWith(new SearchObserver());
        searchDisposable = disposable;
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String url, int pageIndex, int pageSize) {

    }

    private class SearchObserver extends HttpDisposableObserver<SummaryHttpPageData<List<MediaPolicyItem>>> {

        @Override
        public void _onError(RuntimeException error) {
            dealException(error);
        }

        @Override
        public void onNext(SummaryHttpPageData<List<MediaPolicyItem>> listSummaryHttpPageData) {

            // The reply code is not checked, and the page info is fixed at LibPageInfo(1, 1)
            // whatever the reply holds.
            Pair<LibPageInfo, List<MediaPolicyItem>> resultData = Pair.create(new LibPageInfo(1, 1),
                    listSummaryHttpPageData.getDatas());

            getData().setValue(resultData);
        }
    }
}
