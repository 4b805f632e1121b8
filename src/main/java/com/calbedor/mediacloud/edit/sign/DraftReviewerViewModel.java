/*
 * Holds the LiveData the department picker observes and loads department groups through
 * ContactRepo. loadRootContactGroup publishes the top-level group, and loadDeptContacts publishes
 * one opened group together with its children. Each subscription is added to mCompositeDisposable
 * from BaseViewModel.
 */
package com.calbedor.mediacloud.edit.sign;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.contact.ContactRepo;
import com.calbedor.mediacloud.contact.entity.ContactGroup;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DraftReviewerViewModel extends BaseViewModel {
    private final MutableLiveData<ContactGroup> rootContactGroup = new MutableLiveData<>();
    private final MutableLiveData<ContactGroup> groupContacts = new MutableLiveData<>();
    /**
     * Starts without a value; the getter supplies an empty ArrayList so the fragment can add to it
     * directly.
     */
    private final MutableLiveData<List<ContactGroup>> selectedContacts = new MutableLiveData<>();

    public MutableLiveData<ContactGroup> getRootContactGroup() {
        return rootContactGroup;
    }

    public MutableLiveData<ContactGroup> getDeptContacts() {
        return groupContacts;
    }

    public MutableLiveData<List<ContactGroup>> getSelectedContacts() {
        if (selectedContacts.getValue() == null)
            selectedContacts.setValue(new ArrayList<>());
        return selectedContacts;
    }

    public void loadRootContactGroup() {
        Disposable disposable = ContactRepo.querySubDept().subscribeWith(new HttpDisposableObserver<ContactGroup>() {
            @Override
            public void _onError(RuntimeException throwable) {
                // A failed root load is only printed, so the list stays empty.
                throwable.printStackTrace();
            }

            @Override
            public void onNext(ContactGroup contactGroup) {
                getRootContactGroup().setValue(contactGroup);
            }
        });
        mCompositeDisposable.add(disposable);
    }


    public void loadDeptContacts(ContactGroup itemData) {
        // A null group shows a toast and sends no request.
        if (itemData == null) {
            TRSToastUtil.showLong("租户根节点为空");
            return;
        }
        Disposable disposable = ContactRepo.queryChildDept(itemData.getGROUPID()).subscribeWith(new HttpDisposableObserver<ContactGroup>() {
            @Override
            public void onNext(ContactGroup contactGroup) {
                getDeptContacts().setValue(contactGroup);
            }

            @Override
            public void _onError(RuntimeException throwable) {

            }
        });
        mCompositeDisposable.add(disposable);
    }

}
