/*
 * Prepares the tag-grouped contact list for a picker and turns the user's choices back into
 * Contact objects. The caller first passes the chosen contacts and select mode to
 * convertContact2ContactTagEntity. It then calls getContactTagList, which fetches the groups,
 * marks preselected members, fills avatars from the local contact database and posts the groups to
 * list. After editing, convertContactTagList2Contact merges the ticked rows with preselected
 * contacts that no tag displayed. selectList, tagSelectedList and selectMode carry state between
 * these calls.
 */
package com.calbedor.mediacloud.im.contact;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.base.BasicApplication;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.contact.entity.ContactMode;
import com.calbedor.mediacloud.database.ContactDao;
import com.calbedor.mediacloud.database.MobileEditDatabase;
import com.calbedor.mediacloud.edit.materials.entity.MaterialBaseResult;
import com.calbedor.mediacloud.im.IMRepo;
import com.calbedor.mediacloud.im.contact.entity.ContactTagEntity;
import com.calbedor.mediacloud.im.contact.entity.ContactTagList;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ContactTagViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> success = new MutableLiveData<>(false);
    private MutableLiveData<List<ContactTagList>> list = new MutableLiveData<>();

    /**
     * selectList holds the chosen contacts as tag entities, selectContactList holds the same
     * choices as Contact, and tagSelectedList holds preselected entries that matched a row in a
     * fetched tag.
     */
    private HashSet<ContactTagEntity> selectList = new HashSet<>();
    private HashSet<Contact> selectContactList = new HashSet<>();
    private HashSet<ContactTagEntity> tagSelectedList = new HashSet<>();

    private int selectMode = ContactMode.NONE;
    public ContactTagViewModel() {
        super();
    }

    public MutableLiveData<List<ContactTagList>> getList() {
        return list;
    }

    /**
     * Must run before getContactTagList, which reads selectMode and selectList when marking rows.
     * selectList is rebuilt from scratch on each call.
     */
    public void convertContact2ContactTagEntity(List<Contact> selects,int selectMode){
        this.selectMode = selectMode;
        selectContactList = new HashSet<>(selects);
        selectList.clear();
        for (Contact select : selects) {
            ContactTagEntity entity = new ContactTagEntity();
            entity.setAccountid(select.getUSERID()+"");
            entity.setAccountname(select.getTRUENAME());
            entity.setCanClick(select.isCanClick());
            selectList.add(entity);
        }

    }

    /**
     * Worked case, if entities with the same account id compare equal. Preselected 1, 2, 3; tags
     * show 1 and 2; the user keeps 1, unticks 2 and ticks 4. tagSelectedList starts as {1, 2} and
     * selects becomes {1, 4}. Removal leaves tagSelectedList {2}, and selectList becomes {1, 2, 3,
     * 4} minus {2} = {1, 3, 4}.
     */
    public List<Contact> convertContactTagList2Contact(List<BaseNode> list){
        HashSet<ContactTagEntity> selects = new HashSet<>();
        for (BaseNode baseNode : list) {
            if (baseNode instanceof ContactTagEntity){
                ContactTagEntity tagEntity = (ContactTagEntity) baseNode;
                if (tagEntity.isSelect()){
                    selects.add(tagEntity);
                    // Whatever stays in tagSelectedList after this loop was preselected and shown
                    // in a tag but is no longer ticked.
                    tagSelectedList.remove(tagEntity);
                }
            }
        }
        selectList.addAll(selects);
        selectList.removeAll(tagSelectedList);
        selectContactList.clear();
        for (ContactTagEntity entity : selectList) {
            Contact contact = new Contact();
            // Account ids must be numeric; otherwise parseInt throws NumberFormatException.
            contact.setUSERID(Integer.parseInt(entity.getAccountid()));
            contact.setTRUENAME(entity.getAccountname());
            contact.setCanClick(entity.isCanClick());
            contact.setSelected(true);
            selectContactList.add(contact);
        }
        return new ArrayList<>(selectContactList);
    }

    public void getContactTagList(String taskId) {
        // observeOn makes onNext run on an io thread, which is why the result is published with
        // postValue rather than setValue.
        Disposable disposable = IMRepo.getContactTagList(taskId, "TENCENT_IM", "")
                .observeOn(Schedulers.io())
                .subscribeWith(new HttpDisposableObserver<MaterialBaseResult<List<ContactTagList>, Object>>() {
                    @Override
                    public void onNext(MaterialBaseResult<List<ContactTagList>, Object> entity) {
                        if (entity.getCode().equals("200")) {
                            ContactDao dao = MobileEditDatabase.getInstance(BasicApplication.getInstance()).contactDao();

                            // Works from a copy of the preselection so every tag row can be
                            // checked against it.
                            ArrayList<ContactTagEntity> contactTagEntities = new ArrayList<>(selectList);
                            for (ContactTagList tags : entity.getDatas()) {
                                List<String> ids = new ArrayList<>();
                                for (ContactTagEntity tagEntity : tags.getTaguserlist()) {
                                    ids.add(tagEntity.getAccountid());
                                    // Each row gets the current select mode, which the provider
                                    // reads to show or hide the checkbox and to allow toggling.
                                    tagEntity.setSelectMode(selectMode);

                                    for (ContactTagEntity select : contactTagEntities) {
                                        if (select.getAccountid().equals(tagEntity.getAccountid())) {
                                            tagEntity.setSelect(true);
                                            // A preselected row keeps the caller's canClick flag,
                                            // so locked contacts stay locked inside the tag list.
                                            tagEntity.setCanClick(select.isCanClick());
                                            tagSelectedList.add(select);
                                        }
                                    }
                                }
                                // Avatar URLs come from the local database, keyed by this tag's
                                // account ids. The lookup writes into the same entity objects
                                // posted below rather than posting a new list.
                                Disposable andPost = dao.queryUserByIds(ids)
                                        .subscribe(contacts -> {
                                            for (Contact contact : contacts) {
                                                for (ContactTagEntity tagEntity : tags.getTaguserlist()) {
                                                    if (TextUtils.equals(tagEntity.getAccountid(), contact.getUSERID() + "")) {
                                                        tagEntity.setFaceurl(contact.getUSERHEAD());
                                                        break;
                                                    }
                                                }
                                            }
                                        });
                                // Tracked in the composite so the lookup is disposed together with
                                // the view model.
                                mCompositeDisposable.add(andPost);
                            }

                            getList().postValue(entity.getDatas());
                        } else {
                            ToastUtil.toastLongMessage(entity.getMsg());
                        }
                    }

                    @Override
                    public void _onError(RuntimeException exception) {
                        ToastUtil.toastLongMessage(exception.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);
    }

}
