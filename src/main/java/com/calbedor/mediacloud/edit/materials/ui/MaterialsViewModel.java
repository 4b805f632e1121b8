/*
 * Loads the navigation rights for a given navigation code and publishes the returned list through
 * navigationMutableLiveData for the activity to observe.
 */
package com.calbedor.mediacloud.edit.materials.ui;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.edit.materials.MaterialRepo;
import com.calbedor.mediacloud.edit.materials.entity.MaterialBaseResult;
import com.calbedor.mediacloud.edit.materials.entity.MaterialNavigation;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MaterialsViewModel extends BaseViewModel {

    public MutableLiveData<List<MaterialNavigation>> navigationMutableLiveData = new MutableLiveData<>();

    public void getRights(String nav) {
        Disposable mDisposable = MaterialRepo.queryRight(nav)
                .subscribeWith(new HttpDisposableObserver<MaterialBaseResult<List<MaterialNavigation>, Object>>() {
                    @Override
                    public void onNext(MaterialBaseResult<List<MaterialNavigation>, Object> listObjectMaterialBaseResult) {
                        // postValue lets this run off the main thread; the observer is notified on
                        // the main thread.
                        navigationMutableLiveData.postValue(listObjectMaterialBaseResult.getDatas());
                    }

                    // Errors are swallowed, so nothing is posted and no tabs get built.
                    @Override
                    public void _onError(RuntimeException e) {

                    }
                });
        // Tracked in mCompositeDisposable alongside the view model's other subscriptions.
        mCompositeDisposable.add(mDisposable);
    }
}
