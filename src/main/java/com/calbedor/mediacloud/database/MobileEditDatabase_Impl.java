/*
 * Implements MobileEditDatabase for Room. It supplies the open helper that creates, drops and
 * checks the five tables, the invalidation tracker that tells observable queries which tables
 * changed, a clearAllTables that empties everything, and DAO instances built on first use. On
 * open, Room compares the stored identity string with the expected one. It then creates the
 * tables, falls back to dropAllTables and createAllTables, or validates the existing schema one
 * table at a time. onOpen has to run before any DAO query, because it stores the database handle
 * and switches foreign keys on.
 */
package com.calbedor.mediacloud.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.calbedor.mediacloud.edit.compose.offline.OfflineDraftDao;
import com.calbedor.mediacloud.edit.compose.offline.OfflineDraftDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MobileEditDatabase_Impl extends MobileEditDatabase {
  // Cached DAO, declared volatile so the unlocked first check in contactDao sees a fully
  // constructed object.
  private volatile ContactDao _contactDao;

  private volatile OfflineDraftDao _offlineDraftDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 5 must equal the @Database version. The two strings passed after the
    // delegate are the schema identities Room compares with the one kept in room_master_table to
    // decide whether the file matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // TENANTID is the primary key, so a tenant has at most one version row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContactVersion` (`CONTACTVERSION` TEXT, `TENANTID` TEXT NOT NULL, PRIMARY KEY(`TENANTID`))");
        // GROUPID alone is the primary key, so a group id can appear only once across all tenants;
        // GROUPORDER is stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContactGroup` (`OBJNAME` TEXT, `CRTIME` TEXT, `IDSGROUPNAME` TEXT, `ISUNIT` TEXT, `TENANTID` TEXT, `CONFIGURATION` TEXT, `SOURCEID` TEXT, `OBJID` TEXT, `ISVIRTUALORG` TEXT, `GDESC` TEXT, `GROUPID` TEXT NOT NULL, `STATUS` TEXT, `HASRIGHT` TEXT, `GROUPORDER` TEXT, `PARENTID` TEXT, `OBJTYPE` TEXT, `CRUSER` TEXT, `GNAME` TEXT, `HASCHILDREN` TEXT, PRIMARY KEY(`GROUPID`))");
        // USERID alone is the key, so a user can be stored once however many groups list them. The
        // lowercase groupId and tenantId columns still match queries written in upper case.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`USERID` INTEGER NOT NULL, `USERPINYIN` TEXT, `TRUENAME` TEXT, `USERNAME` TEXT, `SEX` TEXT, `IDENTIFIER` INTEGER NOT NULL, `USERORDER` INTEGER NOT NULL, `USERHEAD` TEXT, `groupId` TEXT, `tenantId` TEXT, `ISDEFAULTTENANTADMIN` INTEGER NOT NULL, PRIMARY KEY(`USERID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_offline_draft` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `create_time` INTEGER NOT NULL, `draft_id` TEXT, `modify_time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `draft_type` INTEGER NOT NULL, `title` TEXT, `html_content` TEXT, `content` TEXT, `words_count` INTEGER NOT NULL, `original_related_report_json` TEXT, `original_related_task_json` TEXT, `selected_relate_report_json` TEXT, `selected_relate_task_json` TEXT, `attribute_json` TEXT, `picture_infos_json` TEXT, `video_json` TEXT, `link` TEXT, `comment` TEXT, `other_attachments_json` TEXT)");
        // The unique index on create_time is what lets attachments reference it, since SQLite
        // requires a foreign key's parent columns to be a primary key or to carry a unique index.
        // It also means two drafts with the same create_time cannot both be stored.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_offline_draft_create_time` ON `tb_offline_draft` (`create_time`)");
        // Attachments point at their draft by create_time, not by id. Deleting a draft deletes its
        // attachments, but only while foreign keys are on, which onOpen ensures.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_offline_draft_attachment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `upload_time` INTEGER NOT NULL, `draft_create_time` INTEGER NOT NULL, `resource_type` TEXT, `local_path` TEXT, `remote_id` TEXT, `remote_source_json` TEXT, `extra_attributes` TEXT, FOREIGN KEY(`draft_create_time`) REFERENCES `tb_offline_draft`(`create_time`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the child column so that cascades and lookups by draft do not scan the whole
        // attachment table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_offline_draft_attachment_draft_create_time` ON `tb_offline_draft_attachment` (`draft_create_time`)");
        // Records the schema identity so the next open can tell whether the file was built for
        // this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ddf65116ecfe77e0310860ac7e5d944d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Reached through the destructive fallback. Each table is dropped if present, and any
        // registered callbacks are then told through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `ContactVersion`");
        _db.execSQL("DROP TABLE IF EXISTS `ContactGroup`");
        _db.execSQL("DROP TABLE IF EXISTS `Contact`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_offline_draft`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_offline_draft_attachment`");
        // mCallbacks stays null when no callback was added to the builder, so every callback loop
        // here is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs once, after the tables are first created, not on later opens.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first so the DAOs and the tracker work with this connection.
        mDatabase = _db;
        // SQLite leaves foreign key enforcement off on each new connection, so without this the
        // cascade from tb_offline_draft to its attachments never fires.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the change tracking the InvalidationTracker relies on to notice writes to the
        // listed tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table is checked by building the expected TableInfo and comparing it with what
        // SQLite reports for that table. The first mismatch ends the check with a message showing
        // what was expected and what was found, which Room turns into an IllegalStateException.
        final HashMap<String, TableInfo.Column> _columnsContactVersion = new HashMap<String, TableInfo.Column>(2);
        _columnsContactVersion.put("CONTACTVERSION", new TableInfo.Column("CONTACTVERSION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The Column arguments are name, declared type, not-null flag, primary key position (0 for
        // none), default value and origin; TENANTID is not null and first in the key.
        _columnsContactVersion.put("TENANTID", new TableInfo.Column("TENANTID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactVersion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactVersion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactVersion = new TableInfo("ContactVersion", _columnsContactVersion, _foreignKeysContactVersion, _indicesContactVersion);
        final TableInfo _existingContactVersion = TableInfo.read(_db, "ContactVersion");
        if (! _infoContactVersion.equals(_existingContactVersion)) {
          return new RoomOpenHelper.ValidationResult(false, "ContactVersion(com.calbedor.mediacloud.contact.entity.ContactVersion).\n"
                  + " Expected:\n" + _infoContactVersion + "\n"
                  + " Found:\n" + _existingContactVersion);
        }
        // TENANTID is nullable here, unlike in ContactVersion. GROUPID is the only not-null column
        // and the sole part of the key, among nineteen columns.
        final HashMap<String, TableInfo.Column> _columnsContactGroup = new HashMap<String, TableInfo.Column>(19);
        _columnsContactGroup.put("OBJNAME", new TableInfo.Column("OBJNAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactGroup.put("CRTIME", new TableInfo.Column("CRTIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactGroup.put("IDSGROUPNAME", new TableInfo.Column("IDSGROUPNAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactGroup.put("ISUNIT", new TableInfo.Column("ISUNIT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactGroup.put("TENANTID", new TableInfo.Column("TENANTID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactGroup.put("CONFIGURATION", new TableInfo.Column("CONFIGURATION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactGroup.put("SOURCEID", new TableInfo.Column("SOURCEID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactGroup.put("OBJID", new TableInfo.Column("OBJID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactGroup.put("ISVIRTUALORG", new TableInfo.Column("ISVIRTUALORG", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactGroup.put("GDESC", new TableInfo.Column("GDESC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactGroup.put("GROUPID", new TableInfo.Column("GROUPID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactGroup.put("STATUS", new TableInfo.Column("STATUS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactGroup.put("HASRIGHT", new TableInfo.Column("HASRIGHT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactGroup.put("GROUPORDER", new TableInfo.Column("GROUPORDER", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactGroup.put("PARENTID", new TableInfo.Column("PARENTID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactGroup.put("OBJTYPE", new TableInfo.Column("OBJTYPE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactGroup.put("CRUSER", new TableInfo.Column("CRUSER", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactGroup.put("GNAME", new TableInfo.Column("GNAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactGroup.put("HASCHILDREN", new TableInfo.Column("HASCHILDREN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactGroup = new TableInfo("ContactGroup", _columnsContactGroup, _foreignKeysContactGroup, _indicesContactGroup);
        final TableInfo _existingContactGroup = TableInfo.read(_db, "ContactGroup");
        if (! _infoContactGroup.equals(_existingContactGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "ContactGroup(com.calbedor.mediacloud.contact.entity.ContactGroup).\n"
                  + " Expected:\n" + _infoContactGroup + "\n"
                  + " Found:\n" + _existingContactGroup);
        }
        // Contact has four not-null INTEGER columns, USERID, IDENTIFIER, USERORDER and
        // ISDEFAULTTENANTADMIN, and only USERID has a key position.
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(11);
        _columnsContact.put("USERID", new TableInfo.Column("USERID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("USERPINYIN", new TableInfo.Column("USERPINYIN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("TRUENAME", new TableInfo.Column("TRUENAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("USERNAME", new TableInfo.Column("USERNAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("SEX", new TableInfo.Column("SEX", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("IDENTIFIER", new TableInfo.Column("IDENTIFIER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("USERORDER", new TableInfo.Column("USERORDER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("USERHEAD", new TableInfo.Column("USERHEAD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Names are compared exactly as written here, so these lowercase names must stay the same
        // as in the create statement.
        _columnsContact.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("tenantId", new TableInfo.Column("tenantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("ISDEFAULTTENANTADMIN", new TableInfo.Column("ISDEFAULTTENANTADMIN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContact = new TableInfo("Contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final TableInfo _existingContact = TableInfo.read(_db, "Contact");
        if (! _infoContact.equals(_existingContact)) {
          return new RoomOpenHelper.ValidationResult(false, "Contact(com.calbedor.mediacloud.contact.entity.Contact).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        // Twenty-one columns: id is the autoincrement key, and create_time, modify_time, type,
        // draft_type and words_count are not null.
        final HashMap<String, TableInfo.Column> _columnsTbOfflineDraft = new HashMap<String, TableInfo.Column>(21);
        _columnsTbOfflineDraft.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOfflineDraft.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOfflineDraft.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOfflineDraft.put("draft_id", new TableInfo.Column("draft_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOfflineDraft.put("modify_time", new TableInfo.Column("modify_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOfflineDraft.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOfflineDraft.put("draft_type", new TableInfo.Column("draft_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOfflineDraft.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOfflineDraft.put("html_content", new TableInfo.Column("html_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOfflineDraft.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOfflineDraft.put("words_count", new TableInfo.Column("words_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOfflineDraft.put("original_related_report_json", new TableInfo.Column("original_related_report_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOfflineDraft.put("original_related_task_json", new TableInfo.Column("original_related_task_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOfflineDraft.put("selected_relate_report_json", new TableInfo.Column("selected_relate_report_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOfflineDraft.put("selected_relate_task_json", new TableInfo.Column("selected_relate_task_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOfflineDraft.put("attribute_json", new TableInfo.Column("attribute_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOfflineDraft.put("picture_infos_json", new TableInfo.Column("picture_infos_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOfflineDraft.put("video_json", new TableInfo.Column("video_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOfflineDraft.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOfflineDraft.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOfflineDraft.put("other_attachments_json", new TableInfo.Column("other_attachments_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbOfflineDraft = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbOfflineDraft = new HashSet<TableInfo.Index>(1);
        // The index must exist, be unique and cover only create_time, as in the create statement.
        _indicesTbOfflineDraft.add(new TableInfo.Index("index_tb_offline_draft_create_time", true, Arrays.asList("create_time")));
        final TableInfo _infoTbOfflineDraft = new TableInfo("tb_offline_draft", _columnsTbOfflineDraft, _foreignKeysTbOfflineDraft, _indicesTbOfflineDraft);
        final TableInfo _existingTbOfflineDraft = TableInfo.read(_db, "tb_offline_draft");
        if (! _infoTbOfflineDraft.equals(_existingTbOfflineDraft)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_offline_draft(com.calbedor.mediacloud.edit.compose.offline.OfflineDraft).\n"
                  + " Expected:\n" + _infoTbOfflineDraft + "\n"
                  + " Found:\n" + _existingTbOfflineDraft);
        }
        final HashMap<String, TableInfo.Column> _columnsTbOfflineDraftAttachment = new HashMap<String, TableInfo.Column>(8);
        _columnsTbOfflineDraftAttachment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOfflineDraftAttachment.put("upload_time", new TableInfo.Column("upload_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOfflineDraftAttachment.put("draft_create_time", new TableInfo.Column("draft_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOfflineDraftAttachment.put("resource_type", new TableInfo.Column("resource_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOfflineDraftAttachment.put("local_path", new TableInfo.Column("local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOfflineDraftAttachment.put("remote_id", new TableInfo.Column("remote_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOfflineDraftAttachment.put("remote_source_json", new TableInfo.Column("remote_source_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOfflineDraftAttachment.put("extra_attributes", new TableInfo.Column("extra_attributes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbOfflineDraftAttachment = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are parent table, on-delete action, on-update action, child
        // columns and parent columns, matching CASCADE and NO ACTION in the create statement.
        _foreignKeysTbOfflineDraftAttachment.add(new TableInfo.ForeignKey("tb_offline_draft", "CASCADE", "NO ACTION", Arrays.asList("draft_create_time"), Arrays.asList("create_time")));
        final HashSet<TableInfo.Index> _indicesTbOfflineDraftAttachment = new HashSet<TableInfo.Index>(1);
        // This index is expected to be non-unique, because several attachments can share one
        // draft.
        _indicesTbOfflineDraftAttachment.add(new TableInfo.Index("index_tb_offline_draft_attachment_draft_create_time", false, Arrays.asList("draft_create_time")));
        final TableInfo _infoTbOfflineDraftAttachment = new TableInfo("tb_offline_draft_attachment", _columnsTbOfflineDraftAttachment, _foreignKeysTbOfflineDraftAttachment, _indicesTbOfflineDraftAttachment);
        final TableInfo _existingTbOfflineDraftAttachment = TableInfo.read(_db, "tb_offline_draft_attachment");
        if (! _infoTbOfflineDraftAttachment.equals(_existingTbOfflineDraftAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_offline_draft_attachment(com.calbedor.mediacloud.edit.compose.offline.OfflineDraft.OfflineAttachment).\n"
                  + " Expected:\n" + _infoTbOfflineDraftAttachment + "\n"
                  + " Found:\n" + _existingTbOfflineDraftAttachment);
        }
        // Reached only when all five tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ddf65116ecfe77e0310860ac7e5d944d", "db155bf04f4cabb22106214134886e6b");
    // The helper opens the file under the name given to the builder, and the factory in the
    // configuration decides which SQLite implementation backs it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS tables or views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to any of these five tables notify observers, so the Observable queries in ContactDao
    // emit again when, for example, Contact rows are inserted or deleted.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ContactVersion","ContactGroup","Contact","tb_offline_draft","tb_offline_draft_attachment");
  }

  @Override
  public void clearAllTables() {
    // Clearing does blocking disk work, so this throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // defer_foreign_keys is used from Android 5.0 (API 21) on; older versions switch foreign keys
    // off instead.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Defers constraint checks to commit time, so the order of the deletes below cannot fail
        // partway; by commit every table is empty.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `ContactVersion`");
      _db.execSQL("DELETE FROM `ContactGroup`");
      _db.execSQL("DELETE FROM `Contact`");
      _db.execSQL("DELETE FROM `tb_offline_draft`");
      _db.execSQL("DELETE FROM `tb_offline_draft_attachment`");
      // Without this mark, endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Restores enforcement on older versions once the transaction is over.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full write-ahead log checkpoint moves pending pages into the main file before VACUUM
      // shrinks it, and the cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped if the caller still holds one open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ContactDao contactDao() {
    // Double-checked creation: the fast path reads the volatile field without locking, and the
    // lock makes sure only one ContactDao_Impl is built for this database.
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  @Override
  public OfflineDraftDao offlineDraftDao() {
    if (_offlineDraftDao != null) {
      return _offlineDraftDao;
    } else {
      // Locks the same database object as contactDao, so creating one DAO briefly blocks creation
      // of the other.
      synchronized(this) {
        if(_offlineDraftDao == null) {
          _offlineDraftDao = new OfflineDraftDao_Impl(this);
        }
        return _offlineDraftDao;
      }
    }
  }
}
