package com.calbedor.mediacloud.edit.detail;

import io.reactivex.disposables.Disposable;

public class EditDetailGuangDianWenGaoViewModel extends EditBaseDetailViewModel {

    public void loadGuangDianWenGaoDetail(String docId) {
        loadRights();
        getGuangDianWenGaoDoc(docId);
    }

    /**
     * Status is set to 1 before the request starts. The result goes to DetailObserver for docId.
     */
    public void getGuangDianWenGaoDoc(String docId) {
        getStatus().setValue(1);
        Disposable disposable = EditDetailRepo.getGuangDianWenGaoDoc(docId).subscribeWith(new DetailObserver(docId));
        mCompositeDisposable.add(disposable);
    }
}
