/*
 * Gathers the app's contact data calls. Most remote requests are posted through HttpUtil to the
 * portal's mlfappcenter.do endpoint and are selected by methodname and serviceid form fields plus
 * the data value. Local queries go through the contactDao of MobileEditDatabase. ContactManager
 * chains getContactVersion, queryContactVersionByTenantId, getContacts and
 * updateContactAndGroupByTenantId to sync the directory. The remaining calls serve group-tree
 * browsing, recent contacts, user details and instant-message online status. Most returned streams
 * are composed with RxTransformUtil.defaultSchedulers, while the sync calls leave threading to
 * their caller.
 */
package com.calbedor.mediacloud.contact;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.contact.entity.ContactDetail;
import com.calbedor.mediacloud.contact.entity.ContactGroup;
import com.calbedor.mediacloud.contact.entity.ContactVersion;
import com.calbedor.mediacloud.contact.entity.IMOnlineStatus;
import com.calbedor.mediacloud.contact.entity.UserDetail;
import com.calbedor.mediacloud.database.MobileEditDatabase;
import com.calbedor.mediacloud.edit.sign.entity.RecentContact;
import com.calbedor.mediacloud.mediabigdata.clues_found.SummaryHttpPageData;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactRepo extends BaseRepo {

    /**
     * Not composed with defaultSchedulers; ContactManager applies Schedulers.io itself when it
     * subscribes.
     */
    public static Observable<ContactVersion> getContactVersion() {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "getContactsVersion");
        params.put("serviceid", "mlf_yuncloud");
        params.put("data", data);

        return HttpUtil.getInstance()
            .postData(portal + "/wcm/mlfappcenter.do", params, ContactVersion.class);
    }

    /**
     * Fetches the whole group tree as a single ContactGroup; ContactManager calls it only after
     * the version check finds a difference.
     */
    public static Observable<ContactGroup> getContacts() {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "queryGroupTreeWithOutRight");
        params.put("serviceid", "mlf_yuncloud");
        params.put("data", data);

        return HttpUtil.getInstance().
            postData(portal + "/wcm/mlfappcenter.do", params, ContactGroup.class);
    }

    public static Completable updateContactAndGroupByTenantId(ContactVersion contactVersion,
        ContactGroup contactGroup) {
        // Defers the synchronous DAO write until subscription and runs it on the subscribing
        // thread; an exception thrown by the DAO is routed to onError by Completable.create.
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                MobileEditDatabase.getInstance(Utils.getApp()).contactDao()
                    .updateContactAndGroupByTenantId(contactVersion, contactGroup);
                emitter.onComplete();
            }
        });
    }

    /**
     * Blocking lookup on the caller's thread; ContactManager calls it inside flatMap and treats a
     * null result as no stored version.
     */
    public static ContactVersion queryContactVersionByTenantId(String tenantId) {
        return MobileEditDatabase.getInstance(Utils.getApp()).contactDao()
            .queryContactVersionByTenantId(tenantId);
    }

    public static Observable<List<Contact>> queryAllContacts(String tenantId) {
        // The DAO already returns an Observable, so only the scheduler transform is added.
        return MobileEditDatabase.getInstance(Utils.getApp()).contactDao()
            .queryAllContacts(tenantId)
            .compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<ContactGroup> queryRootContactGroup(
        final String tenantId) {
        return Observable.create(new ObservableOnSubscribe<ContactGroup>() {
            @Override
            public void subscribe(ObservableEmitter<ContactGroup> emitter) throws Exception {
                ContactGroup rootContactGroup = MobileEditDatabase.getInstance(Utils.getApp())
                    .contactDao().queryRootContactGroup(tenantId);
                // Only onNext is called, so the stream emits the root group and stays open.
                emitter.onNext(rootContactGroup);
            }
        }).compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<List<Object>> querySubContactAndGroup(final String tenantId,
        final String groupId) {
        return Observable.create(new ObservableOnSubscribe<List<Object>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Object>> emitter) throws Exception {
                // Mixed list of ContactGroup and Contact, so callers must check each element's
                // type.
                List<Object> subDataList = new ArrayList<>();

                // 子部门
                List<ContactGroup> subContactGroupList = MobileEditDatabase
                    .getInstance(Utils.getApp()).contactDao()
                    .querySubContactGroup(tenantId, groupId);
                subDataList.addAll(subContactGroupList);

                // 子联系人
                List<Contact> subContactList = MobileEditDatabase.getInstance(Utils.getApp())
                    .contactDao().querySubContact(tenantId, groupId);
                // Groups are added before contacts. For example, two sub-groups and three contacts
                // give a five-item list with the groups at indexes 0 and 1.
                subDataList.addAll(subContactList);

                // As in queryRootContactGroup, one list is emitted and the stream is not
                // completed.
                emitter.onNext(subDataList);
            }
        }).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 人员所在部门树
     */
    public static Observable<ContactGroup> querySubDept() {
        Map<String, String> params = new HashMap<>();

        params.put("methodname", "queryGroupTreeWithMyPath");
        // Uses the mlf_group service with queryGroupTreeWithMyPath, unlike the mlf_yuncloud tree
        // call used for syncing.
        params.put("serviceid", "mlf_group");
        params.put("data", data);
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params,
            ContactGroup.class).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询最近联系人
     */
    public static Observable<List<RecentContact>> queryRecentContact(String methodName,
        String serviceId, String metadataId) {
        Map<String, String> params = new HashMap<>();

        // Method and service names come from the caller, so one request shape serves several
        // recent-contact queries.
        params.put("methodname", methodName);
        params.put("serviceid", serviceId);
        params.put("data", data);
        // TextUtils.isEmpty covers both null and "", so either omits the MetaDataId field.
        if (!TextUtils.isEmpty(metadataId)) {
            params.put("MetaDataId", metadataId);
        }

        // A TypeToken is passed instead of a class because the response is a generic List whose
        // element type erasure would otherwise lose.
        return HttpUtil.getInstance()
            .postData(portal + "/wcm/mlfappcenter.do", params,
                new TypeToken<List<RecentContact>>() {
                }.getType())
            .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询子部门
     */
    public static Observable<ContactGroup> queryChildDept(String groupId) {
        Map<String, String> params = new HashMap<>();

        params.put("methodname", "queryChildGroupsWithOutRight");
        params.put("serviceid", "mlf_group");
        // GroupId is the only field specific to this call; the rest match the other mlf_group
        // request.
        params.put("GroupId", groupId);
        params.put("data", data);

        return HttpUtil.getInstance()
            .postData(portal + "/wcm/mlfappcenter.do", params, ContactGroup.class)
            .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询联系人的详细信息
     */
    public static Observable<ContactDetail> getContactDetail(String userId) {
        Map<String, String> params = new HashMap<>();

        params.put("methodname", "getUserDetail");
        params.put("serviceid", "mlf_yuncloud");
        params.put("data", data);
        // The key is spelled userId here but UserId in getUserDetail, and the two calls target
        // different services.
        params.put("userId", userId);

        return HttpUtil.getInstance()
            .postData(portal + "/wcm/mlfappcenter.do", params, ContactDetail.class)
            .compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<UserDetail> getUserDetail(String userId) {
        Map<String, String> params = new HashMap<>();

        params.put("methodname", "getUsersDetail");
        params.put("serviceid", "mlf_usermanagement");
        params.put("data", data);
        params.put("UserId", userId);

        return HttpUtil.getInstance()
            .postData(portal + "/wcm/mlfappcenter.do", params, UserDetail.class)
            .compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<SummaryHttpPageData<List<IMOnlineStatus>>> checkAccountsStatusWithIds(
        String ids) {
        Map<String, String> params = new HashMap<>();
        // Unlike the other calls, this one posts to the InstantMessageService endpoint and sends
        // no methodname, serviceid or data fields.
        params.put("platform", "TENCENT_IM");
        // ids is forwarded as one string; combining several account ids into it is up to the
        // caller.
        params.put("accountIds", ids);

        Map<String, String> heads = new HashMap<>();
        // token travels as a request header here rather than as a form field.
        heads.put("token", token);

        return HttpUtil.getInstance().postData(
            portal + "/InstantMessageService/account/checkAccountsStatus", heads,
            params,
            new TypeToken<SummaryHttpPageData<List<IMOnlineStatus>>>() {
            }.getType())
            .compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<List<Contact>> queryAllContactsByIds(List<String> ids) {
        // Reads local contacts for a list of user ids; the DAO stream gets the same scheduler
        // transform as queryAllContacts.
        return MobileEditDatabase.getInstance(Utils.getApp()).contactDao().queryUserByIds(ids)
            .compose(RxTransformUtil.defaultSchedulers());
    }
}
