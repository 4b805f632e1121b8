/*
 * Fetches two channel statistics datasets for a time range from the bigdata portal and publishes
 * them through LiveData that DraftCompareFragment observes. Both loaders send the same token, data
 * and time-range parameters and deserialize a HotPointHttpResult wrapper with Gson. Each loader
 * adds its subscription to mCompositeDisposable. On error each loader publishes an empty value so
 * the observer redraws with nothing. A null wrapper or response publishes nothing and leaves the
 * last value in place.
 */
package com.calbedor.mediacloud.mediabigdata.spread.detail;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.data.BaseRepository;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotPointHttpResult;
import com.calbedor.mediacloud.mediabigdata.spread.bean.DraftStatistics;
import com.calbedor.mediacloud.mediabigdata.spread.bean.StatisticsCompare;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 各信息源及总的发稿量，转载量
 */
public class DraftCompareViewModel extends BaseViewModel {

    /**
     * Original and non-original counts per channel, set by loadDraftCount and drawn as stacked
     * bars.
     */
    private MutableLiveData<List<DraftStatistics>> draftData = new MutableLiveData<>();

    /**
     * Per-channel draft counts for comparison, set by loadDocStatistics and drawn in
     * innerBarChart.
     */
    private MutableLiveData<StatisticsCompare> compare = new MutableLiveData<>();

    public MutableLiveData<StatisticsCompare> getCompare() {
        return compare;
    }

    public MutableLiveData<List<DraftStatistics>> getDraftData() {
        return draftData;
    }

    /**
     * 加载稿件统计
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    public void loadDraftCount(String startTime, String endTime){
        // The token and data values come from BaseRepo statics; the start and end times are passed
        // through unchanged.
        HashMap map = new HashMap<>();
        map.put("BIGDATA_TOKEN", BaseRepo.materialToken);
        map.put("endTime",endTime);
        map.put("data", BaseRepo.data);
        map.put("startTime",startTime);

        Disposable disposable = (Disposable) HttpUtil.getInstance().getData(BaseRepository.getPortal() + "/bigdata/propagation/product/channelOriginalStatistics",map,new TypeToken<HotPointHttpResult<List<DraftStatistics>>>(){}.getType())
                .compose(RxTransformUtil.defaultSchedulers())
                .subscribeWith(new HttpDisposableObserver<HotPointHttpResult<List<DraftStatistics>>>() {

                    @Override
                    public void _onError(RuntimeException e) {
                        // Publishes an empty list rather than skipping the update, so after a
                        // failure the chart is redrawn without bars.
                        draftData.setValue(new ArrayList<>());
                        LogUtils.e("稿件统计加载失败");
                    }

                    @Override
                    public void onNext(HotPointHttpResult<List<DraftStatistics>> listHotPointHttpResult) {
                        // A null result or response keeps the previous value, and the observer is
                        // not called.
                        if(listHotPointHttpResult == null || listHotPointHttpResult.response == null){
                            return;
                        }

                        draftData.setValue(listHotPointHttpResult.response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 加载稿件来源数据
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    public void loadDocStatistics(String startTime, String endTime){
        HashMap map = new HashMap<>();
        map.put("BIGDATA_TOKEN", BaseRepo.materialToken);
        map.put("endTime",endTime);
        map.put("data", BaseRepo.data);
        map.put("startTime",startTime);

        Disposable disposable = (Disposable) HttpUtil.getInstance().getData(BaseRepository.getPortal() + "/bigdata/propagation/product/channelDocStatistics",map,new TypeToken<HotPointHttpResult<StatisticsCompare>>(){}.getType())
                .compose(RxTransformUtil.defaultSchedulers())
                .subscribeWith(new HttpDisposableObserver<HotPointHttpResult<StatisticsCompare>>() {

                    @Override
                    public void _onError(RuntimeException e) {
                        // An empty StatisticsCompare replaces the previous data, so the comparison
                        // chart is rebuilt with no channel sets.
                        compare.setValue(new StatisticsCompare());
                        LogUtils.e("稿件统计加载失败");
                    }

                    @Override
                    public void onNext(HotPointHttpResult<StatisticsCompare> compareHotPointHttpResult) {
                        if(compareHotPointHttpResult == null || compareHotPointHttpResult.response == null){
                            return;
                        }
                        compare.setValue(compareHotPointHttpResult.response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
