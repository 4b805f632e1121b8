/*
 * Loads operation rights and submits a pass or reject signature through SampleRepo. Results are
 * published through LiveData fields that the screen observes. Each subscription goes into
 * mCompositeDisposable. A failure in either request only shows its message as a long toast.
 */
package com.calbedor.mediacloud.edit.sample;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.right.RightItem;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SampleDetailActivityViewModel extends BaseViewModel {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_END = 2;
    private final MutableLiveData<Integer> status = new MutableLiveData<>();

    public MutableLiveData<Integer> getStatus() {
        return status;
    }
    public  MutableLiveData<List<RightItem>> rightData=new MutableLiveData<>();
    /**
     * 查询操作权限
     * @param siteid
     */
    public  void  queryRight(String siteid){
        // The parsed RightItem list is posted to rightData as it is, so observers receive an empty
        // list unchanged.
        Disposable disposable= SampleRepo.queryRight(siteid).subscribeWith(new HttpDisposableObserver<List<RightItem>>() {
            @Override
            public void onNext(List<RightItem> list) {
                rightData.setValue(list);
            }
            @Override
            public void _onError(RuntimeException e) {
                TRSToastUtil.showLong(e.getMessage());
            }
        });
        mCompositeDisposable.add(disposable);
    }
    public  MutableLiveData<SignState> signSuccess=new MutableLiveData<>();
    public  void signatureSample(String paperId, String paperIdex, boolean isPass){
        // The boolean is sent to the server as the string "true" or "false".
        Disposable disposable=SampleRepo.signatureSample(paperId, paperIdex, String.valueOf(isPass)).subscribeWith(new HttpDisposableObserver<OperationResult>() {
            @Override
            public void _onError(RuntimeException e) {
                TRSToastUtil.showLong(e.getMessage());
            }

            @Override
            public void onNext(OperationResult operationResult) {
                // Only the first report counts. Its detail is toasted whatever the outcome, but
                // signSuccess is set only when ISSUCCESS is exactly the string "true". An empty
                // report list does nothing.
                if(operationResult.getREPORTS().size()>0){
                    TRSToastUtil.showLong(operationResult.getREPORTS().get(0).getDETAIL());
                    if(operationResult.getREPORTS().get(0).getISSUCCESS().equals("true")){
                        // The first flag carries the isPass argument and the second is always
                        // true, so observers can tell an approval from a rejection.
                        SignState state=new SignState(isPass,true);
                        signSuccess.setValue(state);
                    }
                }
            }
        });
        mCompositeDisposable.add(disposable);
    }
    public  static  class  SignState{
        public  final boolean isSigned,isSuccess;

        public SignState(boolean isSigned, boolean isSuccess) {
            this.isSigned = isSigned;
            this.isSuccess = isSuccess;
        }
    }
}
