/*
 * Loads a task's full operation log in one request and publishes it as a single page.
 */
package com.calbedor.mediacloud.plan.task.detail;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.plan.task.entity.TaskOperLog;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class TaskDetailOperViewModel extends ListViewModelBRVAH {

    @Override
    public void loadListData(String cacheKey, int currentPageIndex, int pageSize) {
        // The task id arrives as cacheKey; when it is empty a toast shows and no request is made.
        if (TextUtils.isEmpty(cacheKey)) {
            TRSToastUtil.showLong("任务ID为空");
            return;
        }

        getStatus().setValue(Gloading.STATUS_LOADING);

        // The page index and size are not sent; only the task id is.
        Disposable disposable = TaskDetailRepo.queryTaskLog(cacheKey)
                .subscribeWith(new HttpDisposableObserver<List<TaskOperLog>>() {
                    @Override
                    public void onNext(@NonNull List<TaskOperLog> taskhLogList) {
                        // 操作日志不分页，固定为单页
                        Pair<LibPageInfo, List<TaskOperLog>> result =
                                Pair.create(
                                        new LibPageInfo(1,
                                                1),
                                        taskhLogList
                                );

                        // Published as page 1 of 1, so the list sees no further pages whatever
                        // index was requested.
                        getData().setValue(result);
                    }

                    @Override
                    public void _onError(RuntimeException libException) {
                        // Errors are left to dealException in the base class.
                        dealException(libException);
                    }
                });

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String cacheKey, int currentPageIndex, int pageSize) {
        // No cache is used; this is the plain network load.
        loadListData(cacheKey, currentPageIndex, pageSize);
    }


}
