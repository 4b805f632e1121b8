/*
 * Holds one locally saved draft as plain fields plus a JSON string for each linked object (video,
 * pictures, other attachments, attribute, and the related reports and tasks). Each JSON setter
 * parses into the matching object field, and each object setter serializes back into the JSON
 * field, so the two forms stay paired. getDraft and getDraftDetail turn this state into the Draft
 * and EditDetail entities, and draftType picks the document-type label and which media lists are
 * filled. The nested OfflineAttachment links a local file to a draft through the draft's
 * createTime and, for JPEG files, reads EXIF metadata when it is created. Drafts compare by a
 * positive createTime, and attachments compare by localPath.
 */
package com.calbedor.mediacloud.edit.compose.offline;

import android.media.ExifInterface;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.database.MobileEditDatabase;
import com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute;
import com.calbedor.mediacloud.edit.compose.choose_recommend_channel.RecommendChannelEntity;
import com.calbedor.mediacloud.edit.compose.entity.DraftBgAttachment;
import com.calbedor.mediacloud.edit.compose.entity.PictureInfo;
import com.calbedor.mediacloud.edit.entity.DraftImg;
import com.calbedor.mediacloud.edit.entity.DraftVid;
import com.calbedor.mediacloud.edit.entity.EditDetail;
import com.calbedor.mediacloud.edit.entity.EditDetailPic;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;
import com.calbedor.mediacloud.filepicker.FileEntity;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.plan.report.entity.Report;
import com.calbedor.mediacloud.plan.task.entity.TaskList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*
* 离线草稿，createTime 字段值为草稿的唯一标识。
* 各关联对象同时以 JSON 字符串形式保存。
* */
public class OfflineDraft {
    /** type 0：正在编辑的自动保存；1：待上传的本地稿件（列表中显示）；TYPE_DRAFT：已保存到服务器（列表改显示服务器稿件）。 */
    public static final int TYPE_DRAFT = 2;
    /**
     * Kept apart from createTime: equals() ignores it, and attachments link to a draft by
     * createTime, not by this value.
     */
    private long id;
    private int type;
    /**
     * Read as epoch milliseconds: getDraft wraps it in a Date and formats it as yyyy-MM-dd
     * HH:mm:ss for OPERTIME.
     */
    private long modifyTime;
    private String title;
    /**
     * getDraftDetail copies htmlContent and content separately to HTMLCONTENT and CONTENT; nothing
     * here derives one from the other.
     */
    private String htmlContent;
    private String content;
    // 稿件类型：1-新闻，2-图集，4-链接，7-视频，8-直播
    private int draftType;
    // 稿件 id
    private String draftId;
    // 视频稿件
    private String videoJson;
    /**
     * Parsed partner of videoJson. getDraft, and getDraftDetail for type 7, wrap it in a
     * one-element list, or use an empty list when it is null.
     */
    private DraftVid video;
    // 稿件图片
    private String pictureInfosJson;
    /**
     * getDraft reads only each picture's thumb from this list; getDraftDetail converts every entry
     * to an EditDetailPic, but only for draft type 2.
     */
    private List<PictureInfo> pictureInfos;
    // 其它附件
    private String otherAttachmentsJson;
    /**
     * getDraftDetail passes this list to BGAPPENDIX as it is, so a null here reaches the detail as
     * null.
     */
    private List<DraftBgAttachment> otherAttachments;
    private String attributeJson;
    /**
     * Must be non-null, with a non-null draft source, before getDraftDetail is called, because
     * that method dereferences both without checks.
     */
    private DraftAttribute attribute;
    /*关联报题与关联任务*/
    private String originalRelatedReportJson;
    /**
     * The original and selected report pairs, and the task pairs below, are stored independently;
     * nothing in this class compares or reconciles them.
     */
    private Report originalRelatedReport;
    private String selectedRelateReportJson;
    private Report selectedRelateReport;
    private String originalRelatedTaskJson;
    private TaskList originalRelatedTask;
    private String selectedRelateTaskJson;
    private TaskList selectedRelateTask;
    /**
     * Stored and returned unchanged; neither getDraft nor getDraftDetail copies it into its
     * result.
     */
    private String link;
    // 编辑备注
    private String comment;
    private String userId;
    // 字数
    private int wordsCount;

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Not computed in this class; the caller supplies the count, and getDraftDetail reports it as
     * a string in DOCWORDSCOUNT.
     */
    public void setWordsCount(int wordsCount) {
        this.wordsCount = wordsCount;
    }

    public int getWordsCount() {
        return wordsCount;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public String getTitle() {
        return title;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public String getContent() {
        return content;
    }

    public int getDraftType() {
        return draftType;
    }

    public void setDraftType(int draftType) {
        this.draftType = draftType;
    }

    public void setDraftId(String draftId) {
        this.draftId = draftId;
    }

    public String getDraftId() {
        return draftId;
    }

    public String getVideoJson() {
        return videoJson;
    }

    public void setVideoJson(String videoJson) {
        this.videoJson = videoJson;
        try {
            // If parsing throws, only the stack trace is printed, so video keeps its previous
            // value while videoJson already holds the new string.
            video = GsonUtils.fromJson(videoJson, DraftVid.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DraftVid getVideo() {
        return video;
    }

    public void setVideo(DraftVid video) {
        this.video = video;
        // Serializes at once, so the stored JSON matches this object only as of this call. Later
        // edits made directly on the returned DraftVid are not written into videoJson until
        // setVideo is called again.
        videoJson = GsonUtils.toJson(video);
    }

    public String getPictureInfosJson() {
        return pictureInfosJson;
    }

    public void setPictureInfosJson(String pictureInfosJson) {
        this.pictureInfosJson = pictureInfosJson;
        try {
            // The anonymous TypeToken subclass keeps the generic List<PictureInfo> type, which a
            // plain class literal would lose to erasure. This way Gson builds PictureInfo elements
            // instead of generic maps.
            pictureInfos = GsonUtils.fromJson(pictureInfosJson, new TypeToken<List<PictureInfo>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<PictureInfo> getPictureInfos() {
        return pictureInfos;
    }

    public void setPictureInfos(List<PictureInfo> pictureInfos) {
        this.pictureInfos = pictureInfos;
        // Same pairing rule as setVideo: changing the list afterwards leaves pictureInfosJson
        // stale until this setter runs again.
        this.pictureInfosJson = GsonUtils.toJson(pictureInfos);
    }

    public String getOtherAttachmentsJson() {
        return otherAttachmentsJson;
    }

    public void setOtherAttachmentsJson(String otherAttachmentsJson) {
        this.otherAttachmentsJson = otherAttachmentsJson;
        try {
            // As with pictures, a parse failure is only printed, and the previously held list
            // stays in place.
            otherAttachments = GsonUtils.fromJson(otherAttachmentsJson, new TypeToken<List<DraftBgAttachment>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<DraftBgAttachment> getOtherAttachments() {
        return otherAttachments;
    }

    public void setOtherAttachments(List<DraftBgAttachment> otherAttachments) {
        this.otherAttachments = otherAttachments;
        this.otherAttachmentsJson = GsonUtils.toJson(otherAttachments);
    }

    public String getAttributeJson() {
        return attributeJson;
    }

    public void setAttributeJson(String attributeJson) {
        this.attributeJson = attributeJson;
        try {
            // A failed parse keeps the old attribute. getDraftDetail would then read that stale
            // object rather than this JSON.
            attribute = GsonUtils.fromJson(attributeJson, DraftAttribute.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public DraftAttribute getAttribute() {
        return attribute;
    }

    public void setAttribute(DraftAttribute attribute) {
        this.attribute = attribute;
        attributeJson = GsonUtils.toJson(attribute);
    }

    public String getOriginalRelatedReportJson() {
        return originalRelatedReportJson;
    }

    public void setOriginalRelatedReportJson(String originalRelatedReportJson) {
        this.originalRelatedReportJson = originalRelatedReportJson;
        try {
            // Parsed with GsonUtils, like the video and picture setters. The task setters below
            // use a fresh Gson instance for parsing.
            originalRelatedReport = GsonUtils.fromJson(originalRelatedReportJson, Report.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Report getOriginalRelatedReport() {
        return originalRelatedReport;
    }

    public void setOriginalRelatedReport(Report originalRelatedReport) {
        this.originalRelatedReport = originalRelatedReport;
        originalRelatedReportJson = GsonUtils.toJson(originalRelatedReport);
    }

    public String getSelectedRelateReportJson() {
        return selectedRelateReportJson;
    }

    public void setSelectedRelateReportJson(String selectedRelateReportJson) {
        this.selectedRelateReportJson = selectedRelateReportJson;
        try {
            selectedRelateReport = GsonUtils.fromJson(selectedRelateReportJson, Report.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The object accessors are spelled "Related", while the field and the JSON accessors are
     * spelled "Relate". Both names refer to the same pair of fields.
     */
    public Report getSelectedRelatedReport() {
        return selectedRelateReport;
    }

    public void setSelectedRelatedReport(Report selectedRelateReport) {
        this.selectedRelateReport = selectedRelateReport;
        selectedRelateReportJson = GsonUtils.toJson(selectedRelateReport);
    }

    public String getOriginalRelatedTaskJson() {
        return originalRelatedTaskJson;
    }

    public void setOriginalRelatedTaskJson(String originalRelatedTaskJson) {
        this.originalRelatedTaskJson = originalRelatedTaskJson;
        try {
            // Parses with a new default Gson, whereas setOriginalRelatedTask serializes with
            // GsonUtils, so the round trip depends on both producing compatible JSON for TaskList.
            originalRelatedTask = new Gson().fromJson(originalRelatedTaskJson, TaskList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TaskList getOriginalRelatedTask() {
        return originalRelatedTask;
    }

    public void setOriginalRelatedTask(TaskList originalRelatedTask) {
        this.originalRelatedTask = originalRelatedTask;
        originalRelatedTaskJson = GsonUtils.toJson(originalRelatedTask);
    }

    public String getSelectedRelateTaskJson() {
        return selectedRelateTaskJson;
    }

    public void setSelectedRelateTaskJson(String selectedRelateTaskJson) {
        this.selectedRelateTaskJson = selectedRelateTaskJson;
        try {
            selectedRelateTask = new Gson().fromJson(selectedRelateTaskJson, TaskList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TaskList getSelectedRelatedTask() {
        return selectedRelateTask;
    }

    public void setSelectedRelatedTask(TaskList selectedRelateTask) {
        this.selectedRelateTask = selectedRelateTask;
        // Serializes with a default Gson, unlike the other object setters in this class, which use
        // GsonUtils.
        selectedRelateTaskJson = new Gson().toJson(selectedRelateTask);
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public void setContent(String content) {
        this.content = content;
    }

    // 草稿唯一标识
    private long createTime;

    public long getCreateTime() {
        return createTime;
    }

    /**
     * createTime is the draft's identity: equals() compares it, attachments copy it into
     * draftCreateTime, and getDraft passes it on as the local create time. If it is changed,
     * attachments saved with the old value no longer match this draft.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public boolean equals(Object obj) {
        // Only a positive createTime counts as an identity. With 0 (the default when it was never
        // set) or a negative value, the check falls back to Object.equals, i.e. reference
        // equality. For example, two separate drafts with createTime 0 are unequal, while drafts
        // with createTime 1500 and 1500 are equal.
        if (obj instanceof OfflineDraft && createTime > 0) {
            return createTime == ((OfflineDraft) obj).createTime;
        }
        return super.equals(obj);
    }

    /**
     * One local file attached to an offline draft, linked by the draft's createTime rather than
     * its id. Like the draft, it keeps its remote resource and extra attributes both as objects
     * and as JSON strings.
     */
    public static class OfflineAttachment {
        private long id;
        // 关联草稿的 createTime
        private long draftCreateTime;
        // 本地路径
        private String localPath;
        // 远程 id
        private String remoteId;
        /**
         * Set by create() to the current epoch milliseconds and combined with resourceType in
         * getUploadTag.
         */
        private long uploadTime;
        // 资源类型：0-图片，1-音频，2-视频，9-其它
        private String resourceType;
        // 上传返回的远程资源
        private String remoteResourceJson;
        private String extraAttributesJson;
        private MaterialEntity remoteResource;
        private PictureInfo.ExtraAttributes extraAttributes;

        /**
         * Maps the MIME type by exact string match: image/jpeg gives "0", audio/mpeg gives "1",
         * video/mp4 gives "2", and every other type, such as image/png, gives "9". Because equals
         * is called on the MIME type, the file must report a non-null type.
         */
        public static OfflineAttachment create(long draftCreateTime, FileEntity file) {
            OfflineAttachment ofa = new OfflineAttachment();
            if (file.getMimeType().equals("image/jpeg")) {
                ofa.setResourceType("0");
            } else if (file.getMimeType().equals("audio/mpeg")) {
                ofa.setResourceType("1");
            } else if (file.getMimeType().equals("video/mp4")) {
                ofa.setResourceType("2");
            } else {
                ofa.setResourceType("9");
            }
            ofa.setUploadTime(System.currentTimeMillis());
            ofa.setDraftCreateTime(draftCreateTime);
            ofa.setLocalPath(file.getLocalPath());
            // EXIF is read only for image/jpeg. Any exception while opening or reading it is
            // printed, and the attachment is still returned, without extra attributes.
            if (file.getMimeType().equals("image/jpeg")) {
                try {
                    ExifInterface exifInfo = new ExifInterface(file.getLocalPath());
                    //获取照片作者
                    String artist = exifInfo.getAttribute(ExifInterface.TAG_ARTIST);
                    //获取照片的拍摄时间
                    String dataTime = exifInfo.getAttribute(ExifInterface.TAG_DATETIME);
                    //将 EXIF 时间格式转换为默认时间格式
                    if (!TextUtils.isEmpty(dataTime)) {
                        // Parses the value with the colon-separated EXIF pattern, then reformats
                        // it with TimeUtils' default pattern. An empty or missing EXIF time skips
                        // this step and is stored as it is.
                        dataTime = TimeUtils.millis2String(TimeUtils.string2Millis(dataTime, "yyyy:MM:dd HH:mm:ss"));
                    }
                    //获取照片的纬度信息
                    String latitude = exifInfo.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
                    //获取照片的经度信息
                    String longitude = exifInfo.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
                    // ofa was just constructed and nothing has set its extra attributes, so this
                    // is null and a new ExtraAttributes is built.
                    PictureInfo.ExtraAttributes attr = ofa.getExtraAttributes();
                    if (attr == null) {
                        attr = new PictureInfo.ExtraAttributes();
                    }
                    // The resource title is the file name without its extension. Latitude and
                    // longitude are stored as the raw EXIF strings, with no conversion.
                    attr.setResourceTitle(FileUtils.getFileNameNoExtension(file.getLocalPath()));
                    attr.setAuthor(artist);
                    attr.setFilmingTime(dataTime);
                    attr.setLatitudeSource(latitude);
                    attr.setLongitudeSource(longitude);
                    // Going through the setter also fills extraAttributesJson, so the object and
                    // its JSON are set together only once every EXIF field has been read.
                    ofa.setExtraAttributes(attr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return ofa;
        }

        // resource-type + upload-time
        public String getUploadTag() {
            // For example, a JPEG created at uploadTime 1500 gives "0-1500". Two attachments of
            // the same type created in the same millisecond get the same tag.
            return resourceType + "-" + getUploadTime();
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getDraftCreateTime() {
            return draftCreateTime;
        }

        public void setDraftCreateTime(long draftCreateTime) {
            this.draftCreateTime = draftCreateTime;
        }

        public String getLocalPath() {
            return localPath;
        }

        public String getRemoteId() {
            return remoteId;
        }

        public String getRemoteResourceJson() {
            return remoteResourceJson;
        }

        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }

        public void setRemoteId(String remoteId) {
            this.remoteId = remoteId;
        }

        public long getUploadTime() {
            return uploadTime;
        }

        public void setUploadTime(long uploadTime) {
            this.uploadTime = uploadTime;
        }

        public String getResourceType() {
            return resourceType;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }

        public void setRemoteResourceJson(String remoteResourceJson) {
            this.remoteResourceJson = remoteResourceJson;
            // Null or empty JSON leaves remoteResource unchanged instead of clearing it. Calling
            // setRemoteResource(null) clears both fields.
            if (!TextUtils.isEmpty(remoteResourceJson)) {
                try {
                    remoteResource = GsonUtils.fromJson(remoteResourceJson, MaterialEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        public MaterialEntity getRemoteResource() {
            return remoteResource;
        }

        public void setRemoteResource(MaterialEntity remoteResource) {
            this.remoteResource = remoteResource;
            // A null resource sets the JSON to null rather than to whatever string serializing
            // null would produce.
            if (remoteResource != null) {
                remoteResourceJson = GsonUtils.toJson(remoteResource);
            } else {
                remoteResourceJson = null;
            }
        }

        public String getExtraAttributesJson() {
            return extraAttributesJson;
        }

        public void setExtraAttributesJson(String extraAttributesJson) {
            this.extraAttributesJson = extraAttributesJson;
            // Same rule as setRemoteResourceJson: empty input keeps the old extraAttributes, and a
            // parse failure is only printed.
            if (!TextUtils.isEmpty(extraAttributesJson)) {
                try {
                    extraAttributes = GsonUtils.fromJson(extraAttributesJson, PictureInfo.ExtraAttributes.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public PictureInfo.ExtraAttributes getExtraAttributes() {
            return extraAttributes;
        }

        public void setExtraAttributes(PictureInfo.ExtraAttributes extraAttributes) {
            this.extraAttributes = extraAttributes;
            if (extraAttributes != null) {
                extraAttributesJson = GsonUtils.toJson(extraAttributes);
            } else {
                extraAttributesJson = null;
            }
        }

        @Override
        public boolean equals(Object obj) {
            // Attachments compare by local path alone, so the same file attached to two different
            // drafts compares equal. A null path falls back to reference equality.
            if (obj instanceof OfflineAttachment && localPath != null) {
                return localPath.equals(((OfflineAttachment) obj).getLocalPath());
            }
            return super.equals(obj);
        }
    }

    /**
     * Builds a list-row Draft from local state, flagged as local and carrying createTime so the
     * row can be traced back to this record. A draftType outside 1, 2, 4, 7 and 8 gets an empty
     * DOCTYPE.
     */
    public Draft getDraft() {
        Draft draft = new Draft();
        draft.setLocalDraft(true);
        draft.setLocalDraftCreateTime(createTime);
        draft.setMETADATAID(draftId);
        draft.setDOCTYPEID(String.valueOf(draftType));
        String docType = "";
        switch (draftType) {
            case 1:
                docType = "新闻";
                break;
            case 2:
                docType = "图集";
                break;
            case 4:
                docType = "链接";
                break;
            case 7:
                docType = "视频";
                break;
            case 8:
                docType = "直播";
                break;
        }
        draft.setDOCTYPE(docType);
        draft.setTITLE(title);
        // A new SimpleDateFormat is built on each call and formats in the device's default time
        // zone and locale.
        draft.setOPERTIME(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(modifyTime)));
        // 缩略图
        List<DraftVid> videoRelList = new ArrayList<>();
        if (video != null) {
            videoRelList.add(video);
        }
        draft.setVIDEOREL(videoRelList);
        DraftImg draftImg;
        draftImg = new DraftImg();
        List<DraftImg.PICSBean> picsRelList = new ArrayList<>();
        // Only thumbnails go into the list row. With a null or empty pictureInfos, PICS is an
        // empty list, not null.
        if (pictureInfos != null && pictureInfos.size() > 0) {
            for (PictureInfo pic : pictureInfos) {
                DraftImg.PICSBean bean = new DraftImg.PICSBean();
                bean.setPICSLOGO(pic.getThumb());
                picsRelList.add(bean);
            }
        }
        draftImg.setPICS(picsRelList);
        draft.setDraftImg(draftImg);
        return draft;
    }

    /**
     * Builds the full EditDetail from this draft. When the author or editor lists are null, it
     * writes empty lists back into attribute, so calling it changes the attribute object but not
     * attributeJson.
     */
    public EditDetail getDraftDetail() {
        EditDetail detail = new EditDetail();
        detail.setMETADATAID(draftId);
        detail.setTITLE(title);
        detail.setLEADTITLE(attribute.getPrimersTitle());
        detail.setSUBTITLE(attribute.getSubtitle());
        detail.setHTMLCONTENT(htmlContent);
        detail.setCONTENT(content);
        detail.setDOCTYPEID("" + draftType);
        int attrOriginalType = attribute.getDraftSource().getType();
        // Any source type above 0 counts as original. Type 2 gives ORIGINAL "1" and ORIGINALTYPE
        // "2"; type 0 gives "0" and "0".
        detail.setORIGINAL(attrOriginalType > 0 ? "1" : "0");
        detail.setORIGINALTYPE(String.valueOf(attrOriginalType));
        if (attribute.getAuthor() == null) {
            attribute.setAuthor(new ArrayList<>());
        }
        detail.setFGD_AUTHINFO(attribute.getAuthor());
        if (attribute.getEditor() == null) {
            attribute.setEditor(new ArrayList<>());
        }
        detail.setFGD_EDITINFO(attribute.getEditor());
        detail.setDOCSHAREMEDIA(RecommendChannelEntity.getIdStringFromEntity(attribute.getRecommendChannels()));
        detail.setDOCWORDSCOUNT(String.valueOf(wordsCount));
        String docType = "";
        // Unlike getDraft, media lists are set only for their own draft type: type 2 sets
        // DOC_PICTURELIST and type 7 sets VIDEOREL.
        switch (draftType) {
            case 1:
                docType = "新闻";
                break;
            case 2:
                docType = "图集";
                List<EditDetailPic> pics = new ArrayList<>();
                if (getPictureInfos() != null && getPictureInfos().size() > 0) {
                    for (PictureInfo pic : getPictureInfos()) {
                        pics.add(PictureInfo.getEditDetailPicFromPictureInfo(pic));
                    }
                }
                detail.setDOC_PICTURELIST(pics);
                break;
            case 4:
                docType = "链接";
                break;
            case 7:
                docType = "视频";
                List<DraftVid> videoRelList = new ArrayList<>();
                if (video != null) {
                    videoRelList.add(video);
                }
                detail.setVIDEOREL(videoRelList);
                break;
            case 8:
                docType = "直播";
                break;
        }
        detail.setDOCTYPE(docType);
        detail.setREMARKS(getComment());
        detail.setBGAPPENDIX(getOtherAttachments());
        return detail;
    }

    public static void clearOtherUsersOfflineDraftsInDB() {
        // Runs on the shared single save thread, so it queues behind any save work already
        // submitted there. Any exception thrown inside, including one from the current-user
        // lookup, is only printed.
        OfflineSaveThreadExecutor.getInstance().execute(() -> {
            try {
                MobileEditDatabase.getInstance(Utils.getApp()).offlineDraftDao().deleteOfflineDraftsExceptOfUserId(UserInfo.getCurrUserInfo().getID());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
