/*
 * Holds one draft document as a list item: server fields in upper-case names, deserialized with
 * Gson, plus local-only state such as the local-draft flags, selection, operation permissions and
 * submit markers. getItemType turns DOCTYPEID into the list view type. The display helpers build
 * text and media lists from the same fields: time plus word count, cover and image URLs, video
 * thumbnails and durations, tag text and color. Static helpers join the ids of a selection and
 * filter a list by type in place. Two drafts are equal when their METADATAID matches.
 */
package com.calbedor.mediacloud.base.entity;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.entity.DraftImg;
import com.calbedor.mediacloud.edit.entity.DraftVid;
import com.calbedor.mediacloud.im.helper.CustomTIMUIController;
import com.calbedor.mediacloud.resource.entity.ResourceOper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * 草稿数据实体类
 */
public class Draft implements MultiItemEntity, Serializable {

    private String OWNER;
    private String DOCSHAREMEDIA;
    ///本地草稿或待提交草稿创建时间
    private long localDraftCreateTime;
    ///本地草稿状态
    private boolean localDraftUploading;
    ///本地草稿
    private boolean isLocalDraft = false;
    protected String OPERTIME;
    protected String OPTTIME;
    private String DOCPUBTIME;
    private String CHNLDOCID;
    private String ORIGINAL;
    private String DOCTYPE_DB;
    private String FGDERROR;
    private String CRDEPT;
    private String ATTACHPIC;
    private String FLOWVERSIONTIME;
    private String VIDEOLOGO;
    private String CRUSERDEPT;
    private String NEWSSOURCES;
    private String DOCWORDSCOUNT;
    private BELONGCHANNELBean BELONGCHANNEL;
    private String PICSLOGO;
    protected String DOCTYPE;
    private String ISFZG;
    protected String DOCTYPEID;
    private String RECID;
    private String ISCONTAINSENSITIVEWORDS;
    private String SRCMETADATAID;
    private String METADATAID;
    private String ATTACHVIDEO;
    private BELONGCHANNELDBBean BELONGCHANNEL_DB;
    private METALOGOURLBean METALOGOURL;
    private String ATTACHAUDIO;
    private String ISCOMMENTED;
    protected String TITLE;
    private String AUDIOLOGO;
    private List<?> RELATEDLIVEDOCS;
    private String ABSTRACT;
    protected DraftImg draftImg;
    protected List<DraftVid> VIDEOREL;
    private String DEPARTDOCRELID;
    private List<DraftImg.PICSBean> METALOGOURLS;
    //本地操作
    private ResourceOper draftQQCOperation;
    //投稿标记
    private MediaSubmitFlag[] mediaSubmitFlags;
    //恢复类型
    public TrsRecoverType trsRecoverType;
    public enum TrsRecoverType{PERSONAL,DEPT}

    public String getOWNER() {
        return OWNER;
    }

    public void setOWNER(String OWNER) {
        this.OWNER = OWNER;
    }

    public String getDOCSHAREMEDIA() {
        return DOCSHAREMEDIA;
    }

    public void setDOCSHAREMEDIA(String DOCSHAREMEDIA) {
        this.DOCSHAREMEDIA = DOCSHAREMEDIA;
    }

    public void setLocalDraft(boolean localDraft) {
        isLocalDraft = localDraft;
    }

    public void setLocalDraftCreateTime(long localDraftCreateTime) {
        this.localDraftCreateTime = localDraftCreateTime;
    }

    public void setLocalDraftUploading(boolean localDraftUploading) {
        this.localDraftUploading = localDraftUploading;
    }

    public boolean isLocalDraft() {
        return isLocalDraft;
    }

    public long getLocalDraftCreateTime() {
        return localDraftCreateTime;
    }

    public boolean isLocalDraftUploading() {
        return localDraftUploading;
    }

    public String getOPTTIME() {
        return OPTTIME;
    }

    public void setOPTTIME(String OPTTIME) {
        this.OPTTIME = OPTTIME;
    }
    public String getOPERTIME() {
        return OPERTIME;
    }

    public void setOPERTIME(String OPERTIME) {
        this.OPERTIME = OPERTIME;
    }

    /**
     * Character positions within the OPERFLAG string of draftQQCOperation; a '1' at a position
     * enables that operation. For example, OPERFLAG "011000" makes getDraftQianOper and
     * getDraftJianOper true and the other checks false.
     */
    private final int DRAFT_OPER_QU = 0;
    private final int DRAFT_OPER_QIAN = 1;
    private final int DRAFT_OPER_JIAN = 2;
    private final int DRAFT_OPER_CHE = 3;
    private final int DRAFT_OPER_CHONG = 4;
    private final int DRAFT_OPER_TUI = 5;

    public void setDraftQQCOperation(ResourceOper draftQQCOperation) {
        this.draftQQCOperation = draftQQCOperation;
    }

    public ResourceOper getDraftQQCOperation() {
        return draftQQCOperation;
    }


    /**
     * Returns false when no operation or flag is set, so the flag can be read before permissions
     * have loaded. Otherwise it tests the character at index 1; the other getDraft...Oper methods
     * work the same way at their own index.
     */
    public boolean getDraftQianOper() {
        return draftQQCOperation != null && draftQQCOperation.getOPERFLAG() != null &&
                '1' == draftQQCOperation.getOPERFLAG().charAt(DRAFT_OPER_QIAN);
    }

    public boolean getDraftJianOper() {
        return draftQQCOperation != null && draftQQCOperation.getOPERFLAG() != null &&
                '1' == draftQQCOperation.getOPERFLAG().charAt(DRAFT_OPER_JIAN);
    }

    public boolean getDraftCheOper() {
        return draftQQCOperation != null && draftQQCOperation.getOPERFLAG() != null &&
                '1' == draftQQCOperation.getOPERFLAG().charAt(DRAFT_OPER_CHE);
    }

    public boolean getDraftChongOper() {
        return draftQQCOperation != null && draftQQCOperation.getOPERFLAG() != null &&
                '1' == draftQQCOperation.getOPERFLAG().charAt(DRAFT_OPER_CHONG);
    }

    /**
     * Unlike the other checks, this one also requires the flag to be exactly six characters long.
     * A five-character flag such as "11111" therefore returns false here instead of reading index
     * 5.
     */
    public boolean getDraftTuiOper() {
        return draftQQCOperation != null && draftQQCOperation.getOPERFLAG() != null &&
                draftQQCOperation.getOPERFLAG().length() == 6 &&
                '1' == draftQQCOperation.getOPERFLAG().charAt(DRAFT_OPER_TUI);
    }

    public boolean getDraftQuOper() {
        return draftQQCOperation != null && draftQQCOperation.getOPERFLAG() != null &&
                '1' == draftQQCOperation.getOPERFLAG().charAt(DRAFT_OPER_QU);
    }

    private boolean isSelected = false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getDOCPUBTIME() {
        return DOCPUBTIME;
    }

    public void setDOCPUBTIME(String DOCPUBTIME) {
        this.DOCPUBTIME = DOCPUBTIME;
    }

    public String getCHNLDOCID() {
        return CHNLDOCID;
    }

    public void setCHNLDOCID(String CHNLDOCID) {
        this.CHNLDOCID = CHNLDOCID;
    }

    public String getORIGINAL() {
        return ORIGINAL;
    }

    public void setORIGINAL(String ORIGINAL) {
        this.ORIGINAL = ORIGINAL;
    }

    public String getDOCTYPE_DB() {
        return DOCTYPE_DB;
    }

    public void setDOCTYPE_DB(String DOCTYPE_DB) {
        this.DOCTYPE_DB = DOCTYPE_DB;
    }

    public String getFGDERROR() {
        return FGDERROR;
    }

    public void setFGDERROR(String FGDERROR) {
        this.FGDERROR = FGDERROR;
    }

    public String getCRDEPT() {
        return CRDEPT;
    }

    public void setCRDEPT(String CRDEPT) {
        this.CRDEPT = CRDEPT;
    }

    public String getATTACHPIC() {
        return ATTACHPIC;
    }

    public void setATTACHPIC(String ATTACHPIC) {
        this.ATTACHPIC = ATTACHPIC;
    }

    public String getFLOWVERSIONTIME() {
        return FLOWVERSIONTIME;
    }

    public void setFLOWVERSIONTIME(String FLOWVERSIONTIME) {
        this.FLOWVERSIONTIME = FLOWVERSIONTIME;
    }

    public String getVIDEOLOGO() {
        return VIDEOLOGO;
    }

    public void setVIDEOLOGO(String VIDEOLOGO) {
        this.VIDEOLOGO = VIDEOLOGO;
    }

    public String getCRUSERDEPT() {
        return CRUSERDEPT;
    }

    public void setCRUSERDEPT(String CRUSERDEPT) {
        this.CRUSERDEPT = CRUSERDEPT;
    }

    public String getNEWSSOURCES() {
        return NEWSSOURCES;
    }

    public void setNEWSSOURCES(String NEWSSOURCES) {
        this.NEWSSOURCES = NEWSSOURCES;
    }

    /**
     * Returns display text rather than the raw count. It is empty when gaokuType is 5 or 6, or
     * when the count is empty or "0". Otherwise the count gets four leading spaces and a "字"
     * suffix, so "1200" becomes "    1200字". getOperTime appends this result directly.
     */
    public String getDOCWORDSCOUNT() {
        if(gaokuType == 6
                || gaokuType == 5
                || TextUtils.isEmpty(DOCWORDSCOUNT)
                || DOCWORDSCOUNT.equals("0")){
            return "";
        }
        return "    " + DOCWORDSCOUNT + "字";
    }

    public void setDOCWORDSCOUNT(String DOCWORDSCOUNT) {
        this.DOCWORDSCOUNT = DOCWORDSCOUNT;
    }

    public BELONGCHANNELBean getBELONGCHANNEL() {
        return BELONGCHANNEL;
    }

    public void setBELONGCHANNEL(BELONGCHANNELBean BELONGCHANNEL) {
        this.BELONGCHANNEL = BELONGCHANNEL;
    }

    public String getPICSLOGO() {
        return PICSLOGO;
    }

    public void setPICSLOGO(String PICSLOGO) {
        this.PICSLOGO = PICSLOGO;
    }

    public String getDOCTYPE() {
        return DOCTYPE;
    }

    public void setDOCTYPE(String DOCTYPE) {
        this.DOCTYPE = DOCTYPE;
    }

    public String getISFZG() {
        return ISFZG;
    }

    public void setISFZG(String ISFZG) {
        this.ISFZG = ISFZG;
    }

    public String getDOCTYPEID() {
        return DOCTYPEID;
    }

    public void setDOCTYPEID(String DOCTYPEID) {
        this.DOCTYPEID = DOCTYPEID;
    }

    public String getRECID() {
        return RECID;
    }

    public void setRECID(String RECID) {
        this.RECID = RECID;
    }

    public String getISCONTAINSENSITIVEWORDS() {
        return ISCONTAINSENSITIVEWORDS;
    }

    public void setISCONTAINSENSITIVEWORDS(String ISCONTAINSENSITIVEWORDS) {
        this.ISCONTAINSENSITIVEWORDS = ISCONTAINSENSITIVEWORDS;
    }

    public String getSRCMETADATAID() {
        return SRCMETADATAID;
    }

    public void setSRCMETADATAID(String SRCMETADATAID) {
        this.SRCMETADATAID = SRCMETADATAID;
    }

    public String getMETADATAID() {
        return METADATAID;
    }

    public void setMETADATAID(String METADATAID) {
        this.METADATAID = METADATAID;
    }

    public String getATTACHVIDEO() {
        return ATTACHVIDEO;
    }

    public void setATTACHVIDEO(String ATTACHVIDEO) {
        this.ATTACHVIDEO = ATTACHVIDEO;
    }

    public BELONGCHANNELDBBean getBELONGCHANNEL_DB() {
        return BELONGCHANNEL_DB;
    }

    public void setBELONGCHANNEL_DB(BELONGCHANNELDBBean BELONGCHANNEL_DB) {
        this.BELONGCHANNEL_DB = BELONGCHANNEL_DB;
    }

    public METALOGOURLBean getMETALOGOURL() {
        return METALOGOURL;
    }

    public void setMETALOGOURL(METALOGOURLBean METALOGOURL) {
        this.METALOGOURL = METALOGOURL;
    }

    public String getATTACHAUDIO() {
        return ATTACHAUDIO;
    }

    public void setATTACHAUDIO(String ATTACHAUDIO) {
        this.ATTACHAUDIO = ATTACHAUDIO;
    }

    public String getISCOMMENTED() {
        return ISCOMMENTED;
    }

    public void setISCOMMENTED(String ISCOMMENTED) {
        this.ISCOMMENTED = ISCOMMENTED;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getAUDIOLOGO() {
        return AUDIOLOGO;
    }

    public void setAUDIOLOGO(String AUDIOLOGO) {
        this.AUDIOLOGO = AUDIOLOGO;
    }

    public List<?> getRELATEDLIVEDOCS() {
        return RELATEDLIVEDOCS;
    }

    public void setRELATEDLIVEDOCS(List<?> RELATEDLIVEDOCS) {
        this.RELATEDLIVEDOCS = RELATEDLIVEDOCS;
    }

    public String getABSTRACT() {
        // Maps both null and the literal text "null" from the server to an empty string.
        // getDraftSummary returns the raw field instead.
        return ABSTRACT != null && !"null".equals(ABSTRACT) ? ABSTRACT : "";
    }

    public void setABSTRACT(String ABSTRACT) {
        this.ABSTRACT = ABSTRACT;
    }

    public DraftImg getDraftImg() {
        return draftImg;
    }

    public void setDraftImg(DraftImg draftImg) {
        this.draftImg = draftImg;
    }

    public List<DraftVid> getVIDEOREL() {
        return VIDEOREL;
    }

    public void setVIDEOREL(List<DraftVid> VIDEOREL) {
        this.VIDEOREL = VIDEOREL;
    }

    public String getDEPARTDOCRELID() {
        return DEPARTDOCRELID;
    }

    public void setDEPARTDOCRELID(String DEPARTDOCRELID) {
        this.DEPARTDOCRELID = DEPARTDOCRELID;
    }

    //获取LOGO组
    public List<DraftImg.PICSBean> getMETALOGOURLS() {
        return METALOGOURLS;
    }

    public void setMETALOGOURLS(List<DraftImg.PICSBean> METALOGOURLS) {
        this.METALOGOURLS = METALOGOURLS;
    }

    /**
     * One submission marker per media channel, with both the type and the submit state held as
     * strings. The TYPE_ constants give the int codes 1 to 3.
     */
    public static class MediaSubmitFlag implements Serializable{
        public static final int TYPE_APP = 1;
        public static final int TYPE_WEBSITE = 2;
        public static final int TYPE_PAPER = 3;
        private String MEDIATYPE;
        private String ISSUBMIT;

        public String getMEDIATYPE() {
            return MEDIATYPE;
        }

        public void setMEDIATYPE(String MEDIATYPE) {
            this.MEDIATYPE = MEDIATYPE;
        }

        public String getISSUBMIT() {
            return ISSUBMIT;
        }

        public void setISSUBMIT(String ISSUBMIT) {
            this.ISSUBMIT = ISSUBMIT;
        }
    }

    public MediaSubmitFlag[] getMediaSubmitFlags() {
        return mediaSubmitFlags;
    }

    public void setMediaSubmitFlags(MediaSubmitFlag[] mediaSubmitFlags) {
        this.mediaSubmitFlags = mediaSubmitFlags;
    }

    /**
     * Has no fields, so when Gson deserializes into it, any content under this key is dropped;
     * only whether the object exists is kept.
     */
    public static class BELONGCHANNELBean implements Serializable{

    }

    public static class BELONGCHANNELDBBean implements Serializable{

    }

    public static class METALOGOURLBean implements Serializable {

        /**
         * The JSON key PICSLOGO is bound to PICSLOGOX, which keeps this nested key apart from the
         * outer Draft field of the same JSON name.
         */
        @SerializedName("PICSLOGO")
        public String PICSLOGOX;
        public String PICSLOGO2;

        public String getPICSLOGOX() {
            return PICSLOGOX;
        }

        public void setPICSLOGOX(String PICSLOGOX) {
            this.PICSLOGOX = PICSLOGOX;
        }

        public String getPICSLOGO2() {
            // Never returns null; a missing value comes back as an empty string.
            return PICSLOGO2 != null ? PICSLOGO2 : "";
        }

        public void setPICSLOGO2(String PICSLOGO2) {
            this.PICSLOGO2 = PICSLOGO2;
        }

        /**
         * True only when both logo values are null or empty; either one being set makes it false.
         * Returns a boxed Boolean.
         */
        public Boolean getEmpty(){
            if ((getPICSLOGO2() != null && !getPICSLOGO2().isEmpty())
                    || (getPICSLOGOX() != null && !getPICSLOGOX().isEmpty())){
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * The list adapter uses this as the view type. A numeric DOCTYPEID such as "2" gives 2, and a
     * null or empty one falls back to 1. A non-numeric value makes Integer.parseInt throw
     * NumberFormatException.
     */
    @Override
    public int getItemType() {
        if (DOCTYPEID != null && !TextUtils.isEmpty(DOCTYPEID)) {
            return Integer.parseInt(DOCTYPEID);
        }
        return 1;
    }

    public int isRead = 1;

    /**
     * Defaults to -1. getDOCWORDSCOUNT compares it against 5 and 6 to hide the word count.
     */
    public int gaokuType = -1;

    /**
     * 根据草稿统一获取标签的颜色
     *
     * @return 颜色值
     */
    public static int getStatusColor(String colorType) {
        // Starts from the default draft color and overwrites it only when the parsed type matches
        // a case, so unknown type codes keep the default. colorType must parse as an int: null or
        // non-numeric input throws NumberFormatException before any color is chosen.
        int draftColor = Utils.getApp().getColor(R.color.bg_draft_default);
        switch (Integer.parseInt(colorType)) {
            case DraftType.DRAFT_TYPE_NEWS://新闻
                draftColor = Utils.getApp().getColor(R.color.bg_draft_news);
                break;
            case DraftType.DRAFT_TYPE_PICS://图集
                draftColor = Utils.getApp().getColor(R.color.bg_draft_pics);
                break;
            case DraftType.DRAFT_TYPE_SPECIAL://专题
                draftColor = Utils.getApp().getColor(R.color.bg_draft_subject);
                break;
            case DraftType.DRAFT_TYPE_LINK://网页链接
                draftColor = Utils.getApp().getColor(R.color.bg_draft_link);
                break;
            case DraftType.DRAFT_TYPE_ACTIVITY:
                draftColor = Utils.getApp().getColor(R.color.bg_draft_activity);
                break;
            case DraftType.DRAFT_TYPE_VIDEO://视频
                draftColor = Utils.getApp().getColor(R.color.bg_draft_video);
                break;
            case DraftType.DRAFT_TYPE_LIVE://直播
                draftColor = Utils.getApp().getColor(R.color.bg_draft_live);
                break;
            case DraftType.DRAFT_TYPE_WENGAO:
                draftColor = draftColor = Utils.getApp().getColor(R.color.bg_draft_wengao);
                break;
            case DraftType.DRAFT_TYPE_CHUANLIAN:
                draftColor = draftColor = Utils.getApp().getColor(R.color.bg_draft_chuanliangao);
                break;
            case DraftType.DRAFT_TYPE_VOICE://音频
                draftColor = Utils.getApp().getColor(R.color.bg_draft_voice);
                break;
            case DraftType.DRAFT_TYPE_OPERATE://运营活动
                draftColor = Utils.getApp().getColor(R.color.bg_draft_yunyinghuodong);
                break;
            case DraftType.DRAFT_TYPE_AD://广告
                draftColor = Utils.getApp().getColor(R.color.bg_draft_ad);
                break;
            case DraftType.DRAFT_TYPE_WEIBO:
                draftColor = Utils.getApp().getColor(R.color.bg_draft_weibo);
                break;
            case DraftType.DRAFT_TYPE_LONG_WEIBO:
                draftColor = Utils.getApp().getColor(R.color.bg_draft_long_weibo);
                break;
        }
        return draftColor;
    }

    /**
     * 优先使用 OPERTIME，为空时使用 OPTTIME
     *
     * @return timeString
     */
    public String getOperTime() {
        // The result has the form "<friendly time> 更新" followed by the word-count text. When
        // getDOCWORDSCOUNT is empty, only the time and the label remain.
        if (TextUtils.isEmpty(OPERTIME))
            return TimeFormatUtil.getFriendlyTimeSpanInList(OPTTIME) + " 更新" + getDOCWORDSCOUNT();
        else
            return TimeFormatUtil.getFriendlyTimeSpanInList(OPERTIME) + " 更新" + getDOCWORDSCOUNT();
    }

    /**
     * 获取草稿描述
     *
     * @return desc for draft
     */
    public String getDraftSummary() {
        return ABSTRACT;
    }

    /**
     * 获取草稿图片
     *
     * @return image Urls
     */
    public List<String> getDraftImages() {
        // Collects every non-empty PICSLOGO from draftImg in list order. It always returns a list,
        // which is empty when there are no pictures.
        List<String> strPicUrls = new ArrayList<>();
        if (draftImg != null && draftImg.getPICS() != null) {
            for (DraftImg.PICSBean picsBean : draftImg.getPICS()) {
                if (!TextUtils.isEmpty(picsBean.getPICSLOGO())) {
                    strPicUrls.add(picsBean.getPICSLOGO());
                }
            }
        }
        return strPicUrls;
    }

    /**
     * 获取草稿封面图片
     *
     * @return image Url
     */
    public String getDraftCoverS() {
        // Only the first picture is considered. When its PICSLOGO is non-empty, its SLOGO is
        // returned; otherwise, or when there are no pictures, the result is an empty string.
        if (draftImg != null && draftImg.getPICS() != null && draftImg.getPICS().size() > 0) {
            DraftImg.PICSBean picsBean = draftImg.getPICS().get(0);
            return !TextUtils.isEmpty(picsBean.getPICSLOGO()) ?
                    picsBean.getSLOGO() : "";
        }
        return "";
    }

    /**
     * 获取草稿封面图片
     *
     * @return image Url
     */
    public String getDraftCoverT() {
        // Same first-picture rule as getDraftCoverS, but returns PICSLOGO itself.
        if (draftImg != null && draftImg.getPICS() != null && draftImg.getPICS().size() > 0) {
            DraftImg.PICSBean picsBean = draftImg.getPICS().get(0);
            return !TextUtils.isEmpty(picsBean.getPICSLOGO()) ?
                    picsBean.getPICSLOGO() : "";
        }
        return "";
    }

    /**
     * 获取草稿视频缩略图
     *
     * @return Video thumbnails
     */
    public List<String> getDraftVideos() {
        // Empty thumbnails are skipped, so the list can be shorter than VIDEOREL.
        List<String> strVideoUrls = new ArrayList<>();
        if (VIDEOREL != null && VIDEOREL.size() > 0) {
            for (DraftVid draftVid1 : VIDEOREL) {
                if (!TextUtils.isEmpty(draftVid1.getTHUMBIMG())) {
                    strVideoUrls.add(draftVid1.getTHUMBIMG());
                }
            }
        }
        return strVideoUrls;
    }

    /**
     * 获取草稿视频时长
     *
     * @return Video DUR
     */
    public List<String> getDraftVideosDur() {
        // DURATION is divided by 1000 before formatting, so "65000" goes in as 65 seconds. "0" is
        // written directly as "00:00". Empty durations are skipped, so positions here need not
        // line up with getDraftVideos. A non-numeric duration makes parseInt throw.
        List<String> strVideoDUR = new ArrayList<>();
        if (VIDEOREL != null && VIDEOREL.size() > 0) {
            for (DraftVid draftVid1 : VIDEOREL) {
                if (!TextUtils.isEmpty(draftVid1.getDURATION())) {
                    if (!draftVid1.getDURATION().equals("0")){
                        strVideoDUR.add(TimeFormatUtil.getDurationFormat(Integer.parseInt(draftVid1.getDURATION()) / 1000));
                    }else {
                        strVideoDUR.add("00:00");
                    }
                }
            }
        }
        return strVideoDUR;
    }

    /**
     * 获取草稿 Type
     *
     * @return 草稿类型文字标签
     */
    public String getDraftTag() {
        // Prefers the label that CustomTIMUIController derives from the numeric DOCTYPEID, and
        // falls back to the raw DOCTYPE text only when the id is empty.
        if (!TextUtils.isEmpty(DOCTYPEID)) {
            return CustomTIMUIController.getDOCTYPE(Integer.parseInt(DOCTYPEID));
        }
        return DOCTYPE;
    }

    /**
     * 获取草稿标签文字颜色
     *
     * @return TagColor
     */
    public int getDraftTagRadiusColor() {
        // Passes DOCTYPEID unparsed, so it follows the parse rules of getStatusColor: a missing id
        // throws.
        return Draft.getStatusColor(DOCTYPEID);
    }

    /**
     * 获取草稿 Title
     *
     * @return 草稿标题
     */
    public String getDraftTitle() {
        return TITLE;
    }

    /**
     * 获取草稿 真实来源
     *
     * @return 草稿来源
     */
    public String getDraftSourceSite() {
        return "";
    }

    /**
     * 获取草稿 可以操作 MetaDataID
     *
     * @return operID
     */
    public String getOperID() {
        // The same METADATAID that equals, hashCode and getMetaDataIds use.
        return METADATAID;
    }

    /**
     * 获取菜单 的用户描述
     */
    public String getShareUserTrueName() {
        return "";
    }

    /**
     * @return 草稿选择用
     */
    public static String getChnlDocIds(List<Draft> drafts) {
        // Joins the ids with commas and then cuts the text at the last comma. For two drafts with
        // ids 11 and 12 the builder holds "11,12," and the result is "11,12". An empty list yields
        // "". A null id is appended as the text "null".
        StringBuilder str = new StringBuilder();

        for (Draft draft : drafts) {
            str.append(draft.getCHNLDOCID()).append(",");
        }

        String idString = str.toString();

        return !TextUtils.isEmpty(idString) ? idString.substring(0, idString.lastIndexOf(",")) : "";
    }

    /**
     * Same joining rule as getChnlDocIds, applied to METADATAID.
     */
    public static String getMetaDataIds(List<Draft> drafts) {
        StringBuilder str = new StringBuilder();
        for (Draft draft : drafts) {
            str.append(draft.getMETADATAID()).append(",");
        }
        String idString = str.toString();
        return !TextUtils.isEmpty(idString) ? idString.substring(0, idString.lastIndexOf(",")) : "";
    }

    /**
     * Changes the given list in place, removing each draft whose numeric type is not in
     * DraftType.draftFilterSet, and returns that same list. The list's iterator must support
     * remove. Every DOCTYPEID must parse as an int, or Integer.parseInt throws partway through,
     * leaving some items already removed.
     */
    public static List<Draft> filterDraft(List<Draft> draftList) {
        Iterator<Draft> iterator = draftList.iterator();
        while (iterator.hasNext()) {
            Draft draft = iterator.next();
            int docTypeId = Integer.parseInt(draft.getDOCTYPEID());
            if (!DraftType.draftFilterSet.contains(docTypeId)) {
                iterator.remove();
            }
        }
        return draftList;
    }

    /**
     * Identity rests only on METADATAID and the exact class, so a subclass instance never equals a
     * plain Draft. Two drafts that both have a null METADATAID compare equal. hashCode uses the
     * same field, which keeps the two consistent in hash sets.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Draft draft = (Draft) o;
        return Objects.equals(getMETADATAID(), draft.METADATAID);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(METADATAID);
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing Draft. getSRCPICURL turns
     * an empty string into null, while the other getters return their fields unchanged.
     */
    public class ListPics{
        private String SRCPICURL;
        private String PERPICURL;
        private String APPFILE;
        private String APPDESC;

        public String getSRCPICURL() {
            return "".equals(SRCPICURL) ? null : SRCPICURL;
        }

        public String getPERPICURL() {
            return PERPICURL;
        }

        public String getAPPFILE() {
            return APPFILE;
        }

        public String getAPPDESC() {
            return APPDESC;
        }
    }

}
