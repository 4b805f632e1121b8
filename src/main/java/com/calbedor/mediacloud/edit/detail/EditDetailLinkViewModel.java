/*
 * Loads rights, sets the status to loading, and subscribes a DetailObserver to the repository's
 * link document. The subscription is added to the shared disposable set.
 */
package com.calbedor.mediacloud.edit.detail;

import com.calbedor.library.widget.statusview.Gloading;

import io.reactivex.disposables.Disposable;

public class EditDetailLinkViewModel extends EditBaseDetailViewModel {

    public void loadLinkDetail(String docId) {
        loadRights();
        getLinkDoc(docId);
    }

    public void getLinkDoc(String docId) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposable = EditDetailRepo.getLinkDoc(docId).subscribeWith(new DetailObserver(docId));
        mCompositeDisposable.add(disposable);
    }
}
