/*
 * Loads rights, sets the status to loading, and fetches the document by channelDocId. The
 * DetailObserver is built with docId, so the two ids play separate roles in one request.
 */
package com.calbedor.mediacloud.edit.detail;

import com.calbedor.library.widget.statusview.Gloading;

import io.reactivex.disposables.Disposable;

public class EditDetailOperativeActivityViewModel extends EditBaseDetailViewModel {

    public void loadOperativeDetail(String channelDocId, String docId) {
        loadRights();
        getOperativeDoc(channelDocId, docId);
    }

    public void getOperativeDoc(String channelDocId, String docId) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposable = EditDetailRepo.getOperativeActivityDoc(channelDocId).subscribeWith(new DetailObserver(docId));
        mCompositeDisposable.add(disposable);
    }
}
