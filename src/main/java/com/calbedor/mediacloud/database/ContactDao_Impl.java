/*
 * Stores and reads contacts, contact groups and a per-tenant contact version in a Room-backed
 * SQLite database. Writes and deletes are deferred as RxJava Completables, and each opens its own
 * transaction when subscribed. The two list queries over Contact are exposed as Observables that
 * run again whenever the Contact table changes. The remaining reads run synchronously on the
 * caller's thread and return a single object, null, or a list. Every method shares the one
 * RoomDatabase handed to the constructor, and the insert adapters and delete statements are built
 * once and reused.
 */
package com.calbedor.mediacloud.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.contact.entity.ContactGroup;
import com.calbedor.mediacloud.contact.entity.ContactVersion;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete ContactDao whose insert, delete and query methods supply the SQL for the abstract
 * declarations. The two methods that call super only add a transaction around the superclass
 * logic. All tenant-scoped statements bind the tenant id as a string, and a null id is bound as
 * SQL NULL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_Impl extends ContactDao {
    // Database every adapter, statement and query in this class runs against; it also opens and
    // closes the transactions.
    private final RoomDatabase __db;

    // Reused for every ContactVersion insert, so the INSERT statement is compiled once per
    // database, not once per call.
    private final EntityInsertionAdapter<ContactVersion> __insertionAdapterOfContactVersion;

    // Reused for every ContactGroup insert; its bind order must stay in step with the 19-column
    // list in its query.
    private final EntityInsertionAdapter<ContactGroup> __insertionAdapterOfContactGroup;

    // Reused for every Contact insert; its 11 placeholders are bound in the order of the column
    // list in its query.
    private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

    // One shared compiled DELETE for groups, so concurrent callers take turns through acquire and
    // release.
    private final SharedSQLiteStatement __preparedStmtOfDeleteContactGroupByTenantId;

    // One shared compiled DELETE for contacts, handled the same way as the group delete statement.
    private final SharedSQLiteStatement __preparedStmtOfDeleteContactByTenantId;

    // Only builds the adapters and statements here; no SQL runs until an insert or delete is first
    // used.
    public ContactDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfContactVersion = new EntityInsertionAdapter<ContactVersion>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an insert that clashes with an existing key overwrite that row
                // instead of failing, so writing the same version twice leaves one row.
                return "INSERT OR REPLACE INTO `ContactVersion` (`CONTACTVERSION`,`TENANTID`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ContactVersion value) {
                // Each nullable getter is bound as SQL NULL rather than left unbound, because a
                // reused statement could otherwise keep a value from the previous row.
                if (value.getCONTACTVERSION() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCONTACTVERSION());
                }
                if (value.getTENANTID() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTENANTID());
                }
            }
        };
        this.__insertionAdapterOfContactGroup = new EntityInsertionAdapter<ContactGroup>(__db) {
            @Override
            public String createQuery() {
                // Placeholder n receives the nth column named here, for example GROUPID is the
                // 11th column and is bound at index 11 below. Adding or reordering a column means
                // changing both this list and bind.
                return "INSERT OR REPLACE INTO `ContactGroup` (`OBJNAME`,`CRTIME`,`IDSGROUPNAME`,`ISUNIT`,`TENANTID`,`CONFIGURATION`,`SOURCEID`,`OBJID`,`ISVIRTUALORG`,`GDESC`,`GROUPID`,`STATUS`,`HASRIGHT`,`GROUPORDER`,`PARENTID`,`OBJTYPE`,`CRUSER`,`GNAME`,`HASCHILDREN`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ContactGroup value) {
                if (value.getOBJNAME() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getOBJNAME());
                }
                if (value.getCRTIME() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCRTIME());
                }
                if (value.getIDSGROUPNAME() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getIDSGROUPNAME());
                }
                if (value.getISUNIT() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getISUNIT());
                }
                if (value.getTENANTID() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTENANTID());
                }
                if (value.getCONFIGURATION() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCONFIGURATION());
                }
                if (value.getSOURCEID() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSOURCEID());
                }
                if (value.getOBJID() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getOBJID());
                }
                if (value.getISVIRTUALORG() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getISVIRTUALORG());
                }
                if (value.getGDESC() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getGDESC());
                }
                if (value.getGROUPID() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getGROUPID());
                }
                if (value.getSTATUS() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getSTATUS());
                }
                if (value.getHASRIGHT() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getHASRIGHT());
                }
                if (value.getGROUPORDER() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getGROUPORDER());
                }
                if (value.getPARENTID() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getPARENTID());
                }
                if (value.getOBJTYPE() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getOBJTYPE());
                }
                if (value.getCRUSER() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getCRUSER());
                }
                if (value.getGNAME() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getGNAME());
                }
                if (value.getHASCHILDREN() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getHASCHILDREN());
                }
            }
        };
        this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Contact` (`USERID`,`USERPINYIN`,`TRUENAME`,`USERNAME`,`SEX`,`IDENTIFIER`,`USERORDER`,`USERHEAD`,`groupId`,`tenantId`,`ISDEFAULTTENANTADMIN`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Contact value) {
                // USERID is bound without a null check, so its getter must return a primitive
                // number; it is read back later with getInt.
                stmt.bindLong(1, value.getUSERID());
                if (value.getUSERPINYIN() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUSERPINYIN());
                }
                if (value.getTRUENAME() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTRUENAME());
                }
                if (value.getUSERNAME() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUSERNAME());
                }
                if (value.getSEX() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSEX());
                }
                // IDENTIFIER and USERORDER are stored as integers. IDENTIFIER is the sort key used
                // by querySubContact and queryUserByIds.
                stmt.bindLong(6, value.getIDENTIFIER());
                stmt.bindLong(7, value.getUSERORDER());
                if (value.getUSERHEAD() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getUSERHEAD());
                }
                if (value.getGroupId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getGroupId());
                }
                if (value.getTenantId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getTenantId());
                }
                final int _tmp;
                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false;
                // the readers turn any non-zero value back into true.
                _tmp = value.isISDEFAULTTENANTADMIN() ? 1 : 0;
                stmt.bindLong(11, _tmp);
            }
        };
        this.__preparedStmtOfDeleteContactGroupByTenantId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Parentheses around the placeholder do not change the match. A null tenantId
                // compares as NULL = NULL, which is never true, so it deletes nothing.
                final String _query = "DELETE FROM ContactGroup WHERE TENANTID = (?)";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteContactByTenantId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Filters on the lower-case tenantId column of Contact, which is the column the
                // Contact insert writes at index 10.
                final String _query = "DELETE FROM Contact WHERE tenantId = (?)";
                return _query;
            }
        };
    }

    // Nothing is written until the Completable is subscribed, and each subscription performs the
    // insert again.
    @Override
    public Completable insertContactVersion(final ContactVersion version) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // setTransactionSuccessful must run before endTransaction for the write to commit.
                // If insert throws, the finally block ends the transaction without that mark, so
                // it rolls back and the Completable reports the error.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfContactVersion.insert(version);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    // All groups in the varargs array share one transaction. For example, if the 4th of 5 groups
    // fails, none of the 5 rows persist. An empty array opens and commits an empty transaction.
    @Override
    public Completable insertContactGroups(final ContactGroup... groups) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfContactGroup.insert(groups);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    // Same all-or-nothing behaviour as insertContactGroups, applied to the Contact table; existing
    // rows with a clashing key are replaced.
    @Override
    public Completable insertContacts(final Contact... contacts) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfContact.insert(contacts);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    // Runs immediately, not as a Completable, and wraps whatever the superclass does in one
    // transaction, so all of its statements commit together or are all rolled back if any throw.
    @Override
    public void updateContactAndGroupByTenantId(final ContactVersion version, final ContactGroup rootGroup) {
        __db.beginTransaction();
        try {
            super.updateContactAndGroupByTenantId(version, rootGroup);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // The superclass lookup runs inside a transaction, so its reads see one consistent state. The
    // result is returned only after the transaction is marked successful.
    @Override
    public ContactGroup queryRootContactGroup(final String tenantId) {
        __db.beginTransaction();
        try {
            ContactGroup _result = super.queryRootContactGroup(tenantId);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // The Completable defers the delete, so a caller must subscribe for the rows to be removed;
    // every subscription deletes again.
    @Override
    public Completable deleteContactGroupByTenantId(final String tenantId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // acquire hands out the shared compiled statement. It has to be given back with
                // release in the finally block, or the next caller compiles a new statement.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContactGroupByTenantId.acquire();
                int _argIndex = 1;
                if (tenantId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, tenantId);
                }
                // The argument is bound before the transaction starts. Only executeUpdateDelete
                // needs to sit inside the transaction for its deletion to commit or roll back as
                // one unit.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    // Released after endTransaction, whether or not the delete succeeded, so a
                    // failed delete does not keep the shared statement.
                    __preparedStmtOfDeleteContactGroupByTenantId.release(_stmt);
                }
            }
        });
    }

    // Mirrors deleteContactGroupByTenantId, but runs against Contact and uses the contact delete
    // statement.
    @Override
    public Completable deleteContactByTenantId(final String tenantId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContactByTenantId.acquire();
                int _argIndex = 1;
                if (tenantId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, tenantId);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteContactByTenantId.release(_stmt);
                }
            }
        });
    }

    // The tenant's groups whose PARENTID is '0', as queryRoot matches them; the first, or null.
    @Override
    public ContactGroup queryRootByTenantId(String tenantId) {
        // The query has no ORDER BY, so with several root groups the one returned is whichever the
        // cursor yields first.
        List<ContactGroup> _roots = querySubContactGroup(tenantId, "0");
        return _roots.isEmpty() ? null : _roots.get(0);
    }

    // Returns the tenant's version row, or null when none exists or tenantId is null, because NULL
    // never equals anything in the WHERE clause.
    @Override
    public ContactVersion queryContactVersionByTenantId(String tenantId) {
        final String _sql = "SELECT * FROM ContactVersion WHERE TENANTID = (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (tenantId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tenantId);
        }
        // Throws if called from inside a suspending transaction, where a blocking query like this
        // one is not allowed.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The column indexes are looked up by name once per query and throw if a column is
            // missing, so a schema mismatch fails here instead of returning wrong fields.
            final int _cursorIndexOfCONTACTVERSION = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTACTVERSION");
            final int _cursorIndexOfTENANTID = CursorUtil.getColumnIndexOrThrow(_cursor, "TENANTID");
            final ContactVersion _result;
            // Only the first matching row is read; any further rows for the same tenant are
            // ignored.
            if(_cursor.moveToFirst()) {
                _result = new ContactVersion();
                _result.setCONTACTVERSION(_cursor.getString(_cursorIndexOfCONTACTVERSION));
                _result.setTENANTID(_cursor.getString(_cursorIndexOfTENANTID));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and the pooled query are both released in finally, so an exception while
            // reading does not leak either.
            _cursor.close();
            _statement.release();
        }
    }

    // The tenant argument is bound once, when the Observable is built. Every re-run after a change
    // to Contact reuses that same binding.
    @Override
    public Observable<List<Contact>> queryAllContacts(String tenantId) {
        final String _sql = "SELECT * FROM Contact WHERE tenantId = (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (tenantId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tenantId);
        }
        // Watching only the Contact table means the callable runs again after any committed change
        // to Contact, including changes to other tenants' rows, and the Observable emits the fresh
        // list.
        return RxRoom.createObservable(__db, false, new String[]{"Contact"}, new Callable<List<Contact>>() {
            @Override
            public List<Contact> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUSERID = CursorUtil.getColumnIndexOrThrow(_cursor, "USERID");
                    final int _cursorIndexOfUSERPINYIN = CursorUtil.getColumnIndexOrThrow(_cursor, "USERPINYIN");
                    final int _cursorIndexOfTRUENAME = CursorUtil.getColumnIndexOrThrow(_cursor, "TRUENAME");
                    final int _cursorIndexOfUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "USERNAME");
                    final int _cursorIndexOfSEX = CursorUtil.getColumnIndexOrThrow(_cursor, "SEX");
                    final int _cursorIndexOfIDENTIFIER = CursorUtil.getColumnIndexOrThrow(_cursor, "IDENTIFIER");
                    final int _cursorIndexOfUSERORDER = CursorUtil.getColumnIndexOrThrow(_cursor, "USERORDER");
                    final int _cursorIndexOfUSERHEAD = CursorUtil.getColumnIndexOrThrow(_cursor, "USERHEAD");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
                    final int _cursorIndexOfISDEFAULTTENANTADMIN = CursorUtil.getColumnIndexOrThrow(_cursor, "ISDEFAULTTENANTADMIN");
                    // Sized from the row count, so the list does not grow while rows are added. An
                    // empty result gives an empty list, never null.
                    final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Contact _item;
                        _item = new Contact();
                        _item.setUSERID(_cursor.getInt(_cursorIndexOfUSERID));
                        _item.setUSERPINYIN(_cursor.getString(_cursorIndexOfUSERPINYIN));
                        _item.setTRUENAME(_cursor.getString(_cursorIndexOfTRUENAME));
                        _item.setUSERNAME(_cursor.getString(_cursorIndexOfUSERNAME));
                        _item.setSEX(_cursor.getString(_cursorIndexOfSEX));
                        _item.setIDENTIFIER(_cursor.getInt(_cursorIndexOfIDENTIFIER));
                        _item.setUSERORDER(_cursor.getInt(_cursorIndexOfUSERORDER));
                        _item.setUSERHEAD(_cursor.getString(_cursorIndexOfUSERHEAD));
                        _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
                        _item.setTenantId(_cursor.getString(_cursorIndexOfTenantId));
                        final boolean _tmpISDEFAULTTENANTADMIN;
                        // Turns the stored 0 or 1 back into a boolean; any non-zero integer counts
                        // as true.
                        _tmpISDEFAULTTENANTADMIN = _cursor.getInt(_cursorIndexOfISDEFAULTTENANTADMIN) != 0;
                        _item.setISDEFAULTTENANTADMIN(_tmpISDEFAULTTENANTADMIN);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query is shared by all re-runs of the callable, so it is released only
            // when the callable object is finalized, not after each emission.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Does not filter by tenant, so it returns the first group whose PARENTID is the string '0'
    // across all tenants, or null if there is none.
    @Override
    public ContactGroup queryRoot() {
        final String _sql = "SELECT * FROM ContactGroup WHERE PARENTID = '0'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfOBJNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJNAME");
            final int _cursorIndexOfCRTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "CRTIME");
            final int _cursorIndexOfIDSGROUPNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "IDSGROUPNAME");
            final int _cursorIndexOfISUNIT = CursorUtil.getColumnIndexOrThrow(_cursor, "ISUNIT");
            final int _cursorIndexOfTENANTID = CursorUtil.getColumnIndexOrThrow(_cursor, "TENANTID");
            final int _cursorIndexOfCONFIGURATION = CursorUtil.getColumnIndexOrThrow(_cursor, "CONFIGURATION");
            final int _cursorIndexOfSOURCEID = CursorUtil.getColumnIndexOrThrow(_cursor, "SOURCEID");
            final int _cursorIndexOfOBJID = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJID");
            final int _cursorIndexOfISVIRTUALORG = CursorUtil.getColumnIndexOrThrow(_cursor, "ISVIRTUALORG");
            final int _cursorIndexOfGDESC = CursorUtil.getColumnIndexOrThrow(_cursor, "GDESC");
            final int _cursorIndexOfGROUPID = CursorUtil.getColumnIndexOrThrow(_cursor, "GROUPID");
            final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
            final int _cursorIndexOfHASRIGHT = CursorUtil.getColumnIndexOrThrow(_cursor, "HASRIGHT");
            final int _cursorIndexOfGROUPORDER = CursorUtil.getColumnIndexOrThrow(_cursor, "GROUPORDER");
            final int _cursorIndexOfPARENTID = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENTID");
            final int _cursorIndexOfOBJTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJTYPE");
            final int _cursorIndexOfCRUSER = CursorUtil.getColumnIndexOrThrow(_cursor, "CRUSER");
            final int _cursorIndexOfGNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "GNAME");
            final int _cursorIndexOfHASCHILDREN = CursorUtil.getColumnIndexOrThrow(_cursor, "HASCHILDREN");
            final ContactGroup _result;
            // A single-object result: only the first row is mapped and the rest are skipped.
            if(_cursor.moveToFirst()) {
                _result = new ContactGroup();
                _result.setOBJNAME(_cursor.getString(_cursorIndexOfOBJNAME));
                _result.setCRTIME(_cursor.getString(_cursorIndexOfCRTIME));
                _result.setIDSGROUPNAME(_cursor.getString(_cursorIndexOfIDSGROUPNAME));
                _result.setISUNIT(_cursor.getString(_cursorIndexOfISUNIT));
                _result.setTENANTID(_cursor.getString(_cursorIndexOfTENANTID));
                _result.setCONFIGURATION(_cursor.getString(_cursorIndexOfCONFIGURATION));
                _result.setSOURCEID(_cursor.getString(_cursorIndexOfSOURCEID));
                _result.setOBJID(_cursor.getString(_cursorIndexOfOBJID));
                _result.setISVIRTUALORG(_cursor.getString(_cursorIndexOfISVIRTUALORG));
                _result.setGDESC(_cursor.getString(_cursorIndexOfGDESC));
                _result.setGROUPID(_cursor.getString(_cursorIndexOfGROUPID));
                _result.setSTATUS(_cursor.getString(_cursorIndexOfSTATUS));
                _result.setHASRIGHT(_cursor.getString(_cursorIndexOfHASRIGHT));
                _result.setGROUPORDER(_cursor.getString(_cursorIndexOfGROUPORDER));
                _result.setPARENTID(_cursor.getString(_cursorIndexOfPARENTID));
                _result.setOBJTYPE(_cursor.getString(_cursorIndexOfOBJTYPE));
                _result.setCRUSER(_cursor.getString(_cursorIndexOfCRUSER));
                _result.setGNAME(_cursor.getString(_cursorIndexOfGNAME));
                _result.setHASCHILDREN(_cursor.getString(_cursorIndexOfHASCHILDREN));
            } else {
                _result = null;
            }
            return  _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Runs the same SQL as querySubContactGroup but maps only the first matching row, or returns
    // null. Passing "0" as parentId gives a tenant's root group.
    @Override
    public ContactGroup queryRootTenant(String tenantId, String parentId) {
        // SQLite matches column names without regard to case, so tenantId here refers to the
        // TENANTID column written by the group insert.
        final String _sql = "SELECT * FROM ContactGroup WHERE tenantId = (?) AND PARENTID = (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (tenantId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tenantId);
        }
        _argIndex = 2;
        if (parentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, parentId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfOBJNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJNAME");
            final int _cursorIndexOfCRTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "CRTIME");
            final int _cursorIndexOfIDSGROUPNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "IDSGROUPNAME");
            final int _cursorIndexOfISUNIT = CursorUtil.getColumnIndexOrThrow(_cursor, "ISUNIT");
            final int _cursorIndexOfTENANTID = CursorUtil.getColumnIndexOrThrow(_cursor, "TENANTID");
            final int _cursorIndexOfCONFIGURATION = CursorUtil.getColumnIndexOrThrow(_cursor, "CONFIGURATION");
            final int _cursorIndexOfSOURCEID = CursorUtil.getColumnIndexOrThrow(_cursor, "SOURCEID");
            final int _cursorIndexOfOBJID = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJID");
            final int _cursorIndexOfISVIRTUALORG = CursorUtil.getColumnIndexOrThrow(_cursor, "ISVIRTUALORG");
            final int _cursorIndexOfGDESC = CursorUtil.getColumnIndexOrThrow(_cursor, "GDESC");
            final int _cursorIndexOfGROUPID = CursorUtil.getColumnIndexOrThrow(_cursor, "GROUPID");
            final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
            final int _cursorIndexOfHASRIGHT = CursorUtil.getColumnIndexOrThrow(_cursor, "HASRIGHT");
            final int _cursorIndexOfGROUPORDER = CursorUtil.getColumnIndexOrThrow(_cursor, "GROUPORDER");
            final int _cursorIndexOfPARENTID = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENTID");
            final int _cursorIndexOfOBJTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJTYPE");
            final int _cursorIndexOfCRUSER = CursorUtil.getColumnIndexOrThrow(_cursor, "CRUSER");
            final int _cursorIndexOfGNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "GNAME");
            final int _cursorIndexOfHASCHILDREN = CursorUtil.getColumnIndexOrThrow(_cursor, "HASCHILDREN");
            final ContactGroup _result;
            if(_cursor.moveToFirst()) {
                _result = new ContactGroup();
                _result.setOBJNAME(_cursor.getString(_cursorIndexOfOBJNAME));
                _result.setCRTIME(_cursor.getString(_cursorIndexOfCRTIME));
                _result.setIDSGROUPNAME(_cursor.getString(_cursorIndexOfIDSGROUPNAME));
                _result.setISUNIT(_cursor.getString(_cursorIndexOfISUNIT));
                _result.setTENANTID(_cursor.getString(_cursorIndexOfTENANTID));
                _result.setCONFIGURATION(_cursor.getString(_cursorIndexOfCONFIGURATION));
                _result.setSOURCEID(_cursor.getString(_cursorIndexOfSOURCEID));
                _result.setOBJID(_cursor.getString(_cursorIndexOfOBJID));
                _result.setISVIRTUALORG(_cursor.getString(_cursorIndexOfISVIRTUALORG));
                _result.setGDESC(_cursor.getString(_cursorIndexOfGDESC));
                _result.setGROUPID(_cursor.getString(_cursorIndexOfGROUPID));
                _result.setSTATUS(_cursor.getString(_cursorIndexOfSTATUS));
                _result.setHASRIGHT(_cursor.getString(_cursorIndexOfHASRIGHT));
                _result.setGROUPORDER(_cursor.getString(_cursorIndexOfGROUPORDER));
                _result.setPARENTID(_cursor.getString(_cursorIndexOfPARENTID));
                _result.setOBJTYPE(_cursor.getString(_cursorIndexOfOBJTYPE));
                _result.setCRUSER(_cursor.getString(_cursorIndexOfCRUSER));
                _result.setGNAME(_cursor.getString(_cursorIndexOfGNAME));
                _result.setHASCHILDREN(_cursor.getString(_cursorIndexOfHASCHILDREN));
            } else {
                _result = null;
            }
            return  _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every group of the tenant whose PARENTID equals parentId, in the cursor's order. No
    // match, or a null argument, gives an empty list. queryRootByTenantId calls this with "0".
    @Override
    public List<ContactGroup> querySubContactGroup(String tenantId, String parentId) {
        final String _sql = "SELECT * FROM ContactGroup WHERE tenantId = (?) AND PARENTID = (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (tenantId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tenantId);
        }
        _argIndex = 2;
        if (parentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, parentId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfOBJNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJNAME");
            final int _cursorIndexOfCRTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "CRTIME");
            final int _cursorIndexOfIDSGROUPNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "IDSGROUPNAME");
            final int _cursorIndexOfISUNIT = CursorUtil.getColumnIndexOrThrow(_cursor, "ISUNIT");
            final int _cursorIndexOfTENANTID = CursorUtil.getColumnIndexOrThrow(_cursor, "TENANTID");
            final int _cursorIndexOfCONFIGURATION = CursorUtil.getColumnIndexOrThrow(_cursor, "CONFIGURATION");
            final int _cursorIndexOfSOURCEID = CursorUtil.getColumnIndexOrThrow(_cursor, "SOURCEID");
            final int _cursorIndexOfOBJID = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJID");
            final int _cursorIndexOfISVIRTUALORG = CursorUtil.getColumnIndexOrThrow(_cursor, "ISVIRTUALORG");
            final int _cursorIndexOfGDESC = CursorUtil.getColumnIndexOrThrow(_cursor, "GDESC");
            final int _cursorIndexOfGROUPID = CursorUtil.getColumnIndexOrThrow(_cursor, "GROUPID");
            final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
            final int _cursorIndexOfHASRIGHT = CursorUtil.getColumnIndexOrThrow(_cursor, "HASRIGHT");
            final int _cursorIndexOfGROUPORDER = CursorUtil.getColumnIndexOrThrow(_cursor, "GROUPORDER");
            final int _cursorIndexOfPARENTID = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENTID");
            final int _cursorIndexOfOBJTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJTYPE");
            final int _cursorIndexOfCRUSER = CursorUtil.getColumnIndexOrThrow(_cursor, "CRUSER");
            final int _cursorIndexOfGNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "GNAME");
            final int _cursorIndexOfHASCHILDREN = CursorUtil.getColumnIndexOrThrow(_cursor, "HASCHILDREN");
            // The list is sized from the row count and filled in cursor order; each row becomes a
            // new ContactGroup with all 19 string fields set.
            final List<ContactGroup> _result = new ArrayList<ContactGroup>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ContactGroup _item;
                _item = new ContactGroup();
                _item.setOBJNAME(_cursor.getString(_cursorIndexOfOBJNAME));
                _item.setCRTIME(_cursor.getString(_cursorIndexOfCRTIME));
                _item.setIDSGROUPNAME(_cursor.getString(_cursorIndexOfIDSGROUPNAME));
                _item.setISUNIT(_cursor.getString(_cursorIndexOfISUNIT));
                _item.setTENANTID(_cursor.getString(_cursorIndexOfTENANTID));
                _item.setCONFIGURATION(_cursor.getString(_cursorIndexOfCONFIGURATION));
                _item.setSOURCEID(_cursor.getString(_cursorIndexOfSOURCEID));
                _item.setOBJID(_cursor.getString(_cursorIndexOfOBJID));
                _item.setISVIRTUALORG(_cursor.getString(_cursorIndexOfISVIRTUALORG));
                _item.setGDESC(_cursor.getString(_cursorIndexOfGDESC));
                _item.setGROUPID(_cursor.getString(_cursorIndexOfGROUPID));
                _item.setSTATUS(_cursor.getString(_cursorIndexOfSTATUS));
                _item.setHASRIGHT(_cursor.getString(_cursorIndexOfHASRIGHT));
                _item.setGROUPORDER(_cursor.getString(_cursorIndexOfGROUPORDER));
                _item.setPARENTID(_cursor.getString(_cursorIndexOfPARENTID));
                _item.setOBJTYPE(_cursor.getString(_cursorIndexOfOBJTYPE));
                _item.setCRUSER(_cursor.getString(_cursorIndexOfCRUSER));
                _item.setGNAME(_cursor.getString(_cursorIndexOfGNAME));
                _item.setHASCHILDREN(_cursor.getString(_cursorIndexOfHASCHILDREN));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Lists the contacts placed in one group of one tenant. An empty list means no match, which
    // includes either argument being null.
    @Override
    public List<Contact> querySubContact(String tenantId, String groupId) {
        // Sorting by IDENTIFIER in ascending order gives a stable order, so contacts with
        // IDENTIFIER 3, 1 and 2 come back as 1, 2, 3.
        final String _sql = "SELECT * FROM Contact WHERE tenantId = (?) AND groupId = (?) ORDER BY IDENTIFIER ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (tenantId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tenantId);
        }
        _argIndex = 2;
        if (groupId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUSERID = CursorUtil.getColumnIndexOrThrow(_cursor, "USERID");
            final int _cursorIndexOfUSERPINYIN = CursorUtil.getColumnIndexOrThrow(_cursor, "USERPINYIN");
            final int _cursorIndexOfTRUENAME = CursorUtil.getColumnIndexOrThrow(_cursor, "TRUENAME");
            final int _cursorIndexOfUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "USERNAME");
            final int _cursorIndexOfSEX = CursorUtil.getColumnIndexOrThrow(_cursor, "SEX");
            final int _cursorIndexOfIDENTIFIER = CursorUtil.getColumnIndexOrThrow(_cursor, "IDENTIFIER");
            final int _cursorIndexOfUSERORDER = CursorUtil.getColumnIndexOrThrow(_cursor, "USERORDER");
            final int _cursorIndexOfUSERHEAD = CursorUtil.getColumnIndexOrThrow(_cursor, "USERHEAD");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
            final int _cursorIndexOfISDEFAULTTENANTADMIN = CursorUtil.getColumnIndexOrThrow(_cursor, "ISDEFAULTTENANTADMIN");
            final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Contact _item;
                _item = new Contact();
                _item.setUSERID(_cursor.getInt(_cursorIndexOfUSERID));
                _item.setUSERPINYIN(_cursor.getString(_cursorIndexOfUSERPINYIN));
                _item.setTRUENAME(_cursor.getString(_cursorIndexOfTRUENAME));
                _item.setUSERNAME(_cursor.getString(_cursorIndexOfUSERNAME));
                _item.setSEX(_cursor.getString(_cursorIndexOfSEX));
                _item.setIDENTIFIER(_cursor.getInt(_cursorIndexOfIDENTIFIER));
                _item.setUSERORDER(_cursor.getInt(_cursorIndexOfUSERORDER));
                _item.setUSERHEAD(_cursor.getString(_cursorIndexOfUSERHEAD));
                _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
                _item.setTenantId(_cursor.getString(_cursorIndexOfTenantId));
                final boolean _tmpISDEFAULTTENANTADMIN;
                _tmpISDEFAULTTENANTADMIN = _cursor.getInt(_cursorIndexOfISDEFAULTTENANTADMIN) != 0;
                _item.setISDEFAULTTENANTADMIN(_tmpISDEFAULTTENANTADMIN);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Builds the SQL at call time because the IN list needs one placeholder per id. userIds must
    // not be null, since its size is read right away.
    @Override
    public Observable<List<Contact>> queryUserByIds(List<String> userIds) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM Contact WHERE USERID in (");
        // The placeholder count follows the list size; for example, 3 ids produce "USERID in
        // (?,?,?)".
        final int _inputSize = userIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ORDER BY IDENTIFIER ASC");
        final String _sql = _stringBuilder.toString();
        // The 0 stands for the fixed arguments before the IN list, of which there are none, so the
        // argument count equals the number of ids.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Ids are bound in list order starting at index 1; a null id is bound as NULL and matches
        // no row.
        for (String _item : userIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // The SQL and arguments are fixed when the Observable is created, so passing a different
        // list of ids needs a new call.
        return RxRoom.createObservable(__db, false, new String[]{"Contact"}, new Callable<List<Contact>>() {
            @Override
            public List<Contact> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUSERID = CursorUtil.getColumnIndexOrThrow(_cursor, "USERID");
                    final int _cursorIndexOfUSERPINYIN = CursorUtil.getColumnIndexOrThrow(_cursor, "USERPINYIN");
                    final int _cursorIndexOfTRUENAME = CursorUtil.getColumnIndexOrThrow(_cursor, "TRUENAME");
                    final int _cursorIndexOfUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "USERNAME");
                    final int _cursorIndexOfSEX = CursorUtil.getColumnIndexOrThrow(_cursor, "SEX");
                    final int _cursorIndexOfIDENTIFIER = CursorUtil.getColumnIndexOrThrow(_cursor, "IDENTIFIER");
                    final int _cursorIndexOfUSERORDER = CursorUtil.getColumnIndexOrThrow(_cursor, "USERORDER");
                    final int _cursorIndexOfUSERHEAD = CursorUtil.getColumnIndexOrThrow(_cursor, "USERHEAD");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
                    final int _cursorIndexOfISDEFAULTTENANTADMIN = CursorUtil.getColumnIndexOrThrow(_cursor, "ISDEFAULTTENANTADMIN");
                    final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Contact _item_1;
                        _item_1 = new Contact();
                        _item_1.setUSERID(_cursor.getInt(_cursorIndexOfUSERID));
                        _item_1.setUSERPINYIN(_cursor.getString(_cursorIndexOfUSERPINYIN));
                        _item_1.setTRUENAME(_cursor.getString(_cursorIndexOfTRUENAME));
                        _item_1.setUSERNAME(_cursor.getString(_cursorIndexOfUSERNAME));
                        _item_1.setSEX(_cursor.getString(_cursorIndexOfSEX));
                        _item_1.setIDENTIFIER(_cursor.getInt(_cursorIndexOfIDENTIFIER));
                        _item_1.setUSERORDER(_cursor.getInt(_cursorIndexOfUSERORDER));
                        _item_1.setUSERHEAD(_cursor.getString(_cursorIndexOfUSERHEAD));
                        _item_1.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
                        _item_1.setTenantId(_cursor.getString(_cursorIndexOfTenantId));
                        final boolean _tmpISDEFAULTTENANTADMIN;
                        _tmpISDEFAULTTENANTADMIN = _cursor.getInt(_cursorIndexOfISDEFAULTTENANTADMIN) != 0;
                        _item_1.setISDEFAULTTENANTADMIN(_tmpISDEFAULTTENANTADMIN);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query is released when the callable is finalized, after the last run that could
            // reuse it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
