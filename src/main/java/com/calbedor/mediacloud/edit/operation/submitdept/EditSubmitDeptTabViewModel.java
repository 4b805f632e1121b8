/*
 * Holds the submission screen's state as LiveData and runs its network calls through
 * OperationRepo. queryDepts reports its outcome through status and publishes the list in depts
 * only when the list is non-empty. The submitDept overloads raise waiting and choose the personal
 * or received repo call by rightType. SubmitDeptObserver then lowers waiting and either publishes
 * the OperationResult or shows the error message as a long toast. Each subscription is added to
 * mCompositeDisposable from BaseViewModel.
 */
package com.calbedor.mediacloud.edit.operation.submitdept;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.edit.operation.OperationRepo;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.operation.submitdept.entity.SubmitDept;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class EditSubmitDeptTabViewModel extends BaseViewModel {
    // 记录查询部门接口状态信息
    private final MutableLiveData<Integer> status = new MutableLiveData<>();
    /**
     * Never set to an empty list; after an empty reply it keeps any list from an earlier query.
     */
    private final MutableLiveData<List<SubmitDept>> depts = new MutableLiveData<>();
    private final MutableLiveData<Boolean> waiting = new MutableLiveData<>();
    private final MutableLiveData<OperationResult> submitDeptResult = new MutableLiveData<>();
    /**
     * This default is used when the fragment receives no RightType argument.
     */
    private String rightType = "iwo.personal";

    public EditSubmitDeptTabViewModel() {
    }

    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    public MutableLiveData<List<SubmitDept>> getDepts() {
        return depts;
    }

    public MutableLiveData<Boolean> getWaiting() {
        return waiting;
    }

    public MutableLiveData<OperationResult> getSubmitDeptResult() {
        return submitDeptResult;
    }

    public void setRightType(String rightType) {
        this.rightType = rightType;
    }



    public void queryDepts() {
        Disposable disposable = OperationRepo.querySubmitDeptmentalDocs()
                .subscribeWith(new HttpDisposableObserver<List<SubmitDept>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        // An HttpLibException maps to the network-error view; any other error maps
                        // to the load-failed view.
                        if (e instanceof HttpLibException) {
                            getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
                        } else {
                            getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                        }
                    }

                    @Override
                    public void onNext(List<SubmitDept> depts) {
                        // A null or empty reply sets STATUS_EMPTY_DATA and leaves depts unchanged.
                        if (depts == null || depts.size() == 0) {
                            getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                        } else {
                            // The status is set before the list, so observers switch to the
                            // content view first and then rebuild the tabs.
                            getStatus().setValue(Gloading.STATUS_LOAD_SUCCESS);
                            getDepts().setValue(depts);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    // 提交稿件给部门
    public void submitDept(String deptIds, String metaDataIds) {
        getWaiting().setValue(true);
        Disposable disposable = null;
        // Only "iwo.personal" and "iwo.received" are matched, and each routes to the matching
        // OperationRepo call with the same arguments.
        switch (this.rightType) {
            case "iwo.personal":
                disposable = OperationRepo.personalSubmitDepartDoc(deptIds, metaDataIds)
                        .subscribeWith(new SubmitDeptObserver());
                break;
            case "iwo.received":
                disposable = OperationRepo.receivedSubmitDepartDoc(deptIds, metaDataIds)
                        .subscribeWith(new SubmitDeptObserver());
                break;
        }
        if (disposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }
    /**
     * Same routing as the two-argument overload, with username passed on to the repo calls.
     */
    public void submitDept(String deptIds, String metaDataIds, String username){
        getWaiting().setValue(true);
        Disposable disposable = null;
        switch (this.rightType) {
            case "iwo.personal":
                disposable = OperationRepo.personalSubmitDepartDoc(deptIds, metaDataIds, username)
                        .subscribeWith(new SubmitDeptObserver());
                break;
            case "iwo.received":
                disposable = OperationRepo.receivedSubmitDepartDoc(deptIds, metaDataIds, username)
                        .subscribeWith(new SubmitDeptObserver());
                break;
        }
        if (disposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }
    /**
     * One observer class serves all four submit calls; as an inner class it reaches this view
     * model's LiveData.
     */
    private class SubmitDeptObserver extends HttpDisposableObserver<OperationResult> {

        @Override
        public void _onError(RuntimeException e) {
            getWaiting().setValue(false);
            // On error submitDeptResult is left unchanged, so the fragment shows no result dialog
            // and does not finish.
            TRSToastUtil.showLong(e.getMessage());
        }

        @Override
        public void onNext(OperationResult result) {
            getWaiting().setValue(false);
            getSubmitDeptResult().setValue(result);
        }
    }
}
