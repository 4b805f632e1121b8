/*
 * Exposes as LiveData whether the user holds the mtgzs.manage.xinjian right, filled by one
 * IMRepo.findIMRightByModel query that getRight starts. The value stays false until a matching
 * result arrives, and it stays false if the query fails.
 */
package com.calbedor.mediacloud.im;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.im.right.IMRightHelper;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class IMViewModel extends BaseViewModel {
    /**
     * Starts false and is only ever set to true.
     */
    private MutableLiveData<Boolean> hasCreateRight = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> getHasCreateRight() {
        return hasCreateRight;
    }

    /**
     * Observers of the replaced instance get no later updates, because onNext writes to whichever
     * instance the field holds at that moment.
     */
    public void setHasCreateRight(MutableLiveData<Boolean> hasCreateRight) {
        this.hasCreateRight = hasCreateRight;
    }

    public void getRight() {
        Disposable disposable = IMRepo.findIMRightByModel().subscribeWith(new HttpDisposableObserver<List<RightItem>>() {
            @Override
            public void onNext(List<RightItem> data) {
                if (IMRightHelper.hasRight(data, "mtgzs.manage.xinjian")) {
                    hasCreateRight.setValue(true);
                }

            }

            // Errors are ignored, leaving hasCreateRight at its current value.
            @Override
            public void _onError(RuntimeException e) {

            }
        });
        mCompositeDisposable.add(disposable);
    }
}
