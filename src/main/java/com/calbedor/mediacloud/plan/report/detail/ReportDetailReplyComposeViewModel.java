/*
 * Holds the reply being composed and saves it through ReportDetailRepo. Success is signalled
 * through finishSave, which the compose fragment observes to close the page.
 */
package com.calbedor.mediacloud.plan.report.detail;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.plan.report.entity.REPLIESINFO;

import io.reactivex.disposables.Disposable;

public class ReportDetailReplyComposeViewModel extends BaseViewModel {
    /**
     * Filled by the fragment from its arguments; savePlanReplies sends whatever it holds at the
     * time of the call.
     */
    private final MutableLiveData<REPLIESINFO> reply = new MutableLiveData<>();
    private final MutableLiveData<Boolean> finishSave = new MutableLiveData<>();

    public MutableLiveData<REPLIESINFO> getReply() {
        return reply;
    }

    public MutableLiveData<Boolean> getFinishSave() {
        return finishSave;
    }

    public void savePlanReplies() {
        // With no reply set, only a toast is shown and no request is made.
        if (getReply().getValue() == null) {
            TRSToastUtil.showLong("备注为空");
            return;
        }
        Disposable disposable = ReportDetailRepo.savePlanReplies(getReply().getValue())
                .subscribeWith(new HttpDisposableObserver<OperationResultItem>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showLong("保存备注失败");
                    }

                    @Override
                    public void onNext(OperationResultItem operationResultItem) {
                        // The server reports success as the string "true". Any other value shows
                        // its DETAIL text and leaves finishSave untouched.
                        if (operationResultItem.getISSUCCESS().equals("true")) {
                            getFinishSave().setValue(true);
                        } else {
                            TRSToastUtil.showLong(operationResultItem.getDETAIL());
                        }
                    }
                });
        // Kept in mCompositeDisposable together with the view model's other subscriptions.
        mCompositeDisposable.add(disposable);
    }
}
