/*
 * Loads one page of draft items from a URL and publishes the outcome through the status and data
 * LiveData inherited from ListViewModelBRVAH. Each call first sets a loading status. It then
 * requests the URL through HttpUtil with the Gson type of a HotPointHttpResult that wraps a
 * DraftItem list. The result is mapped to failed, empty or success, and success also posts a pair
 * of page info and items. The subscription is added to the inherited mCompositeDisposable.
 */
package com.calbedor.mediacloud.mediabigdata.hot.list;

import androidx.core.util.Pair;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.mediabigdata.hot.bean.DraftItem;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotPointHttpResult;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.List;

public class DraftListViewModel extends ListViewModelBRVAH {
    @Override
    public void loadListData(String url, int pageIndex, int pageSize) {
        //更新状态
        getStatus().setValue(Gloading.STATUS_LOADING);

        // The anonymous TypeToken subclass keeps the full generic type, so Gson builds DraftItem
        // objects inside the list rather than plain maps.
        Type dataType = new TypeToken<HotPointHttpResult<List<DraftItem>>>() {
        }.getType();

        Disposable disposable = HttpUtil.getInstance()
                .getData(url, dataType)
                .compose(RxTransformUtil.<HotPointHttpResult<List<DraftItem>>>defaultSchedulers())
                .subscribeWith(new HttpDisposableObserver<HotPointHttpResult<List<DraftItem>>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        // Any request or parse error ends in a failed status, and no data is
                        // posted.
                        getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                    }

                    @Override
                    public void onNext(HotPointHttpResult<List<DraftItem>> listHotPointHttpResult) {
                        LogUtils.e(String.valueOf(listHotPointHttpResult.response));
                        // A null response list counts as a failure, and an empty list gives the
                        // empty-data status. Only a non-empty list posts data.
                        if (listHotPointHttpResult.response != null) {
                            if (listHotPointHttpResult.response.size() > 0) {
                                // The page count rounds up so a partial last page is counted. For
                                // example, 45 items at 20 per page give 3 pages. A total of 0 gives
                                // 0, which is then raised to 1.
                                int pages = listHotPointHttpResult.summary_info.getTotal() / listHotPointHttpResult.summary_info.getPageSize()
                                        + (listHotPointHttpResult.summary_info.getTotal() % listHotPointHttpResult.summary_info.getPageSize() != 0 ? 1 : 0);
                                if (pages == 0) {
                                    pages = 1;
                                }
                                // The page count comes from summary_info, not from the pageSize
                                // argument. The requested pageIndex is returned with it inside
                                // LibPageInfo.
                                Pair<LibPageInfo, List<DraftItem>> drafts = Pair.create(new LibPageInfo(pageIndex, pages), listHotPointHttpResult.response);
                                // Data is set before the success status. Because setValue notifies
                                // active observers right away, anyone watching the status already
                                // sees the new list.
                                getData().setValue(drafts);
                                getStatus().setValue(Gloading.STATUS_LOAD_SUCCESS);
                            } else {
                                getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                            }
                        } else {
                            getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String baseUrl, int pageIndex, int pageSize) {
        // There is no cache path here, so both entry points make the same network request.
        loadListData(baseUrl, pageIndex, pageSize);
    }
}
