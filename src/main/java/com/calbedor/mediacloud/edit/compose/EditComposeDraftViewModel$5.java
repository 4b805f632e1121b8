/*
 * Handles the outcome of a request that saves a draft. On success it publishes the result to `ret`
 * and, when the result carries no detail, deletes the local offline draft on a background
 * executor. On error it reports the error through `ret` when the local-save flow started the
 * request, and otherwise falls back to `saveDraftInfoToDB` with the same `dao` and `ret`. Both the
 * error and the completion paths release the draft's lock if the draft has an id.
 */
package com.calbedor.mediacloud.edit.compose;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.mediacloud.edit.compose.entity.EditComposeResult;
import com.calbedor.mediacloud.edit.compose.offline.OfflineDraftDao;
import com.calbedor.mediacloud.edit.compose.offline.OfflineSaveThreadExecutor;

class EditComposeDraftViewModel$5 extends HttpDisposableObserver<EditComposeResult> {
    final EditComposeDraftViewModel viewModel;
    final boolean calledBySaveLocalDraft;
    final MutableLiveData ret;
    final OfflineDraftDao dao;

    EditComposeDraftViewModel$5(EditComposeDraftViewModel viewModel, boolean calledBySaveLocalDraft, MutableLiveData ret, OfflineDraftDao dao) {
        this.viewModel = viewModel;
        this.calledBySaveLocalDraft = calledBySaveLocalDraft;
        this.ret = ret;
        this.dao = dao;
    }

    @Override
    public void _onError(RuntimeException e) {
        if (calledBySaveLocalDraft) {
            // `postValue` is used here, so the error can be delivered from any thread.
            ret.postValue(EditComposeResult.error(e.getMessage()));
        } else {
            viewModel.saveDraftInfoToDB(dao, ret);
        }

        // The unlock call runs only for drafts that have an id. Its response is ignored, and any
        // failure is only printed.
        if (!TextUtils.isEmpty(viewModel.offlineDraft.getDraftId())) {
            EditComposeRepo.unlock(false, viewModel.offlineDraft.getDraftId(), viewModel.offlineDraft.getDraftType())
                    .subscribe(resp -> {
                    }, error -> error.printStackTrace());
        }
    }

    @Override
    public void onNext(EditComposeResult result) {
        // LiveData's `setValue` must run on the main thread, so this callback is expected to be
        // delivered there.
        ret.setValue(result);
        // An empty detail leads to deleting the stored offline copy. The delete runs off the main
        // thread, and any exception it throws is only printed.
        if (TextUtils.isEmpty(result.getDetail())) {
            OfflineSaveThreadExecutor.getInstance().execute(() -> {
                try {
                    //记得删除数据库中存在的草稿
                    dao.delete(viewModel.offlineDraft);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();

        // Rx delivers either `onError` or `onComplete`, never both, so the unlock has to be
        // repeated on each path.
        if (!TextUtils.isEmpty(viewModel.offlineDraft.getDraftId())) {
            EditComposeRepo.unlock(false, viewModel.offlineDraft.getDraftId(), viewModel.offlineDraft.getDraftType())
                    .subscribe(resp -> {
                    }, error -> error.printStackTrace());
        }
    }
};
