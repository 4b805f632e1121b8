package com.calbedor.mediacloud.plan.report.detail;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.plan.report.entity.RELATETASK;
import com.calbedor.mediacloud.plan.report.entity.Report;

import io.reactivex.disposables.Disposable;

/**
 * Desc:选题关联任务列表模型
 */
public class ReportDetailTaskViewModel extends ListViewModelBRVAH {
    /**
     * An empty id shows a toast and returns before the status is set or any request is made.
     */
    @Override
    public void loadListData(String reportId, int currentPage, int pageSize) {
        //验证选题id
        if (TextUtils.isEmpty(reportId)) {
            TRSToastUtil.showLong("选题ID为空");
            return;
        }
        //请求网络
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposable = ReportDetailRepo.queryTasksByReportId(reportId, currentPage, pageSize)
                .subscribeWith(new HttpDisposableObserver<PageData<RELATETASK>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        dealException(e);
                    }

                    @Override
                    public void onNext(PageData<RELATETASK> pageData) {
                        // The server's current page is replaced with the requested page, so the
                        // page info reports the page that was asked for.
                        pageData.getPAGER().setCURRPAGE(currentPage);
                        // The pair holds the page info (current page, page count) and the rows of
                        // that page.
                        Pair pair = Pair.create(new LibPageInfo(pageData.getPAGER().getCURRPAGE(), pageData.getPAGER().getPAGECOUNT()), pageData.getDATA());
                        getData().setValue(pair);
                    }
                });
        // Added to the composite so the request is disposed together with the view model.
        mCompositeDisposable.add(disposable);
    }

    /**
     * There is no cache, so this only loads from the network.
     */
    @Override
    public void loadListDataWithCacheAndNetwork(String id, int currentPage, int pageSize) {
        loadListData(id, currentPage, pageSize);
    }

    /**
     * 取消选题关联任务
     *
     * @param task   选题关联的任务
     * @param report 选题详情
     */
    public void cancelRelatedTask(RELATETASK task, Report report) {
        Disposable disposable = ReportDetailRepo.cancelRelatedTask(task, report)
                .subscribeWith(new HttpDisposableObserver<OperationResultItem>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showLong("取消关联失败");
                    }

                    @Override
                    public void onNext(OperationResultItem result) {
                        // Success is only the exact string "true". A null ISSUCCESS would throw
                        // here.
                        if (result.getISSUCCESS().equals("true")) {
                            // This only broadcasts on "OnReportDetailRefresh" with a null value.
                            // The list itself is not reloaded here.
                            LiveDataBus.get().with("OnReportDetailRefresh").setValue(null);
                        } else {
                            TRSToastUtil.showLong(result.getDETAIL());
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
