/*
 * Sends the document transfer request and publishes its OperationResult through one LiveData that
 * the list fragment observes. Success sets the LiveData; a failure only shows a long toast, so
 * observers get nothing.
 */
package com.calbedor.mediacloud.resource.fragment.oper;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.resource.list.base.ResourceDetailRepo;

import io.reactivex.disposables.Disposable;

public class ResourceChuandiDeptListViewModel extends BaseViewModel {
    private MutableLiveData<OperationResult> toChuandiIsSuccess = new MutableLiveData<>();
    public MutableLiveData<OperationResult> getToChuandiResult() {
        return toChuandiIsSuccess;
    }

    /**
     * Passes all four arguments straight to ResourceDetailRepo.toChuandi; executor is null when no
     * person was chosen.
     */
    public void toChuandi(String Id,String pBaseDepartdocrelid,String departmentaldocID,String executor) {
        Disposable disposable = ResourceDetailRepo.toChuandi(Id,pBaseDepartdocrelid,departmentaldocID,executor)
                .subscribeWith(new HttpDisposableObserver<OperationResult>() {
                    @Override
                    public void onNext(OperationResult operationResult) {
                        // setValue must run on the main thread, and each call notifies active
                        // observers again.
                        getToChuandiResult().setValue(operationResult);
                    }

                    @Override
                    public void _onError(RuntimeException ex) {
                        TRSToastUtil.showLong(ex.getMessage());
                    }
                });
        // The subscription is kept in the inherited composite rather than dropped.
        mCompositeDisposable.add(disposable);
    }

}
