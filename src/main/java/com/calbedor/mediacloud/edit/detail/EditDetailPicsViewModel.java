/*
 * Loads rights and then the picture-set document, setting the status to loading first. When
 * localDraftCreateTime is zero the repository is queried; any other value loads the local draft
 * saved with that time.
 */
package com.calbedor.mediacloud.edit.detail;

import com.calbedor.library.widget.statusview.Gloading;

import io.reactivex.disposables.Disposable;

public class EditDetailPicsViewModel extends EditBaseDetailViewModel {

    public void loadPicsDetail(String docId) {
        loadRights();
        getPicsDoc(docId);
    }

    public void getPicsDoc(String docId) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        if (localDraftCreateTime == 0) {
            Disposable disposable = EditDetailRepo.getPicsDoc(docId).subscribeWith(new DetailObserver(docId));
            mCompositeDisposable.add(disposable);
        } else {
            loadLocalDetail(docId, localDraftCreateTime);
        }
    }
}
