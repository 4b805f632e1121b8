/*
 * Holds the chooser's shared lists: the selected contacts and the all-contacts list, both adopted
 * from another view model through the bind methods, and the edit flow editors loaded here.
 * addSelectedContact and removeSelectedContact edit the selected list in place, matching by
 * equals, and set it back to notify observers. loadEditors fills the editor list from
 * ChooseEditorRepo.
 */
package com.calbedor.mediacloud.edit.compose.choose_editor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.contact.entity.ContactHeader;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class EditComposeEditorChooseViewModel extends BaseViewModel {
    /**
     * Null until bindContactSource runs, so getSelectedContactLiveData and setSelectedContact need
     * that call first.
     */
    private MutableLiveData<List<Contact>> selectedContactLiveData;
    private MutableLiveData<List<Contact>> editorListLiveData = new MutableLiveData<>();//编辑流人员列表
    /**
     * This default instance is replaced by bindAllContactSource.
     */
    private MutableLiveData<List<ContactHeader>> allContactLiveData = new MutableLiveData<>();

    public LiveData<List<Contact>> getSelectedContactLiveData() {
        return selectedContactLiveData;
    }

    public LiveData<List<Contact>> getEditorListLiveData() {
        return editorListLiveData;
    }

    public LiveData<List<ContactHeader>> getAllContactLiveData() {
        return allContactLiveData;
    }

    public void setSelectedContact(List<Contact> contactList) {
        this.selectedContactLiveData.setValue(contactList);
    }

    public void bindContactSource(MutableLiveData<List<Contact>> selectedContactLiveData) {
        this.selectedContactLiveData = selectedContactLiveData;
    }

    public void bindAllContactSource(MutableLiveData<List<ContactHeader>> allContactLiveData) {
        this.allContactLiveData = allContactLiveData;
    }

    /**
     * Duplicates are ignored: adding a contact equal to one already in the list changes nothing
     * and notifies no one. For example, [A, B] plus A stays [A, B], while [A, B] plus C becomes
     * [A, B, C], the same list object set again.
     */
    public void addSelectedContact(Contact contact) {
        if (selectedContactLiveData == null) {
            return;
        }
        List<Contact> oldData = selectedContactLiveData.getValue();
        if (oldData != null) {
            boolean contains = false;
            for (Contact c : oldData) {
                if (c.equals(contact)) {
                    contains = true;
                    break;
                }
            }

            if (!contains) {
                oldData.add(contact);
                selectedContactLiveData.setValue(oldData);
            }
        } else {
            List<Contact> newList = new ArrayList<>();
            newList.add(contact);
            selectedContactLiveData.setValue(newList);
        }
    }

    public void removeSelectedContact(Contact contact) {
        if (selectedContactLiveData == null) {
            return;
        }
        // Only the first equal entry is removed; an empty, null or non-matching list sends no
        // update.
        List<Contact> oldData = selectedContactLiveData.getValue();
        if (oldData != null && oldData.size() > 0) {
            int targetIndex = -1;
            for (int i = 0; i < oldData.size(); i++) {
                Contact c = oldData.get(i);
                if (c.equals(contact)) {
                    targetIndex = i;
                    break;
                }
            }

            if (targetIndex > -1) {
                oldData.remove(targetIndex);
                selectedContactLiveData.setValue(oldData);
            }
        } else {
            return;
        }
    }

    public void loadEditors(String metaData) {
        // _onError is empty, so a failed request leaves the editor list as it was.
        Disposable d1 = ChooseEditorRepo.queryEditors(metaData).subscribeWith(new HttpDisposableObserver<List<EditorEntity>>() {
            @Override
            public void _onError(RuntimeException e) {

            }

            @Override
            public void onNext(List<EditorEntity> editorEntities) {
                List<Contact> editorContactList = new ArrayList<>();
                // A null or empty reply still posts an empty list, so observers clear their rows.
                if (editorEntities != null && editorEntities.size() > 0) {
                    for (EditorEntity entity : editorEntities) {
                        editorContactList.add(entity.convertToContact());
                    }
                }
                editorListLiveData.setValue(editorContactList);
            }
        });
        // Kept in mCompositeDisposable from BaseViewModel along with the view model's other
        // subscriptions.
        mCompositeDisposable.add(d1);
    }
}
