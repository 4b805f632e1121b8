/*
 * Holds the executor-picking state for one group: the group, all its executors once loaded, and
 * the current picks. The pick list is created on first access and the fragment edits it in place,
 * so the same instance backs the strip, the selection marks and the result.
 */
package com.calbedor.mediacloud.plan.report.compose;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.plan.report.ReportBaseRepo;
import com.calbedor.mediacloud.plan.report.entity.ReportExecutor;
import com.calbedor.mediacloud.plan.report.entity.ReportGroup;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ReportComposeExecutorViewModel extends BaseViewModel {
    /**
     * 从其它页面传进来的当前分组
     */
    private final MutableLiveData<ReportGroup> mCurrentGroup = new MutableLiveData<>();
    /**
     * 当前分组中所有的执行人
     */
    private final MutableLiveData<List<ReportExecutor>> executors = new MutableLiveData<>();
    /**
     * 已选择的执行人(需要初始化)
     */
    private final MutableLiveData<List<ReportExecutor>> selectedExecutors = new MutableLiveData<>();

    public MutableLiveData<ReportGroup> getCurrentGroup() {
        return mCurrentGroup;
    }

    public MutableLiveData<List<ReportExecutor>> getExecutors() {
        return executors;
    }

    /**
     * Creating the list on first access lets callers add to getValue() without a null check.
     */
    public MutableLiveData<List<ReportExecutor>> getSelectedExecutors() {
        if (selectedExecutors.getValue() == null) {
            selectedExecutors.setValue(new ArrayList<>());
        }
        return selectedExecutors;
    }

    /**
     * When a list already exists, its contents are swapped in place, so the instance stays the
     * same and no new value is posted to observers.
     */
    public void setSelectedExecutors(List<ReportExecutor> executors) {
        if (selectedExecutors.getValue() == null) {
            selectedExecutors.setValue(new ArrayList<>());
        } else {
            selectedExecutors.getValue().clear();
        }
        selectedExecutors.getValue().addAll(executors);
    }

    /**
     * The group must be set first. On success only executors is updated; the fragment's observer
     * then marks the ones already picked.
     */
    public void loadExecutors() {
        if (getCurrentGroup().getValue() == null) {
            TRSToastUtil.showLong("分组信息为空，无法查询执行人");
            return;
        }
        Disposable disposable = ReportBaseRepo.queryExecutors(getCurrentGroup().getValue().getGROUPID())
                .subscribeWith(new HttpDisposableObserver<List<ReportExecutor>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showLong("执行人查询失败");
                    }

                    @Override
                    public void onNext(List<ReportExecutor> reportExecutors) {
                        getExecutors().setValue(reportExecutors);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
