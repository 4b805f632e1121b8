/*
 * Fetches three spread statistics over HTTP for a yyyyMMdd date range and exposes each through its
 * own LiveData. Each load method follows the same path. It formats a SpreadConstant URL with the
 * token, BaseRepo.data and the dates, then parses the reply as HotPointHttpResult through a Gson
 * TypeToken on the default schedulers. A reply with a non-null, non-empty response is posted to
 * the matching field. The subscription is added to mCompositeDisposable from BaseViewModel.
 */
package com.calbedor.mediacloud.mediabigdata.spread.detail;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotPointHttpResult;
import com.calbedor.mediacloud.mediabigdata.spread.SpreadConstant;
import com.calbedor.mediacloud.mediabigdata.spread.bean.ReprintTrend;
import com.calbedor.mediacloud.mediabigdata.spread.bean.SpreadLevel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SpreadAnalyseViewModel extends BaseViewModel {

    /**
     * Media level distribution, filled by loadExmedia.
     */
    MutableLiveData<List<SpreadLevel>> levelList = new MutableLiveData<>();
    /**
     * Holds the whole reprint-trend result rather than only its rows, so observers can also read
     * summary_info.
     */
    MutableLiveData<HotPointHttpResult> reprintTrendList = new MutableLiveData<>();
    /**
     * Per-site reprint counts, filled by loadSiteReprint.
     */
    MutableLiveData<List<SpreadLevel>> siteReprintList = new MutableLiveData<>();

    public MutableLiveData<List<SpreadLevel>> getLevelList() {
        return levelList;
    }

    public MutableLiveData<HotPointHttpResult> getReprintTrendList() {
        return reprintTrendList;
    }

    public MutableLiveData<List<SpreadLevel>> getSiteReprintList() {
        return siteReprintList;
    }




    public void loadSiteReprint(String start, String end) {
        // The format arguments are token, data, start, end in that order, and must match the
        // placeholders in SITE_REPRINT_URL.
        String url = String.format(SpreadConstant.SITE_REPRINT_URL, BaseRepo.materialToken, BaseRepo.data, start, end);
        Disposable disposableObserver = HttpUtil.getInstance().getData(url, new TypeToken<HotPointHttpResult<List<SpreadLevel>>>() {
        }.getType())
                .compose(RxTransformUtil.<HotPointHttpResult<List<SpreadLevel>>>defaultSchedulers())
                .subscribeWith(new HttpDisposableObserver<HotPointHttpResult<List<SpreadLevel>>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        LogUtils.e("========" + "转载媒体站点统计" + " 数据加载失败");
                    }

                    @Override
                    public void onNext(HotPointHttpResult<List<SpreadLevel>> spreadLoadSiteReply) {
                        // Null or empty replies post nothing. Observers therefore never receive an
                        // empty list and the old chart stays visible.
                        if (spreadLoadSiteReply != null && spreadLoadSiteReply.response != null && spreadLoadSiteReply.response.size() > 0) {
                            getSiteReprintList().setValue(spreadLoadSiteReply.response);
                            LogUtils.e(spreadLoadSiteReply.response.toString());
                        }
                    }
                });
        // Adding the subscription to the composite lets the base view model dispose of it with the
        // rest.
        mCompositeDisposable.add(disposableObserver);
    }

    public void loadReprintTrend(String start, String end) {
        String url = String.format(SpreadConstant.REPRINT_TREND_URL, BaseRepo.materialToken, BaseRepo.data, start, end);
        Disposable disposableObserver = HttpUtil.getInstance().getData(url, new TypeToken<HotPointHttpResult<List<ReprintTrend>>>() {
        }.getType())
                .compose(RxTransformUtil.<HotPointHttpResult<List<ReprintTrend>>>defaultSchedulers())
                .subscribeWith(new HttpDisposableObserver<HotPointHttpResult<List<ReprintTrend>>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        LogUtils.e("========" + "转载时间趋势统计" + " 数据加载失败");
                    }

                    @Override
                    public void onNext(HotPointHttpResult<List<ReprintTrend>> spreadLoadReprintTrendReply) {
                        if (spreadLoadReprintTrendReply != null && spreadLoadReprintTrendReply.response != null && spreadLoadReprintTrendReply.response.size() > 0) {
                            // Unlike the other two loaders, this one posts the entire reply,
                            // because the fragment reads summary_info's axis field from it.
                            getReprintTrendList().setValue(spreadLoadReprintTrendReply);
                            LogUtils.e(spreadLoadReprintTrendReply.response.toString());
                        }
                    }
                });
        mCompositeDisposable.add(disposableObserver);
    }

    public void loadExmedia(String start, String end) {
        // Uses SEARCH_EXMEDIA_URL with the same argument order. The result drives the radar chart
        // through levelList.
        String url = String.format(SpreadConstant.SEARCH_EXMEDIA_URL, BaseRepo.materialToken, BaseRepo.data, start, end);
        Disposable disposableObserver = HttpUtil.getInstance().getData(url, new TypeToken<HotPointHttpResult<List<SpreadLevel>>>() {
        }.getType())
                .compose(RxTransformUtil.<HotPointHttpResult<List<SpreadLevel>>>defaultSchedulers())
                .subscribeWith(new HttpDisposableObserver<HotPointHttpResult<List<SpreadLevel>>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        LogUtils.e("========" + "转载媒体等级分布统计" + " 数据加载失败");
                    }

                    @Override
                    public void onNext(HotPointHttpResult<List<SpreadLevel>> spreadLoadLevelReply) {
                        if (spreadLoadLevelReply != null && spreadLoadLevelReply.response != null && spreadLoadLevelReply.response.size() > 0) {
                            getLevelList().setValue(spreadLoadLevelReply.response);
                            LogUtils.e(spreadLoadLevelReply.response.toString());
                        }
                    }
                });
        mCompositeDisposable.add(disposableObserver);
    }
}
