/*
 * Holds one document's detail record, which Gson fills from a JSON object. The upper-case fields
 * are named after their JSON keys, and several @SerializedName aliases let other key names fill
 * the same field. Most members are plain accessors. A few derived getters turn coded strings into
 * Chinese display labels and pick fallbacks between related fields: HTMLCONTENT then CONTENT, and
 * URL then PUB_URL then SRCURL. Others parse raw JsonElement fields into typed lists or beans on
 * every call; nothing parsed is cached, so changing a returned list never changes the stored JSON.
 */
package com.calbedor.mediacloud.edit.entity;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.calbedor.mediacloud.edit.compose.attribute.util.ListStyleViewUtil;
import com.calbedor.mediacloud.edit.compose.entity.DraftBgAttachment;
import com.calbedor.mediacloud.edit.compose.entity.PictureInfo;
import com.calbedor.mediacloud.edit.compose.entity.Staff;

import java.util.ArrayList;
import java.util.List;

public class EditDetail {


    /**
     * Raw JSON text of the source detail, reached only through its accessors. Nothing in this
     * class parses it, and Gson fills it only if the JSON carries a key with this exact name.
     */
    private String sourceDetailJsonContent;

    /**
     * 直播docid
     */
    private String liveDocId;
    /**
     * 直播状态 1直播 其他回放
     */
    private String LIVESTATUS;

    /**
     * 直播标签 1视频直播 其他图文直播
     */
    private String LIVELABLE;
    /**
     * 列表标题
     */
    private String LISTTITLE;
    /**
     * 列表样式
     */
    private String LISTSTYLE;
    /**
     * 列表图片
     */
    private JsonElement LISTPICS;

    /**
     * 焦点图标题
     */
    private String FOCUSIMGTITLE;
    /**
     * 焦点图描述
     */
    private String FOCUSIMAGEDESC;
    /**
     * 焦点图配图
     */
    private JsonElement FOCUSIMAGE;
    /**
     * 评论设置 1先审后发 2先发后审 其他关闭
     */
    private String COMMENTSET;
    /**
     * 是否允许点赞 1可点赞
     */
    private String THUMB;

    /**
     * Returns the list field METALOGOURLS, which is separate from the single METALOGOURL bean
     * field with the near-identical key.
     */
    public List<DraftImg.PICSBean> getMETALOGOURLS() {
        return METALOGOURLS;
    }

    public void setMETALOGOURLS(List<DraftImg.PICSBean> METALOGOURL) {
        this.METALOGOURLS = METALOGOURL;
    }

    /**
     * 来源缩略图列表
     */
    private List<DraftImg.PICSBean> METALOGOURLS;
    private String DOCSHAREMEDIA;

    public String getDOCSHAREMEDIA() {
        return DOCSHAREMEDIA;
    }

    public void setDOCSHAREMEDIA(String DOCSHAREMEDIA) {
        this.DOCSHAREMEDIA = DOCSHAREMEDIA;
    }

    public void setSourceDetailJsonContent(String sourceDetailJsonContent) {
        this.sourceDetailJsonContent = sourceDetailJsonContent;
    }

    public String getSourceDetailJsonContent() {
        return sourceDetailJsonContent;
    }

    public List<DraftBgAttachment> getTOPATTACHFILE() {
        return TOPATTACHFILE;
    }

    public void setTOPATTACHFILE(List<DraftBgAttachment> topattachfile) {
        TOPATTACHFILE = topattachfile;
    }

    /**
     * 置顶附件
     */
    private List<DraftBgAttachment> TOPATTACHFILE;

    public List<PictureInfo> getWECHATSHAREPICS() {
        return WECHATSHAREPICS;
    }

    public void setWECHATSHAREPICS(List<PictureInfo> WECHATSHAREPICS) {
        this.WECHATSHAREPICS = WECHATSHAREPICS;
    }

    /**
     * 微信分享图片配置
     */
    private List<PictureInfo> WECHATSHAREPICS;

    public String getLiveDocId() {
        return liveDocId;
    }

    public void setLiveDocId(String liveDocId) {
        this.liveDocId = liveDocId;
    }

    public String getLIVELABLE() {
        return LIVELABLE;
    }

    /**
     * Any value other than "1", null included, yields the picture-and-text label, so an unset
     * LIVELABLE still shows a label.
     */
    public String getLIVELABLEName() {
        return "1".equals(LIVELABLE) ? "视频直播" : "图文直播";
    }

    public String getLISTTITLE() {
        return LISTTITLE;
    }

    public String getLISTSTYLE() {
        return LISTSTYLE;
    }

    /**
     * Passes the raw LISTSTYLE, possibly null, unchanged to ListStyleViewUtil.
     */
    public String getLISTSTYLEName() {
        return ListStyleViewUtil.getLISTSTYLEName(LISTSTYLE);
    }

    public JsonElement getLISTPICS() {
        return LISTPICS;
    }

    //获取列表缩略图列表
    public List<PictureInfo> getListPics() {
        // isJsonArray is false for JsonNull, so an explicit null in the JSON also lands in the
        // empty-list branch.
        if (LISTPICS != null && LISTPICS.isJsonArray()) {
            // The anonymous TypeToken subclass captures the generic element type, so Gson builds
            // PictureInfo objects instead of maps.
            return GsonUtils.fromJson(LISTPICS.toString(), new TypeToken<List<PictureInfo>>() {
            }.getType());
        }
        return new ArrayList<>();
    }

    public String getFOCUSIMGTITLE() {
        return FOCUSIMGTITLE;
    }

    public String getFOCUSIMAGEDESC() {
        return FOCUSIMAGEDESC;
    }

    public JsonElement getFOCUSIMAGE() {
        return FOCUSIMAGE;
    }

    //获取焦点图配图
    public List<PictureInfo> getFocusImages() {
        if (FOCUSIMAGE != null && FOCUSIMAGE.isJsonArray()) {
            return GsonUtils.fromJson(FOCUSIMAGE.toString(), new TypeToken<List<PictureInfo>>() {
            }.getType());
        }
        return new ArrayList<>();
    }

    public String getLIVESTATUS() {
        return LIVESTATUS;
    }

    /**
     * LIVESTATUS "1" gives "直播", while "0", "" or null all give "回放".
     */
    public String getLIVESTATUSName() {
        return "1".equals(LIVESTATUS) ? "直播" : "回放";
    }

    public String getCOMMENTSET() {
        return COMMENTSET;
    }

    /**
     * Checks "1" first, then "2". Any other value, null included, maps to the closed label; for
     * example "3" gives "关闭".
     */
    public String getCOMMENTSETName() {
        return "1".equals(COMMENTSET) ? "先审后发" : "2".equals(COMMENTSET) ? "先发后审" : "关闭";
    }

    public String getTHUMB() {
        return THUMB;
    }

    /**
     * True only for the exact string "1"; values such as "true" or " 1" count as disabled.
     */
    public boolean isEnableLike() {
        return "1".equals(THUMB);
    }

    /**
     * Parses FOCUSIMAGE up to twice per call through getFocusImages. Returns true only when it is
     * a JSON array with at least one element, so "[]" gives false.
     */
    public boolean isEnableFocusImage() {
        return getFocusImages() != null && getFocusImages().size() > 0;
    }

    public void setLIVELABLE(String liveLable) {
        LIVELABLE = liveLable;
    }

    public void setLISTTITLE(String LISTTITLE) {
        this.LISTTITLE = LISTTITLE;
    }

    public void setLISTSTYLE(String LISTSTYLE) {
        this.LISTSTYLE = LISTSTYLE;
    }

    public void setLISTPICS(JsonElement LISTPICS) {
        this.LISTPICS = LISTPICS;
    }

    public void setFOCUSIMGTITLE(String FOCUSIMGTITLE) {
        this.FOCUSIMGTITLE = FOCUSIMGTITLE;
    }

    public void setFOCUSIMAGEDESC(String FOCUSIMAGEDESC) {
        this.FOCUSIMAGEDESC = FOCUSIMAGEDESC;
    }

    public void setFOCUSIMAGE(JsonElement FOCUSIMAGE) {
        this.FOCUSIMAGE = FOCUSIMAGE;
    }

    public void setLIVESTATUS(String liveStatus) {
        LIVESTATUS = liveStatus;
    }

    public void setCOMMENTSET(String commentSet) {
        COMMENTSET = commentSet;
    }

    public void setTHUMB(String thumb) {
        THUMB = thumb;
    }

    private List<DraftBgAttachment> BGAPPENDIX;

    public List<DraftBgAttachment> getBGAPPENDIX() {
        return BGAPPENDIX;
    }

    public void setBGAPPENDIX(List<DraftBgAttachment> BGAPPENDIX) {
        this.BGAPPENDIX = BGAPPENDIX;
    }

    private String DOCCLASSIFY;

    public String getDOCCLASSIFY() {
        return DOCCLASSIFY;
    }

    public void setDOCCLASSIFY(String DOCCLASSIFY) {
        this.DOCCLASSIFY = DOCCLASSIFY;
    }

    private String XHSGSOURCEID;

    public String getXHSGSOURCEID() {
        return XHSGSOURCEID;
    }

    public void setXHSGSOURCEID(String XHSGSOURCEID) {
        this.XHSGSOURCEID = XHSGSOURCEID;
    }

    private String ZB_GUID;

    public String getZB_GUID() {
        return ZB_GUID;
    }

    public void setZB_GUID(String ZB_GUID) {
        this.ZB_GUID = ZB_GUID;
    }

    public String getZB_SOURCE_SITE() {
        return ZB_SOURCE_SITE;
    }

    public void setZB_SOURCE_SITE(String ZB_SOURCE_SITE) {
        this.ZB_SOURCE_SITE = ZB_SOURCE_SITE;
    }

    public String getENTITY_NAME() {
        return ENTITY_NAME;
    }

    public void setENTITY_NAME(String ENTITY_NAME) {
        this.ENTITY_NAME = ENTITY_NAME;
    }

    private String XMLSOURCE;
    private String MEDIATYPES_DB;

    private String FIRSTPUBLISHTYPE;
    private String BC;
    private String MLFROOTID;
    private String CHNLID;
    private String CANORIGINAL;
    private String SPECIALDOC;
    private String ZB_SOURCE_SITE;
    /**
     * Raw element read by getFIGURE, which turns it into FIGUREBean items only when it is an
     * array.
     */
    private JsonElement FIGURE;

    private String TOPICSTARTTIME;
    private String TOPICENDTIME;

    private String ATTACHAUDIO;
    private String ISCOMMENTED;
    private String DOCPUBTIME;
    private String CHNLNAME;
    private String CHANNELID;
    private String DOCFEEDLINE;
    private String OPERTIME;
    private String AUDIOLOGO;
    private String HOMETITLE;
    /**
     * Typed with the field-less METALOGOURLBean, so Gson accepts an object here but keeps none of
     * its content.
     */
    private METALOGOURLBean METALOGOURL;
    private String TRUENAME;
    private String JTITLE;
    private String REMARKS;
    private String DOCWORDSCOUNT;
    private String GDORDER;
    private String SUBTITLE;
    private String TS;
    private String ISSKIP;
    private String YT;
    private String FGDERROR;
    private String RECID;
    private String ABSTRACT;
    /**
     * Initialised to an empty string, which stays when the JSON has no MEDIATYPE key, because Gson
     * builds this class through its no-argument constructor. It is read and written through
     * getMEDIATYPES and setMEDIATYPES.
     */
    private String MEDIATYPE = "";
    /**
     * Has the same empty-string default as MEDIATYPE when the ORIGINAL key is absent.
     */
    private String ORIGINAL = "";

    private String ATTACHVIDEO;
    private String PRIVATE_COVERPIC;
    private String ENTITY_ORG;
    private String RESOLUTION;
    private String ISCONTAINSENSITIVEWORDS;
    /**
     * Raw element that getDOCGENRE turns into a DOCGENREBean; only a JSON object is parsed.
     */
    private JsonElement DOCGENRE;
    private String MODAL;
    private String ZB_TYPE;
    private String ORIGINALADDRESS;
    private String SHARECOUNT;
    private String CRUSER;
    private String SIGNATUREAUTHOR;
    private String GJSX;
    private String WCMMETATABLEXHSGID;
    private String CRUSERDEPT;
    private String BM;
    private String NEWSSOURCES;
    private String HTMLCONTENT;
    private String CLEAR_CONTENT;
    private String ISBLANK;
    private String ORIGINALTYPE;
    private String WCMMETATABLERELEASESOURCEID;
    private String WEBSTATUSNAME;
    private String ZB_KEYWORDS5;
    private String MARK_LIST;
    private String ENTITY_PLACE;
    private String GJINFO_TYPE;
    private String DOCSTATUSNAME;
    private String PRIVATE_ID;
    private String IMGURLS;
    private String ADOPTSTATUS;
    private String TXS;
    private String DOCSOURCENAME;
    private String DOCPUBTIME_FORMAT;
    private String ATTACHPIC;
    private String DOCKIND;
    private String ZB_ORIGINAL;
    private String MLF_DOCID;
    private String FB;
    private String ISNOPAYMENT;
    /**
     * Reads either AUTHOR or DOCAUTHOR from the JSON; serialization writes the AUTHOR key.
     */
    @SerializedName(value = "AUTHOR", alternate = "DOCAUTHOR")
    private String AUTHOR;
    private String FLOWVERSIONTIME;
    private String STATUSNAME;
    private String CONTENT;
    private String CREATETIME;
    /**
     * Like METALOGOURL, this field and BELONGCHANNEL use field-less beans, so none of the nested
     * object's content survives deserialization.
     */
    private BELONGCHANNELDBBean BELONGCHANNEL_DB;
    private String WZBJ;
    private String PRODUCT_TYPE;
    private String DOCTYPE_DB;
    private String DOCPUBURL;
    private String SOURCENAME;
    private String SOURCE_CHINESE_NAME;
    private String MD5TAG;
    private String CTS;
    private String VIDEOLOGO;
    private BELONGCHANNELBean BELONGCHANNEL;
    private String DOCSTATUS;
    private String ISFZG;
    private String PICSLOGO;
    private String FROMID;
    private String SRCMETADATAID;
    private String ZK;

    private List<String> SHAREUSEPATH;
    /**
     * getOUTLINEPICS parses this with the same array-or-empty rule as LISTPICS.
     */
    private JsonElement OUTLINEPICS;
    private String CRDEPT;
    /**
     * Overwritten by every getDOCGENRE call and not read elsewhere in this class, so it is only as
     * current as the last such call.
     */
    private DOCGENREBean docgenreBean;
    private String DOCTYPE;
    private String DOCOLDSTATUS;
    /**
     * Public, so callers can assign it directly as well as through setATTACHFILE. Gson maps it
     * under the ATTACHFILE key either way.
     */
    public List<DraftBgAttachment> ATTACHFILE;
    private List<Staff> FGD_EDITINFO;
    private String PUBLISHACCOUNTNAME;
    /**
     * VIDEO_INFO is accepted as an input alias for VIDEOREL.
     */
    @SerializedName(value = "VIDEOREL", alternate = "VIDEO_INFO")
    private List<DraftVid> VIDEOREL;
    private String ZB_CLASSIFYLABEL;
    private String LISTVIDEO;
    private String MEDIA_TIME_LENGTH_FORMAT;
    private String COVER;
    private String SITEID;
    private String CHNLDESC;
    private String CRTIME;

    private String PICTURE;
    private String TEXT;
    /**
     * IMG_INFO is accepted as an input alias for DOC_PICTURELIST.
     */
    @SerializedName(value = "DOC_PICTURELIST", alternate = "IMG_INFO")
    private List<EditDetailPic> DOC_PICTURELIST;
    private String LEADTITLE;
    private String SOURCEMETAID;
    /**
     * DOC_TYPE is accepted as an alias. DOCTYPE and DOCTYPE_DB are separate fields with their own
     * keys.
     */
    @SerializedName(value = "DOCTYPEID", alternate = "DOC_TYPE")
    private String DOCTYPEID;
    private String ENTITY_NAME;
    private String URL;
    private String CHNLDOCID;
    private String METADATAID;
    private String ORIGINMETADATAID;
    private String ZB_AREA_LIST_CN;
    private String SRCNAME;
    private String DOCORDER;
    private String KEYWORDS;
    private String SHAREDOCOPERTIME;
    private String SITE_AREA;
    private String SHAREOPERUSERTRUENAME;
    private String TENANTID;
    private String GROUPID;
    /**
     * DOCTITLE is accepted as an alias for TITLE; if both keys appear, Gson keeps the one it reads
     * last.
     */
    @SerializedName(value = "TITLE", alternate = "DOCTITLE")
    private String TITLE;
    private String PICTURE_NUM;
    private String SRCURL;

    /**
     * PUBURL is accepted as an alias. getURL falls back to this field when URL is empty.
     */
    @SerializedName(value = "PUB_URL", alternate = "PUBURL")
    private String PUB_URL;
    private String IR_MIMETYPE;
    private String IS_VA;
    private String IR_RDCOUNT;
    private String IR_SRCNAME;
    private String IR_ABSTRACT;
    private String IR_PRCOUNT;
    private String IR_VRESERVED1;
    private String IR_COMMTCOUNT;
    private String IR_VRESERVED2;
    private String IR_PRIVIEWPIC;

    private String IR_COVERPIC;
    private String IR_VIEDO_URL;
    private String IR_EXTNAME;
    private String IR_IMAGEFLAG;
    private String PUBLIC_URL;
    private String PUBLIC_ID;

    /**
     * This and mlfRootId use lower-case keys, distinct from the upper-case MLFROOTID field. Gson
     * matches key case exactly when filling them.
     */
    private String type;
    private String mlfRootId;
    /**
     * Defaults to true, so isHaveRight returns true for a record whose JSON omits haveRight.
     */
    private boolean haveRight = true;
    /**
     * Not derived from FIRSTPUBLISHTYPE in this class; it holds whatever setFirstPublishName last
     * stored.
     */
    private String firstPublishName;

    public String getSRCNAME() {
        return SRCNAME;
    }


    public String getAUTHOR() {
        return AUTHOR;
    }

    public void setAUTHOR(String AUTHOR) {
        this.AUTHOR = AUTHOR;
    }


    public List<String> getSHAREUSEPATH() {
        return SHAREUSEPATH;
    }

    public void setSHAREUSEPATH(List<String> SHAREUSEPATH) {
        this.SHAREUSEPATH = SHAREUSEPATH;
    }

    public String getSHAREDOCOPERTIME() {
        return SHAREDOCOPERTIME;
    }

    public void setSHAREDOCOPERTIME(String SHAREDOCOPERTIME) {
        this.SHAREDOCOPERTIME = SHAREDOCOPERTIME;
    }

    public String getSHAREOPERUSERTRUENAME() {
        return SHAREOPERUSERTRUENAME;
    }

    public void setSHAREOPERUSERTRUENAME(String SHAREOPERUSERTRUENAME) {
        this.SHAREOPERUSERTRUENAME = SHAREOPERUSERTRUENAME;
    }

    public String getTENANTID() {
        return TENANTID;
    }

    public void setTENANTID(String TENANTID) {
        this.TENANTID = TENANTID;
    }

    public String getCHANNELID() {
        return CHANNELID;
    }

    public void setCHANNELID(String CHANNELID) {
        this.CHANNELID = CHANNELID;
    }

    public String getTRUENAME() {
        return TRUENAME;
    }

    public void setTRUENAME(String TRUENAME) {
        this.TRUENAME = TRUENAME;
    }

    public String getSIGNATUREAUTHOR() {
        return SIGNATUREAUTHOR;
    }

    public void setSIGNATUREAUTHOR(String SIGNATUREAUTHOR) {
        this.SIGNATUREAUTHOR = SIGNATUREAUTHOR;
    }

    public String getORIGINAL() {
        return ORIGINAL;
    }

    public void setORIGINAL(String ORIGINAL) {
        this.ORIGINAL = ORIGINAL;
    }

    public String getMLFROOTID() {
        return MLFROOTID;
    }

    public void setMLFROOTID(String MLFROOTID) {
        this.MLFROOTID = MLFROOTID;
    }

    public String getREMARKS() {
        return REMARKS;
    }

    public void setREMARKS(String REMARKS) {
        this.REMARKS = REMARKS;
    }

    public String getDOCTYPE_DB() {
        return DOCTYPE_DB;
    }

    public void setDOCTYPE_DB(String DOCTYPE_DB) {
        this.DOCTYPE_DB = DOCTYPE_DB;
    }

    public String getFLOWVERSIONTIME() {
        return FLOWVERSIONTIME;
    }

    public void setFLOWVERSIONTIME(String FLOWVERSIONTIME) {
        this.FLOWVERSIONTIME = FLOWVERSIONTIME;
    }

    public String getATTACHPIC() {
        return ATTACHPIC;
    }

    public void setATTACHPIC(String ATTACHPIC) {
        this.ATTACHPIC = ATTACHPIC;
    }

    public String getDOCSOURCENAME() {
        return DOCSOURCENAME;
    }

    public void setDOCSOURCENAME(String DOCSOURCENAME) {
        this.DOCSOURCENAME = DOCSOURCENAME;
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

    /**
     * Prefers HTMLCONTENT, falls back to CONTENT, and returns "" when both are null or empty, so
     * the result is never null. For example, HTMLCONTENT "" with CONTENT "<p>a</p>" returns
     * "<p>a</p>". getCONTENT still returns the raw CONTENT field.
     */
    public String getHTMLCONTENT() {
        if (!TextUtils.isEmpty(HTMLCONTENT)) {
            return HTMLCONTENT;
        } else {
            if (!TextUtils.isEmpty(CONTENT)) {
                return CONTENT;
            }
        }
        return "";
    }

    public void setHTMLCONTENT(String HTMLCONTENT) {
        this.HTMLCONTENT = HTMLCONTENT;
    }

    public String getGDORDER() {
        return GDORDER;
    }

    public void setGDORDER(String GDORDER) {
        this.GDORDER = GDORDER;
    }

    public String getORIGINALTYPE() {
        return ORIGINALTYPE;
    }

    public void setORIGINALTYPE(String ORIGINALTYPE) {
        this.ORIGINALTYPE = ORIGINALTYPE;
    }

    public BELONGCHANNELBean getBELONGCHANNEL() {
        return BELONGCHANNEL;
    }

    public void setBELONGCHANNEL(BELONGCHANNELBean BELONGCHANNEL) {
        this.BELONGCHANNEL = BELONGCHANNEL;
    }

    public String getDOCTYPE() {
        return DOCTYPE;
    }

    public void setDOCTYPE(String DOCTYPE) {
        this.DOCTYPE = DOCTYPE;
    }

    public String getLEADTITLE() {
        return LEADTITLE;
    }

    public void setLEADTITLE(String LEADTITLE) {
        this.LEADTITLE = LEADTITLE;
    }

    /**
     * Backed by the MEDIATYPE field, so the JSON key is MEDIATYPE even though the accessors say
     * MEDIATYPES. MEDIATYPES_DB is a separate field.
     */
    public String getMEDIATYPES() {
        return MEDIATYPE;
    }

    public void setMEDIATYPES(String MEDIATYPES) {
        this.MEDIATYPE = MEDIATYPES;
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

    public String getDOCORDER() {
        return DOCORDER;
    }

    public void setDOCORDER(String DOCORDER) {
        this.DOCORDER = DOCORDER;
    }

    public String getRECID() {
        return RECID;
    }

    public void setRECID(String RECID) {
        this.RECID = RECID;
    }

    public String getSRCMETADATAID() {
        return SRCMETADATAID;
    }

    public void setSRCMETADATAID(String SRCMETADATAID) {
        this.SRCMETADATAID = SRCMETADATAID;
    }

    public String getDOCCHANNEL() {
        return DOCCHANNEL;
    }

    public void setDOCCHANNEL(String DOCCHANNEL) {
        this.DOCCHANNEL = DOCCHANNEL;
    }

    public String getWEBSTATUSNAME() {
        return WEBSTATUSNAME;
    }

    public void setWEBSTATUSNAME(String WEBSTATUSNAME) {
        this.WEBSTATUSNAME = WEBSTATUSNAME;
    }

    public String getDOCSTATUSNAME() {
        return DOCSTATUSNAME;
    }

    public void setDOCSTATUSNAME(String DOCSTATUSNAME) {
        this.DOCSTATUSNAME = DOCSTATUSNAME;
    }

    public String getMETADATAID() {
        return METADATAID;
    }

    public void setMETADATAID(String METADATAID) {
        this.METADATAID = METADATAID;
    }

    public String getSPECIALDOC() {
        return SPECIALDOC;
    }

    public void setSPECIALDOC(String SPECIALDOC) {
        this.SPECIALDOC = SPECIALDOC;
    }

    public BELONGCHANNELDBBean getBELONGCHANNEL_DB() {
        return BELONGCHANNEL_DB;
    }

    public void setBELONGCHANNEL_DB(BELONGCHANNELDBBean BELONGCHANNEL_DB) {
        this.BELONGCHANNEL_DB = BELONGCHANNEL_DB;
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

    public String getCRUSER() {
        return CRUSER;
    }

    public void setCRUSER(String CRUSER) {
        this.CRUSER = CRUSER;
    }

    public String getAUDIOLOGO() {
        return AUDIOLOGO;
    }

    public void setAUDIOLOGO(String AUDIOLOGO) {
        this.AUDIOLOGO = AUDIOLOGO;
    }

    public String getSTATUSNAME() {
        return STATUSNAME;
    }

    public void setSTATUSNAME(String STATUSNAME) {
        this.STATUSNAME = STATUSNAME;
    }

    public String getCRTIME() {
        return CRTIME;
    }

    public void setCRTIME(String CRTIME) {
        this.CRTIME = CRTIME;
    }

    public String getOPERTIME() {
        return OPERTIME;
    }

    public void setOPERTIME(String OPERTIME) {
        this.OPERTIME = OPERTIME;
    }

    public String getDOCPUBTIME() {
        return DOCPUBTIME;
    }

    public void setDOCPUBTIME(String DOCPUBTIME) {
        this.DOCPUBTIME = DOCPUBTIME;
    }

    public String getDOCSTATUS() {
        return DOCSTATUS;
    }

    public void setDOCSTATUS(String DOCSTATUS) {
        this.DOCSTATUS = DOCSTATUS;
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

    public String getABSTRACT() {
        return ABSTRACT;
    }

    public void setABSTRACT(String ABSTRACT) {
        this.ABSTRACT = ABSTRACT;
    }

    public String getSUBTITLE() {
        return SUBTITLE;
    }

    public void setSUBTITLE(String SUBTITLE) {
        this.SUBTITLE = SUBTITLE;
    }

    public String getJTITLE() {
        return JTITLE;
    }

    public void setJTITLE(String JTITLE) {
        this.JTITLE = JTITLE;
    }

    public String getCHNLID() {
        return CHNLID;
    }

    public void setCHNLID(String CHNLID) {
        this.CHNLID = CHNLID;
    }

    public String getDOCWORDSCOUNT() {
        return DOCWORDSCOUNT;
    }

    public void setDOCWORDSCOUNT(String DOCWORDSCOUNT) {
        this.DOCWORDSCOUNT = DOCWORDSCOUNT;
    }

    public String getWCMMETATABLERELEASESOURCEID() {
        return WCMMETATABLERELEASESOURCEID;
    }

    public void setWCMMETATABLERELEASESOURCEID(String WCMMETATABLERELEASESOURCEID) {
        this.WCMMETATABLERELEASESOURCEID = WCMMETATABLERELEASESOURCEID;
    }

    public String getMEDIATYPES_DB() {
        return MEDIATYPES_DB;
    }

    public void setMEDIATYPES_DB(String MEDIATYPES_DB) {
        this.MEDIATYPES_DB = MEDIATYPES_DB;
    }

    public String getDOCOLDSTATUS() {
        return DOCOLDSTATUS;
    }

    public void setDOCOLDSTATUS(String DOCOLDSTATUS) {
        this.DOCOLDSTATUS = DOCOLDSTATUS;
    }

    public String getPICSLOGO() {
        return PICSLOGO;
    }

    public void setPICSLOGO(String PICSLOGO) {
        this.PICSLOGO = PICSLOGO;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public String getFROMID() {
        return FROMID;
    }

    public void setFROMID(String FROMID) {
        this.FROMID = FROMID;
    }

    public String getNEWSSOURCES() {
        return NEWSSOURCES;
    }

    public void setNEWSSOURCES(String NEWSSOURCES) {
        this.NEWSSOURCES = NEWSSOURCES;
    }

    public String getDOCKIND() {
        return DOCKIND;
    }

    public void setDOCKIND(String DOCKIND) {
        this.DOCKIND = DOCKIND;
    }

    public String getISCONTAINSENSITIVEWORDS() {
        return ISCONTAINSENSITIVEWORDS;
    }

    public void setISCONTAINSENSITIVEWORDS(String ISCONTAINSENSITIVEWORDS) {
        this.ISCONTAINSENSITIVEWORDS = ISCONTAINSENSITIVEWORDS;
    }

    public String getORIGINMETADATAID() {
        return ORIGINMETADATAID;
    }

    public void setORIGINMETADATAID(String ORIGINMETADATAID) {
        this.ORIGINMETADATAID = ORIGINMETADATAID;
    }

    public String getSITEID() {
        return SITEID;
    }

    public void setSITEID(String SITEID) {
        this.SITEID = SITEID;
    }

    public String getCHNLDESC() {
        return CHNLDESC;
    }

    public void setCHNLDESC(String CHNLDESC) {
        this.CHNLDESC = CHNLDESC;
    }

    public String getMODAL() {
        return MODAL;
    }

    public void setMODAL(String MODAL) {
        this.MODAL = MODAL;
    }

    public String getATTACHVIDEO() {
        return ATTACHVIDEO;
    }

    public void setATTACHVIDEO(String ATTACHVIDEO) {
        this.ATTACHVIDEO = ATTACHVIDEO;
    }

    public String getCHNLNAME() {
        return CHNLNAME;
    }

    public void setCHNLNAME(String CHNLNAME) {
        this.CHNLNAME = CHNLNAME;
    }

    public METALOGOURLBean getMETALOGOURL() {
        return METALOGOURL;
    }

    public void setMETALOGOURL(METALOGOURLBean METALOGOURL) {
        this.METALOGOURL = METALOGOURL;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getKEYWORDS() {
        return KEYWORDS;
    }

    public void setKEYWORDS(String KEYWORDS) {
        this.KEYWORDS = KEYWORDS;
    }

    /**
     * Builds a new bean on every call. A JSON object is parsed into name and value; anything else
     * (absent, JSON null, array or primitive) gives a bean whose name and value are both "", so
     * callers never receive null. For example {"name":"x","value":"y"} yields name x and value y,
     * while the string "x" yields the empty bean.
     */
    public DOCGENREBean getDOCGENRE() {
        if (DOCGENRE == null || !DOCGENRE.isJsonObject()) {
            // This local shadows the docgenreBean field; the next lines fill it and store it into
            // the field.
            DOCGENREBean docgenreBean = new DOCGENREBean();
            docgenreBean.setName("");
            docgenreBean.setValue("");
            this.docgenreBean = docgenreBean;
        } else {
            // Parses the JsonElement directly through the shared Gson instance, without the
            // toString round trip the list getters use.
            this.docgenreBean = GsonUtils.getGson().fromJson(DOCGENRE, DOCGENREBean.class);
        }
        return docgenreBean;
    }

    public void setDOCGENRE(JsonElement DOCGENRE) {
        this.DOCGENRE = DOCGENRE;
    }

    public String getISNOPAYMENT() {
        return ISNOPAYMENT;
    }

    public void setISNOPAYMENT(String ISNOPAYMENT) {
        this.ISNOPAYMENT = ISNOPAYMENT;
    }

    public String getCANORIGINAL() {
        return CANORIGINAL;
    }

    public void setCANORIGINAL(String CANORIGINAL) {
        this.CANORIGINAL = CANORIGINAL;
    }

    public List<Staff> getFGD_EDITINFO() {
        return FGD_EDITINFO;
    }

    public void setFGD_EDITINFO(List<Staff> FGD_EDITINFO) {
        this.FGD_EDITINFO = FGD_EDITINFO;
    }

    public List<Staff> getFGD_AUTHINFO() {
        return FGD_AUTHINFO;
    }

    public void setFGD_AUTHINFO(List<Staff> FGD_AUTHINFO) {
        this.FGD_AUTHINFO = FGD_AUTHINFO;
    }

    private List<Staff> FGD_AUTHINFO;

    public List<DraftVid> getVIDEOREL() {
        return VIDEOREL;
    }

    public void setVIDEOREL(List<DraftVid> VIDEOREL) {
        this.VIDEOREL = VIDEOREL;
    }

    public List<EditDetailPic> getDOC_PICTURELIST() {
        return DOC_PICTURELIST;
    }

    public void setDOC_PICTURELIST(List<EditDetailPic> DOC_PICTURELIST) {
        this.DOC_PICTURELIST = DOC_PICTURELIST;
    }

    private String DOCCHANNEL;

    /**
     * Returns the first non-empty value of URL, then PUB_URL (also filled from PUBURL), then
     * SRCURL. The last step is returned without a check, so the result is null when all three are
     * unset. For example, URL "" and PUB_URL "a" returns "a".
     */
    public String getURL() {
        if (!TextUtils.isEmpty(URL)) {
            return URL;
        } else {
            if (!TextUtils.isEmpty(PUB_URL)) {
                return PUB_URL;
            }
        }
        return SRCURL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getCHNLDOCID() {
        return CHNLDOCID;
    }

    public void setCHNLDOCID(String CHNLDOCID) {
        this.CHNLDOCID = CHNLDOCID;
    }

    public String getPUB_URL() {
        return PUB_URL;
    }

    public void setPUB_URL(String PUB_URL) {
        this.PUB_URL = PUB_URL;
    }

    public String getTOPICSTARTTIME() {
        return TOPICSTARTTIME;
    }

    public void setTOPICSTARTTIME(String TOPICSTARTTIME) {
        this.TOPICSTARTTIME = TOPICSTARTTIME;
    }

    public String getTOPICENDTIME() {
        return TOPICENDTIME;
    }

    public void setTOPICENDTIME(String TOPICENDTIME) {
        this.TOPICENDTIME = TOPICENDTIME;
    }

    /**
     * Joins the two raw time strings without formatting. A null time appears as the text "null",
     * because string concatenation writes null that way.
     */
    public String getActivityTime() {
        return "活动时间: " + TOPICSTARTTIME + " 至 " + TOPICENDTIME;
    }

    /**
     * Same parse-or-empty rule as getListPics, producing FIGUREBean items as a fresh list on each
     * call.
     */
    public List<FIGUREBean> getFIGURE() {
        if (FIGURE == null || !FIGURE.isJsonArray()) {
            return new ArrayList<>();
        }
        return GsonUtils.fromJson(FIGURE.toString(), new TypeToken<List<FIGUREBean>>() {
        }.getType());
    }

    public void setFIGURE(JsonElement FIGURE) {
        this.FIGURE = FIGURE;
    }

    private String MEDIATYPEID;

    public String getMEDIATYPEID() {
        return MEDIATYPEID;
    }

    public void setMEDIATYPEID(String MEDIATYPEID) {
        this.MEDIATYPEID = MEDIATYPEID;
    }


    public boolean isHaveRight() {
        return haveRight;
    }

    public void setHaveRight(boolean haveRight) {
        this.haveRight = haveRight;
    }


    public String getHOMETITLE() {
        return HOMETITLE;
    }

    public void setHOMETITLE(String HOMETITLE) {
        this.HOMETITLE = HOMETITLE;
    }

    /**
     * Returns a boxed Boolean that is never null; it is true only when ADOPTSTATUS is exactly "1".
     * The isEmpty check guards the equals call against a null ADOPTSTATUS.
     */
    public Boolean isAdopted() {
        return !TextUtils.isEmpty(ADOPTSTATUS) && ADOPTSTATUS.equals("1");
    }

    /**
     * Same test as isAdopted, giving "过" for "1" and "" otherwise, so the result can go straight
     * into display text.
     */
    public String getAdoptedString() {
        return (!TextUtils.isEmpty(ADOPTSTATUS) && ADOPTSTATUS.equals("1")) ? "过" : "";
    }


    /**
     * Has no fields, so deserializing into it keeps no data from the JSON object.
     */
    public static class METALOGOURLBean {

    }

    public static class BELONGCHANNELDBBean {

    }

    public static class BELONGCHANNELBean {

    }

    /**
     * Target type of getDOCGENRE. Gson fills name and value from lower-case keys only, so an
     * object with NAME or VALUE in upper case leaves them null.
     */
    public static class DOCGENREBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public List<DraftBgAttachment> getATTACHFILE() {
        return ATTACHFILE;
    }

    public void setATTACHFILE(List<DraftBgAttachment> ATTACHFILE) {
        this.ATTACHFILE = ATTACHFILE;
    }

    public String getPUBLISHACCOUNTNAME() {
        return PUBLISHACCOUNTNAME;
    }

    public void setPUBLISHACCOUNTNAME(String PUBLISHACCOUNTNAME) {
        this.PUBLISHACCOUNTNAME = PUBLISHACCOUNTNAME;
    }

    /**
     * Fills from whichever of the five keys the JSON carries. When several are present, Gson keeps
     * the one read last, and serialization writes only ACCOUNTIDS.
     */
    @SerializedName(value = "ACCOUNTIDS", alternate = {"BAIJIAHAOACCOUNTID", "ACCOUNTID", "DOUYINACCOUNTID", "KUAIBAOACCOUNTID"})
    private String ACCOUNTIDS;

    public String getACCOUNTIDS() {
        return ACCOUNTIDS;
    }

    public void setACCOUNTIDS(String ACCOUNTIDS) {
        this.ACCOUNTIDS = ACCOUNTIDS;
    }

    public String getPICTURE() {
        return PICTURE;
    }

    public void setPICTURE(String PICTURE) {
        this.PICTURE = PICTURE;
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

    //终审结果
    private String TRIALRESULT;

    public String getTRIALRESULT() {
        return TRIALRESULT;
    }

    public void setTRIALRESULT(String TRIALRESULT) {
        this.TRIALRESULT = TRIALRESULT;
    }

    /**
     * Pass means TRIALRESULT is exactly "2", whereas isAdopted tests "1". Null or empty gives
     * false, never a null Boolean.
     */
    public Boolean isPass() {
        return !TextUtils.isEmpty(TRIALRESULT) && TRIALRESULT.equals("2");
    }

    /**
     * Mirrors isPass as display text: "过" for "2", otherwise "".
     */
    public String getTrialResultString() {
        return (!TextUtils.isEmpty(TRIALRESULT) && TRIALRESULT.equals("2")) ? "过" : "";
    }

    private String LABEL;

    public String getLABEL() {
        return LABEL;
    }

    public void setLABEL(String LABEL) {
        this.LABEL = LABEL;
    }

    public String getFIRSTPUBLISHTYPE() {
        return FIRSTPUBLISHTYPE;
    }

    public void setFIRSTPUBLISHTYPE(String firstPublishType) {
        this.FIRSTPUBLISHTYPE = firstPublishType;
    }


    public String getFirstPublishName() {
        return firstPublishName;
    }

    public void setFirstPublishName(String firstPublishName) {
        this.firstPublishName = firstPublishName;
    }

    /**
     * Returns parsed PictureInfo items, while the setter takes a JsonElement, so getter and setter
     * types differ. A non-array gives a new empty list, and each call re-parses the element.
     */
    public List<PictureInfo> getOUTLINEPICS() {
        return OUTLINEPICS != null && OUTLINEPICS.isJsonArray() ? GsonUtils.fromJson(OUTLINEPICS.toString(), new TypeToken<List<PictureInfo>>() {
        }.getType()) : new ArrayList<>();
    }

    public void setOUTLINEPICS(JsonElement OUTLINEPICS) {
        this.OUTLINEPICS = OUTLINEPICS;
    }


    public String getLISTVIDEO() {
        return LISTVIDEO;
    }

    public void setLISTVIDEO(String LISTVIDEO) {
        this.LISTVIDEO = LISTVIDEO;
    }

    /**
     * Element type for getFIGURE. Its four fields are filled from the APPDESC, APPFILE, PERPICURL
     * and SRCPICURL keys of each array item, and missing keys leave them null.
     */
    public static class FIGUREBean {
        private String APPDESC;
        private String APPFILE;
        private String PERPICURL;
        private String SRCPICURL;

        public String getSRCPICURL() {
            return SRCPICURL;
        }

        public void setSRCPICURL(String SRCPICURL) {
            this.SRCPICURL = SRCPICURL;
        }

        public String getPERPICURL() {
            return PERPICURL;
        }

        public void setPERPICURL(String PERPICURL) {
            this.PERPICURL = PERPICURL;
        }

        public String getAPPFILE() {
            return APPFILE;
        }

        public void setAPPFILE(String APPFILE) {
            this.APPFILE = APPFILE;
        }

        public String getAPPDESC() {
            return APPDESC;
        }

        public void setAPPDESC(String APPDESC) {
            this.APPDESC = APPDESC;
        }
    }
}
