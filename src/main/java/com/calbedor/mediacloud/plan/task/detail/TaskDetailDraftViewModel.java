/*
 * Loads pages of documents linked to a task and publishes each as page info plus rows. It also
 * cancels one document's link and, when that goes through, posts OnTaskDetailRefresh so the draft
 * list and other listeners reload.
 */
package com.calbedor.mediacloud.plan.task.detail;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.plan.entity.METADATAINFO;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class TaskDetailDraftViewModel extends ListViewModelBRVAH {

    @Override
    public void loadListData(String cacheKey, int currentPageIndex, int pageSize) {
        // cacheKey is the task id here. When it is empty a toast shows, and no request or status
        // change happens.
        if (TextUtils.isEmpty(cacheKey)) {
            TRSToastUtil.showLong("任务ID为空");
            return;
        }

        getStatus().setValue(Gloading.STATUS_LOADING);

        Disposable disposable = TaskDetailRepo.queryTaskDocRelList(cacheKey, currentPageIndex, pageSize)
                .subscribeWith(new HttpDisposableObserver<PageData<METADATAINFO>>() {
                    @Override
                    public void onNext(@NonNull PageData<METADATAINFO> metadatainfoPageData) {
                        // The pager's current page is overwritten with the requested index, so
                        // asking for page 2 yields CURRPAGE 2 whatever the server returned.
                        // PAGECOUNT still comes from the server.
                        metadatainfoPageData.getPAGER().setCURRPAGE(currentPageIndex);

                        Pair<LibPageInfo, List<METADATAINFO>> result =
                                Pair.create(
                                        new LibPageInfo(metadatainfoPageData.getPAGER().getCURRPAGE(),
                                                metadatainfoPageData.getPAGER().getPAGECOUNT()),
                                        metadatainfoPageData.getDATA()
                                );

                        getData().setValue(result);
                    }

                    @Override
                    public void _onError(RuntimeException libException) {
                        // dealException in the base class decides how errors are shown.
                        dealException(libException);
                    }
                });

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String cacheKey, int currentPageIndex, int pageSize) {
        // There is no cache here, so this is the same network request as loadListData.
        loadListData(cacheKey, currentPageIndex, pageSize);
    }

    public void taskDocRelevantCancel(METADATAINFO meta) {
        Disposable disposable = TaskDetailRepo.taskDocRelevantCancel(meta)
                .subscribeWith(new HttpDisposableObserver<OperationResult>() {
                    @Override
                    public void _onError(RuntimeException libException) {
                        // A failed request only shows its message; no refresh is posted.
                        TRSToastUtil.showLong(libException.getMessage());
                    }

                    @Override
                    public void onNext(@NonNull OperationResult operationResult) {
                        // The refresh event is posted only when dealSingleOperationResult returns
                        // false for this result.
                        if (!OperationResult.dealSingleOperationResult(operationResult, "取消关联失败")) {
                            LiveDataBus.get().with("OnTaskDetailRefresh").setValue(null);
                        }
                    }
                });

        mCompositeDisposable.add(disposable);
    }
}
