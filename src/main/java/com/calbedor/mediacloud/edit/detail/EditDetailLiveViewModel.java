/*
 * Loads rights and then the live document, marking the status as loading first. A
 * localDraftCreateTime of zero fetches the document from the repository; any other value loads the
 * locally stored draft with that time instead.
 */
package com.calbedor.mediacloud.edit.detail;

import com.calbedor.library.widget.statusview.Gloading;

import io.reactivex.disposables.Disposable;

public class EditDetailLiveViewModel extends EditBaseDetailViewModel {

    public void loadLiveDetail(String docId) {
        loadRights();
        getLiveDoc(docId);
    }

    public void getLiveDoc(String docId) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        if (localDraftCreateTime == 0) {
            Disposable disposable = EditDetailRepo.getLiveDoc(docId).subscribeWith(new DetailObserver(docId));
            mCompositeDisposable.add(disposable);
        } else {
            loadLocalDetail(docId, localDraftCreateTime);
        }
    }
}
