/*
 * Loads the "my executed" task list page by page through TaskListRepo.queryMyExecuted and pushes
 * each reply into the inherited LiveData. Call setStatus and setStatusInExecuted before a load,
 * because they decide which status pair is sent. Each request's disposable is kept in
 * searchDisposable and also added to the shared composite. That lets loadListDataByKey cancel the
 * previous request before it starts a keyed one. MyExecutedObserver writes the requested page
 * number onto the reply, and it reports the empty state when the pager or the data is missing.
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

// 已执行->我执行的
public class TaskListMyExecuteViewModel extends TaskListViewModel {

    /**
     * The load in flight, cancelled when the key changes.
     */
    private Disposable searchDisposable;
    //查看任务/处理任务传递进来的参数，默认为3
    private int status = TaskStatus.EXECUTING;
    //查看任务/处理任务传递进来的内部状态，默认为0
    private int statusInExecuted = 0;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusInExecuted(int statusInExecuted) {
        this.statusInExecuted = statusInExecuted;
    }

    /**
     * 真正查询数据加载方法
     * @param searchKey 搜索关键字
     * @param pageIndex 当前页码
     * @param pageSize  每一页大小
     */
    @Override
    protected void doQuery(String searchKey, int pageIndex, int pageSize) {
        Disposable loadDisposable;
        // Status 3 always sends inner status 0 and ignores statusInExecuted. Any other status is
        // sent as 5 plus the inner status, e.g. status 4 with statusInExecuted 2 sends (5, 2).
        if(status == 3) {
            loadDisposable = TaskListRepo.queryMyExecuted(pageIndex, pageSize, searchKey, 3, 0)
                    .subscribeWith(new MyExecutedObserver(pageIndex));
        } else {
            // 其余状态统一按5查询，并通过内部状态区分
            loadDisposable = TaskListRepo.queryMyExecuted(pageIndex, pageSize, searchKey, 5, statusInExecuted)
                    .subscribeWith(new MyExecutedObserver(pageIndex));
        }
        // Only the latest request is remembered here, so loadListDataByKey can dispose it. The
        // composite still holds every request.
        searchDisposable = loadDisposable;
        mCompositeDisposable.add(loadDisposable);
    }

    /**
     * Holds the page number that was asked for, so the reply can be matched to the request rather
     * than to the server's own page field.
     */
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
        public void onNext(PageData<TaskList> data) {
            // A missing pager or a missing data list both count as "no data". No LiveData value is
            // posted, only the empty status.
            if(data.getPAGER() == null || data.getDATA() == null) { //说明没有数据，显示空白视图
                getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                return;
            }
            // Example: requesting page 2 produces LibPageInfo(2, PAGECOUNT) whatever page the
            // server reported.
            data.getPAGER().setCURRPAGE(pageIndex); //以请求的页码为准
            //将{分页信息和返回数据}设置给ViewModel中MutableLiveData
            Pair pair = Pair.create(new LibPageInfo(data.getPAGER().getCURRPAGE(), data.getPAGER().getPAGECOUNT()),data.getDATA());
            getData().setValue(pair);
        }
    }

    /**
     * mKey is stored first because loadListData reads mKey, not the key argument, in search mode.
     * Disposing the previous request stops a slower earlier reply from overwriting a newer search.
     */
    public void loadListDataByKey(String key, int pageIndex, int pageSize) {
        mKey = key;
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        loadListData(key, pageIndex, pageSize);
    }
}
