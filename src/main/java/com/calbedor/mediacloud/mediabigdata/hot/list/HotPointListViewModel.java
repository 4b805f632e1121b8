/*
 * Loads one page of HotDraft ranking entries from a URL and publishes the status, the page data
 * and the response's index name as LiveData. loadListData sets the loading status, then fetches
 * and parses the response through HttpUtil into a HotPointHttpResult. A null list maps to failure,
 * an empty list to empty data, and a non-empty list to success. HotPointListFragment observes
 * indexName and passes it to its adapter.
 */
package com.calbedor.mediacloud.mediabigdata.hot.list;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotDraft;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotPointHttpResult;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.List;

public class HotPointListViewModel extends ListViewModelBRVAH {
    /**
     * This is set only from a non-empty response, and before the page data. The fragment's
     * observer therefore hands the name to the adapter before the new rows are posted.
     */
    private MutableLiveData<String> indexName = new MutableLiveData<>();

    public MutableLiveData<String> getIndexName() {
        return indexName;
    }

    @Override
    public void loadListData(String url, int pageIndex, int pageSize) {
        //更新状态
        getStatus().setValue(Gloading.STATUS_LOADING);

        // The TypeToken keeps the nested generic type, so Gson builds HotDraft objects inside the
        // list.
        Type dataType = new TypeToken<HotPointHttpResult<List<HotDraft>>>() {
        }.getType();

        Disposable disposable = HttpUtil.getInstance()
                .getData(url, dataType)
                .compose(RxTransformUtil.<HotPointHttpResult<List<HotDraft>>>defaultSchedulers())
                .subscribeWith(new HttpDisposableObserver<HotPointHttpResult<List<HotDraft>>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                    }

                    @Override
                    public void onNext(HotPointHttpResult<List<HotDraft>> listHotPointHttpResult) {
                        LogUtils.e(String.valueOf(listHotPointHttpResult.response));
                        // A null list means failure, while an empty list means empty data.
                        if (listHotPointHttpResult.response != null) {
                            if (listHotPointHttpResult.response.size() > 0) {
                                indexName.setValue(listHotPointHttpResult.summary_info.getIndexName());
                                // 45 items at 20 per page give 3 pages, because the partial last
                                // page is counted.
                                int pages = (listHotPointHttpResult.summary_info.getTotal() + listHotPointHttpResult.summary_info.getPageSize() - 1) / listHotPointHttpResult.summary_info.getPageSize();
                                // A zero total, or a reported page size of 10, gives exactly one
                                // page. For example, a total of 35 with a size of 10 would give 4
                                // pages by the formula but is reported as 1.
                                if (pages == 0 || listHotPointHttpResult.summary_info.getPageSize() == 10) {
                                    pages = 1;
                                }
                                Pair<LibPageInfo, List<HotDraft>> hotDrafts = Pair.create(new LibPageInfo(pageIndex, pages), listHotPointHttpResult.response);
                                // Data is posted before the success status, so status observers
                                // already see the new list.
                                getData().setValue(hotDrafts);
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
