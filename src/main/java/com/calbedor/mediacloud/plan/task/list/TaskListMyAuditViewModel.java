/*
 * Loads pages of the tasks the user audits for a status and key. Each response becomes page info
 * plus data, or the empty state. Unlike the other list view models, setStatus only stores the
 * status, so callers start the load themselves, as TaskListMyAuditFragment does.
 */
package com.calbedor.mediacloud.plan.task.list;

import androidx.core.util.Pair;

import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.plan.task.entity.TaskList;
import com.calbedor.mediacloud.plan.task.entity.TaskStatus;

import io.reactivex.disposables.Disposable;

public class TaskListMyAuditViewModel extends TaskListViewModel {

    /**
     * The load in flight, cancelled when the key changes.
     */
    private Disposable searchDisposable;

    /**
     * Starts at WAIT_TO_AUDIT, so queries go out with that status until setStatus is called.
     */
    private int status = TaskStatus.WAIT_TO_AUDIT;

    /**
     * 设置任务状态
     */
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    protected void doQuery(String key, int pageIndex, int pageSize) {
        Disposable disposable = TaskListRepo.queryMyAudits(pageIndex, pageSize, key, status)
                .subscribeWith(new HttpDisposableObserver<PageData<TaskList>>() {

                    @Override
                    public void _onError(RuntimeException e) {
                        dealException(e);
                    }

                    @Override
                    public void onNext(PageData<TaskList> taskListPageData) {
                        // A missing pager or data list becomes the empty state, not an error.
                        if (taskListPageData.getPAGER() == null || taskListPageData.getDATA() == null) {
                            getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                        } else {
                            taskListPageData.getPAGER().setCURRPAGE(pageIndex);  // 以请求的页码为准
                            // Example: a request for page 3 answered with a pager of page 1 and 4
                            // pages gives LibPageInfo(3, 4).
                            Pair pair = Pair.create(new LibPageInfo(taskListPageData.getPAGER().getCURRPAGE(),
                                    taskListPageData.getPAGER().getPAGECOUNT()), taskListPageData.getDATA());
                            getData().setValue(pair);
                        }
                    }
                });
        // Kept so loadListDataByKey can cancel it, and also held by the composite for disposal
        // with the rest.
        searchDisposable = disposable;
        mCompositeDisposable.add(disposable);
    }

    public void loadListDataByKey(String key, int pageIndex, int pageSize) {
        this.mKey = key;
        // Cancelling the old load first keeps results for a previous key from arriving after the
        // new ones.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        loadListData(key, pageIndex, pageSize);
    }
}
