/*
 * Holds one record as a flat, changeable bean. Nearly every value is a String, plus a few nested
 * holders: site details, two logo URLs, two empty channel types, and an untyped extra-attribute
 * list. Nothing is checked, parsed or converted: each setter stores what it gets and each getter
 * returns it, so an unset field reads as null. Four label methods near the end build display text
 * by putting a fixed Chinese label in front of a duration or name field. Fields can be set in any
 * order, and no field is kept in step with another, even where two names overlap, such as SITEID
 * and SITE.
 */
package com.calbedor.mediacloud.edit.entity;

import java.util.List;

/**
 * description:串联单相关内容
 */
public class ChuanLianDanRelated {

    /**
     * Starts as an empty string, while every other field here starts as null. A new object
     * therefore returns "" from getDUBBINGSTATUS until the setter runs. Passing null to the setter
     * makes the getter return null from then on.
     */
    private String DUBBINGSTATUS = "";

    public String getDUBBINGSTATUS() {
        return DUBBINGSTATUS;
    }

    public void setDUBBINGSTATUS(String DUBBINGSTATUS) {
        this.DUBBINGSTATUS = DUBBINGSTATUS;
    }

    /**
     * Plain text holder. Nothing in this class counts or splits it, so any word count or format
     * rule must be applied by whoever sets it.
     */
    private String SUBTITLEWORDS;

    public String getSUBTITLEWORDS() {
        return SUBTITLEWORDS;
    }

    public void setSUBTITLEWORDS(String SUBTITLEWORDS) {
        this.SUBTITLEWORDS = SUBTITLEWORDS;
    }

    /**
     * Raw value behind two separate methods: getTOTALDURATION returns it unchanged, and
     * getTotalDuration puts a label in front of it. Java method names are case-sensitive, so both
     * exist side by side over this one field, and only the raw one has a setter.
     */
    private String TOTALDURATION;

    public String getTOTALDURATION() {
        return TOTALDURATION;
    }

    public void setTOTALDURATION(String TOTALDURATION) {
        this.TOTALDURATION = TOTALDURATION;
    }

    /**
     * CHANNELID, CHNLID and DOCCHANNEL are three independent fields. Setting one leaves the other
     * two as they were, so a reader of one must be filled through its own setter.
     */
    private String CHANNELID;

    public String getCHANNELID() {
        return CHANNELID;
    }

    public void setCHANNELID(String CHANNELID) {
        this.CHANNELID = CHANNELID;
    }

    /**
     * Independent of the TENANTID inside SITEBean; this class never copies a value between the
     * two.
     */
    private String TENANTID;

    public String getTENANTID() {
        return TENANTID;
    }

    public void setTENANTID(String TENANTID) {
        this.TENANTID = TENANTID;
    }

    /**
     * 记者全名
     **/
    private String TRUENAME;

    /**
     * 通讯员全名
     **/
    private String FGDAUTHORS;

    /**
     * ORIGINAL and ORIGINALTYPE are separate fields. Setting one does not fill or clear the other.
     */
    private String ORIGINAL;

    /**
     * getAuthor builds its text from this field, not from AUTHOR_TRUENAME, so only a value set
     * here appears in the labelled author text.
     */
    public String getTRUENAME() {
        return TRUENAME;
    }

    public void setTRUENAME(String TRUENAME) {
        this.TRUENAME = TRUENAME;
    }

    public String getFGDAUTHORS() {
        return FGDAUTHORS;
    }

    public void setFGDAUTHORS(String FGDAUTHORS) {
        this.FGDAUTHORS = FGDAUTHORS;
    }

    public String getORIGINAL() {
        return ORIGINAL;
    }

    public void setORIGINAL(String ORIGINAL) {
        this.ORIGINAL = ORIGINAL;
    }

    private String MLFROOTID;

    public String getMLFROOTID() {
        return MLFROOTID;
    }

    public void setMLFROOTID(String MLFROOTID) {
        this.MLFROOTID = MLFROOTID;
    }

    /**
     * The fields from here down to FLOWVERSIONTIME are declared together, with their getters and
     * setters placed elsewhere in the class. Field order in a class body does not affect methods,
     * so a getter may sit above the field it reads.
     */
    private String ATTACHAUDIO;
    private String ISCOMMENTED;
    private String CRUSER;
    private String AUDIOLOGO;
    private String EDITINGDURATION;
    private String STATUSNAME;
    private String QUOTE;
    private String CRTIME;
    private String OPERTIME;
    private String DOCPUBTIME;
    private String MEDIATYPE;
    private String DOCSTATUS;
    private String CONTENTSTRUCTURE;
    private String CRDEPT;
    private String BROADCASTING;
    private String QUOTEDOCORDER;
    private String CHNLID;
    /**
     * Held as text, like the durations and DOCORDER, and nothing in this class parses it.
     * Comparing two such values as strings gives text order, where "10" sorts before "9", so
     * numeric order needs a parse first.
     */
    private String DOCWORDSCOUNT;
    private String DOCQUOTERELATIONID;
    private String DOCOLDSTATUS;
    private String PICSLOGO;
    private String CONTENT;
    /**
     * Stored by reference: setSITE keeps the very object passed in. Later changes made through
     * that object show up through getSITE, and null is accepted and returned as is.
     */
    private SITEBean SITE;
    private String DOCKIND;
    private String ISCONTAINSENSITIVEWORDS;
    private String SITEID;
    private String CHNLDESC;
    private String METADATAID;
    private String BLANKFLAG;
    private String MODAL;
    private String TITLE;
    private String PREDATE;
    /**
     * The wildcard element type means a caller can read elements only as Object through this field
     * and cannot add any element except null. The setter keeps the list it is given, not a copy.
     */
    private List<?> EXATTRIBUTE;
    private String ATTACHPIC;//题表图
    private String FLOWVERSIONTIME;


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

    /**
     * VIDEOLOGO, AUDIOLOGO and PICSLOGO are separate fields, and none is derived from an
     * attachment field such as ATTACHVIDEO.
     */
    private String VIDEOLOGO;
    private String CRUSERDEPT;

    /**
     * 串联单 来源平台
     **/
    private String PLATFORM;

    /**
     * 稿源 稿件的 渠道来源字段(文本形式)
     **/

    private String NEWSSOURCES;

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

    public String getPLATFORM() {
        return PLATFORM;
    }

    public void setPLATFORM(String PLATFORM) {
        this.PLATFORM = PLATFORM;
    }

    public String getNEWSSOURCES() {
        return NEWSSOURCES;
    }

    public void setNEWSSOURCES(String NEWSSOURCES) {
        this.NEWSSOURCES = NEWSSOURCES;
    }

    /**
     * Reads HTMLCONTENT, which is declared a few lines below. This compiles because Java methods
     * can use any field of the class wherever it is declared.
     */
    public String getHTMLCONTENT() {
        return HTMLCONTENT;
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

    /**
     * Separate from CONTENT; setting either leaves the other unchanged.
     */
    private String HTMLCONTENT;
    private String GDORDER;
    private String ORIGINALTYPE;

    public String getORIGINALTYPE() {
        return ORIGINALTYPE;
    }

    public void setORIGINALTYPE(String ORIGINALTYPE) {
        this.ORIGINALTYPE = ORIGINALTYPE;
    }

    private String CORRESPONDENT;

    public String getCORRESPONDENT() {
        return CORRESPONDENT;
    }

    public void setCORRESPONDENT(String CORRESPONDENT) {
        this.CORRESPONDENT = CORRESPONDENT;
    }

    /**
     * 指向BELONGCHANNELBean对象类
     **/
    private BELONGCHANNELBean BELONGCHANNEL;

    /**
     * Returns the object last passed to the setter, or null. Its type has no fields, so the only
     * thing this value can tell a caller is whether one was set.
     */
    public BELONGCHANNELBean getBELONGCHANNEL() {
        return BELONGCHANNEL;
    }

    public void setBELONGCHANNEL(BELONGCHANNELBean BELONGCHANNEL) {
        this.BELONGCHANNEL = BELONGCHANNEL;
    }

    /**
     * 直播相关时间
     **/
    private String CONTENTDURATION;

    /**
     * Raw value for getContentDuration, which adds a label in front. Setting this is the only way
     * to change that labelled text.
     */
    public String getCONTENTDURATION() {
        return CONTENTDURATION;
    }

    public void setCONTENTDURATION(String CONTENTDURATION) {
        this.CONTENTDURATION = CONTENTDURATION;
    }

    /**
     * DOCTYPE and DOCTYPEID are stored separately and are not checked against each other.
     */
    private String DOCTYPE;
    private String SPEECHRATE;
    private String ISFZG;
    private String DOCTYPEID;
    private String BROADCASTINGNAME;

    /**
     * 记者全名
     **/
    private String AUTHOR_TRUENAME;

    /**
     * 播出顺序
     **/
    private String DOCORDER;
    /**
     * 主流媒体
     **/
    private String RECID;
    /**
     * 主流媒体
     **/
    private String SRCMETADATAID;
    /**
     * DOCCHANNEL, WEBSTATUSNAME and DOCSTATUSNAME are plain values with no link to DOCSTATUS or
     * STATUSNAME. Each name must be set on its own rather than worked out from a status code.
     */
    private String DOCCHANNEL;
    private String WEBSTATUSNAME;
    private String DOCSTATUSNAME;

    public String getDOCTYPE() {
        return DOCTYPE;
    }

    public void setDOCTYPE(String DOCTYPE) {
        this.DOCTYPE = DOCTYPE;
    }

    public String getSPEECHRATE() {
        return SPEECHRATE;
    }

    public void setSPEECHRATE(String SPEECHRATE) {
        this.SPEECHRATE = SPEECHRATE;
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

    public String getBROADCASTINGNAME() {
        return BROADCASTINGNAME;
    }

    public void setBROADCASTINGNAME(String BROADCASTINGNAME) {
        this.BROADCASTINGNAME = BROADCASTINGNAME;
    }

    public String getDOCORDER() {
        return DOCORDER;
    }

    public void setDOCORDER(String DOCORDER) {
        this.DOCORDER = DOCORDER;
    }

    public String getAUTHOR_TRUENAME() {
        return AUTHOR_TRUENAME;
    }

    public void setAUTHOR_TRUENAME(String AUTHOR_TRUENAME) {
        this.AUTHOR_TRUENAME = AUTHOR_TRUENAME;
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

    /**
     * Declared after its own getter and setter, which is legal in Java. It starts as null like the
     * fields around it.
     */
    private String SPECIALDOC;

    //挂在的栏目
    private BELONGCHANNELDBBean BELONGCHANNEL_DB;

    /**
     * Returns the last object set, or null. Its type is an empty nested class, so it carries no
     * values beyond its presence.
     */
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

    public String getEDITINGDURATION() {
        return EDITINGDURATION;
    }

    public void setEDITINGDURATION(String EDITINGDURATION) {
        this.EDITINGDURATION = EDITINGDURATION;
    }

    public String getSTATUSNAME() {
        return STATUSNAME;
    }

    public void setSTATUSNAME(String STATUSNAME) {
        this.STATUSNAME = STATUSNAME;
    }

    public String getQUOTE() {
        return QUOTE;
    }

    public void setQUOTE(String QUOTE) {
        this.QUOTE = QUOTE;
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

    public String getMEDIATYPE() {
        return MEDIATYPE;
    }

    public void setMEDIATYPE(String MEDIATYPE) {
        this.MEDIATYPE = MEDIATYPE;
    }

    public String getDOCSTATUS() {
        return DOCSTATUS;
    }

    public void setDOCSTATUS(String DOCSTATUS) {
        this.DOCSTATUS = DOCSTATUS;
    }

    public String getCONTENTSTRUCTURE() {
        return CONTENTSTRUCTURE;
    }

    public void setCONTENTSTRUCTURE(String CONTENTSTRUCTURE) {
        this.CONTENTSTRUCTURE = CONTENTSTRUCTURE;
    }

    public String getCRDEPT() {
        return CRDEPT;
    }

    public void setCRDEPT(String CRDEPT) {
        this.CRDEPT = CRDEPT;
    }

    public String getBROADCASTING() {
        return BROADCASTING;
    }

    public void setBROADCASTING(String BROADCASTING) {
        this.BROADCASTING = BROADCASTING;
    }

    public String getQUOTEDOCORDER() {
        return QUOTEDOCORDER;
    }

    public void setQUOTEDOCORDER(String QUOTEDOCORDER) {
        this.QUOTEDOCORDER = QUOTEDOCORDER;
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

    public String getDOCQUOTERELATIONID() {
        return DOCQUOTERELATIONID;
    }

    public void setDOCQUOTERELATIONID(String DOCQUOTERELATIONID) {
        this.DOCQUOTERELATIONID = DOCQUOTERELATIONID;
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

    /**
     * Hands back the stored SITEBean itself. Changing its fields through the returned object
     * changes what this record holds.
     */
    public SITEBean getSITE() {
        return SITE;
    }

    public void setSITE(SITEBean SITE) {
        this.SITE = SITE;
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

    /**
     * ORIGINMETADATAID, METADATAID and SRCMETADATAID are three separate identifiers. This class
     * never fills one from another.
     */
    private String ORIGINMETADATAID;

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

    public String getBLANKFLAG() {
        return BLANKFLAG;
    }

    public void setBLANKFLAG(String BLANKFLAG) {
        this.BLANKFLAG = BLANKFLAG;
    }

    public String getMODAL() {
        return MODAL;
    }

    public void setMODAL(String MODAL) {
        this.MODAL = MODAL;
    }
    /**
     * 文档--主题stage-相关-主题专题专辑
     **/
    private String THEMEFLOWER;
    /**
     * Independent of ATTACHAUDIO and ATTACHPIC; any mix of the three can be set or left null.
     */
    private String ATTACHVIDEO;

    /**
     * 直播相关--时间
     **/
    private String INTRODUCERDURATION;

    public String getTHEMEFLOWER() {
        return THEMEFLOWER;
    }

    public void setTHEMEFLOWER(String THEMEFLOWER) {
        this.THEMEFLOWER = THEMEFLOWER;
    }

    public String getATTACHVIDEO() {
        return ATTACHVIDEO;
    }

    public void setATTACHVIDEO(String ATTACHVIDEO) {
        this.ATTACHVIDEO = ATTACHVIDEO;
    }

    public String getINTRODUCERDURATION() {
        return INTRODUCERDURATION;
    }

    public void setINTRODUCERDURATION(String INTRODUCERDURATION) {
        this.INTRODUCERDURATION = INTRODUCERDURATION;
    }

    /**
     * CHNLNAME and CHNLDESC are plain text, not looked up from CHNLID or CHANNELID.
     */
    private String CHNLNAME;
    /**
     * 主流媒体 logo
     **/
    private METALOGOURLBean METALOGOURL;

    public String getCHNLNAME() {
        return CHNLNAME;
    }

    public void setCHNLNAME(String CHNLNAME) {
        this.CHNLNAME = CHNLNAME;
    }

    /**
     * The returned holder has its own PICSLOGO, which is separate from this record's PICSLOGO
     * field, so setting one does not change the other.
     */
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

    public String getPREDATE() {
        return PREDATE;
    }

    public void setPREDATE(String PREDATE) {
        this.PREDATE = PREDATE;
    }

    /**
     * Returns the stored list itself. Removing or clearing elements through it changes what this
     * object holds, and a null list is returned as null.
     */
    public List<?> getEXATTRIBUTE() {
        return EXATTRIBUTE;
    }

    public void setEXATTRIBUTE(List<?> EXATTRIBUTE) {
        this.EXATTRIBUTE = EXATTRIBUTE;
    }

    /**拼接文字内容 导语**/
    public String getIntroDuration(){
        // Joins the label with the raw field by string concatenation. INTRODUCERDURATION "00:30"
        // gives "导语: 00:30". If the field was never set, concatenation turns null into the text
        // "null" and the result is "导语: null", not an empty string. There is no setter for this
        // text.
        return "导语: "+INTRODUCERDURATION;
    }
    /**拼接文字内容 正文**/
    public String getContentDuration(){
        // Same pattern over CONTENTDURATION. For example "01:15" gives "正文: 01:15", and an unset
        // field gives "正文: null". getCONTENTDURATION still returns the raw value.
        return "正文: "+CONTENTDURATION;
    }
    /**拼接文字内容 总时长**/
    public String getTotalDuration(){
        // Same pattern over TOTALDURATION. The total comes from the stored field, not from adding
        // the intro and content durations, so the three values agree only if callers set them that
        // way.
        return "总时长: "+TOTALDURATION;
    }

    /**拼接文字内容 记者**/
    public String getAuthor(){

        // Reads TRUENAME only. TRUENAME "A B" gives "记者: A B", and AUTHOR_TRUENAME, FGDAUTHORS and
        // CORRESPONDENT never appear in this text. An unset TRUENAME gives "记者: null".
        return "记者: "+TRUENAME;
    }

    /**
     * A static nested class, so it can be created without an instance of the outer class. It holds
     * two logo strings that are stored separately and not derived from each other.
     */
    public static class METALOGOURLBean {

        private String PICSLOGO;
        private String PICSLOGO2;

        public String getPICSLOGO() {
            return PICSLOGO;
        }

        public void setPICSLOGO(String PICSLOGO) {
            this.PICSLOGO = PICSLOGO;
        }

        public String getPICSLOGO2() {
            return PICSLOGO2;
        }

        public void setPICSLOGO2(String PICSLOGO2) {
            this.PICSLOGO2 = PICSLOGO2;
        }
    }

    /**
     * Static nested holder of site details, every field a String with a plain getter and setter.
     * OPERTIME, CRTIME, MEDIATYPE, TENANTID, TRUENAME, SITEID and CRUSER repeat names from the
     * outer class but keep their own values, never synced with it.
     */
    public static class SITEBean {
        /**
         * Flag-style fields whose names start with IS are Strings, not booleans, so no true/false
         * form is enforced. Any text, an empty string or null is stored as given.
         */
        private String ISOTHERPLATPUSHABLE;
        private String OPERTIME;
        private String CRTIME;
        private String MEDIATYPE;
        private String TENANTID;
        private String ISDUOJISHEN;
        private String TRUENAME;
        private String AUTOCHECK;
        private String CONNECTIONCOLUMN;
        private String ISSUBSCRIBE;
        private String TYPEFACEDEFINITION;
        private String HEADLINEDOCREVIEW;
        private String STATUS;
        private String SCHEDULE;
        private String ISDISTRIBUTABLE;
        private String SITENAME;
        private String ATTRIBUTE;
        private String PUBLISHPRO;
        private String RELATEDOFFICIAL;
        private String SITEORDER;
        private String ISOTHERPLATDISTRIBUTABLE;
        private String ISPGC;
        /**
         * Independent of the outer class's SITEID. A record can hold a SITE whose id differs from
         * its own SITEID field, and nothing here detects that.
         */
        private String SITEID;
        private String ISPAICHONG;
        /**
         * Time values here are text, like CRTIME and OPERTIME. No parsing or time zone handling
         * happens in this class.
         */
        private String LASTMODIFYTIME;
        private String SITETYPE;
        private String SITEDESC;
        /**
         * Holds an id as text only. No link to another SITEBean object is kept, so following a
         * parent needs a separate lookup.
         */
        private String PARENTID;
        private String ISMOBILE;
        private String ISPUSHABLE;
        private String ZHUBANSET;
        private String CRUSER;
        private String ISZHAOPAI;

        public String getISOTHERPLATPUSHABLE() {
            return ISOTHERPLATPUSHABLE;
        }

        public void setISOTHERPLATPUSHABLE(String ISOTHERPLATPUSHABLE) {
            this.ISOTHERPLATPUSHABLE = ISOTHERPLATPUSHABLE;
        }

        public String getOPERTIME() {
            return OPERTIME;
        }

        public void setOPERTIME(String OPERTIME) {
            this.OPERTIME = OPERTIME;
        }

        public String getCRTIME() {
            return CRTIME;
        }

        public void setCRTIME(String CRTIME) {
            this.CRTIME = CRTIME;
        }

        public String getMEDIATYPE() {
            return MEDIATYPE;
        }

        public void setMEDIATYPE(String MEDIATYPE) {
            this.MEDIATYPE = MEDIATYPE;
        }

        public String getTENANTID() {
            return TENANTID;
        }

        public void setTENANTID(String TENANTID) {
            this.TENANTID = TENANTID;
        }

        public String getISDUOJISHEN() {
            return ISDUOJISHEN;
        }

        public void setISDUOJISHEN(String ISDUOJISHEN) {
            this.ISDUOJISHEN = ISDUOJISHEN;
        }

        public String getTRUENAME() {
            return TRUENAME;
        }

        public void setTRUENAME(String TRUENAME) {
            this.TRUENAME = TRUENAME;
        }

        public String getAUTOCHECK() {
            return AUTOCHECK;
        }

        public void setAUTOCHECK(String AUTOCHECK) {
            this.AUTOCHECK = AUTOCHECK;
        }

        public String getCONNECTIONCOLUMN() {
            return CONNECTIONCOLUMN;
        }

        public void setCONNECTIONCOLUMN(String CONNECTIONCOLUMN) {
            this.CONNECTIONCOLUMN = CONNECTIONCOLUMN;
        }

        public String getISSUBSCRIBE() {
            return ISSUBSCRIBE;
        }

        public void setISSUBSCRIBE(String ISSUBSCRIBE) {
            this.ISSUBSCRIBE = ISSUBSCRIBE;
        }

        public String getTYPEFACEDEFINITION() {
            return TYPEFACEDEFINITION;
        }

        public void setTYPEFACEDEFINITION(String TYPEFACEDEFINITION) {
            this.TYPEFACEDEFINITION = TYPEFACEDEFINITION;
        }

        public String getHEADLINEDOCREVIEW() {
            return HEADLINEDOCREVIEW;
        }

        public void setHEADLINEDOCREVIEW(String HEADLINEDOCREVIEW) {
            this.HEADLINEDOCREVIEW = HEADLINEDOCREVIEW;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public String getSCHEDULE() {
            return SCHEDULE;
        }

        public void setSCHEDULE(String SCHEDULE) {
            this.SCHEDULE = SCHEDULE;
        }

        public String getISDISTRIBUTABLE() {
            return ISDISTRIBUTABLE;
        }

        public void setISDISTRIBUTABLE(String ISDISTRIBUTABLE) {
            this.ISDISTRIBUTABLE = ISDISTRIBUTABLE;
        }

        public String getSITENAME() {
            return SITENAME;
        }

        public void setSITENAME(String SITENAME) {
            this.SITENAME = SITENAME;
        }

        public String getATTRIBUTE() {
            return ATTRIBUTE;
        }

        public void setATTRIBUTE(String ATTRIBUTE) {
            this.ATTRIBUTE = ATTRIBUTE;
        }

        public String getPUBLISHPRO() {
            return PUBLISHPRO;
        }

        public void setPUBLISHPRO(String PUBLISHPRO) {
            this.PUBLISHPRO = PUBLISHPRO;
        }

        public String getRELATEDOFFICIAL() {
            return RELATEDOFFICIAL;
        }

        public void setRELATEDOFFICIAL(String RELATEDOFFICIAL) {
            this.RELATEDOFFICIAL = RELATEDOFFICIAL;
        }

        public String getSITEORDER() {
            return SITEORDER;
        }

        public void setSITEORDER(String SITEORDER) {
            this.SITEORDER = SITEORDER;
        }

        public String getISOTHERPLATDISTRIBUTABLE() {
            return ISOTHERPLATDISTRIBUTABLE;
        }

        public void setISOTHERPLATDISTRIBUTABLE(String ISOTHERPLATDISTRIBUTABLE) {
            this.ISOTHERPLATDISTRIBUTABLE = ISOTHERPLATDISTRIBUTABLE;
        }

        public String getISPGC() {
            return ISPGC;
        }

        public void setISPGC(String ISPGC) {
            this.ISPGC = ISPGC;
        }

        public String getSITEID() {
            return SITEID;
        }

        public void setSITEID(String SITEID) {
            this.SITEID = SITEID;
        }

        public String getISPAICHONG() {
            return ISPAICHONG;
        }

        public void setISPAICHONG(String ISPAICHONG) {
            this.ISPAICHONG = ISPAICHONG;
        }

        public String getLASTMODIFYTIME() {
            return LASTMODIFYTIME;
        }

        public void setLASTMODIFYTIME(String LASTMODIFYTIME) {
            this.LASTMODIFYTIME = LASTMODIFYTIME;
        }

        public String getSITETYPE() {
            return SITETYPE;
        }

        public void setSITETYPE(String SITETYPE) {
            this.SITETYPE = SITETYPE;
        }

        public String getSITEDESC() {
            return SITEDESC;
        }

        public void setSITEDESC(String SITEDESC) {
            this.SITEDESC = SITEDESC;
        }

        public String getPARENTID() {
            return PARENTID;
        }

        public void setPARENTID(String PARENTID) {
            this.PARENTID = PARENTID;
        }

        public String getISMOBILE() {
            return ISMOBILE;
        }

        public void setISMOBILE(String ISMOBILE) {
            this.ISMOBILE = ISMOBILE;
        }

        public String getISPUSHABLE() {
            return ISPUSHABLE;
        }

        public void setISPUSHABLE(String ISPUSHABLE) {
            this.ISPUSHABLE = ISPUSHABLE;
        }

        public String getZHUBANSET() {
            return ZHUBANSET;
        }

        public void setZHUBANSET(String ZHUBANSET) {
            this.ZHUBANSET = ZHUBANSET;
        }

        public String getCRUSER() {
            return CRUSER;
        }

        public void setCRUSER(String CRUSER) {
            this.CRUSER = CRUSER;
        }

        public String getISZHAOPAI() {
            return ISZHAOPAI;
        }

        public void setISZHAOPAI(String ISZHAOPAI) {
            this.ISZHAOPAI = ISZHAOPAI;
        }
    }

    /**
     * Has no fields or methods. Instances differ only by identity, and equals, inherited from
     * Object, is true only for the same instance.
     */
    public static class BELONGCHANNELDBBean {
    }
    /**
     * Also empty. It is kept apart from BELONGCHANNELDBBean, so one type cannot be assigned where
     * the other is expected.
     */
    public static class BELONGCHANNELBean {
    }
}
