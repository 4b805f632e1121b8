/*
 * Holds the report being approved and a finish flag that the activity observes. approveReport
 * sends the current report through the repository and, on a success answer, sets the flag to true;
 * a failure answer shows the server's detail text and an error shows a fixed toast, and both leave
 * the screen open.
 */
package com.calbedor.mediacloud.plan.report.detail;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.plan.report.entity.Report;

import io.reactivex.disposables.Disposable;

/**
 * 简报详情——审批页面的VM
 */
public class ReportDetailApproveViewModel extends BaseViewModel {
    private final MutableLiveData<Report> report = new MutableLiveData<>();

    private final MutableLiveData<Boolean> isFinish = new MutableLiveData<>();

    public MutableLiveData<Report> getReport() {
        return report;
    }

    public MutableLiveData<Boolean> getIsFinish() {
        return isFinish;
    }

    /**
     * Falls back to "1" when no report is loaded or its type is empty; a report whose type is "3"
     * returns "3".
     */
    public String getCurrentReportTypeValue() {
        Report report1 = getReport().getValue();
        if (report1 == null || TextUtils.isEmpty(report1.getREPORTTYPE())) {
            return "1";
        }
        return report1.getREPORTTYPE();
    }

    /**
     * Ignores an empty value or a missing report, and sets the same report again so observers are
     * notified.
     */
    public void setCurrentReportTypeValue(String value) {
        Report report1 = getReport().getValue();
        if (report1 != null && !TextUtils.isEmpty(value)) {
            report1.setREPORTTYPE(value);
            getReport().setValue(report1);
        }
    }

    public void approveReport() {
        Disposable disposable = ReportDetailRepo.approveReport(report.getValue())
                .subscribeWith(new HttpDisposableObserver<OperationResultItem>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showLong("审批失败");
                    }

                    @Override
                    public void onNext(OperationResultItem operationResultItem) {
                        if (operationResultItem.getISSUCCESS().equals("true")) {
                            getIsFinish().setValue(true);
                        } else {
                            TRSToastUtil.showLong(operationResultItem.getDETAIL());
                        }
                    }
                });
        // The subscription is kept in the base class's composite so it is tracked with the view
        // model's other work.
        mCompositeDisposable.add(disposable);
    }
}
