/*
 * Mutable state behind a draft's attribute page: titles, channels, labels, authors and editors,
 * attachments, share pictures, genre, original source and the extra fields of a live draft. The
 * genre is kept as a label from `sDraftGenreArr` and turned back into a position by
 * `getSelectedGenreIndex`. `checkLiveDraftCommit` validates the live-draft extras and returns the
 * first problem as a message, or an empty string. The nested `Source` enum converts between
 * numeric type ids, enum ordinals and display names.
 */
package com.calbedor.mediacloud.edit.compose.attribute;

import android.text.TextUtils;

import com.calbedor.mediacloud.edit.compose.choose_recommend_channel.RecommendChannelEntity;
import com.calbedor.mediacloud.edit.compose.entity.DraftBgAttachment;
import com.calbedor.mediacloud.edit.compose.entity.PictureInfo;
import com.calbedor.mediacloud.edit.compose.entity.Staff;
import com.calbedor.mediacloud.edit.compose.entity.compose_arg.BaseEditComposeArgs;
import com.calbedor.mediacloud.edit.entity.EditDetail;

import java.util.ArrayList;
import java.util.List;

public class DraftAttribute {

    /**
     * Position in this array is what `getSelectedGenreIndex` returns, so reordering or inserting
     * labels changes the index reported for a stored genre. Index 0 is both the default and the
     * fallback.
     */
    public static final String[] sDraftGenreArr = new String[]{
            "无体裁",
            "一版头条消息",
            "其他版头条消息",
            "其他消息",
            "调查类报道",
            "来信", "重要评论文章",
            "社论，特约评论员", "简讯", "通讯", "本报评论员，署名评论", "摄影作品",

            "短评（含编辑按，编后，小言论等）", "内参", "新华社", "文摘"
    };

    private EditDetail originalEditDetail;//源站稿件详情
    /**
     * `AttributePageOriginalOtherSelectHelper` reads `getListType()` from these args to decide
     * whether the source buttons can be clicked.
     */
    private BaseEditComposeArgs editComposeArgs;

    private String primersTitle;
    private String subtitle;
    private List<RecommendChannelEntity> recommendChannels;
    private String labels;

    private String nameAuthor;            //作者
    private String PUBLISHACCOUNTNAME;    //发布账号
    private String LISTSTYLE;    //列表样式
    private String ACCOUNTIDS;    //账号id
    private String TEXT;    //稿件内容
    private String HOMETITLE;    //首页标题
    private String ABSTRACT;  //摘要
    private DraftBgAttachment topbg;  //顶图数据
    private DraftBgAttachment attachment;
    private String COVER;
    private String ISSKIP;
    private String ORIGINALADDRESS;
    private List<DraftBgAttachment> attachmentFile;

    private String draftCustomSource;
    /**
     * A null value is handled like `SPECIAL` by the selection helper: plain label and `INTERNAL`
     * preselected.
     */
    private Source draftSource;
    /**
     * A new draft starts with the first genre label.
     */
    private String selectedGenre = sDraftGenreArr[0];
    private String firstPublishType;

    /**
     * 分享图
     */
    private List<PictureInfo> WECHATSHAREPICS;

    private boolean needPay;
    private List<Staff> author;
    private List<Staff> editor;
    /**
     * Created eagerly, and the getter recreates it if it was set to null.
     */
    private LiveDraftExtraAttr liveDraftExtraAttr = new LiveDraftExtraAttr();

    public DraftAttribute() {
    }

    public String getLISTSTYLE() {
        return LISTSTYLE;
    }

    public void setLISTSTYLE(String LISTSTYLE) {
        this.LISTSTYLE = LISTSTYLE;
    }

    public List<DraftBgAttachment> getAttachmentFile() {
        return attachmentFile;
    }

    public void setAttachmentFile(List<DraftBgAttachment> attachmentFile) {
        this.attachmentFile = attachmentFile;
    }

    public void setDraftSource(Source draftSource) {
        this.draftSource = draftSource;
    }

    public Source getDraftSource() {
        return draftSource;
    }

    public void setDraftCustomSource(String draftCustomSource) {
        this.draftCustomSource = draftCustomSource;
    }

    public String getDraftCustomSource() {
        return draftCustomSource;
    }

    public void setSelectedGenre(String selectedGenre) {
        this.selectedGenre = selectedGenre;
    }

    public String getSelectedGenre() {
        return selectedGenre;
    }

    /**
     * Linear search by exact string match, e.g. "简讯" returns 8. An empty, null or unknown label
     * returns 0, which cannot be told apart from "无体裁".
     */
    public int getSelectedGenreIndex() {
        if (!TextUtils.isEmpty(selectedGenre)) {
            for (int i = 0; i < sDraftGenreArr.length; i++) {
                if (selectedGenre.equals(sDraftGenreArr[i])) {
                    return i;
                }
            }
        }
        return 0;
    }

    public void setNeedPay(boolean needPay) {
        this.needPay = needPay;
    }

    public boolean isNeedPay() {
        return needPay;
    }

    public void setAuthor(List<Staff> author) {
        this.author = author;
    }

    public List<Staff> getAuthor() {
        return author;
    }

    public void setEditor(List<Staff> editor) {
        this.editor = editor;
    }

    public List<Staff> getEditor() {
        return editor;
    }

    /**
     * Replaces a null value with a fresh instance, so callers of this getter always get an object
     * to fill in.
     */
    public LiveDraftExtraAttr getLiveDraftExtraAttr() {
        if (liveDraftExtraAttr == null) {
            liveDraftExtraAttr = new LiveDraftExtraAttr();
        }
        return liveDraftExtraAttr;
    }

    public void setLiveDraftExtraAttr(LiveDraftExtraAttr liveDraftExtraAttr) {
        this.liveDraftExtraAttr = liveDraftExtraAttr;
    }

    public EditDetail getOriginalEditDetail() {
        return originalEditDetail;
    }

    public void setOriginalEditDetail(EditDetail originalEditDetail) {
        this.originalEditDetail = originalEditDetail;
    }

    public BaseEditComposeArgs getEditComposeArgs() {
        return editComposeArgs;
    }

    public void setEditComposeArgs(BaseEditComposeArgs editComposeArgs) {
        this.editComposeArgs = editComposeArgs;
    }

    public String getPrimersTitle() {
        return primersTitle;
    }

    public void setPrimersTitle(String primersTitle) {
        this.primersTitle = primersTitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<RecommendChannelEntity> getRecommendChannels() {
        return recommendChannels;
    }

    public void setRecommendChannels(List<RecommendChannelEntity> recommendChannels) {
        this.recommendChannels = recommendChannels;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    /**
     * Runs the checks in a fixed order and returns the first failing message. An empty string
     * means every check passed. It reads the field directly rather than through the getter, so
     * `liveDraftExtraAttr` must not be null here.
     */
    public String checkLiveDraftCommit() {
        if (TextUtils.isEmpty(liveDraftExtraAttr.getStartTime())) {
            return "请选择开始时间";
        }
        if (TextUtils.isEmpty(liveDraftExtraAttr.getEndTime())) {
            return "请选择结束时间";
        }
        if (TextUtils.isEmpty(liveDraftExtraAttr.getListStyle())) {
            return "请选择列表样式";
        }
        if (TextUtils.isEmpty(liveDraftExtraAttr.getListTitle())) {
            return "列表标题不能为空";
        }
        // `getListPic()` replaces a null list with an empty one, so an unset list counts as zero
        // pictures instead of throwing.
        if (liveDraftExtraAttr.getListPic().size() == 0) {
            return "列表图片不能为空";
        }

        // The focus-image title and pictures are required only when the focus image is switched
        // on. The description is never checked.
        if (liveDraftExtraAttr.isEnableFocusImage()) {
            if (TextUtils.isEmpty(liveDraftExtraAttr.getFocusImageTitle())) {
                return "焦点图标题不能为空";
            }

            if (liveDraftExtraAttr.getFocusImage().size() == 0) {
                return "焦点图不能为空";
            }
        }
        return "";
    }

    public String getNameAuthor() {
        return nameAuthor;
    }

    public void setNameAuthor(String nameAuthor) {
        this.nameAuthor = nameAuthor;
    }

    public String getHOMETITLE() {
        return HOMETITLE;
    }

    public void setHOMETITLE(String HOMETITLE) {
        this.HOMETITLE = HOMETITLE;
    }

    public String getPUBLISHACCOUNTNAME() {
        return PUBLISHACCOUNTNAME;
    }

    public void setPUBLISHACCOUNTNAME(String PUBLISHACCOUNTNAME) {
        this.PUBLISHACCOUNTNAME = PUBLISHACCOUNTNAME;
    }

    public String getACCOUNTIDS() {
        return ACCOUNTIDS;
    }

    public void setACCOUNTIDS(String ACCOUNTIDS) {
        this.ACCOUNTIDS = ACCOUNTIDS;
    }

    public String getTEXT() {
        return TEXT;
    }

    public void setTEXT(String TEXT) {
        this.TEXT = TEXT;
    }

    public String getCOVER() {
        return COVER;
    }

    public void setCOVER(String COVER) {
        this.COVER = COVER;
    }

    public String getISSKIP() {
        return ISSKIP;
    }

    public void setISSKIP(String ISSKIP) {
        this.ISSKIP = ISSKIP;
    }

    public String getORIGINALADDRESS() {
        return ORIGINALADDRESS;
    }

    public void setORIGINALADDRESS(String ORIGINALADDRESS) {
        this.ORIGINALADDRESS = ORIGINALADDRESS;
    }

    public String getABSTRACT() {
        return ABSTRACT;
    }

    public void setABSTRACT(String ABSTRACT) {
        this.ABSTRACT = ABSTRACT;
    }

    public DraftBgAttachment getTopbg() {
        return topbg;
    }

    public void setTopbg(DraftBgAttachment topbg) {
        this.topbg = topbg;
    }

    public DraftBgAttachment getAttachment() {
        return attachment;
    }

    public void setAttachment(DraftBgAttachment attachment) {
        this.attachment = attachment;
    }

    public String getFirstPublishType() {
        return firstPublishType;
    }

    public void setFirstPublishType(String firstPublishType) {
        this.firstPublishType = firstPublishType;
    }

    public List<PictureInfo> getWECHATSHAREPICS() {
        return WECHATSHAREPICS;
    }

    public void setWECHATSHAREPICS(List<PictureInfo> WECHATSHAREPICS) {
        this.WECHATSHAREPICS = WECHATSHAREPICS;
    }

    /**
     * Extra fields of a live draft. `listStyle` starts as an empty string, so
     * `checkLiveDraftCommit` reports it missing until one is set. Tag, status and comment setting
     * start with fixed labels.
     */
    public static class LiveDraftExtraAttr {
        private String liveDocId;
        /**
         * 开始时间
         */
        private String startTime;
        /**
         * 结束时间
         */
        private String endTime;
        /**
         * 列表标题
         */
        private String listTitle;
        /**
         * 列表样式
         */
        private String listStyle = "";
        /**
         * 列表图片
         */
        private List<PictureInfo> listPic = new ArrayList<>();
        /**
         * 直播标签
         */
        private String liveTag = "视频直播";
        /**
         * 是否打开焦点图
         */
        private boolean isEnableFocusImage;
        /**
         * 焦点图标题
         */
        private String focusImageTitle;
        /**
         * 焦点图描述
         */
        private String focusImageDesc;
        /**
         * 焦点图
         */
        private List<PictureInfo> focusImage = new ArrayList<>();
        /**
         * 直播状态
         */
        private String liveStatus = "直播";
        /**
         * 直播评论设置
         */
        private String liveCommentSetting = "先审后发";
        /**
         * 是否启用点赞操作
         */
        private boolean isEnableLikeOper;

        public void setLiveDocId(String liveDocId) {
            this.liveDocId = liveDocId;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setListTitle(String listTitle) {
            this.listTitle = listTitle;
        }

        public void setListStyle(String listStyle) {
            this.listStyle = listStyle;
        }

        public void setListPic(List<PictureInfo> listPic) {
            this.listPic = listPic;
        }

        public void setLiveTag(String liveTag) {
            this.liveTag = liveTag;
        }

        public void setEnableFocusImage(boolean enableFocusImage) {
            isEnableFocusImage = enableFocusImage;
        }

        public void setFocusImageTitle(String focusImageTitle) {
            this.focusImageTitle = focusImageTitle;
        }

        public void setFocusImageDesc(String focusImageDesc) {
            this.focusImageDesc = focusImageDesc;
        }

        public void setFocusImage(List<PictureInfo> focusImage) {
            this.focusImage = focusImage;
        }

        public void setLiveStatus(String liveStatus) {
            this.liveStatus = liveStatus;
        }

        public void setLiveCommentSetting(String liveCommentSetting) {
            this.liveCommentSetting = liveCommentSetting;
        }

        public void setEnableLikeOper(boolean enableLikeOper) {
            isEnableLikeOper = enableLikeOper;
        }

        public String getLiveDocId() {
            return liveDocId;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getListTitle() {
            return listTitle;
        }

        public String getListStyle() {
            return listStyle;
        }

        /**
         * Lazily swaps a null list for an empty one, so the result can be sized and appended to.
         */
        public List<PictureInfo> getListPic() {
            if (listPic == null) {
                listPic = new ArrayList<>();
            }
            return listPic;
        }

        public String getLiveTag() {
            return liveTag;
        }

        public boolean isEnableFocusImage() {
            return isEnableFocusImage;
        }

        public String getFocusImageTitle() {
            return focusImageTitle;
        }

        public String getFocusImageDesc() {
            return focusImageDesc;
        }

        /**
         * Same null-to-empty replacement as `getListPic`, relied on by the focus-image check.
         */
        public List<PictureInfo> getFocusImage() {
            if (focusImage == null) {
                focusImage = new ArrayList<>();
            }
            return focusImage;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public String getLiveCommentSetting() {
            return liveCommentSetting;
        }

        public boolean isEnableLikeOper() {
            return isEnableLikeOper;
        }
    }

    /**
     * desc: 原创稿来源
     */
    public enum Source {
        /**
         * Type ids do not follow declaration order: `INTERNAL` has ordinal 0 but type 2, and
         * `SPECIAL` has ordinal 6 but type 0. The three lookups below must therefore stay
         * separate.
         */
        INTERNAL(2, "内部原创"),
        INTEGRATION(1, "整合原创"),
        SPECIAL_CONTRIBUTION_DRAFT(3, "特约稿"),
        CORRESPONDENT_DRAFT(4, "通讯员稿"),
        REPORT_TEAM_DRAFT(5, "报道组稿"),
        OTHER(6, "其他"),
        SPECIAL(0, "特殊稿"),
        UNKNOWN(-99, "未知");
        /**
         * `type` is the value `valueOfTypeId` matches, and `name` is the label shown to users and
         * matched by `valueOfName`.
         */
        private int type;
        private String name;

        Source(int type, String name) {
            this.type = type;
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        /**
         * Every id outside 0 to 6 maps to `UNKNOWN`, e.g. 7 or -99.
         */
        public static Source valueOfTypeId(int typeId) {
            switch (typeId) {
                case 2:
                    return INTERNAL;
                case 1:
                    return INTEGRATION;
                case 3:
                    return SPECIAL_CONTRIBUTION_DRAFT;
                case 4:
                    return CORRESPONDENT_DRAFT;
                case 5:
                    return REPORT_TEAM_DRAFT;
                case 6:
                    return OTHER;
                case 0:
                    return SPECIAL;
                default:
                    return UNKNOWN;
            }
        }

        /**
         * Ordinals 0 to 5 map to the first six sources. `SPECIAL` (ordinal 6), `UNKNOWN` (ordinal
         * 7) and any other value all give `UNKNOWN`, so `SPECIAL` is never returned from here.
         */
        public static Source valueOfOrdinal(int ordinal) {
            if (ordinal == INTERNAL.ordinal()) {
                return INTERNAL;
            } else if (ordinal == INTEGRATION.ordinal()) {
                return INTEGRATION;
            } else if (ordinal == SPECIAL_CONTRIBUTION_DRAFT.ordinal()) {
                return SPECIAL_CONTRIBUTION_DRAFT;
            } else if (ordinal == CORRESPONDENT_DRAFT.ordinal()) {
                return CORRESPONDENT_DRAFT;
            } else if (ordinal == REPORT_TEAM_DRAFT.ordinal()) {
                return REPORT_TEAM_DRAFT;
            } else if (ordinal == OTHER.ordinal()) {
                return OTHER;
            } else {
                return UNKNOWN;
            }
        }

        /**
         * Compares the argument against each display name. `SPECIAL`'s "特殊稿", a null argument and
         * any unmatched label all yield `UNKNOWN`, and a null name does not throw.
         */
        public static Source valueOfName(String name) {
            if (INTERNAL.name.equals(name)) {
                return (INTERNAL);
            } else if (INTEGRATION.name.equals(name)) {
                return (INTEGRATION);
            } else if (SPECIAL_CONTRIBUTION_DRAFT.name.equals(name)) {
                return (SPECIAL_CONTRIBUTION_DRAFT);
            } else if (CORRESPONDENT_DRAFT.name.equals(name)) {
                return (CORRESPONDENT_DRAFT);
            } else if (REPORT_TEAM_DRAFT.name.equals(name)) {
                return (REPORT_TEAM_DRAFT);
            } else if (OTHER.name.equals(name)) {
                return (OTHER);
            } else {
                return (UNKNOWN);
            }
        }
    }
}
