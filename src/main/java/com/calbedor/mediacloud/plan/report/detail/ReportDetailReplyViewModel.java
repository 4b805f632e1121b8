/*
 * Loads pages of a report's replies into the list LiveData and deletes single replies, reloading
 * the list after a successful delete. Both requests go through ReportDetailRepo and are kept in
 * mCompositeDisposable.
 */
package com.calbedor.mediacloud.plan.report.detail;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.plan.report.entity.REPLIESINFO;

import io.reactivex.disposables.Disposable;

public class ReportDetailReplyViewModel extends ListViewModelBRVAH {
    @Override
    public void loadListData(String tag, int pageIndex, int pageSize) {
        // The tag is the report ID. An empty one shows a toast and leaves status and data
        // unchanged.
        if (TextUtils.isEmpty(tag)) {
            TRSToastUtil.showLong("选题ID为空");
            return;
        }
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposable = ReportDetailRepo.getPlanRepliess(tag, pageIndex, pageSize)
                .subscribeWith(new HttpDisposableObserver<PageData<REPLIESINFO>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        dealException(e);
                    }

                    @Override
                    public void onNext(PageData<REPLIESINFO> pageData) {
                        // The requested page number overrides the server's CURRPAGE, so loading
                        // page 3 of 5 yields LibPageInfo(3, 5) whatever page the response
                        // reported.
                        pageData.getPAGER().setCURRPAGE(pageIndex);
                        // Page info goes first and the rows second, in a raw Pair.
                        Pair pair = Pair.create(new LibPageInfo(pageData.getPAGER().getCURRPAGE(), pageData.getPAGER().getPAGECOUNT()), pageData.getDATA());
                        getData().setValue(pair);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String tag, int pageIndex, int pageSize) {
        // No cache is read; this does the same network fetch as loadListData.
        loadListData(tag, pageIndex, pageSize);
    }

    public void delPlanReplies(REPLIESINFO reply) {
        Disposable disposable = ReportDetailRepo.delPlanReplies(reply).subscribeWith(new HttpDisposableObserver<OperationResultItem>() {
            @Override
            public void _onError(RuntimeException e) {
                TRSToastUtil.showLong("删除备注失败");
            }

            @Override
            public void onNext(OperationResultItem operationResultItem) {
                if (operationResultItem.getISSUCCESS().equals("true")) {
                    // After a delete, reloads page 1 with 20 rows for the reply's REPORTID; a
                    // reply without one hits the empty-ID toast instead.
                    loadListData(reply.getREPORTID(), 1, 20);
                } else {
                    TRSToastUtil.showLong(operationResultItem.getDETAIL());
                }
            }
        });
        mCompositeDisposable.add(disposable);
    }
}
