/*
 * Declares the storage operations for offline drafts and their attachments. Drafts can be
 * inserted, updated and deleted as objects, or looked up by id or by createTime. Attachments are
 * queried by the owning draft's createTime, by id or by local path, the values OfflineAttachment
 * uses to link and compare itself.
 */
package com.calbedor.mediacloud.edit.compose.offline;

import java.util.List;

public interface OfflineDraftDao {

    long insert(OfflineDraft draft);

    int delete(OfflineDraft draft);

    int update(OfflineDraft draft);

    List<OfflineDraft> getOfflineDraftOrderByDesc();

    OfflineDraft getOfflineDraftById(long id);

    int deleteOfflineDraft(long id);

    OfflineDraft getOfflineDraftByCreateTime(long createTime);

    long addOfflineAttachment(OfflineDraft.OfflineAttachment offlineAttachment);

    int updateAttachment(OfflineDraft.OfflineAttachment offlineAttachment);

    int deleteOfflineAttachment(OfflineDraft.OfflineAttachment offlineAttachment);

    /**
     * Takes both the draft createTime and the local path, because one path can be attached to
     * several drafts.
     */
    OfflineDraft.OfflineAttachment getOfflineDraftsAttachment(long draftCreateTime, String localPath);

    OfflineDraft.OfflineAttachment getOfflineDraftsAttachment(long id);

    List<OfflineDraft.OfflineAttachment> getOfflineDraftsAttachments(long draftCreateTime);

    List<OfflineDraft.OfflineAttachment> getAllOfflineDraftsAttachments();

    List<OfflineDraft> getOfflineDraft();

    List<OfflineDraft> getRecentEditingOfflineDraft();

    int deleteOfflineDraftsAttachments(long draftCreateTime);

    int deleteOfflineDraftsExceptOfUserId(String userId);
}
