/*
 * Loads a report's linked drafts page by page and removes a draft link. Both calls go through the
 * repository and keep their subscriptions in the base class's composite. A successful removal
 * posts to the OnReportDetailRefresh bus channel rather than changing the list here.
 */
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
import com.calbedor.mediacloud.plan.entity.METADATAINFO;

import io.reactivex.disposables.Disposable;

public class ReportDetailDraftViewModel extends ListViewModelBRVAH {

    @Override
    public void loadListData(String reportID, int page, int limit) {
        // An empty id shows a toast and returns before the loading status is set, so the status is
        // left unchanged.
        if (TextUtils.isEmpty(reportID)) {
            TRSToastUtil.showLong("选题ID为空");
            return;
        }
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposable = ReportDetailRepo.queryDraftByReportID(reportID, page, limit)
                .subscribeWith(new HttpDisposableObserver<PageData<METADATAINFO>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        dealException(e);
                    }

                    @Override
                    public void onNext(PageData<METADATAINFO> metadatainfoPageData) {
                        // The pager's current page is overwritten with the requested one before
                        // the page info is built; requesting page 2 of a 5-page result yields page
                        // info (2, 5).
                        metadatainfoPageData.getPAGER().setCURRPAGE(page);
                        Pair data = Pair.create(
                                new LibPageInfo(metadatainfoPageData.getPAGER().getCURRPAGE(),
                                        metadatainfoPageData.getPAGER().getPAGECOUNT()),
                                metadatainfoPageData.getDATA());
                        getData().setValue(data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String requestUrl, int page, int limit) {
        // There is no cache here; this path makes the same network request.
        loadListData(requestUrl, page, limit);
    }

    public void removeDraft(METADATAINFO metadatainfo){
        Disposable disposable = ReportDetailRepo.removeDraft(metadatainfo)
                .subscribeWith(new HttpDisposableObserver<OperationResultItem>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showLong("取消关联失败");
                    }

                    @Override
                    public void onNext(OperationResultItem operationResultItem) {
                        if (operationResultItem.getISSUCCESS().equals("true")) {
                            // Success is the exact text "true"; any other value shows the server's
                            // detail message.
                            LiveDataBus.get().with("OnReportDetailRefresh").setValue(null);
                        }else {
                            TRSToastUtil.showLong(operationResultItem.getDETAIL());
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
