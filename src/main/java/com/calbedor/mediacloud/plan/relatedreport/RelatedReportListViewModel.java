/*
 * Loads report pages for the related-report list and submits the chosen reports for a task. Each
 * page request goes through ReportListRepo with the current filter and an audit flag taken from
 * the current user. Its observer publishes a pair of page info and reports whose selected flags
 * come from RelatedReportListFragment.mSelectedReport. Submitting reports success through
 * isFinish, which the fragment turns into closing the activity.
 */
package com.calbedor.mediacloud.plan.relatedreport;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.plan.report.entity.Report;
import com.calbedor.mediacloud.plan.report.entity.ReportPageData;
import com.calbedor.mediacloud.plan.report.list.ReportListRepo;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RelatedReportListViewModel extends ListViewModelBRVAH{

    private final MutableLiveData<Boolean> isFinish = new MutableLiveData<>();

    public MutableLiveData<Boolean> getIsFinish() {
        return isFinish;
    }

    /**
     * The default of -1 matches the entry the fragment's filter popup preselects; the fragment
     * sets 1 for only-passed mode.
     */
    protected int filter=-1;
    public void setFilter(int filter) {
        this.filter = filter;
    }
    @Override
    public void loadListData(String s, int i, int j) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposable =
                UserInfo.getCurrUserInfo()!= null && UserInfo.getCurrUserInfo().getSWITCHREPORTAUDIT().equals("true") ?
                        ReportListRepo.queryReportsByPage(i, j,"","","",true, filter)
                                .subscribeWith(new ReportListObserver(i)) :
                        ReportListRepo.queryReportsByPage(i, j,"","","",false, filter)
                                .subscribeWith(new ReportListObserver(i));
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String searchText, int pageIndex, int pageSize) {
        loadListData(searchText, pageIndex, pageSize);
    }

    protected class ReportListObserver extends HttpDisposableObserver<ReportPageData<Report>> {
        private int pageIndex;

        public ReportListObserver(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        @Override
        public void _onError(RuntimeException e) {
            dealException(e);
        }

        @Override
        public void onNext(ReportPageData<Report> reportPageData) {
            // The page number is overwritten with the requested index, so the page info reflects
            // the page that was asked for, whatever the server returned.
            reportPageData.setCURRPAGE(pageIndex);
            Pair<LibPageInfo, List<Report>> result = Pair.create(
                    new LibPageInfo(reportPageData.getCURRPAGE(), reportPageData.getPAGECOUNT()),
                    refreshReportStatus(reportPageData.getDATA())
            );
            getData().setValue(result);
        }
    }
    
    /**
     * Uses List.contains, so whether a loaded row counts as selected depends on how Report defines
     * equals. A null list is returned unchanged.
     */
    public static List<Report> refreshReportStatus(List<Report> data){
        if (data != null){
            for (Report report : data) {
                report.setSelected(RelatedReportListFragment.mSelectedReport.contains(report));
            }
        }
        return data;
    }

    public void taskNewReportRelevant(String taskId, List<Report> report){
        Disposable disposable = RelatedReportRepo.taskNewReportRelevant(taskId,report).subscribeWith(new HttpDisposableObserver<OperationResult>() {
            @Override
            public void _onError(RuntimeException e) {
                TRSToastUtil.showLong("关联失败");
            }

            @Override
            public void onNext(OperationResult result) {
                // isFinish is set only when dealSingleOperationResult returns false; if the
                // request itself fails, only a toast is shown.
                if (!OperationResult.dealSingleOperationResult(result, "关联失败")){
                    getIsFinish().setValue(true);
                }
            }
        });
        mCompositeDisposable.add(disposable);
    }
}
