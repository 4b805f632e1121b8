/*
 * Keeps a local copy of a contact directory for each tenant: a version row, a tree of groups
 * linked by PARENTID, and contacts tied to a group through groupId.
 * updateContactAndGroupByTenantId replaces a tenant's data. It deletes the tenant's groups and
 * contacts, walks a supplied group tree depth first to insert each group and its users, and then
 * writes the version row. The read methods let a caller find a tenant's root group and then list
 * child groups and contacts one level at a time.
 */
package com.calbedor.mediacloud.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.contact.entity.ContactGroup;
import com.calbedor.mediacloud.contact.entity.ContactVersion;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

@Dao
public abstract class ContactDao {

    /**
     * Room returns null when the tenant has no version row, and only the CONTACTVERSION column is
     * selected.
     */
    @Query("select CONTACTVERSION from ContactVersion where TENANTID=:tenantId")
    public abstract ContactVersion queryContactVersionByTenantId(String tenantId);

    /**
     * Takes tenantId first and the group id second, the reverse of querySubContact and
     * querySubContactGroup.
     */
    @Query("select * from ContactGroup where GROUPID=:rootGroupId and TENANTID=:tenantId")
    public abstract ContactGroup queryRootTenant(String tenantId, String rootGroupId);

    @Query("select * from Contact where groupId=:rootGroupId and tenantId=:tenantId order by USERORDER,TRUENAME")
    public abstract List<Contact> querySubContact(String rootGroupId, String tenantId);

    /**
     * GROUPORDER is a TEXT column, so sibling groups sort as strings: an order of "10" comes
     * before "9".
     */
    @Query("select * from ContactGroup where PARENTID=:groupId and TENANTID=:tenantId order by GROUPORDER,GNAME")
    public abstract List<ContactGroup> querySubContactGroup(String groupId, String tenantId);

    /**
     * This query is not limited to a tenant; if several groups have a null PARENTID, Room returns
     * the first row found.
     */
    @Query("select * from ContactGroup where PARENTID is null")
    public abstract ContactGroup queryRoot();

    @Insert
    public abstract Completable insertContacts(Contact... contact);

    @Insert
    public abstract Completable insertContactGroups(ContactGroup... group);

    @Query("delete from Contact where tenantId=:tenantId")
    public abstract Completable deleteContactByTenantId(String tenantId);

    @Query("delete from ContactGroup where TENANTID=:tenantId")
    public abstract Completable deleteContactGroupByTenantId(String tenantId);

    @Insert
    public abstract Completable insertContactVersion(ContactVersion version);

    @Query("select * from ContactGroup where PARENTID='0' and TENANTID=:tenantId")
    public abstract ContactGroup queryRootByTenantId(String tenantId);

    /**
     * TENANTID matches the lowercase tenantId column because SQLite ignores case in column names,
     * and the Observable emits again after each change to the Contact table.
     */
    @Query("select * from Contact where TENANTID=:tenantId")
    public abstract Observable<List<Contact>> queryAllContacts(String tenantId);

    /**
     * The deletes run first so the reinserted GROUPID and USERID keys do not collide with old
     * rows. Each subscribe() runs its statement at once on the calling thread, and a failure goes
     * to RxJavaPlugins.onError instead of back to the caller.
     */
    public void updateContactAndGroupByTenantId(ContactVersion version, ContactGroup contactGroup) {
        deleteContactGroupByTenantId(version.getTENANTID()).subscribe();
        deleteContactByTenantId(version.getTENANTID()).subscribe();
        ContactGroup rootContactGroup = contactGroup;
        insertContactGroupsAll(rootContactGroup);
        insertContactVersion(version).subscribe();
    }

    /**
     * Pre-order walk: a group is inserted, then its users, then each child subtree. For a root R
     * holding users u1 and u2 and a child C holding u3, the inserts run R, u1, u2, C, u3.
     */
    private void insertContactGroupsAll(ContactGroup contactGroup) {
        insertContactGroups(contactGroup).subscribe();
        if (contactGroup.getUSERLIST() != null && contactGroup.getUSERLIST().getDataUser() != null && !contactGroup.getUSERLIST().getDataUser().isEmpty()) {
            for (Contact contact : contactGroup.getUSERLIST().getDataUser()) {
                // Copying the group's ids onto each contact is what lets querySubContact find it
                // later.
                contact.setGroupId(contactGroup.getGROUPID());
                contact.setTenantId(contactGroup.getTENANTID());
                insertContacts(contact).subscribe();
            }
        }
        if (contactGroup.getCHILDREN() != null && !contactGroup.getCHILDREN().isEmpty()) {
            for (ContactGroup group : contactGroup.getCHILDREN()) {
                insertContactGroupsAll(group);
            }
        }
    }

    /**
     * Room expands the list into one placeholder per id.
     */
    @Query("select * from Contact where USERID in(:userIds)")
    public abstract Observable<List<Contact>> queryUserByIds(List<String> userIds);

    /**
     * The root is the given tenant's group whose PARENTID is '0', or null if there is none. Its
     * GROUPID is then looked up again, limited to the given tenant.
     */
    public ContactGroup queryRootContactGroup(String tenantId) {
        ContactGroup contactGroupFirst = queryRootByTenantId(tenantId);
        if (contactGroupFirst == null) {
            return null;
        }
        return queryRootTenant(tenantId, contactGroupFirst.getGROUPID());
    }

}
