/*
 * Loads company contact data through ContactRepo and exposes it as LiveData. Each query's
 * disposable is held in mCompositeDisposable. The full person list has default tenant admins
 * removed and is sorted by USERPINYIN. It is then packed into alternating index headers and
 * contact rows, and an index-letter list is published beside it. Department loads return a mixed
 * list of contacts and other entries, filtered the same way. After either load, an IM
 * online-status query may update the contacts in place and republish the same list. The query is
 * skipped in select mode or when Contact.isShowImStatus is false.
 */
package com.calbedor.mediacloud.contact;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.contact.entity.ContactGroup;
import com.calbedor.mediacloud.contact.entity.ContactHeader;
import com.calbedor.mediacloud.contact.entity.IMOnlineStatus;
import com.calbedor.mediacloud.edit.sign.entity.RecentContact;
import com.calbedor.mediacloud.mediabigdata.clues_found.SummaryHttpPageData;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ContactViewModel extends BaseViewModel {

    private final MutableLiveData<ContactGroup> rootContactGroup = new MutableLiveData<>();

    /**
     * 最近访问的人员
     */
    public final MutableLiveData<List<RecentContact>> recentContacts = new MutableLiveData<>();

    private final MutableLiveData<List<ContactHeader>> personContacts = new MutableLiveData<>();

    private final MutableLiveData<List<Object>> deptContacts = new MutableLiveData<>();

    private final MutableLiveData<List<Contact>> selectedContacts = new MutableLiveData<>();

    private final MutableLiveData<List<ContactGroup>> selectedContactGroups = new MutableLiveData<>();

    private final MutableLiveData<List<String>> indexNameList = new MutableLiveData<>();

    /**
     * Rebuilt by packData and published by reference into indexNameList. The same instance is
     * cleared and refilled on every person load, so observers holding it see the new contents.
     */
    private List<String> mIndexNameList = new ArrayList<>();

    private final MutableLiveData<Boolean> showSelectedPerson = new MutableLiveData<>();

    /**
     * When true, updateUserImStatus returns before any status query.
     */
    private boolean isSelectMode = false;

    public MutableLiveData<ContactGroup> getRootContactGroup() {
        return rootContactGroup;
    }

    public MutableLiveData<List<ContactHeader>> getPersonContacts() {
        return personContacts;
    }

    public MutableLiveData<List<Object>> getDeptContacts() {
        return deptContacts;
    }

    public MutableLiveData<List<Contact>> getSelectedContacts() {
        if (selectedContacts.getValue() == null) {
            selectedContacts.setValue(new ArrayList<>());
        }
        return selectedContacts;
    }

    public MutableLiveData<List<ContactGroup>> getSelectedContactGroups() {
        if (selectedContactGroups.getValue() == null) {
            selectedContactGroups.setValue(new ArrayList<>());
        }
        return selectedContactGroups;
    }

    public MutableLiveData<List<String>> getIndexNameList() {
        if (indexNameList.getValue() == null) {
            indexNameList.setValue(new ArrayList<>());
        }
        return indexNameList;
    }

    public MutableLiveData<Boolean> getShowSelectedPerson() {
        return showSelectedPerson;
    }

    public void setSelectMode(boolean selectMode) {
        isSelectMode = selectMode;
    }

    /**
     * Failures are only printed, so rootContactGroup keeps its previous value.
     */
    public void loadRootContactGroup(String tenantId) {
        Disposable rootGroupDisposable = ContactRepo.queryRootContactGroup(tenantId)
                .subscribeWith(new HttpDisposableObserver<ContactGroup>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ContactGroup group) {
                        getRootContactGroup().setValue(group);
                    }
                });
        mCompositeDisposable.add(rootGroupDisposable);
    }

    public void loadPersonContacts(String tenantId) {
        // TextUtils.isEmpty covers both null and "", and in either case no request is made.
        if (TextUtils.isEmpty(tenantId)) {
            TRSToastUtil.showLong("租户ID为空，无法查询通讯录");
            return;
        }
        // The admin filter runs before packData, so removed admins get neither a row nor an index
        // entry.
        final Disposable personDisposable = ContactRepo.queryAllContacts(tenantId)
                .map(contacts -> filterTenantAdminInContacts(contacts))
                .flatMap(contacts -> Observable.just(packData(contacts)))
                .subscribeWith(new HttpDisposableObserver<List<ContactHeader>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showLong("通讯录查询失败");
                    }

                    @Override
                    public void onNext(List<ContactHeader> data) {
                        getPersonContacts().setValue(data);
                        // Published after packData has refilled mIndexNameList for this result.
                        getIndexNameList().setValue(mIndexNameList);

                        updateUserImStatus(true, data, null);
                    }
                });
        mCompositeDisposable.add(personDisposable);
    }

    /**
     * isPersonContact selects which list is read; the other argument may be null, as the callers
     * pass. Contacts are matched to status entries when the account string equals
     * String.valueOf(USERID). A status of "ONLINE" sets online, and any other status sets offline.
     * Contacts with no matching entry keep their old flag.
     */
    private void updateUserImStatus(boolean isPersonContact, List<ContactHeader> personContactData, List<Object> deptContactData) {
        //如果是联系人选择界面则不实时刷新状态
        if (isSelectMode) {
            return;
        }

        //不显示IM状态时不查询
        if (!Contact.isShowImStatus) return;

        //查询用户默认IM账号状态，更新通讯录
        List<Contact> contacts = new ArrayList<>();

        if (isPersonContact) {
            for (ContactHeader header : personContactData) {
                if (header.getData() != null)
                    contacts.add(header.getData());
            }
        } else {
            for (Object data : deptContactData) {
                if (data instanceof Contact) {
                    contacts.add((Contact) data);
                }
            }
        }
        // With no contacts, no request is sent.
        if (contacts.size() == 0) return;

        if (contacts.size() > 0) {
            final Disposable deptDisposable = ContactRepo.checkAccountsStatusWithIds(getUserIdsOfQueryArgs(contacts))
                    .subscribeWith(new HttpDisposableObserver<SummaryHttpPageData<List<IMOnlineStatus>>>() {

                        @Override
                        public void onNext(SummaryHttpPageData<List<IMOnlineStatus>> data) {
                            // The code "200" and a non-empty status list are both required before
                            // anything is updated or republished.
                            if ("200".equals(data.getCode())) {
                                if (data.getDatas() != null && data.getDatas().size() != 0) {
                                    for (Contact contact : contacts) {
                                        for (IMOnlineStatus onlineStatusEntity : data.getDatas()) {
                                            if (onlineStatusEntity.getAccount() != null &&
                                                    onlineStatusEntity.getAccount().equals(String.valueOf(contact.getUSERID()))) {
                                                contact.setImOnline("ONLINE".equals(onlineStatusEntity.getStatus()));
                                                break;
                                            }
                                        }
                                    }
                                    // The same list object is set again so observers redraw with
                                    // the flags changed on its contacts.
                                    if (isPersonContact) {
                                        getPersonContacts().setValue(personContactData);
                                    } else {
                                        getDeptContacts().setValue(deptContactData);
                                    }
                                }
                            }
                        }

                        // Status failures are ignored and the list stays as already shown.
                        @Override
                        public void _onError(RuntimeException e) {

                        }
                    });
            mCompositeDisposable.add(deptDisposable);
        }
    }

    /**
     * Joins user IDs with commas. IDs 3 and 7 give "3," then "3,7,", and the trailing comma is
     * removed to give "3,7". An empty list gives "".
     */
    private String getUserIdsOfQueryArgs(List<Contact> contacts) {
        StringBuilder idBuilder = new StringBuilder();
        for (Contact contact : contacts) {
            idBuilder.append(contact.getUSERID());
            idBuilder.append(',');
        }
        if (idBuilder.length() > 0) {
            idBuilder.deleteCharAt(idBuilder.length() - 1);
        }
        return idBuilder.toString();
    }

    /**
     * Sorts the given list in place by USERPINYIN, then walks it. A header (type 1) and an index
     * entry are added whenever a contact's getNamePinYinIndex differs from the previous one. Every
     * contact then gets an item (type 2). For sorted indexes A, B, B the result is header A, item,
     * header B, item, item, with index list A, B. Only adjacent equal indexes share a header, so
     * grouping relies on the sort placing them together. Null or empty input yields an empty list
     * and a cleared index list.
     */
    private List<ContactHeader> packData(List<Contact> contacts) {
        mIndexNameList.clear();
        List<ContactHeader> dataList = new ArrayList<>();
        if (contacts != null && contacts.size() != 0) {
            Collections.sort(contacts, (o1, o2) -> o1.getUSERPINYIN().compareTo(o2.getUSERPINYIN()));

            String fLazy = "";
            for (Contact fCt : contacts) {
                if (!fCt.getNamePinYinIndex().equals(fLazy)) {
                    //分类标签
                    ContactHeader header = new ContactHeader(null, 1, fCt.getNamePinYinIndex());
                    dataList.add(header);
                    fLazy = fCt.getNamePinYinIndex();
                    mIndexNameList.add(fCt.getNamePinYinIndex());
                }
                //分类内容
                ContactHeader item = new ContactHeader(fCt, 2, fCt.getNamePinYinIndex());
                dataList.add(item);
            }
        }
        return dataList;
    }


    /**
     * A null node shows a toast and sends no request. Otherwise the node's tenant and group IDs
     * select the level whose contacts and other entries are returned.
     */
    public void loadDeptContacts(ContactGroup currentNode) {
        if (currentNode == null) {
            TRSToastUtil.showLong("租户根节点为空");
            return;
        }
        Disposable disposable = ContactRepo.querySubContactAndGroup(currentNode.getTENANTID(), currentNode.getGROUPID())
                .subscribeWith(new HttpDisposableObserver<List<Object>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showLong("通讯录查询失败");
                    }

                    @Override
                    public void onNext(List<Object> data) {
                        // The filter removes entries from data itself and returns it, so the
                        // status update below works on the filtered list too.
                        getDeptContacts().setValue(filterTenantAdminInGroupAndContacts(data));
                        updateUserImStatus(false, null, data);
                    }

                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Removes in place only Contact entries flagged as default tenant admin; entries of any other
     * type are kept.
     */
    private List<Object> filterTenantAdminInGroupAndContacts(List<Object> data) {
        Iterator<Object> iterator = data.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (item instanceof Contact) {
                Contact contact = (Contact) item;
                if (contact.isISDEFAULTTENANTADMIN()) {
                    iterator.remove();
                }
            }
        }
        return data;
    }

    /**
     * Mutates and returns the given list; the Iterator's remove avoids a
     * ConcurrentModificationException.
     */
    private List<Contact> filterTenantAdminInContacts(List<Contact> data) {
        Iterator<Contact> iterator = data.iterator();
        while (iterator.hasNext()) {
            Contact item = iterator.next();
            if (item.isISDEFAULTTENANTADMIN()) {
                iterator.remove();
            }
        }
        return data;
    }

    public void loadRecentContacts(String targetType, String targetTypeId, String userId) {
        Disposable disposable = ContactRepo.queryRecentContact(targetType, targetTypeId, userId)
                .subscribeWith(new HttpDisposableObserver<List<RecentContact>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        // A failure posts null, so observers can tell a failed load from an empty
                        // list on success.
                        recentContacts.setValue(null);
                    }

                    @Override
                    public void onNext(List<RecentContact> data) {
                        recentContacts.setValue(data);
                    }

                });
        mCompositeDisposable.add(disposable);
    }
}
