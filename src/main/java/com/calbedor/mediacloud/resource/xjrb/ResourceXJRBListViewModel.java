/*
 * Loads pages of XJRB drafts for one node and hands them to the list UI through the inherited
 * status, summary and data LiveData. Each load first fetches the user id, then requests the page
 * with the stored filters and key. It then fetches operator info for the page's guids and injects
 * it into the page's items before the observer publishes the page. A search-type model with an
 * empty key requests nothing and signals a blank screen instead. loadListDataByKey replaces the
 * key and cancels the previous search before reloading.
 */
package com.calbedor.mediacloud.resource.xjrb;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.resource.entity.ResourceResult;
import com.calbedor.mediacloud.resource.entity.ResourceXJRBItem;
import com.calbedor.mediacloud.resource.list.base.ResourceListRepo;
import com.calbedor.mediacloud.resource.list.base.ResourceListViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class ResourceXJRBListViewModel
        extends ResourceListViewModel<ResourceXJRBItem> {
    /**
     * Search key sent with every list request; empty for the normal list and replaced by
     * loadListDataByKey.
     */
    private String mKey;
    /**
     * Only the search branch records its subscription here, so searches are the only loads that
     * loadListDataByKey cancels.
     */
    private Disposable searchDisposable;
    /**
     * Holds the page most recently received by the second chain step. Every load overwrites it;
     * each chain carries its own page to the third step.
     */
    private ResourceResult<ResourceXJRBItem> tempDraftPageData;

    /**
     * Filters and node are fixed at construction; only the key changes later.
     */
    public ResourceXJRBListViewModel(int viewModelType,
                                     String mFilterStartTime,
                                     String mFilterEndTime,
                                     String mFilterDraftType,
                                     String nodeId, String nodeName, String key) {
        this.viewModelType = viewModelType;

        this.mFilterStartTime = mFilterStartTime;
        this.mFilterEndTime = mFilterEndTime;
        this.mFilterDraftType = mFilterDraftType;

        this.nodeId = nodeId;
        this.nodeName = nodeName;
        this.mKey = key;
    }

    @Override
    public void loadListData(String mRequestUrl, int initPageIndex, int everyPageSize) {
        // Loading is set before the empty-key check, so a blank search also passes through the
        // loading state before getToBlank fires.
        getStatus().setValue(Gloading.STATUS_LOADING);

        if (viewModelType == SEARCH) {
            if (!TextUtils.isEmpty(mKey)) {
                // The user id request runs first because the list request takes it as an argument,
                // together with page size, page index, key, draft types and the start and end
                // times.
                Disposable disposable = ResourceListRepo.loadUserID()
                        .flatMap(CU_ID -> ResourceListRepo.loadXJRBList(nodeId, CU_ID, everyPageSize, initPageIndex, "", mKey, mFilterDraftType, mFilterStartTime, mFilterEndTime))
                        .flatMap(tempDraftPageData -> {
                            this.tempDraftPageData = tempDraftPageData;
                            // Operator info is queried with the summary's guids, or with an empty
                            // string when the page or its summary is missing. injectOper then
                            // fills the page's content, or an empty list when the page is null.
                            return queryAllOperForXJRBList(tempDraftPageData != null && tempDraftPageData.summary_info != null ? tempDraftPageData.summary_info.getGuids() : "")
                                    .flatMap(operMap -> {
                                        injectOper(operMap, tempDraftPageData == null ? new ArrayList<>() : tempDraftPageData.content);
                                        return Observable.just(tempDraftPageData);
                                    });
                        })
                        .subscribeWith(new ResourceXJRBListObserver(initPageIndex));

                // Kept separately so a later key change can cancel this search, even though the
                // composite also holds it.
                searchDisposable = disposable;
                mCompositeDisposable.add(disposable);
            } else {
                getToBlank().setValue(true);
            }

        } else {
            // Same chain as the search branch, run for every non-search type whatever the key, and
            // not recorded for cancellation.
            Disposable disposable = ResourceListRepo.loadUserID()
                    .flatMap(CU_ID -> ResourceListRepo.loadXJRBList(nodeId, CU_ID, everyPageSize, initPageIndex, "", mKey, mFilterDraftType, mFilterStartTime, mFilterEndTime))
                    .flatMap(tempDraftPageData -> {
                        this.tempDraftPageData = tempDraftPageData;
                        return queryAllOperForXJRBList(tempDraftPageData != null && tempDraftPageData.summary_info != null ? tempDraftPageData.summary_info.getGuids() : "")
                                .flatMap(operMap -> {
                                    injectOper(operMap, tempDraftPageData == null ? new ArrayList<>() : tempDraftPageData.content);
                                    return Observable.just(tempDraftPageData);
                                });
                    })

                    .subscribeWith(new ResourceXJRBListObserver(initPageIndex));

            mCompositeDisposable.add(disposable);
        }
    }

    public void loadListDataByKey(String key, String mRequestUrl, int initPageIndex, int everyPageSize) {
        // The key is set before loadListData so the new request carries it. Disposing the old
        // search first keeps its late result from replacing the new one.
        mKey = key;
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }

        loadListData(mRequestUrl, initPageIndex, everyPageSize);
    }

    private class ResourceXJRBListObserver extends HttpDisposableObserver<ResourceResult<ResourceXJRBItem>> {
        /**
         * Requested page index, written into the result's summary so the page info reports the
         * page asked for: a request for page 3 shows CURRPAGE 3 whatever the server returned.
         */
        private int pageIndex;

        public ResourceXJRBListObserver(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        @Override
        public void _onError(RuntimeException e) {
            // Failures are passed to the inherited dealException.
            dealException(e);
        }

        @Override
        public void onNext(ResourceResult<ResourceXJRBItem> dataListResult) {
            // A page needs both summary_info and result; if either is missing, the list shows the
            // empty state instead of partial data.
            if (dataListResult.summary_info != null && dataListResult.result != null) {
                dataListResult.summary_info.setCURRPAGE(pageIndex);
                LibPageInfo pageInfo = new LibPageInfo(dataListResult.summary_info.getCURRPAGE(), dataListResult.summary_info.getPAGECOUNT());
                Pair pairData = Pair.create(pageInfo, packListData(dataListResult.content));

                // LiveData setValue dispatches at once, so the summary is posted before the data
                // and data observers can already read the matching summary, as toDetail does.
                getSummaryInfo().setValue(dataListResult.summary_info);
                getData().setValue(pairData);
            } else {
                getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
            }
        }
    }
}
