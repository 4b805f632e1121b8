/*
 * Loads rights and then the text document, after setting the status to loading. With
 * localDraftCreateTime at zero the document comes from the repository; otherwise loadLocalDetail
 * reads the local draft stored under that time.
 */
package com.calbedor.mediacloud.edit.detail;

import com.calbedor.library.widget.statusview.Gloading;

import io.reactivex.disposables.Disposable;

public class EditDetailNewsViewModel extends EditBaseDetailViewModel {

    public void loadNewsDetail(String docId) {
        loadRights();
        getNewsDoc(docId);
    }

    public void getNewsDoc(String docId) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        if (localDraftCreateTime == 0) {
            Disposable disposable = EditDetailRepo.getNewsDoc(docId).subscribeWith(new DetailObserver(docId));
            mCompositeDisposable.add(disposable);
        } else {
            loadLocalDetail(docId, localDraftCreateTime);
        }
    }
}
