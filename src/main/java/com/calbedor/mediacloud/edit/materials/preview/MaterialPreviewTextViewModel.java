/*
 * Fetches a text material's detail through MaterialRepo and publishes the result's datas in
 * textDetail for the fragment to observe. Errors are ignored, so on failure the LiveData keeps
 * whatever value it held before.
 */
package com.calbedor.mediacloud.edit.materials.preview;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.edit.materials.MaterialRepo;
import com.calbedor.mediacloud.edit.materials.entity.MaterialBaseResult;
import com.calbedor.mediacloud.edit.materials.entity.MaterialTextItemEntity;

import io.reactivex.disposables.Disposable;

public class MaterialPreviewTextViewModel extends BaseViewModel {
    public MutableLiveData<MaterialTextItemEntity> textDetail=new MutableLiveData<>();

    public void getTextDetail(String id){
        Disposable disposable= MaterialRepo.queryMaterialsTextDetail(id)
                .subscribeWith(new HttpDisposableObserver<MaterialBaseResult<MaterialTextItemEntity, Object>>() {
                    @Override
                    public void _onError(RuntimeException e) {

                    }

                    @Override
                    public void onNext(MaterialBaseResult<MaterialTextItemEntity, Object> materialTextItemBaseResult) {
                        // setValue must run on the main thread, so this relies on the repository's
                        // observable delivering onNext there.
                        textDetail.setValue(materialTextItemBaseResult.getDatas());

                    }
                });
        // Added to the base view model's composite so it can be disposed with the view model.
        mCompositeDisposable.add(disposable);
    }
}
