/*
 * Loads related-task pages by sending every query to TaskListRepo.queryMyExecuted, with query
 * arguments chosen from status fields that callers set. Results pass through
 * RelatedTaskRepo.refreshTaskStatus, so tasks already in the shared selection arrive ticked. They
 * are then published as a page-info/list pair on the inherited data LiveData. A keyword search
 * disposes the previous request first, so an older response no longer reaches onNext.
 */
package com.calbedor.mediacloud.plan.relatetask;

import androidx.core.util.Pair;

import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.plan.task.entity.TaskList;
import com.calbedor.mediacloud.plan.task.list.TaskListRepo;
import com.calbedor.mediacloud.plan.task.list.TaskListViewModel;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * @description: 相关任务-列表
 */
public class RelatedTaskListViewModel extends TaskListViewModel {

    /**
     * The load in flight, cancelled when the key changes.
     */
    private Disposable searchDisposable;

    private int status = 3;
    private int statusInExecuted = 0;


    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusInExecuted(int statusInExecuted) {
        this.statusInExecuted = statusInExecuted;
    }

    @Override
    protected void doQuery(String key, int pageIndex, int pageCount) {
        // With the default status 3 the query sends 3 and 0. Any other status sends a fixed 5 plus
        // statusInExecuted; for example, setStatus(4) with setStatusInExecuted(2) queries with 5
        // and 2.
        if (status == 3) {
            Disposable disposable = TaskListRepo.queryMyExecuted(pageIndex, pageCount, key, status, 0)
                    .subscribeWith(new MyExecutedObserver(pageIndex));
            // Holds the latest request so loadListDataByKey can cancel it. It is also added to the
            // composite so that it is cleared together with the view model.
            searchDisposable = disposable;
            mCompositeDisposable.add(disposable);
        } else {
            Disposable disposable = TaskListRepo.queryMyExecuted(pageIndex, pageCount, key, 5, statusInExecuted)
                    .subscribeWith(new MyExecutedObserver(pageIndex));
            searchDisposable = disposable;
            mCompositeDisposable.add(disposable);
        }

    }

    public void loadListDataByKey(String mKey, int pageIndex, int pageCount) {
        // The keyword is stored and the previous request disposed before the new load starts.
        this.mKey = mKey;
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        loadListData(mKey, pageIndex, pageCount);
    }

    private class MyExecutedObserver extends HttpDisposableObserver<PageData<TaskList>> {

        private int pageIndex;

        public MyExecutedObserver(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        @Override
        public void _onError(RuntimeException e) {
            dealException(e);
        }

        @Override
        public void onNext(PageData<TaskList> result) {
            // A response without pager or data is reported as empty instead of being published.
            if (null != result.getPAGER() && null != result.getDATA()) {
                // The page number is overwritten with the requested index, so LibPageInfo reports
                // the page that was asked for.
                result.getPAGER().setCURRPAGE(pageIndex);
                Pair<LibPageInfo, List<TaskList>> data = Pair.create(new LibPageInfo(result.getPAGER().getCURRPAGE(), result.getPAGER().getPAGECOUNT()), RelatedTaskRepo.refreshTaskStatus(result.getDATA()));
                getData().setValue(data);
            } else {
                getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
            }
        }
    }
}
