/*
 * Loads the user's report groups for the tab screen and exposes the outcome as two LiveData
 * values: a Gloading status code and the group list. queryOwnerGroup subscribes to the repository
 * call, turns errors and empty results into status codes, and for a non-empty result puts a
 * synthetic "全部" group first. The subscription is added to the base class's composite disposable.
 */
package com.calbedor.mediacloud.plan.report;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.plan.report.entity.ReportGroup;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ReportTabViewModel extends BaseViewModel {
    private final MutableLiveData<Integer> status = new MutableLiveData<>();
    private final MutableLiveData<List<ReportGroup>> groupList = new MutableLiveData<>();

    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    public MutableLiveData<List<ReportGroup>> getGroupList() {
        return groupList;
    }

    public void queryOwnerGroup() {
        Disposable disposable = ReportBaseRepo.queryOwnerGroup().subscribeWith(new HttpDisposableObserver<List<ReportGroup>>() {
            @Override
            public void _onError(RuntimeException exception) {
                // HttpLibException maps to the network-error view; any other error maps to the
                // generic load-failed view.
                if (exception instanceof HttpLibException) {
                    getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
                } else {
                    getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                }
            }

            @Override
            public void onNext(List<ReportGroup> list) {
                // On an empty or null result only the status changes, so the group list keeps
                // whatever value it had before.
                if (list == null || list.size() == 0) {
                    getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                } else {
                    getStatus().setValue(Gloading.STATUS_LOAD_SUCCESS);
                    // The placeholder group has only its name set and sits at index 0, which
                    // shifts every real group by one tab. The insertion changes the repository's
                    // list in place, so that list must be mutable.
                    ReportGroup allGroup = new ReportGroup();
                    allGroup.setGNAME("全部");
                    list.add(0, allGroup);
                    // Status is posted before the list, so observers see the success state before
                    // the new groups arrive.
                    getGroupList().setValue(list);
                }
            }
        });
        mCompositeDisposable.add(disposable);
    }
}
