/*
 * Loads the reports related to a task, one page at a time. Each page is published as a Pair of
 * paging info and the report list. It also unlinks a single report from a task. Both requests are
 * added to mCompositeDisposable. A successful unlink does not reload this list itself; it posts to
 * the "OnTaskDetailRefresh" bus channel, and observers there trigger the reload.
 */
package com.calbedor.mediacloud.plan.task.detail;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.plan.report.entity.Report;
import com.calbedor.mediacloud.plan.task.entity.Task;

import io.reactivex.disposables.Disposable;

public class TaskDetailReportViewModel extends ListViewModelBRVAH {

    @Override
    public void loadListData(String taskId, int pageIndex, int pageSize) {
        // A null or empty taskId shows a toast and returns before the status becomes loading, so
        // the list keeps whatever state it had.
        if (TextUtils.isEmpty(taskId)) {
            TRSToastUtil.showLong("任务ID为空");
            return;
        }
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposable = TaskDetailRepo.queryTaskNewReportRelList(taskId, pageIndex, pageSize)
                .subscribeWith(new HttpDisposableObserver<PageData<Report>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        dealException(e);
                    }

                    @Override
                    public void onNext(PageData<Report> pageData) {
                        // The server's current page is overwritten with the requested pageIndex,
                        // so the page info always reports the page that was asked for. For
                        // example, requesting page 3 yields LibPageInfo(3, PAGECOUNT) whatever
                        // CURRPAGE the response held.
                        pageData.getPAGER().setCURRPAGE(pageIndex);
                        Pair pair = Pair.create(new LibPageInfo(pageData.getPAGER().getCURRPAGE(), pageData.getPAGER().getPAGECOUNT()), pageData.getDATA());
                        getData().setValue(pair);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String o, int pageIndex, int pageSize) {
        // There is no cache path: this simply runs the network load.
        loadListData(o, pageIndex, pageSize);
    }

    public void taskNewReportRelevantCancel(Task task, Report report) {
        Disposable disposable = TaskDetailRepo.taskNewReportRelevantCancel(task, report)
                .subscribeWith(new HttpDisposableObserver<OperationResult>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        // The toast shows the exception's own message rather than a fixed text.
                        TRSToastUtil.showLong(e.getMessage());
                    }

                    @Override
                    public void onNext(OperationResult operationResult) {
                        // dealSingleOperationResult returning false counts as success here, and
                        // only then is the refresh posted.
                        if (!OperationResult.dealSingleOperationResult(operationResult, "取消关联失败")) {
                            LiveDataBus.get().with("OnTaskDetailRefresh").setValue(null);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
