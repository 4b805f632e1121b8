/*
 * Loads the data for the activity manuscript page: the operation rights first, then the document
 * by channel doc id, which is delivered through the base class's DetailObserver.
 */
package com.calbedor.mediacloud.edit.detail;

import com.calbedor.library.widget.statusview.Gloading;

import io.reactivex.disposables.Disposable;

public class EditDetailActivityViewModel extends EditBaseDetailViewModel {

    public void loadActivityDetail(String chnlDocId, String languageName) {
        loadRights();
        getActivityDoc(chnlDocId, languageName);
    }

    public void getActivityDoc(String chnlDocId, String languageName) {
        // The status switches to loading before the request. The observer is added to the
        // composite so it is disposed together with the view model.
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposable = EditDetailRepo.getActivityDoc(chnlDocId)
                .subscribeWith(new DetailObserver(languageName));
        mCompositeDisposable.add(disposable);
    }
}
