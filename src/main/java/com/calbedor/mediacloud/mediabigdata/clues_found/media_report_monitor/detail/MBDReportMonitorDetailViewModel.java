/*
 * Loads a single Report by id and exposes the outcome through LiveData: the report on success, or
 * a numeric status code on failure. queryReport subscribes to the repository call, and the two
 * observer callbacks write into the report and status fields. isFinish is exposed but is never set
 * by the code here.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.media_report_monitor.detail;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.plan.report.ReportBaseRepo;
import com.calbedor.mediacloud.plan.report.entity.Report;

import io.reactivex.disposables.Disposable;

public class MBDReportMonitorDetailViewModel extends BaseViewModel {
    private final MutableLiveData<Integer> status = new MutableLiveData<>();

    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    private final MutableLiveData<Report> report = new MutableLiveData<>();

    public MutableLiveData<Report> getReport() {
        return report;
    }

    private final MutableLiveData<Boolean> isFinish = new MutableLiveData<>();

    public MutableLiveData<Boolean> getIsFinish() {
        return isFinish;
    }

    /**
     * Each call starts a new request. Overlapping calls may therefore post to report or status in
     * whatever order their responses arrive.
     */
    public void queryReport(String reportId) {
        Disposable disposable = ReportBaseRepo.queryReport(reportId)
                .subscribeWith(new HttpDisposableObserver<Report>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        // 4: network error, 3: logic error
                        if (e instanceof HttpLibException) {
                            getStatus().setValue(4);
                        } else {
                            getStatus().setValue(3);
                        }
                    }

                    @Override
                    public void onNext(Report responseBean) {
                        getReport().setValue(responseBean);
                    }
                });
        // The subscription is added to the inherited composite so it can be disposed together with
        // the view model's other work.
        mCompositeDisposable.add(disposable);
    }

}
