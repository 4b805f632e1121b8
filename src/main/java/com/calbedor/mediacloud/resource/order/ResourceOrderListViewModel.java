/*
 * Loads pages of order resources for one subscription node, in either plain or search mode. Each
 * page request is chained in a fixed order: fetch the page, fetch and inject operation rights,
 * fetch and inject images, then emit the page. The observer publishes the page with its requested
 * index and summary info. In search mode an empty key shows a blank list without a request. A new
 * key cancels the previous search request before starting another.
 */
package com.calbedor.mediacloud.resource.order;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.resource.entity.ResourceOrderItem;
import com.calbedor.mediacloud.resource.entity.ResourceResult;
import com.calbedor.mediacloud.resource.list.base.ResourceListRepo;
import com.calbedor.mediacloud.resource.list.base.ResourceListViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 订阅资源列表ViewModel
 */
public class ResourceOrderListViewModel extends ResourceListViewModel<ResourceOrderItem> {

    private String mKey;
    /**
     * Only the search request is kept here, so loadListDataByKey can cancel it when the key
     * changes.
     */
    private Disposable searchDisposable;

    /**
     * @param filterMode 过滤状态（正常/搜索等）
     */
    public ResourceOrderListViewModel(@ResourceListViewModel.Type int filterMode, String subscribe_id, String nodeName, String key) {
        viewModelType = filterMode;
        nodeId = subscribe_id;
        this.nodeName = nodeName;
        mKey = key;
    }

    @Override
    public void loadListData(String filterCond, int startIndex, int rowSize) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        if (viewModelType == SEARCH) {
            // In SEARCH mode an empty key makes no request and instead signals toBlank.
            if (TextUtils.isEmpty(mKey)) {
                getToBlank().setValue(true); //加载数据为空
            } else {
                // The holder keeps the first response available to the later stages, which receive
                // only rights or images rather than the page.
                AtomicReference<ResourceResult<ResourceOrderItem>> page = new AtomicReference<>();
                Disposable disposable = ResourceListRepo.loadOrderList(SEARCH, startIndex, rowSize, nodeId, mKey)
                        .flatMap((ResourceResult<ResourceOrderItem> listTRSResponse) -> {
                            page.set(listTRSResponse);
                            return queryAllOperForOrderList(page.get() == null ? new ArrayList<>() : page.get().content);
                        }).flatMap(oper -> {
                            injectOper(oper, page.get() == null ? new ArrayList<>() : page.get().content);
                            // The page is emitted again so the image stage receives the same
                            // response object.
                            return Observable.just(page.get());
                        }).flatMap((resourceResult -> {
                            return queryAllImg(resourceResult == null ? new ArrayList<>() : resourceResult.content);
                        })).flatMap(oper -> {
                            injectImg(oper, page.get().content);
                            return Observable.just(page.get());
                        }).subscribeWith(new ResourceListObserver(startIndex));
                searchDisposable = disposable;
                mCompositeDisposable.add(disposable);
            }
        } else {
            AtomicReference<ResourceResult<ResourceOrderItem>> page = new AtomicReference<>();
            // NORMAL mode passes an empty key, so only the node limits the results.
            Disposable disposable = ResourceListRepo.loadOrderList(NORMAL, startIndex, rowSize, nodeId, "")
                    .flatMap((ResourceResult<ResourceOrderItem> listTRSResponse) -> {
                        page.set(listTRSResponse);
                        return queryAllOperForOrderList(page.get() == null ? new ArrayList<>() : page.get().content);
                    }).flatMap(oper -> {
                        injectOper(oper, page.get() == null ? new ArrayList<>() : page.get().content);
                        return Observable.just(page.get());
                    }).flatMap((resourceResult -> {
                        return queryAllImg(resourceResult == null ? new ArrayList<>() : resourceResult.content);
                    })).flatMap(oper -> {
                        injectImg(oper, page.get().content);
                        return Observable.just(page.get());
                    }).subscribeWith(new ResourceListObserver(startIndex));
            mCompositeDisposable.add(disposable);
        }
    }

    public void loadListDataByKey(String key, String filterCond, int startIndex, int rowSize) {
        mKey = key;
        // Disposing the earlier search stops a slower, older response from overwriting results for
        // the new key.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        loadListData(filterCond, startIndex, rowSize);
    }

    private class ResourceListObserver extends HttpDisposableObserver<ResourceResult<ResourceOrderItem>> {
        /**
         * This is the start index passed to the request, kept so the published page number matches
         * what was asked for.
         */
        private int pageIndex;

        public ResourceListObserver(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        @Override
        public void _onError(RuntimeException exception) {
            dealException(exception);
        }

        @Override
        public void onNext(ResourceResult<ResourceOrderItem> resultResourceResult) {
            // A response with no summary info or no content is shown as the empty state, and
            // nothing is published.
            if (resultResourceResult.summary_info == null || resultResourceResult.content == null) {
                getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
            } else {
                // The server's page number is replaced with the requested index before it is used
                // for paging.
                resultResourceResult.summary_info.setCURRPAGE(pageIndex); //使用请求时的页码
                // The pair carries the current page and the page count, and packListData drops
                // item types outside the allowed set before the list is published.
                Pair<LibPageInfo, List<ResourceOrderItem>> pair = Pair.create(new LibPageInfo(resultResourceResult.summary_info.getCURRPAGE(), resultResourceResult.summary_info.getPAGECOUNT()), packListData(resultResourceResult.content));
                getData().setValue(pair);
                getSummaryInfo().setValue(resultResourceResult.summary_info);
            }
        }
    }

}
