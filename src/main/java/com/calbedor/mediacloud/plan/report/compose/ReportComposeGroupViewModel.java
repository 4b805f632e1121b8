/*
 * Holds what a group picker shows: the user's own groups, the recommended groups and the currently
 * chosen group. Each load call queries ReportBaseRepo, runs the returned list through
 * initGroupSelected so the entry matching mCurrentGroup is flagged, and publishes the list to its
 * LiveData; a failure only shows a toast. mCurrentGroup has to be set before a load for its entry
 * to be flagged, because marking happens once, as each response arrives.
 */
package com.calbedor.mediacloud.plan.report.compose;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.plan.report.ReportBaseRepo;
import com.calbedor.mediacloud.plan.report.entity.ReportGroup;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ReportComposeGroupViewModel extends BaseViewModel {
    private final MutableLiveData<List<ReportGroup>> mMineGroups;
    {
        mMineGroups = new MutableLiveData<>();
    }
    private final MutableLiveData<List<ReportGroup>> mRecommendGroups;
    {
        mRecommendGroups = new MutableLiveData<>();
    }

    /**
     * Set by the caller and read only when a response arrives, so setting it after a list was
     * published marks nothing in that list.
     */
    private final MutableLiveData<ReportGroup> mCurrentGroup;
    {
        mCurrentGroup = new MutableLiveData<>();
    }



    public MutableLiveData<List<ReportGroup>> getMineGroups() {
        return mMineGroups;
    }

    public MutableLiveData<List<ReportGroup>> getRecommendGroups() {
        return mRecommendGroups;
    }

    public MutableLiveData<ReportGroup> getCurrentGroup() {
        return mCurrentGroup;
    }

    public void loadOwnerGroup() {
        // The subscription is added to mCompositeDisposable so it is disposed with the view model;
        // the map step runs before onNext, so observers receive the list already flagged.
        Disposable disposable = ReportBaseRepo.queryOwnerGroup().map(this::initGroupSelected).subscribeWith(new HttpDisposableObserver<List<ReportGroup>>() {
            @Override
            public void _onError(RuntimeException e) {
                TRSToastUtil.showLong("我的分组查询失败");
            }

            @Override
            public void onNext(List<ReportGroup> reportGroups) {
                getMineGroups().setValue(reportGroups);
            }
        });

        mCompositeDisposable.add(disposable);
    }

    public void loadRecommendGroup() {
        Disposable disposable = ReportBaseRepo.queryRecommendGroup().map(this::initGroupSelected).subscribeWith(new HttpDisposableObserver<List<ReportGroup>>() {

            @Override
            public void _onError(RuntimeException e) {
                TRSToastUtil.showLong("推荐分组查询失败");
            }

            @Override
            public void onNext(List<ReportGroup> reportGroups) {
                getRecommendGroups().setValue(reportGroups);
            }
        });

        mCompositeDisposable.add(disposable);
    }

    /**
     * Marks every group whose GROUPID equals the current group's; a null list, or no current
     * group, is returned unchanged. Groups that are already flagged are never unflagged here.
     */
    private List<ReportGroup> initGroupSelected(List<ReportGroup> groups) {
        if (getCurrentGroup().getValue() == null) {
            return groups;
        }
        if (groups != null) {
            for (ReportGroup group : groups) {
                if (group.getGROUPID().equals(getCurrentGroup().getValue().getGROUPID())) {
                    group.setSelected(true);
                }
            }
        }
        return groups;
    }
}
