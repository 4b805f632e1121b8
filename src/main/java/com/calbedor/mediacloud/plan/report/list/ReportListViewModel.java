/*
 * Holds the filter state for a report list and loads it in one of two modes chosen at
 * construction. NORMAL loads one group's reports with queryReportByGroup and numbers them; SEARCH
 * runs a full-text query for mKey, sorted by creation time. Setters and the group LiveData only
 * store values, so they must be set before loadListData for a request to use them. Results are
 * posted to getData() as a single page, and loading or empty states go to getStatus().
 */
package com.calbedor.mediacloud.plan.report.list;

import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.TimeUtils;
import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.plan.report.entity.Report;
import com.calbedor.mediacloud.plan.report.entity.ReportGroup;
import com.calbedor.mediacloud.plan.report.entity.ReportPageData;

import io.reactivex.disposables.Disposable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ReportListViewModel extends ListViewModelBRVAH {
    public static final int NORMAL = 0;
    public static final int SEARCH = 1;

    @IntDef(value = {
            NORMAL, SEARCH
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}
    /**
     * Fixed by the constructor and checked in loadListData and in both observers; the IntDef only
     * limits source code to NORMAL or SEARCH.
     */
    protected @Type int viewModelType = NORMAL;

    /**
     * LiveDataBus key on which ReportListFragment receives a ReportListFilter and copies it into
     * this model before refreshing.
     */
    public static final String REPORT_FILTER_CHANGED = "ReportFilterChanged";
    public static final String REPORT_KEY_CHANGED = "ReportKeyChanged";
    public static final String REPORT_DATE_CHANGED = "ReportDateChanged";
    private String mFilterTime;
    protected String mKey;
    /**
     * Most recent search request, kept so loadListDataByKey can cancel it before starting another.
     */
    private Disposable searchDisposable;
    protected String startCrTime, endCrTime;
    protected boolean isPresent = false;
    /**
     * Passed to the repository as isPass; -1 means no IsPass parameter is sent when isPresent is
     * true.
     */
    protected int filter = -1;

    /**
     * 点击日志时传递进来的group或groups(综合报表首行除外)
     */
    private final MutableLiveData<ReportGroup> mGroup = new MutableLiveData<>();
    private final MutableLiveData<List<ReportGroup>> mGroups = new MutableLiveData<>();
    /**
     * Set to true when a search is asked for with an empty key, in place of a request.
     */
    public final MutableLiveData<Boolean> toBlank = new MutableLiveData<>();

    public ReportListViewModel(@Type int viewModelType, String filterTime, String key){
        this.viewModelType = viewModelType;
        this.mFilterTime = filterTime;
        this.mKey = key;
    }

    public void setFilterTime(String mFilterTime) {
        this.mFilterTime = mFilterTime;
    }

    public void setStartCrTime(String startCrTime) {
        this.startCrTime = startCrTime;
    }

    public void setEndCrTime(String endCrTime) {
        this.endCrTime = endCrTime;
    }

    public void setPresent(boolean isPresent) {
        this.isPresent = isPresent;
    }

    public void setFilter(int filter) {
        this.filter = filter;
    }

    public MutableLiveData<ReportGroup> getGroup() {
        return mGroup;
    }

    public MutableLiveData<List<ReportGroup>> getGroups() {
        return mGroups;
    }

    public MutableLiveData<Boolean> getToBlank() {
        return toBlank;
    }

    @Override
    public void loadListData(String keywords, int pageIndex, int pageSize) {
        if(viewModelType == NORMAL){
            if(getGroup().getValue() == null){
                TRSToastUtil.showLong("分组信息为空，请重试!");
                getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                return;
            }

            //设置状态为加载中
            getStatus().setValue(Gloading.STATUS_LOADING);

            Disposable disposable = ReportListRepo.queryReportByGroup(getGroup().getValue().getGROUPID(), getTime(), startCrTime, endCrTime, isPresent, filter)
                    .subscribeWith(new ReportListGroupObserver());
            mCompositeDisposable.add(disposable);
        }else if(viewModelType == SEARCH){
            if(!TextUtils.isEmpty(mKey)){
                getStatus().setValue(Gloading.STATUS_LOADING);

                // Search fetches up to 1000 results in one request on page 1, with no time or
                // group filter.
                int pageSize1 = 1000;

                Disposable disposable = ReportListRepo.queryReportsByPage(1, pageSize1, mKey, "", "", isPresent, filter)
                        .subscribeWith(new ReportListObserver(1, pageSize1));
                searchDisposable = disposable;
                mCompositeDisposable.add(disposable);
            }else{
                getToBlank().setValue(true);
            }
        }
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String keywords, int pageIndex, int pageSize) {
        //report暂不提供 本地缓存 + 网络加载
        loadListData(keywords, pageIndex, pageSize);
    }

    public void loadListDataByDate(String date, String keywords, int pageIndex, int pageSize) {
        mFilterTime = date;
        loadListData(keywords, pageIndex, pageSize);
    }

    public void loadListDataByKey(String key, String keywords, int pageIndex, int pageSize) {
        mKey = key;
        // Cancelling the old search keeps a slow reply for the previous key from overwriting the
        // results of the new one.
        if(searchDisposable != null){
            searchDisposable.dispose();
        }
        loadListData(keywords, pageIndex, pageSize);
    }

    public String getTime() {
        // Null and empty both become "", the value sent for StartTime and EndTime.
        if(TextUtils.isEmpty(mFilterTime)){
            return "";
        }
        return mFilterTime;
    }

    protected class ReportListObserver extends HttpDisposableObserver<ReportPageData<Report>> {
        private int pageIndex, pageSize;

        public ReportListObserver(int pageIndex, int pageSize){
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
        }

        @Override
        public void _onError(RuntimeException exception) {
            dealException(exception);
        }

        @Override
        public void onNext(ReportPageData<Report> data) {
            data.setCURRPAGE(pageIndex);

            // Sorts the page in place by CRTIME ascending, parsed with TimeUtils.string2Millis, so
            // the oldest report comes first.
            Collections.sort(data.getDATA(), new Comparator<Report>() {
                @Override
                public int compare(Report o1, Report o2) {
                    return Long.compare(TimeUtils.string2Millis(o1.getCRTIME()), TimeUtils.string2Millis(o2.getCRTIME()));
                }
            });

            //手动为日志标题添加编号
            if(viewModelType == NORMAL) {
                // Numbering starts at (pageIndex - 1) * pageSize within this page's list, so on
                // page 1 the first title gets the prefix "1、". The loop runs only for NORMAL.
                for(int i=(pageIndex - 1) * pageSize;i<data.getDATA().size();i++){
                    data.getDATA().get(i).setTITLE((i + 1) +"、" + data.getDATA().get(i).getTITLE());
                }
            }

            Pair<LibPageInfo, List> pair;
            // Wrapped with a fixed LibPageInfo(1, 1) whatever CURRPAGE says, and the list goes out
            // through getData().
            pair = Pair.create(new LibPageInfo(1, 1), data.getDATA());

            getData().setValue(pair);
        }
    }

    protected class ReportListGroupObserver extends HttpDisposableObserver<ReportPageData<Report>> {
        @Override
        public void _onError(RuntimeException exception) {
            dealException(exception);
        }

        @Override
        public void onNext(ReportPageData<Report> data) {
            // Numbers the group's reports from 1 in the order the server sent them; for example,
            // three reports get the prefixes "1、", "2、" and "3、". Unlike search, nothing is
            // sorted.
            if(viewModelType == NORMAL) {
                for(int i=0;i<data.getDATA().size();i++){
                    data.getDATA().get(i).setTITLE((i + 1) +"、" + data.getDATA().get(i).getTITLE());
                }
            }

            Pair<LibPageInfo, List> pair;
            pair = Pair.create(new LibPageInfo(1, 1), data.getDATA());

            getData().setValue(pair);
        }
    }
}
