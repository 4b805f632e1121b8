/*
 * Holds a contact's detail and user detail as LiveData that the fragment observes. Each request
 * method with an id argument subscribes to the matching ContactRepo call and posts the result into
 * its LiveData. The disposable is tracked in the inherited composite. Errors are ignored, so after
 * a failure the LiveData keeps its previous value.
 */
package com.calbedor.mediacloud.contact;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.contact.entity.ContactDetail;
import com.calbedor.mediacloud.contact.entity.UserDetail;

import io.reactivex.disposables.Disposable;

public class ContactDetailViewModel extends BaseViewModel {

    private final MutableLiveData<ContactDetail> contactDetail = new MutableLiveData<>();

    private final MutableLiveData<UserDetail> userDetail = new MutableLiveData<>();

    public MutableLiveData<ContactDetail> getContactDetail() {
        return contactDetail;
    }

    public MutableLiveData<UserDetail> getUserDetail() {
        return userDetail;
    }

    /**
     * Shares its name with the no-argument getter: this overload starts the request, and the
     * getter returns the LiveData it fills.
     */
    public void getContactDetail(String UUID) {
        Disposable disposable = ContactRepo.getContactDetail(UUID).subscribeWith(new HttpDisposableObserver<ContactDetail>() {
            @Override
            public void _onError(RuntimeException e) {

            }

            @Override
            public void onNext(ContactDetail contactDetail) {
                getContactDetail().setValue(contactDetail);
            }
        });
        mCompositeDisposable.add(disposable);
    }

    public void getUserDetail(String UUID) {
        Disposable disposable = ContactRepo.getUserDetail(UUID).subscribeWith(new HttpDisposableObserver<UserDetail>() {
            @Override
            public void _onError(RuntimeException e) {

            }

            @Override
            public void onNext(UserDetail contactDetail) {
                getUserDetail().setValue(contactDetail);
            }
        });
        mCompositeDisposable.add(disposable);
    }
}
