/*
 * Keeps the local contact directory in step with the server. startSync fetches the server's
 * contact version on an io thread and compares it with the version stored for the same tenant.
 * Only when they differ, or the tenant id is not positive, does it download the group tree and
 * write it, with that version, into the database. The static isSyncing flag is raised when a sync
 * starts. It is lowered when the remote chain completes or errors, and again when the database
 * write finishes or fails. The fetched version is kept in a field so the write step can store it
 * beside the tree.
 */
package com.calbedor.mediacloud.contact;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.mediacloud.contact.entity.ContactGroup;
import com.calbedor.mediacloud.contact.entity.ContactVersion;

import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ContactManager {

    /**
     * Static and volatile, so every ContactManager instance shares one flag and a write from
     * another thread is visible to callers of isSyncing().
     */
    private static volatile boolean isSyncing;  //是否正在同步

    /**
     * Last server version seen in flatMap; onNext reads this field so the stored version matches
     * the downloaded tree.
     */
    private ContactVersion contactVersion;

    /**
     * 开启通讯录同步
     */
    public Disposable startSync() {
        // Raised before subscribing, so isSyncing() already reports true while the version request
        // is pending.
        isSyncing = true;

        return ContactRepo.getContactVersion()
            .flatMap(new Function<ContactVersion, ObservableSource<ContactGroup>>() {
                @Override
                public ObservableSource<ContactGroup> apply(ContactVersion contactVersion) throws
                    Exception {
                    // Saved on the manager because onNext only receives the ContactGroup and still
                    // needs the version it belongs to.
                    ContactManager.this.contactVersion = contactVersion;

                    int onlineVersion = Integer.valueOf(contactVersion.getCONTACTVERSION());
                    int serverTenantId = Integer.valueOf(contactVersion.getTENANTID());

                    //查询数据库中的通讯录版本号
                    ContactVersion loacalContactVersion = ContactRepo
                        .queryContactVersionByTenantId(contactVersion.getTENANTID());
                    // A missing local row yields -1, which forces a download unless the server
                    // also reports -1.
                    int dbVersion = loacalContactVersion == null ? -1
                        : Integer.valueOf(loacalContactVersion.getCONTACTVERSION());

                    // Skipping needs a positive tenant id and equal versions. For example, server
                    // 12, local 12 and tenant 3 emits nothing and completes. Server 13 against
                    // local 12, or tenant 0, fetches the whole tree.
                    if (serverTenantId > 0 && onlineVersion == dbVersion) {
                        return Observable.empty();
                    }

                    return ContactRepo.getContacts();
                }
            })
            .subscribeOn(Schedulers.io())
            .subscribeWith(new HttpDisposableObserver<ContactGroup>() {
                @Override
                public void _onError(RuntimeException e) {
                    // Clears the flag so a failed request does not leave the manager reporting a
                    // sync in progress.
                    isSyncing = false;
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {
                    // Also reached when the versions matched and no tree was downloaded.
                    isSyncing = false;
                }

                @Override
                public void onNext(ContactGroup contactGroup) {
                    if (contactGroup != null) {
                        updateContactAndGroup(contactVersion, contactGroup);
                    }
                }
            });
    }

    /**
     * The Completable is subscribed without a scheduler, so the database write runs on whichever
     * thread delivers onNext.
     */
    private void updateContactAndGroup(ContactVersion contactVersion,
        ContactGroup contactGroup) {
        ContactRepo
            .updateContactAndGroupByTenantId(contactVersion, contactGroup)
            .subscribe(new CompletableObserver() {
                @Override
                public void onComplete() {
                    isSyncing = false;
                }

                @Override
                public void onError(Throwable e) {
                    isSyncing = false;
                    e.printStackTrace();
                }

                @Override
                public void onSubscribe(Disposable d) {

                }
            });
    }

    public boolean isSyncing() {
        return isSyncing;
    }
}
