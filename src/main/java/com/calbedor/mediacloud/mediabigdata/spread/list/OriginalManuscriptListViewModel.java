/*
 * Loads one page of original manuscripts over HTTP and publishes the outcome through the inherited
 * status and data LiveData. Status moves to loading first, then to success, empty or failed. On
 * success, a pair of page info and rows is posted. The page count comes from the server's summary,
 * not from the requested page size.
 */
package com.calbedor.mediacloud.mediabigdata.spread.list;

import androidx.core.util.Pair;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotPointHttpResult;
import com.calbedor.mediacloud.mediabigdata.spread.bean.OriginalManuscript;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class OriginalManuscriptListViewModel extends ListViewModelBRVAH<OriginalManuscript> {

    @Override
    public void loadListData(String url, int pageIndex, int pageSize) {
        // loading
        getStatus().setValue(Gloading.STATUS_LOADING);
        // The anonymous TypeToken subclass keeps the full generic type, including the inner List,
        // which erasure would otherwise lose during parsing.
        Disposable subscribe = HttpUtil.getInstance().getData(url, new TypeToken<HotPointHttpResult<List<OriginalManuscript>>>() {
        }.getType())
                .compose(RxTransformUtil.<HotPointHttpResult<List<OriginalManuscript>>>defaultSchedulers())
                .subscribeWith(new HttpDisposableObserver<HotPointHttpResult<List<OriginalManuscript>>>() {
                    @Override
                    public void onNext(HotPointHttpResult<List<OriginalManuscript>> hotPointHttpResult) {
                        LogUtils.e(hotPointHttpResult.toString());
                        if (hotPointHttpResult.response != null) {
                            if (hotPointHttpResult.response.size() > 0) {
                                // Ceiling division using the server's total and page size. A total
                                // of 45 with a page size of 20 gives 2 plus one extra page for the
                                // remainder of 5, so 3 pages.
                                int pageCount = hotPointHttpResult.summary_info.getTotal() / hotPointHttpResult.summary_info.getPageSize();
                                if (hotPointHttpResult.summary_info.getTotal() % hotPointHttpResult.summary_info.getPageSize() != 0) {
                                    pageCount += 1;
                                }
                                // The requested page index is reported back so the list can tell
                                // whether pageIndex is the last page.
                                LibPageInfo pageInfo = new LibPageInfo(pageIndex, pageCount);
                                Pair<LibPageInfo, List<OriginalManuscript>> pair = Pair.create(pageInfo, hotPointHttpResult.response);
                                getData().setValue(pair);
                                // success
                                getStatus().setValue(Gloading.STATUS_LOAD_SUCCESS);
                            } else {
                                // no more data
                                getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                            }
                        } else {
                            // error
                            getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                        }
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        // Network or parse errors reach the list only as a failed status, with no
                        // data posted.
                        getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                    }

                });
        // Held with the view model's other subscriptions so it can be disposed together with them.
        mCompositeDisposable.add(subscribe);
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String url, int pageIndex, int pageSize) {
        // There is no cached path here: this always performs the same network load.
        loadListData(url, pageIndex, pageSize);
    }
}
