package com.calbedor.mediacloud.plan.report.detail;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.edit.right.RightRepo;
import com.calbedor.mediacloud.edit.right.TaskRightHelper;
import com.calbedor.mediacloud.plan.report.ReportBaseRepo;
import com.calbedor.mediacloud.plan.report.entity.Report;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Holds the report detail screen state as LiveData. Every result is written with setValue, which
 * LiveData only allows on the main thread.
 */
public class ReportDetailViewModel extends BaseViewModel {
    /**
     * 3 means a failed load that is not an HttpLibException and 4 means an HttpLibException. A
     * successful load leaves the status unchanged.
     */
    private final MutableLiveData<Integer> status = new MutableLiveData<>();
    private final MutableLiveData<Report> report = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isFinish = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hasCreateTaskRight = new MutableLiveData<>();
    /**
     * Never set in this class. It is read at call time by queryReport, pauseReport and
     * reopenReport, so it must be set before them or null is passed on.
     */
    private final MutableLiveData<Boolean> isPresent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hasApproveRight = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hasRevokeRight = new MutableLiveData<>();
    private MutableLiveData<OperationResult> pauseResult = new MutableLiveData<>();
    private MutableLiveData<OperationResult> reopenResult = new MutableLiveData<>();

    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    public MutableLiveData<Report> getReport() {
        return report;
    }

    public MutableLiveData<Boolean> getIsFinish() {
        return isFinish;
    }

    public MutableLiveData<Boolean> getHasCreateTaskRight() {
        return hasCreateTaskRight;
    }

    public MutableLiveData<Boolean> getIsPresent() {
        return isPresent;
    }


    public MutableLiveData<Boolean> getHasApproveRight() {
        return hasApproveRight;
    }


    public MutableLiveData<Boolean> getHasRevokeRight() {
        return hasRevokeRight;
    }

    public MutableLiveData<OperationResult> getPauseResult() {
        return pauseResult;
    }

    public MutableLiveData<OperationResult> getReopenResult() {
        return reopenResult;
    }

    public void queryReport(String reportId) {
        // isPresent is read once, when the request is built.
        Disposable disposable = ReportBaseRepo.queryReport(reportId, isPresent.getValue())
                .subscribeWith(new HttpDisposableObserver<Report>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        if (e instanceof HttpLibException) {
                            getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
                        } else {
                            getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                        }
                    }

                    @Override
                    public void onNext(Report t) {
                        getReport().setValue(t);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 删除选题
     */
    public void delReport() {
        if (getReport().getValue() == null) {
            TRSToastUtil.showLong("选题为空");
            return;
        }
        Disposable disposable = ReportBaseRepo.delReport(getReport().getValue())
                .subscribeWith(new HttpDisposableObserver<OperationResultItem>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showLong("删除失败");
                    }

                    @Override
                    public void onNext(OperationResultItem result) {
                        // Only the exact string "true" counts as success. Any other value shows
                        // the server's DETAIL text.
                        if (result.getISSUCCESS().equals("true")) {
                            // isFinish becomes true only after a successful delete or revoke.
                            getIsFinish().setValue(true);
                        } else {
                            TRSToastUtil.showLong(result.getDETAIL());
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 获取创建任务权限
     */
    public void queryTaskCommandOperKey() {
        Disposable disposable = RightRepo.queryTaskCommandOperKey()
                .subscribeWith(new HttpDisposableObserver<List<RightItem>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        // A failed request counts as having no right to create tasks.
                        getHasCreateTaskRight().setValue(false);
                    }

                    @Override
                    public void onNext(List<RightItem> rightItemList) {
                        getHasCreateTaskRight().setValue(TaskRightHelper.hasTaskCreateRight(rightItemList));
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 暂停
     */
    public void pauseReport() {
        if (getReport().getValue() == null) {
            TRSToastUtil.showLong("选题为空");
            return;
        }
        Disposable disposable = ReportBaseRepo.pauseReport(getReport().getValue(), isPresent.getValue())
                .subscribeWith(new HttpDisposableObserver<OperationResult>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showLong("暂停失败");
                    }

                    @Override
                    public void onNext(OperationResult result) {
                        // The whole result is handed on and the observer decides whether it
                        // succeeded. On error only a toast is shown and pauseResult keeps its old
                        // value.
                        getPauseResult().setValue(result);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 取消暂停
     */
    public void reopenReport() {
        if (getReport().getValue() == null) {
            TRSToastUtil.showLong("选题为空");
            return;
        }
        Disposable disposable = ReportBaseRepo.reopenReport(getReport().getValue(), isPresent.getValue())
                .subscribeWith(new HttpDisposableObserver<OperationResult>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showLong("取消暂停失败");
                    }

                    @Override
                    public void onNext(OperationResult result) {
                        // Same as pause: the observer checks the result, and errors only show a
                        // toast.
                        getReopenResult().setValue(result);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 撤回
     */
    public void revokeReport(boolean isRecall) {
        // isRecall is passed straight to the repository together with the current report.
        Disposable disposable = ReportDetailRepo.revokeReport(report.getValue(), isRecall)
                .subscribeWith(new HttpDisposableObserver<OperationResultItem>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showLong("撤回选题失败");
                    }

                    @Override
                    public void onNext(OperationResultItem result) {
                        if (result.getISSUCCESS().equals("true")) {
                            getIsFinish().setValue(true);
                            // Unlike delete, a successful revoke also sends true on
                            // "report_list_event_refresh" so report lists can reload.
                            LiveDataBus.get().with("report_list_event_refresh").setValue(true);
                        } else {
                            TRSToastUtil.showLong(result.getDETAIL());
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
