/*
 * Loads the contact list for the current search text through IMSearchRepo and keeps the selection
 * state a picker needs across reloads. loadListData ignores its URL and paging arguments and calls
 * getContacts. That method publishes the whole result as a single page on the inherited data
 * LiveData and a Gloading value on status. Selection is held in two forms, a list for multiple
 * choice and a single contact for single choice, and the select mode decides which one is used.
 * Callers must flip a contact's selected flag before calling the matching update method.
 */
package com.calbedor.mediacloud.im.contact;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.contact.entity.ContactMode;
import com.calbedor.mediacloud.im.search.IMSearchListViewModel;
import com.calbedor.mediacloud.im.search.IMSearchRepo;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ContactListViewModel extends ListViewModelBRVAH {

    private static final String TAG = IMSearchListViewModel.class.getSimpleName();
    private final MutableLiveData<Integer> status = new MutableLiveData<>();

    private String searchValue = "";
    private int selectMode = ContactMode.NONE;
    private Contact singleSelectedContact = null;
    /**
     * setSelectedContacts replaces this list with the caller's object, and from then on the view
     * model adds, removes and replaces entries in that same list.
     */
    private List<Contact> selectedContacts = new ArrayList<>();

    @Override
    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    @Override
    public void loadListData(String url, int pageIndex, int pageSize) {
        // URL, page index and page size go unused; every call reloads the full list for
        // searchValue.
        getContacts();
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String url, int pageIndex, int pageSize) {

    }

    public String getSearchValue() {
        return searchValue;
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * 返回选择模式
     *
     * @return 1 单选 2多选
     */
    public int getSelectMode() {
        return selectMode;
    }

    public void setSelectedContacts(List<Contact> contacts) {
        this.selectedContacts = contacts;
    }

    public List<Contact> getSelectedContacts() {
        return selectedContacts;
    }

    public void setSingleSelectedContact(Contact contact) {
        this.singleSelectedContact = contact;
    }

    public Contact getSingleSelectedContact() {
        return singleSelectedContact;
    }

    /**
     * 更新选择状态，多选操作
     *
     * @param contacts
     */
    public void updateSelectStatus(Contact contacts) {
        // The contains check keeps the list free of duplicates under equals(), so reporting the
        // same selected contact twice adds it only once; deselection removes the first equal
        // entry.
        if (contacts.isSelected()) {
            if (!selectedContacts.contains(contacts))
                selectedContacts.add(contacts);
        } else {
            selectedContacts.remove(contacts);
        }
    }

    /**
     * 更新选择状态，单选操作
     *
     * @param contact
     */
    public void updateSingleSelectStatus(Contact contact) {
        // Only one contact stays selected: the previous one has its flag cleared before the new
        // one is stored. For example, picking B while A is chosen leaves A unselected and B held.
        if (contact.isSelected()) {
            if (singleSelectedContact != null)
                singleSelectedContact.setSelected(false);
            singleSelectedContact = contact;
        } else {
            // Deselecting clears the stored contact regardless of which contact was passed in.
            singleSelectedContact = null;
        }
    }

    public void getContacts() {
        Disposable disposable = IMSearchRepo.loadFriendListFromContact(searchValue)
                .subscribeWith(new HttpDisposableObserver<List<Contact>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        // An HttpLibException is reported as a network error, and any other
                        // failure as a generic load failure.
                        if (e instanceof HttpLibException)
                            getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
                        else
                            getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                    }

                    @Override
                    public void onNext(List<Contact> allContacts) {
                        // 判断所有联系人中是否包含已选中的联系人
                        // 复选
                        if (selectMode == ContactMode.MULTIPLE) {
                            // Each stored selection is matched by equals() against the freshly
                            // loaded contacts. For example, if X is selected and the reload
                            // returns an equal X', then X' is marked selected, takes X's canClick
                            // value, and replaces X at the same index. The displayed rows and the
                            // selection list then share instances. Selections with no match in the
                            // new list stay as they were.
                            if (selectedContacts != null && selectedContacts.size() > 0) {
                                for (int iSelectedContact = 0; iSelectedContact < selectedContacts.size(); iSelectedContact++) {
                                    for (Contact contact : allContacts) {
                                        if (selectedContacts.get(iSelectedContact).equals(contact)) {
                                            contact.setSelected(true);
                                            contact.setCanClick(selectedContacts.get(iSelectedContact).isCanClick());
                                            selectedContacts.set(iSelectedContact, contact);
                                            // Stops at the first equal contact, so each stored
                                            // selection marks at most one row.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // 单选
                        else if (selectMode == ContactMode.SINGLE) {
                            if (singleSelectedContact != null) {
                                for (Contact contact : allContacts) {
                                    if (singleSelectedContact.equals(contact)) {
                                        contact.setSelected(true);
                                        contact.setCanClick(singleSelectedContact.isCanClick());
                                        // 用列表中的对象替换已选联系人
                                        singleSelectedContact = contact;
                                        break;
                                    }
                                }
                            }
                        }

                        // The whole list is sent as one page, with page info 1 and 1, together
                        // with the contacts.
                        Pair value = Pair.create(new LibPageInfo(1, 1), allContacts);
                        getData().setValue(value);
                        // An empty result sets STATUS_EMPTY_DATA instead of success, so the status
                        // view can show its empty state.
                        if (allContacts.size() > 0) {
                            getStatus().setValue(Gloading.STATUS_LOAD_SUCCESS);
                        } else {
                            getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                        }
                    }
                });
        // Adding the subscription to mCompositeDisposable lets the view model's disposables cancel
        // it along with its other requests.
        mCompositeDisposable.add(disposable);
    }
}
