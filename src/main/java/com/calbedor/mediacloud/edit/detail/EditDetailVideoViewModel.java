/*
 * Loads a video document from the network, or from a local draft when localDraftCreateTime is
 * nonzero, reporting the loading status before either path.
 */
package com.calbedor.mediacloud.edit.detail;

import com.calbedor.library.widget.statusview.Gloading;

import io.reactivex.disposables.Disposable;

public class EditDetailVideoViewModel extends EditBaseDetailViewModel {
    public void loadVideoDetail(String id) {
        loadRights();
        getVideoDoc(id);
    }

    public void getVideoDoc(String id) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        // A zero create time means there is no local draft, so the server copy is fetched.
        if(localDraftCreateTime == 0) {
            Disposable disposable = EditDetailRepo.getVideoDoc(id).subscribeWith(new DetailObserver(id));
            mCompositeDisposable.add(disposable);
        } else {
            loadLocalDetail(id, localDraftCreateTime);
        }
    }

}
