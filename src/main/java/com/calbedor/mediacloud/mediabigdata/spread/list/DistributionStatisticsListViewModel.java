/*
 * Loads one page of distribution statistics for a fully built URL. It reports progress through the
 * inherited Gloading status LiveData and page contents through getData. Each successful non-empty
 * page also publishes the server's index name on a separate LiveData.
 */
package com.calbedor.mediacloud.mediabigdata.spread.list;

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
import com.calbedor.mediacloud.mediabigdata.hot.bean.DistributionStatistics;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotPointHttpResult;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class DistributionStatisticsListViewModel extends ListViewModelBRVAH {
    private MutableLiveData<String> indexName = new MutableLiveData<>();

    @Override
    public void loadListData(String url, int page, int pageSize) {
        // Loading is signalled before the request is sent, so the status view changes at once.
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposableObserver = HttpUtil.getInstance().getData(url, new TypeToken<HotPointHttpResult<List<DistributionStatistics>>>() {
        }.getType())
                .compose(RxTransformUtil.<HotPointHttpResult<List<DistributionStatistics>>>defaultSchedulers())
                .subscribeWith(new HttpDisposableObserver<HotPointHttpResult<List<DistributionStatistics>>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        // Network or parse errors set the failed status without touching the
                        // existing data.
                        getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                    }

                    @Override
                    public void onNext(HotPointHttpResult<List<DistributionStatistics>> listHotPointHttpResult) {
                        LogUtils.e(listHotPointHttpResult.toString());
                        if (listHotPointHttpResult.response != null) {
                            if (listHotPointHttpResult.response.size() > 0) {
                                // The total page count is rounded up. For example, total 45 with
                                // pageSize 20 gives 45/20 = 2, and the remainder 5 adds one for 3
                                // pages. A pageSize of zero would throw ArithmeticException here.
                                int totalPage = listHotPointHttpResult.summary_info.getTotal() / listHotPointHttpResult.summary_info.getPageSize();
                                if (listHotPointHttpResult.summary_info.getTotal() % listHotPointHttpResult.summary_info.getPageSize() != 0) {
                                    totalPage++;
                                }
                                // Pairs the page info (the requested page and the computed total)
                                // with the rows. The base list code uses this pair to decide
                                // whether more pages exist.
                                Pair pair = Pair.create(new LibPageInfo(page, totalPage), listHotPointHttpResult.response);

                                // The data is posted before the success status, so the list
                                // already holds the rows when the status view switches.
                                getData().setValue(pair);
                                getStatus().setValue(Gloading.STATUS_LOAD_SUCCESS);

                                getIndexName().setValue(listHotPointHttpResult.summary_info.getIndexName());
                            } else {
                                getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                            }
                        } else {
                            getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                        }
                    }
                });
        mCompositeDisposable.add(disposableObserver);
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String url, int page, int pageSize) {

    }


    public MutableLiveData<String> getIndexName() {
        return indexName;
    }
}
