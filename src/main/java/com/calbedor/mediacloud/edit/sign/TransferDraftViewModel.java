/*
 * Sends a draft transfer request through OperationRepo and tallies the per-item results.
 * actionStatus goes to 0 when a request starts, -2 when results have been counted, and -1 on
 * failure. Counters and failResults come from DraftAuditViewModel and build up across calls.
 */
package com.calbedor.mediacloud.edit.sign;

import android.text.TextUtils;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.edit.operation.OperationRepo;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;

import io.reactivex.disposables.Disposable;

public class TransferDraftViewModel extends DraftAuditViewModel {


    public void transferDraft(String rightType, String metaDataIds, String uerIds, String suggestion) {
        // An empty recipient string stops everything except the toast, so no status or counters
        // change.
        if (TextUtils.isEmpty(uerIds)) {
            TRSToastUtil.showLong("请选择收稿人");
            return;
        }
        actionStatus.setValue(0);
        progressNumber += 1;

        Disposable disposable = null;
        // Switching on a String throws NullPointerException if rightType is null. Values other
        // than the two cases send no request, and actionStatus stays at 0.
        switch (rightType) { //iwo.personal、iwo.received
            case "iwo.personal":
                disposable = OperationRepo.personalTransferMetaDatas(metaDataIds, uerIds, suggestion).subscribeWith(new TransferDraftObserver());
                break;
            case "iwo.received":
                disposable = OperationRepo.receivedTransferMetaDatas(metaDataIds, uerIds, suggestion).subscribeWith(new TransferDraftObserver());
                break;
        }
        if (disposable != null)
            mCompositeDisposable.add(disposable);
    }

    protected class TransferDraftObserver extends HttpDisposableObserver<OperationResult> {

        @Override
        public void onNext(OperationResult result) {
            // Any non-null ISSUCCESS, "false" included, takes this branch and counts the reports.
            if (result.getISSUCCESS() != null) { //ISSUCCESS 为空时按失败处理
                if (result.getREPORTS() != null && result.getREPORTS().size() > 0) {
                    for (OperationResultItem item : result.getREPORTS()) {
                        // Only the exact string "true" counts as success, and anything else adds
                        // to failNumber. All reports, including the successful ones, are then
                        // added to failResults.
                        if (item.getISSUCCESS().equals("true")) {
                            successNumber += 1;
                        } else {
                            failNumber += 1;
                        }
                    }
                    failResults.addAll(result.getREPORTS());
                }
                actionStatus.setValue(-2);
            } else {
                actionStatus.setValue(-1);
                TRSToastUtil.showLong(result.getTITLE());
            }

        }

        @Override
        public void _onError(RuntimeException t) {
            // A transport or parse error shows its message and marks the action failed without
            // touching the counters.
            actionStatus.setValue(-1);
            TRSToastUtil.showLong(t.getMessage());
        }
    }
}
