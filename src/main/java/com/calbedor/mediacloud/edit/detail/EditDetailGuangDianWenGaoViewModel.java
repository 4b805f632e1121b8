/*
 * Loads rights and then the document for the given id. It marks the status as loading, feeds the
 * repository result into a DetailObserver, and adds that subscription to the shared disposable
 * set.
 */
package com.calbedor.mediacloud.edit.detail;

import com.calbedor.library.widget.statusview.Gloading;

import io.reactivex.disposables.Disposable;

public class EditDetailGuangDianWenGaoViewModel extends EditBaseDetailViewModel {

    public void loadGuangDianWenGaoDetail(String docId) {
        loadRights();
        getGuangDianWenGaoDoc(docId);
    }

    public void getGuangDianWenGaoDoc(String docId) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposable = EditDetailRepo.getGuangDianWenGaoDoc(docId).subscribeWith(new DetailObserver(docId));
        mCompositeDisposable.add(disposable);
    }
}
