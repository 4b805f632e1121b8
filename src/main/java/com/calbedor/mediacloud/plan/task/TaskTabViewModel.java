/*
 * Backs the task tab screen. It requests the user's rights and the two task counts through the
 * repositories, and adds each request's Disposable to the inherited mCompositeDisposable. Rights
 * arrive on one long-lived LiveData, which is set to null when the request fails. Each count query
 * returns a new LiveData that receives a value only on success, so callers must observe the latest
 * one.
 */
package com.calbedor.mediacloud.plan.task;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.edit.right.RightRepo;
import com.calbedor.mediacloud.plan.task.list.TaskListRepo;
import com.calbedor.mediacloud.workbench.entity.TaskCount;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 描述：页面ViewModel
 *
 */
public class TaskTabViewModel extends BaseViewModel {

    /**
     * A single instance for the view model's lifetime, so a new subscriber receives the last
     * rights list. null marks a failed request.
     */
    private final MutableLiveData<List<RightItem>> taskRights = new MutableLiveData<>();

    public MutableLiveData<List<RightItem>> getTaskRights() {
        return taskRights;
    }

    public void queryTaskCommandOperKey() {
        Disposable taskCommandOperKeyDisposable = RightRepo.queryTaskCommandOperKey()
                .subscribeWith(new HttpDisposableObserver<List<RightItem>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        // The fragment's observer returns early on null, leaving its flags and
                        // tabs as they were.
                        getTaskRights().setValue(null);
                    }

                    @Override
                    public void onNext(List<RightItem> v) {
                        getTaskRights().setValue(v);
                    }
                });
        mCompositeDisposable.add(taskCommandOperKeyDisposable);
    }

    /**
     * A new LiveData is created per call and returned before the request completes. On error it
     * never receives a value, so the observer keeps the previous badge count.
     */
    public LiveData<TaskCount> queryTaskMyAuditCount() {
        MutableLiveData<TaskCount> mld = new MutableLiveData<>();
        Disposable disposable = TaskListRepo.queryMyAuditCount().subscribeWith(new HttpDisposableObserver<TaskCount>() {
            @Override
            public void _onError(RuntimeException e) {
            }

            @Override
            public void onNext(TaskCount v) {
                mld.setValue(v);
            }
        });

        // Adding the disposable ties the request to the view model's disposable container.
        mCompositeDisposable.add(disposable);
        return mld;
    }

    public LiveData<TaskCount> queryTaskMyExecutedCount() {
        MutableLiveData<TaskCount> mld = new MutableLiveData<>();

        Disposable disposable = TaskListRepo.queryMyExecutedCount()
                .subscribeWith(new HttpDisposableObserver<TaskCount>() {
                    @Override
                    public void _onError(RuntimeException e) {
                    }

                    @Override
                    public void onNext(TaskCount v) {

                        // LiveData.setValue is only valid on the main thread, so this callback
                        // must run there for the value to be delivered.
                        mld.setValue(v);
                    }
                });
        mCompositeDisposable.add(disposable);
        return mld;
    }
}
