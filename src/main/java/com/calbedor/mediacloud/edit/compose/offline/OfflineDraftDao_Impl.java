/*
 * Implements OfflineDraftDao over a Room database, storing drafts in tb_offline_draft and their
 * attachments in tb_offline_draft_attachment. The constructor builds one adapter or shared
 * statement per write operation. Each write method begins a transaction, runs its adapter or
 * statement, marks the transaction successful and ends it in a finally block, so a thrown
 * exception rolls the change back. Read methods bind arguments into a pooled RoomSQLiteQuery,
 * resolve column indices once and copy each row into a new OfflineDraft or OfflineAttachment
 * through its setters. An attachment refers to its draft only by draft_create_time, which is
 * matched against the draft's create_time.
 */
package com.calbedor.mediacloud.edit.compose.offline;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calbedor.mediacloud.edit.compose.offline.OfflineDraft.OfflineAttachment;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method here is synchronous and blocks the calling thread until SQLite has finished. The
 * adapters and shared statements are created once in the constructor and reused by every later
 * call on the same instance, so one instance should serve one RoomDatabase for its whole life.
 */
public final class OfflineDraftDao_Impl implements OfflineDraftDao {
  /**
   * The database that every adapter, shared statement and query below is bound to; it also owns
   * each transaction that the write methods begin and end.
   */
  private final RoomDatabase __db;

  /**
   * Writes a full draft row of 21 columns. The id goes through nullif, so a draft whose id is
   * still 0 gets its key from SQLite.
   */
  private final EntityInsertionAdapter<OfflineDraft> __insertionAdapterOfOfflineDraft;

  /**
   * Writes a full attachment row of 8 columns. As with drafts, an id of 0 becomes NULL on insert.
   */
  private final EntityInsertionAdapter<OfflineAttachment> __insertionAdapterOfOfflineAttachment;

  /**
   * Deletes a draft by its id alone; every other field of the draft that is passed in is ignored
   * when the row is matched.
   */
  private final EntityDeletionOrUpdateAdapter<OfflineDraft> __deletionAdapterOfOfflineDraft;

  /**
   * Deletes an attachment by its id alone; the path, times and JSON fields of the object play no
   * part in the match.
   */
  private final EntityDeletionOrUpdateAdapter<OfflineAttachment> __deletionAdapterOfOfflineAttachment;

  /**
   * Rewrites all 21 columns of the draft row whose id equals the draft's id, so any field left
   * unset on the object overwrites the stored value.
   */
  private final EntityDeletionOrUpdateAdapter<OfflineDraft> __updateAdapterOfOfflineDraft;

  /**
   * Rewrites all 8 columns of the attachment row whose id equals the attachment's id.
   */
  private final EntityDeletionOrUpdateAdapter<OfflineAttachment> __updateAdapterOfOfflineAttachment;

  /**
   * Shared statement that removes the drafts whose user_id differs from the given one. It is
   * acquired and released on each call so the prepared SQL can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOfflineDraftsExceptOfUserId;

  /**
   * Shared statement that removes drafts by create_time. Every row with that time goes, not only
   * the first.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOfflineDraft;

  /**
   * Shared statement that removes every attachment whose draft_create_time matches. This is the
   * only call here that clears a draft's attachments in bulk.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOfflineDraftsAttachments;

  /**
   * No SQL runs here. Each adapter only supplies its SQL through createQuery, and the statement is
   * compiled from that text when it is first acquired, so a syntax error in one of these strings
   * surfaces on first use, not at construction.
   */
  public OfflineDraftDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds a draft in the exact column order of the INSERT below. The bind positions 1 to 21 must
    // stay aligned with that column list, or values land in the wrong columns without any error.
    this.__insertionAdapterOfOfflineDraft = new EntityInsertionAdapter<OfflineDraft>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint violation throw, and the enclosing transaction then
        // rolls back. nullif(?, 0) turns a bound id of 0 into NULL. With an INTEGER PRIMARY KEY
        // column, SQLite then assigns the next rowid. For example, a new draft with id 0 might be
        // stored as row 12, and 12 is what insert returns, while a draft with id 5 is stored as id
        // 5.
        return "INSERT OR ABORT INTO `tb_offline_draft` (`id`,`user_id`,`create_time`,`draft_id`,`modify_time`,`type`,`draft_type`,`title`,`html_content`,`content`,`words_count`,`original_related_report_json`,`original_related_task_json`,`selected_relate_report_json`,`selected_relate_task_json`,`attribute_json`,`picture_infos_json`,`video_json`,`link`,`comment`,`other_attachments_json`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Nullable strings are bound with bindNull explicitly because SQLite's bindString rejects a
      // null value. Primitive fields such as times and counts are bound with bindLong directly,
      // since they cannot be null.
      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineDraft value) {
        // Position 1 feeds the nullif in the VALUES list, so the 0 check applies to this value
        // only.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getCreateTime());
        if (value.getDraftId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDraftId());
        }
        stmt.bindLong(5, value.getModifyTime());
        // type is the value the read queries filter on later: rows with 1 are returned by
        // getOfflineDraft and getOfflineDraftOrderByDesc, and rows with 0 by
        // getRecentEditingOfflineDraft.
        stmt.bindLong(6, value.getType());
        stmt.bindLong(7, value.getDraftType());
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getHtmlContent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHtmlContent());
        }
        if (value.getContent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContent());
        }
        // The int word count is widened to long for binding. SQLite stores all integers in the
        // same 64-bit storage class, so nothing is lost.
        stmt.bindLong(11, value.getWordsCount());
        if (value.getOriginalRelatedReportJson() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOriginalRelatedReportJson());
        }
        if (value.getOriginalRelatedTaskJson() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOriginalRelatedTaskJson());
        }
        if (value.getSelectedRelateReportJson() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSelectedRelateReportJson());
        }
        if (value.getSelectedRelateTaskJson() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSelectedRelateTaskJson());
        }
        if (value.getAttributeJson() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAttributeJson());
        }
        if (value.getPictureInfosJson() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPictureInfosJson());
        }
        if (value.getVideoJson() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVideoJson());
        }
        if (value.getLink() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLink());
        }
        if (value.getComment() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getComment());
        }
        if (value.getOtherAttachmentsJson() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOtherAttachmentsJson());
        }
      }
    };
    // Binds an attachment in the column order of its INSERT. draft_create_time is stored as given
    // and is not checked against any existing draft row, so an attachment can be saved before or
    // without its draft.
    this.__insertionAdapterOfOfflineAttachment = new EntityInsertionAdapter<OfflineAttachment>(__db) {
      @Override
      public String createQuery() {
        // Same scheme as for drafts: OR ABORT throws on a constraint violation, and nullif gives
        // an id of 0 to SQLite to assign. The object field getRemoteResourceJson feeds the column
        // remote_source_json, and getExtraAttributesJson feeds extra_attributes, so column and
        // property names differ here.
        return "INSERT OR ABORT INTO `tb_offline_draft_attachment` (`id`,`upload_time`,`draft_create_time`,`resource_type`,`local_path`,`remote_id`,`remote_source_json`,`extra_attributes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineAttachment value) {
        // Position 1 is the id that nullif checks. Positions 2 and 3 hold the upload time and the
        // create time of the owning draft, which the lookup methods query by.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUploadTime());
        stmt.bindLong(3, value.getDraftCreateTime());
        if (value.getResourceType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getResourceType());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocalPath());
        }
        if (value.getRemoteId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRemoteId());
        }
        if (value.getRemoteResourceJson() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemoteResourceJson());
        }
        if (value.getExtraAttributesJson() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExtraAttributesJson());
        }
      }
    };
    // Binds only the primary key. A draft that was never saved, with id 0, matches no row, so
    // handle returns 0 and nothing is removed.
    this.__deletionAdapterOfOfflineDraft = new EntityDeletionOrUpdateAdapter<OfflineDraft>(__db) {
      @Override
      public String createQuery() {
        // Matching on id removes at most one row, unlike deleteOfflineDraft, which matches on
        // create_time and can remove several.
        return "DELETE FROM `tb_offline_draft` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineDraft value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Binds only the attachment's id. Other attachments of the same draft remain untouched.
    this.__deletionAdapterOfOfflineAttachment = new EntityDeletionOrUpdateAdapter<OfflineAttachment>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_offline_draft_attachment` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineAttachment value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Binds 22 values: the 21 columns of the SET list followed by the id again for the WHERE
    // clause.
    this.__updateAdapterOfOfflineDraft = new EntityDeletionOrUpdateAdapter<OfflineDraft>(__db) {
      @Override
      public String createQuery() {
        // SET includes id = ?, bound to the same id that the WHERE clause uses, so an update never
        // moves a row to a new key. UPDATE OR ABORT throws if the new values break a constraint.
        // An update never inserts: a draft whose id is in no row changes nothing.
        return "UPDATE OR ABORT `tb_offline_draft` SET `id` = ?,`user_id` = ?,`create_time` = ?,`draft_id` = ?,`modify_time` = ?,`type` = ?,`draft_type` = ?,`title` = ?,`html_content` = ?,`content` = ?,`words_count` = ?,`original_related_report_json` = ?,`original_related_task_json` = ?,`selected_relate_report_json` = ?,`selected_relate_task_json` = ?,`attribute_json` = ?,`picture_infos_json` = ?,`video_json` = ?,`link` = ?,`comment` = ?,`other_attachments_json` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineDraft value) {
        // Positions 1 to 21 mirror the insert binding one to one, so a change to the draft's
        // columns must be made in both adapters and in the cursor reads below.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getCreateTime());
        if (value.getDraftId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDraftId());
        }
        stmt.bindLong(5, value.getModifyTime());
        stmt.bindLong(6, value.getType());
        stmt.bindLong(7, value.getDraftType());
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getHtmlContent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHtmlContent());
        }
        if (value.getContent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContent());
        }
        stmt.bindLong(11, value.getWordsCount());
        if (value.getOriginalRelatedReportJson() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOriginalRelatedReportJson());
        }
        if (value.getOriginalRelatedTaskJson() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOriginalRelatedTaskJson());
        }
        if (value.getSelectedRelateReportJson() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSelectedRelateReportJson());
        }
        if (value.getSelectedRelateTaskJson() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSelectedRelateTaskJson());
        }
        if (value.getAttributeJson() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAttributeJson());
        }
        if (value.getPictureInfosJson() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPictureInfosJson());
        }
        if (value.getVideoJson() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVideoJson());
        }
        if (value.getLink() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLink());
        }
        if (value.getComment() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getComment());
        }
        if (value.getOtherAttachmentsJson() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOtherAttachmentsJson());
        }
        // The trailing bind fills the WHERE placeholder. With id 7, both position 1 and position
        // 22 receive 7, and the row keeps id 7.
        stmt.bindLong(22, value.getId());
      }
    };
    // Binds 9 values for attachments: 8 SET columns, then the id again for WHERE.
    this.__updateAdapterOfOfflineAttachment = new EntityDeletionOrUpdateAdapter<OfflineAttachment>(__db) {
      @Override
      public String createQuery() {
        // As with drafts, the id is set to itself, and a missing id makes the update a no-op that
        // returns 0.
        return "UPDATE OR ABORT `tb_offline_draft_attachment` SET `id` = ?,`upload_time` = ?,`draft_create_time` = ?,`resource_type` = ?,`local_path` = ?,`remote_id` = ?,`remote_source_json` = ?,`extra_attributes` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineAttachment value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUploadTime());
        stmt.bindLong(3, value.getDraftCreateTime());
        if (value.getResourceType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getResourceType());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocalPath());
        }
        if (value.getRemoteId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRemoteId());
        }
        if (value.getRemoteResourceJson() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemoteResourceJson());
        }
        if (value.getExtraAttributesJson() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExtraAttributesJson());
        }
        // Position 9 is the WHERE id. It must equal position 1 for the row to keep its key.
        stmt.bindLong(9, value.getId());
      }
    };
    // Bound per call with one user id. The count of removed rows comes from executeUpdateDelete.
    this.__preparedStmtOfDeleteOfflineDraftsExceptOfUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQL's != yields NULL, not true, when either side is NULL. For rows with user_id "u1",
        // "u2" and NULL and an argument "u1", only the "u2" row is deleted and 1 is returned. A
        // NULL argument deletes nothing, and rows whose user_id is NULL always survive.
        final String _query = "delete from tb_offline_draft where user_id != (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOfflineDraft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // create_time acts as a draft key here. Two drafts saved with the same create_time are
        // deleted together.
        final String _query = "delete from tb_offline_draft where create_time = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOfflineDraftsAttachments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only attachment rows. The draft row with that create_time is left in place, and
        // deleteOfflineDraft must be called separately for it.
        final String _query = "delete from tb_offline_draft_attachment where draft_create_time = (?)";
        return _query;
      }
    };
  }

  /**
   * Returns the rowid of the new row, which is the assigned key when the id went in as 0. On a
   * constraint failure the exception propagates, the success flag is never set, and the insert is
   * rolled back.
   */
  @Override
  public long insert(final OfflineDraft draft) {
    // Room throws here if the call is made from inside a suspending transaction, where a blocking
    // call on this thread would not join that transaction.
    __db.assertNotSuspendingTransaction();
    // If the caller already holds a transaction, this one nests inside it, and the row only
    // becomes permanent when the outermost transaction commits.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfOfflineDraft.insertAndReturnId(draft);
      __db.setTransactionSuccessful();
      // The return value is computed before finally runs. endTransaction then commits because
      // setTransactionSuccessful was reached.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores one attachment and returns its rowid. It follows the same transaction pattern as
   * insert, and its own commit does not depend on any draft write.
   */
  @Override
  public long addOfflineAttachment(final OfflineAttachment attachment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfOfflineAttachment.insertAndReturnId(attachment);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed, 1 or 0. _total starts at 0 and takes handle's count, so a
   * draft with no stored row yields 0 without error.
   */
  @Override
  public int delete(final OfflineDraft draft) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the id into the shared DELETE and runs it. A throw here skips
      // setTransactionSuccessful, and the finally block rolls back.
      _total +=__deletionAdapterOfOfflineDraft.handle(draft);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes one attachment by id and returns 1 or 0. The draft and its other attachments are not
   * touched.
   */
  @Override
  public int deleteOfflineAttachment(final OfflineAttachment attachment) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfOfflineAttachment.handle(attachment);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows changed: 1 when the id exists, 0 when it does not. A caller that gets 0
   * must call insert itself to save the draft.
   */
  @Override
  public int update(final OfflineDraft draft) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle runs the UPDATE with all 22 bindings. A constraint failure throws and leaves the
      // row as it was.
      _total +=__updateAdapterOfOfflineDraft.handle(draft);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes every column of the attachment whose id matches, and returns 1 or 0 in the same way as
   * update.
   */
  @Override
  public int updateAttachment(final OfflineAttachment attachment) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfOfflineAttachment.handle(attachment);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of drafts removed. The argument is bound before the transaction starts, and
   * a null argument is bound as NULL, which by the != rule matches no row.
   */
  @Override
  public int deleteOfflineDraftsExceptOfUserId(final String userId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement when it is free, or a new one if it is in
    // use, so two threads calling at once do not share bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOfflineDraftsExceptOfUserId.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the rows the DELETE removed, which becomes the method's
      // result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // release comes after endTransaction so the statement returns to the cache only once the
      // transaction is closed. A missed release would leave the cached statement marked busy, and
      // every later call would compile a new one.
      __preparedStmtOfDeleteOfflineDraftsExceptOfUserId.release(_stmt);
    }
  }

  /**
   * Deletes every draft whose create_time equals the argument and returns how many went.
   * Attachments that point at that time stay until deleteOfflineDraftsAttachments is called.
   */
  @Override
  public int deleteOfflineDraft(final long createTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOfflineDraft.acquire();
    int _argIndex = 1;
    // A long is bound without a null check. Any value, including 0, is compared literally, so 0
    // removes only drafts stored with create_time 0.
    _stmt.bindLong(_argIndex, createTime);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOfflineDraft.release(_stmt);
    }
  }

  /**
   * Returns how many attachment rows were deleted. 0 means the draft had none, and it is not an
   * error.
   */
  @Override
  public int deleteOfflineDraftsAttachments(final long draftCreateTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOfflineDraftsAttachments.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, draftCreateTime);
    __db.beginTransaction();
    try {
      // Runs the bound DELETE inside the transaction. A failure rolls back every row this call
      // touched, not just some of them.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOfflineDraftsAttachments.release(_stmt);
    }
  }

  /**
   * Reads drafts with type 1 in whatever order SQLite returns them, since the query has no ORDER
   * BY. An empty table gives an empty list, never null.
   */
  @Override
  public List<OfflineDraft> getOfflineDraft() {
    final String _sql = "select * from tb_offline_draft where type = 1";
    // The pooled query object is taken for 0 arguments, matching the query's lack of placeholders.
    // It must be released so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied first, and no cancellation signal is passed,
    // so the query cannot be cancelled once it starts.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once by column name before the loop. A renamed or missing column
      // throws here instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_id");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDraftType = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "html_content");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfWordsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "words_count");
      final int _cursorIndexOfOriginalRelatedReportJson = CursorUtil.getColumnIndexOrThrow(_cursor, "original_related_report_json");
      final int _cursorIndexOfOriginalRelatedTaskJson = CursorUtil.getColumnIndexOrThrow(_cursor, "original_related_task_json");
      final int _cursorIndexOfSelectedRelateReportJson = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_relate_report_json");
      final int _cursorIndexOfSelectedRelateTaskJson = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_relate_task_json");
      final int _cursorIndexOfAttributeJson = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_json");
      final int _cursorIndexOfPictureInfosJson = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_infos_json");
      final int _cursorIndexOfVideoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "video_json");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfOtherAttachmentsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "other_attachments_json");
      // getCount sizes the list to the row count up front, so adding every row never grows the
      // backing array.
      final List<OfflineDraft> _result = new ArrayList<OfflineDraft>(_cursor.getCount());
      // moveToNext starts before the first row, so this loop visits every row exactly once and
      // skips the body when there are none.
      while (_cursor.moveToNext()) {
        final OfflineDraft _item;
        _item = new OfflineDraft();
        // Android's cursor returns 0 from getLong and getInt for a NULL column, while getString
        // returns null. A NULL time or count therefore reads back as 0, not as a missing value.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _item.setDraftId(_cursor.getString(_cursorIndexOfDraftId));
        _item.setModifyTime(_cursor.getLong(_cursorIndexOfModifyTime));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setDraftType(_cursor.getInt(_cursorIndexOfDraftType));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setHtmlContent(_cursor.getString(_cursorIndexOfHtmlContent));
        _item.setContent(_cursor.getString(_cursorIndexOfContent));
        _item.setWordsCount(_cursor.getInt(_cursorIndexOfWordsCount));
        _item.setOriginalRelatedReportJson(_cursor.getString(_cursorIndexOfOriginalRelatedReportJson));
        _item.setOriginalRelatedTaskJson(_cursor.getString(_cursorIndexOfOriginalRelatedTaskJson));
        _item.setSelectedRelateReportJson(_cursor.getString(_cursorIndexOfSelectedRelateReportJson));
        _item.setSelectedRelateTaskJson(_cursor.getString(_cursorIndexOfSelectedRelateTaskJson));
        _item.setAttributeJson(_cursor.getString(_cursorIndexOfAttributeJson));
        _item.setPictureInfosJson(_cursor.getString(_cursorIndexOfPictureInfosJson));
        _item.setVideoJson(_cursor.getString(_cursorIndexOfVideoJson));
        _item.setLink(_cursor.getString(_cursorIndexOfLink));
        _item.setComment(_cursor.getString(_cursorIndexOfComment));
        _item.setOtherAttachmentsJson(_cursor.getString(_cursorIndexOfOtherAttachmentsJson));
        _result.add(_item);
      }
      // The list is built from cursor data only. Later changes to the table do not change it.
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and both steps run even when
      // a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like getOfflineDraft, but sorted newest create_time first. Drafts that share a create_time
   * come back in an order SQLite does not fix.
   */
  @Override
  public List<OfflineDraft> getOfflineDraftOrderByDesc() {
    // Only the ORDER BY clause differs from getOfflineDraft. The type = 1 filter is the same, so
    // drafts with type 0 never appear here.
    final String _sql = "select * from tb_offline_draft where type = 1 order by create_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_id");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDraftType = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "html_content");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfWordsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "words_count");
      final int _cursorIndexOfOriginalRelatedReportJson = CursorUtil.getColumnIndexOrThrow(_cursor, "original_related_report_json");
      final int _cursorIndexOfOriginalRelatedTaskJson = CursorUtil.getColumnIndexOrThrow(_cursor, "original_related_task_json");
      final int _cursorIndexOfSelectedRelateReportJson = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_relate_report_json");
      final int _cursorIndexOfSelectedRelateTaskJson = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_relate_task_json");
      final int _cursorIndexOfAttributeJson = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_json");
      final int _cursorIndexOfPictureInfosJson = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_infos_json");
      final int _cursorIndexOfVideoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "video_json");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfOtherAttachmentsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "other_attachments_json");
      // The rows arrive already sorted, so the list keeps SQLite's order and needs no further
      // sorting in Java.
      final List<OfflineDraft> _result = new ArrayList<OfflineDraft>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfflineDraft _item;
        _item = new OfflineDraft();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _item.setDraftId(_cursor.getString(_cursorIndexOfDraftId));
        _item.setModifyTime(_cursor.getLong(_cursorIndexOfModifyTime));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setDraftType(_cursor.getInt(_cursorIndexOfDraftType));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setHtmlContent(_cursor.getString(_cursorIndexOfHtmlContent));
        _item.setContent(_cursor.getString(_cursorIndexOfContent));
        _item.setWordsCount(_cursor.getInt(_cursorIndexOfWordsCount));
        _item.setOriginalRelatedReportJson(_cursor.getString(_cursorIndexOfOriginalRelatedReportJson));
        _item.setOriginalRelatedTaskJson(_cursor.getString(_cursorIndexOfOriginalRelatedTaskJson));
        _item.setSelectedRelateReportJson(_cursor.getString(_cursorIndexOfSelectedRelateReportJson));
        _item.setSelectedRelateTaskJson(_cursor.getString(_cursorIndexOfSelectedRelateTaskJson));
        _item.setAttributeJson(_cursor.getString(_cursorIndexOfAttributeJson));
        _item.setPictureInfosJson(_cursor.getString(_cursorIndexOfPictureInfosJson));
        _item.setVideoJson(_cursor.getString(_cursorIndexOfVideoJson));
        _item.setLink(_cursor.getString(_cursorIndexOfLink));
        _item.setComment(_cursor.getString(_cursorIndexOfComment));
        _item.setOtherAttachmentsJson(_cursor.getString(_cursorIndexOfOtherAttachmentsJson));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the drafts whose type is 0, the complement of the two type-1 queries. Rows with any
   * other type value are returned by neither.
   */
  @Override
  public List<OfflineDraft> getRecentEditingOfflineDraft() {
    // No ORDER BY is given, so callers that need a specific order must sort the list themselves.
    final String _sql = "select * from tb_offline_draft where type = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_id");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDraftType = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "html_content");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfWordsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "words_count");
      final int _cursorIndexOfOriginalRelatedReportJson = CursorUtil.getColumnIndexOrThrow(_cursor, "original_related_report_json");
      final int _cursorIndexOfOriginalRelatedTaskJson = CursorUtil.getColumnIndexOrThrow(_cursor, "original_related_task_json");
      final int _cursorIndexOfSelectedRelateReportJson = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_relate_report_json");
      final int _cursorIndexOfSelectedRelateTaskJson = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_relate_task_json");
      final int _cursorIndexOfAttributeJson = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_json");
      final int _cursorIndexOfPictureInfosJson = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_infos_json");
      final int _cursorIndexOfVideoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "video_json");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfOtherAttachmentsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "other_attachments_json");
      final List<OfflineDraft> _result = new ArrayList<OfflineDraft>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfflineDraft _item;
        _item = new OfflineDraft();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _item.setDraftId(_cursor.getString(_cursorIndexOfDraftId));
        _item.setModifyTime(_cursor.getLong(_cursorIndexOfModifyTime));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setDraftType(_cursor.getInt(_cursorIndexOfDraftType));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setHtmlContent(_cursor.getString(_cursorIndexOfHtmlContent));
        _item.setContent(_cursor.getString(_cursorIndexOfContent));
        _item.setWordsCount(_cursor.getInt(_cursorIndexOfWordsCount));
        _item.setOriginalRelatedReportJson(_cursor.getString(_cursorIndexOfOriginalRelatedReportJson));
        _item.setOriginalRelatedTaskJson(_cursor.getString(_cursorIndexOfOriginalRelatedTaskJson));
        _item.setSelectedRelateReportJson(_cursor.getString(_cursorIndexOfSelectedRelateReportJson));
        _item.setSelectedRelateTaskJson(_cursor.getString(_cursorIndexOfSelectedRelateTaskJson));
        _item.setAttributeJson(_cursor.getString(_cursorIndexOfAttributeJson));
        _item.setPictureInfosJson(_cursor.getString(_cursorIndexOfPictureInfosJson));
        _item.setVideoJson(_cursor.getString(_cursorIndexOfVideoJson));
        _item.setLink(_cursor.getString(_cursorIndexOfLink));
        _item.setComment(_cursor.getString(_cursorIndexOfComment));
        _item.setOtherAttachmentsJson(_cursor.getString(_cursorIndexOfOtherAttachmentsJson));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the draft with the given create_time, or null when there is none. If several rows
   * share that time, only the first one SQLite returns is mapped, and the rest are ignored.
   */
  @Override
  public OfflineDraft getOfflineDraftByCreateTime(final long createTime) {
    final String _sql = "select * from tb_offline_draft where create_time = (?)";
    // One placeholder is declared, matching the single bindLong below. A count that differs from
    // the placeholders would break binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, createTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_id");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDraftType = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "html_content");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfWordsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "words_count");
      final int _cursorIndexOfOriginalRelatedReportJson = CursorUtil.getColumnIndexOrThrow(_cursor, "original_related_report_json");
      final int _cursorIndexOfOriginalRelatedTaskJson = CursorUtil.getColumnIndexOrThrow(_cursor, "original_related_task_json");
      final int _cursorIndexOfSelectedRelateReportJson = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_relate_report_json");
      final int _cursorIndexOfSelectedRelateTaskJson = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_relate_task_json");
      final int _cursorIndexOfAttributeJson = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_json");
      final int _cursorIndexOfPictureInfosJson = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_infos_json");
      final int _cursorIndexOfVideoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "video_json");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfOtherAttachmentsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "other_attachments_json");
      final OfflineDraft _result;
      // moveToFirst is false on an empty result, which leads to the null branch. It does not
      // throw.
      if(_cursor.moveToFirst()) {
        _result = new OfflineDraft();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.setDraftId(_cursor.getString(_cursorIndexOfDraftId));
        _result.setModifyTime(_cursor.getLong(_cursorIndexOfModifyTime));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setDraftType(_cursor.getInt(_cursorIndexOfDraftType));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setHtmlContent(_cursor.getString(_cursorIndexOfHtmlContent));
        _result.setContent(_cursor.getString(_cursorIndexOfContent));
        _result.setWordsCount(_cursor.getInt(_cursorIndexOfWordsCount));
        _result.setOriginalRelatedReportJson(_cursor.getString(_cursorIndexOfOriginalRelatedReportJson));
        _result.setOriginalRelatedTaskJson(_cursor.getString(_cursorIndexOfOriginalRelatedTaskJson));
        _result.setSelectedRelateReportJson(_cursor.getString(_cursorIndexOfSelectedRelateReportJson));
        _result.setSelectedRelateTaskJson(_cursor.getString(_cursorIndexOfSelectedRelateTaskJson));
        _result.setAttributeJson(_cursor.getString(_cursorIndexOfAttributeJson));
        _result.setPictureInfosJson(_cursor.getString(_cursorIndexOfPictureInfosJson));
        _result.setVideoJson(_cursor.getString(_cursorIndexOfVideoJson));
        _result.setLink(_cursor.getString(_cursorIndexOfLink));
        _result.setComment(_cursor.getString(_cursorIndexOfComment));
        _result.setOtherAttachmentsJson(_cursor.getString(_cursorIndexOfOtherAttachmentsJson));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a single draft by primary key and returns null when no row has that id. An id of 0
   * never matches a row that was inserted through nullif.
   */
  @Override
  public OfflineDraft getOfflineDraftById(final long id) {
    final String _sql = "select * from tb_offline_draft where id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a long. Because the id column is the key, this returns at most one row,
    // unlike the create_time lookup.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_id");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDraftType = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "html_content");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfWordsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "words_count");
      final int _cursorIndexOfOriginalRelatedReportJson = CursorUtil.getColumnIndexOrThrow(_cursor, "original_related_report_json");
      final int _cursorIndexOfOriginalRelatedTaskJson = CursorUtil.getColumnIndexOrThrow(_cursor, "original_related_task_json");
      final int _cursorIndexOfSelectedRelateReportJson = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_relate_report_json");
      final int _cursorIndexOfSelectedRelateTaskJson = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_relate_task_json");
      final int _cursorIndexOfAttributeJson = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_json");
      final int _cursorIndexOfPictureInfosJson = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_infos_json");
      final int _cursorIndexOfVideoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "video_json");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfOtherAttachmentsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "other_attachments_json");
      final OfflineDraft _result;
      // Only the first row is mapped, but this query can return at most one row anyway.
      if(_cursor.moveToFirst()) {
        _result = new OfflineDraft();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.setDraftId(_cursor.getString(_cursorIndexOfDraftId));
        _result.setModifyTime(_cursor.getLong(_cursorIndexOfModifyTime));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setDraftType(_cursor.getInt(_cursorIndexOfDraftType));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setHtmlContent(_cursor.getString(_cursorIndexOfHtmlContent));
        _result.setContent(_cursor.getString(_cursorIndexOfContent));
        _result.setWordsCount(_cursor.getInt(_cursorIndexOfWordsCount));
        _result.setOriginalRelatedReportJson(_cursor.getString(_cursorIndexOfOriginalRelatedReportJson));
        _result.setOriginalRelatedTaskJson(_cursor.getString(_cursorIndexOfOriginalRelatedTaskJson));
        _result.setSelectedRelateReportJson(_cursor.getString(_cursorIndexOfSelectedRelateReportJson));
        _result.setSelectedRelateTaskJson(_cursor.getString(_cursorIndexOfSelectedRelateTaskJson));
        _result.setAttributeJson(_cursor.getString(_cursorIndexOfAttributeJson));
        _result.setPictureInfosJson(_cursor.getString(_cursorIndexOfPictureInfosJson));
        _result.setVideoJson(_cursor.getString(_cursorIndexOfVideoJson));
        _result.setLink(_cursor.getString(_cursorIndexOfLink));
        _result.setComment(_cursor.getString(_cursorIndexOfComment));
        _result.setOtherAttachmentsJson(_cursor.getString(_cursorIndexOfOtherAttachmentsJson));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every attachment of every draft, unordered and unfiltered. Grouping them by draft
   * means comparing draftCreateTime with each draft's createTime.
   */
  @Override
  public List<OfflineAttachment> getAllOfflineDraftsAttachments() {
    final String _sql = "select * from tb_offline_draft_attachment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The same direct, non-cancellable read as in the draft queries. The whole attachment table is
    // loaded into memory in one list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_time");
      final int _cursorIndexOfDraftCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_create_time");
      final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_type");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
      final int _cursorIndexOfRemoteResourceJson = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_source_json");
      final int _cursorIndexOfExtraAttributesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_attributes");
      final List<OfflineAttachment> _result = new ArrayList<OfflineAttachment>(_cursor.getCount());
      // Each row becomes its own OfflineAttachment. NULL text columns stay null, and NULL times
      // read back as 0.
      while (_cursor.moveToNext()) {
        final OfflineAttachment _item;
        _item = new OfflineAttachment();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setDraftCreateTime(_cursor.getLong(_cursorIndexOfDraftCreateTime));
        _item.setResourceType(_cursor.getString(_cursorIndexOfResourceType));
        _item.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
        _item.setRemoteId(_cursor.getString(_cursorIndexOfRemoteId));
        _item.setRemoteResourceJson(_cursor.getString(_cursorIndexOfRemoteResourceJson));
        _item.setExtraAttributesJson(_cursor.getString(_cursorIndexOfExtraAttributesJson));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the attachments whose draft_create_time matches, which are the ones
   * deleteOfflineDraftsAttachments would remove for the same value. No match gives an empty list.
   */
  @Override
  public List<OfflineAttachment> getOfflineDraftsAttachments(final long draftCreateTime) {
    final String _sql = "select * from tb_offline_draft_attachment where draft_create_time = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The time is bound literally. An attachment saved with another draft's create_time shows up
    // under that draft instead.
    _statement.bindLong(_argIndex, draftCreateTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_time");
      final int _cursorIndexOfDraftCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_create_time");
      final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_type");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
      final int _cursorIndexOfRemoteResourceJson = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_source_json");
      final int _cursorIndexOfExtraAttributesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_attributes");
      final List<OfflineAttachment> _result = new ArrayList<OfflineAttachment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfflineAttachment _item;
        _item = new OfflineAttachment();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setDraftCreateTime(_cursor.getLong(_cursorIndexOfDraftCreateTime));
        _item.setResourceType(_cursor.getString(_cursorIndexOfResourceType));
        _item.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
        _item.setRemoteId(_cursor.getString(_cursorIndexOfRemoteId));
        _item.setRemoteResourceJson(_cursor.getString(_cursorIndexOfRemoteResourceJson));
        _item.setExtraAttributesJson(_cursor.getString(_cursorIndexOfExtraAttributesJson));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds one attachment by owning draft time and local path, returning the first match or null. A
   * null path is bound as NULL, and local_path = NULL is never true, so a null path always yields
   * null.
   */
  @Override
  public OfflineAttachment getOfflineDraftsAttachment(final long draftCreateTime,
      final String localPath) {
    final String _sql = "select * from tb_offline_draft_attachment where draft_create_time = (?) and local_path = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, draftCreateTime);
    // The argument index moves to 2 for the second placeholder. Order matters: draft_create_time
    // is bound to 1 and local_path to 2.
    _argIndex = 2;
    if (localPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localPath);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_time");
      final int _cursorIndexOfDraftCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_create_time");
      final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_type");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
      final int _cursorIndexOfRemoteResourceJson = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_source_json");
      final int _cursorIndexOfExtraAttributesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_attributes");
      final OfflineAttachment _result;
      // When two attachments of the same draft share a path, only the first row SQLite returns is
      // mapped.
      if(_cursor.moveToFirst()) {
        _result = new OfflineAttachment();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setDraftCreateTime(_cursor.getLong(_cursorIndexOfDraftCreateTime));
        _result.setResourceType(_cursor.getString(_cursorIndexOfResourceType));
        _result.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
        _result.setRemoteId(_cursor.getString(_cursorIndexOfRemoteId));
        _result.setRemoteResourceJson(_cursor.getString(_cursorIndexOfRemoteResourceJson));
        _result.setExtraAttributesJson(_cursor.getString(_cursorIndexOfExtraAttributesJson));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one attachment by upload_time alone and returns the first match or null. Attachments
   * that share an upload time cannot be told apart by this call.
   */
  @Override
  public OfflineAttachment getOfflineDraftsAttachment(final long uploadTime) {
    final String _sql = "select * from tb_offline_draft_attachment where upload_time = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only upload_time is bound, so matching rows from different drafts are all candidates, and
    // the first one returned wins.
    _statement.bindLong(_argIndex, uploadTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_time");
      final int _cursorIndexOfDraftCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_create_time");
      final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_type");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
      final int _cursorIndexOfRemoteResourceJson = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_source_json");
      final int _cursorIndexOfExtraAttributesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_attributes");
      final OfflineAttachment _result;
      // An empty result gives null, as in the other single-row lookups. Callers must check for
      // null before using the attachment.
      if(_cursor.moveToFirst()) {
        _result = new OfflineAttachment();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setDraftCreateTime(_cursor.getLong(_cursorIndexOfDraftCreateTime));
        _result.setResourceType(_cursor.getString(_cursorIndexOfResourceType));
        _result.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
        _result.setRemoteId(_cursor.getString(_cursorIndexOfRemoteId));
        _result.setRemoteResourceJson(_cursor.getString(_cursorIndexOfRemoteResourceJson));
        _result.setExtraAttributesJson(_cursor.getString(_cursorIndexOfExtraAttributesJson));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
