/*
 * Holds one record as sixty String properties, each exposed by its own getter and setter pair. No
 * accessor validates, converts, trims or defaults anything, so a property reads as null until its
 * setter runs and then returns exactly what was passed in. Values whose names suggest counts or
 * times are still kept as text, so any numeric or date use needs parsing by the caller. The fields
 * sit in two blocks, sixteen above the accessors and forty-four below them, and the split has no
 * effect on behaviour.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.page_compare;

/**
 * No constructor is declared, so the implicit no-argument one is the only way to create an
 * instance, and it leaves every property null; filling an instance goes through the setters one by
 * one.
 */
public class PageNewDetail {
    /**
     * Stored as given; nothing here computes or checks a hash from the other fields, so it matches
     * them only if whoever sets it keeps it so.
     */
    private String MD5TAG;//数据标签
    /**
     * One of three independent picture properties, with IR_COVERPIC and PRIVATE_COVERPIC; no
     * getter falls back from one to another, so a null here never picks up a value from the
     * others.
     */
    private String IR_PRIVIEWPIC;//封面图
    /**
     * Separate from PUBLIC_URL further down; setting one never touches the other, so the two can
     * hold different values.
     */
    private String PUBURL;//url
    private String CTS;
    private String DOCAUTHOR;//作者(文字)
    /**
     * Independent of IR_CONTENT, CONTENT and ZB_ORIGINAL; the class never derives one text body
     * from another, so each must be set on its own.
     */
    private String CLEAR_CONTENT;//文章内容
    /**
     * Kept as text; a caller that needs a number must parse it and decide what null, empty or
     * non-digit values mean.
     */
    private String PICTURE_NUM;
    private String SITE_AREA;
    private String IR_VIEDO_URL;//视频url
    private String DOC_TYPE;
    /**
     * Stored apart from DOCPUBTIME; updating either leaves the other unchanged, so the two
     * disagree whenever only one of them is set.
     */
    private String DOCPUBTIME_FORMAT;
    private String IR_MIMETYPE;
    private String IR_COVERPIC;
    private String MLF_DOCID;
    /**
     * Several addresses share this single String; the class does not split it, so the separator is
     * whatever the producer used and each reader has to split it the same way.
     */
    private String IMGURLS;//图片url 多个
    private String YT;

    /**
     * Like every getter here, returns the stored value unchanged, null if its setter has not run
     * yet.
     */
    public String getMD5TAG() {
        return MD5TAG;
    }

    /**
     * Like every setter here, accepts null or empty input and overwrites the previous value
     * without any check.
     */
    public void setMD5TAG(String MD5TAG) {
        this.MD5TAG = MD5TAG;
    }

    public String getIR_PRIVIEWPIC() {
        return IR_PRIVIEWPIC;
    }

    public void setIR_PRIVIEWPIC(String IR_PRIVIEWPIC) {
        this.IR_PRIVIEWPIC = IR_PRIVIEWPIC;
    }

    public String getPUBURL() {
        return PUBURL;
    }

    public void setPUBURL(String PUBURL) {
        this.PUBURL = PUBURL;
    }

    public String getCTS() {
        return CTS;
    }

    public void setCTS(String CTS) {
        this.CTS = CTS;
    }

    public String getDOCAUTHOR() {
        return DOCAUTHOR;
    }

    public void setDOCAUTHOR(String DOCAUTHOR) {
        this.DOCAUTHOR = DOCAUTHOR;
    }

    public String getCLEAR_CONTENT() {
        return CLEAR_CONTENT;
    }

    public void setCLEAR_CONTENT(String CLEAR_CONTENT) {
        this.CLEAR_CONTENT = CLEAR_CONTENT;
    }

    public String getPICTURE_NUM() {
        return PICTURE_NUM;
    }

    public void setPICTURE_NUM(String PICTURE_NUM) {
        this.PICTURE_NUM = PICTURE_NUM;
    }

    public String getSITE_AREA() {
        return SITE_AREA;
    }

    public void setSITE_AREA(String SITE_AREA) {
        this.SITE_AREA = SITE_AREA;
    }

    public String getIR_VIEDO_URL() {
        return IR_VIEDO_URL;
    }

    public void setIR_VIEDO_URL(String IR_VIEDO_URL) {
        this.IR_VIEDO_URL = IR_VIEDO_URL;
    }

    public String getDOC_TYPE() {
        return DOC_TYPE;
    }

    public void setDOC_TYPE(String DOC_TYPE) {
        this.DOC_TYPE = DOC_TYPE;
    }

    public String getDOCPUBTIME_FORMAT() {
        return DOCPUBTIME_FORMAT;
    }

    public void setDOCPUBTIME_FORMAT(String DOCPUBTIME_FORMAT) {
        this.DOCPUBTIME_FORMAT = DOCPUBTIME_FORMAT;
    }

    public String getIR_MIMETYPE() {
        return IR_MIMETYPE;
    }

    public void setIR_MIMETYPE(String IR_MIMETYPE) {
        this.IR_MIMETYPE = IR_MIMETYPE;
    }

    public String getIR_COVERPIC() {
        return IR_COVERPIC;
    }

    public void setIR_COVERPIC(String IR_COVERPIC) {
        this.IR_COVERPIC = IR_COVERPIC;
    }

    public String getMLF_DOCID() {
        return MLF_DOCID;
    }

    public void setMLF_DOCID(String MLF_DOCID) {
        this.MLF_DOCID = MLF_DOCID;
    }

    public String getIMGURLS() {
        return IMGURLS;
    }

    public void setIMGURLS(String IMGURLS) {
        this.IMGURLS = IMGURLS;
    }

    public String getYT() {
        return YT;
    }

    public void setYT(String YT) {
        this.YT = YT;
    }

    public String getZB_ORIGINAL() {
        return ZB_ORIGINAL;
    }

    public void setZB_ORIGINAL(String ZB_ORIGINAL) {
        this.ZB_ORIGINAL = ZB_ORIGINAL;
    }

    public String getZB_KEYWORDS5() {
        return ZB_KEYWORDS5;
    }

    public void setZB_KEYWORDS5(String ZB_KEYWORDS5) {
        this.ZB_KEYWORDS5 = ZB_KEYWORDS5;
    }

    /**
     * Like IR_PRCOUNT, IR_COMMTCOUNT and IR_RDCOUNT, this comes back as raw text, so comparing
     * these values as strings puts "10" before "9"; parse them first to get numeric order.
     */
    public String getSHARECOUNT() {
        return SHARECOUNT;
    }

    public void setSHARECOUNT(String SHARECOUNT) {
        this.SHARECOUNT = SHARECOUNT;
    }

    public String getIR_EXTNAME() {
        return IR_EXTNAME;
    }

    public void setIR_EXTNAME(String IR_EXTNAME) {
        this.IR_EXTNAME = IR_EXTNAME;
    }

    public String getENTITY_NAME() {
        return ENTITY_NAME;
    }

    public void setENTITY_NAME(String ENTITY_NAME) {
        this.ENTITY_NAME = ENTITY_NAME;
    }

    public String getSOURCE_CHINESE_NAME() {
        return SOURCE_CHINESE_NAME;
    }

    public void setSOURCE_CHINESE_NAME(String SOURCE_CHINESE_NAME) {
        this.SOURCE_CHINESE_NAME = SOURCE_CHINESE_NAME;
    }

    public String getRESOLUTION() {
        return RESOLUTION;
    }

    public void setRESOLUTION(String RESOLUTION) {
        this.RESOLUTION = RESOLUTION;
    }

    public String getGJSX() {
        return GJSX;
    }

    public void setGJSX(String GJSX) {
        this.GJSX = GJSX;
    }

    public String getZB_GUID() {
        return ZB_GUID;
    }

    public void setZB_GUID(String ZB_GUID) {
        this.ZB_GUID = ZB_GUID;
    }

    public String getIR_CONTENT() {
        return IR_CONTENT;
    }

    public void setIR_CONTENT(String IR_CONTENT) {
        this.IR_CONTENT = IR_CONTENT;
    }

    public String getDOCCHANNEL() {
        return DOCCHANNEL;
    }

    public void setDOCCHANNEL(String DOCCHANNEL) {
        this.DOCCHANNEL = DOCCHANNEL;
    }

    public String getIR_VRESERVED2() {
        return IR_VRESERVED2;
    }

    public void setIR_VRESERVED2(String IR_VRESERVED2) {
        this.IR_VRESERVED2 = IR_VRESERVED2;
    }

    public String getZK() {
        return ZK;
    }

    public void setZK(String ZK) {
        this.ZK = ZK;
    }

    /**
     * Nothing here formats or recomputes this value; the text is returned exactly as it was set.
     */
    public String getMEDIA_TIME_LENGTH_FORMAT() {
        return MEDIA_TIME_LENGTH_FORMAT;
    }

    public void setMEDIA_TIME_LENGTH_FORMAT(String MEDIA_TIME_LENGTH_FORMAT) {
        this.MEDIA_TIME_LENGTH_FORMAT = MEDIA_TIME_LENGTH_FORMAT;
    }

    public String getIR_VRESERVED1() {
        return IR_VRESERVED1;
    }

    public void setIR_VRESERVED1(String IR_VRESERVED1) {
        this.IR_VRESERVED1 = IR_VRESERVED1;
    }

    public String getIR_PRCOUNT() {
        return IR_PRCOUNT;
    }

    public void setIR_PRCOUNT(String IR_PRCOUNT) {
        this.IR_PRCOUNT = IR_PRCOUNT;
    }

    public String getFB() {
        return FB;
    }

    public void setFB(String FB) {
        this.FB = FB;
    }

    public String getBC() {
        return BC;
    }

    public void setBC(String BC) {
        this.BC = BC;
    }

    public String getGJINFO_TYPE() {
        return GJINFO_TYPE;
    }

    public void setGJINFO_TYPE(String GJINFO_TYPE) {
        this.GJINFO_TYPE = GJINFO_TYPE;
    }

    public String getENTITY_PLACE() {
        return ENTITY_PLACE;
    }

    public void setENTITY_PLACE(String ENTITY_PLACE) {
        this.ENTITY_PLACE = ENTITY_PLACE;
    }

    public String getIS_VA() {
        return IS_VA;
    }

    public void setIS_VA(String IS_VA) {
        this.IS_VA = IS_VA;
    }

    public String getBM() {
        return BM;
    }

    public void setBM(String BM) {
        this.BM = BM;
    }

    public String getTXS() {
        return TXS;
    }

    public void setTXS(String TXS) {
        this.TXS = TXS;
    }

    public String getDOCTITLE() {
        return DOCTITLE;
    }

    public void setDOCTITLE(String DOCTITLE) {
        this.DOCTITLE = DOCTITLE;
    }

    public String getIR_COMMTCOUNT() {
        return IR_COMMTCOUNT;
    }

    public void setIR_COMMTCOUNT(String IR_COMMTCOUNT) {
        this.IR_COMMTCOUNT = IR_COMMTCOUNT;
    }

    public String getZB_SOURCE_SITE() {
        return ZB_SOURCE_SITE;
    }

    public void setZB_SOURCE_SITE(String ZB_SOURCE_SITE) {
        this.ZB_SOURCE_SITE = ZB_SOURCE_SITE;
    }

    public String getIR_IMAGEFLAG() {
        return IR_IMAGEFLAG;
    }

    public void setIR_IMAGEFLAG(String IR_IMAGEFLAG) {
        this.IR_IMAGEFLAG = IR_IMAGEFLAG;
    }

    public String getPUBLIC_ID() {
        return PUBLIC_ID;
    }

    public void setPUBLIC_ID(String PUBLIC_ID) {
        this.PUBLIC_ID = PUBLIC_ID;
    }

    /**
     * Not generated from any content property; it stays null unless its own setter is called.
     */
    public String getIR_ABSTRACT() {
        return IR_ABSTRACT;
    }

    public void setIR_ABSTRACT(String IR_ABSTRACT) {
        this.IR_ABSTRACT = IR_ABSTRACT;
    }

    public String getIR_SRCNAME() {
        return IR_SRCNAME;
    }

    public void setIR_SRCNAME(String IR_SRCNAME) {
        this.IR_SRCNAME = IR_SRCNAME;
    }

    public String getPRIVATE_COVERPIC() {
        return PRIVATE_COVERPIC;
    }

    public void setPRIVATE_COVERPIC(String PRIVATE_COVERPIC) {
        this.PRIVATE_COVERPIC = PRIVATE_COVERPIC;
    }

    public String getIR_RDCOUNT() {
        return IR_RDCOUNT;
    }

    public void setIR_RDCOUNT(String IR_RDCOUNT) {
        this.IR_RDCOUNT = IR_RDCOUNT;
    }

    public String getPRIVATE_ID() {
        return PRIVATE_ID;
    }

    public void setPRIVATE_ID(String PRIVATE_ID) {
        this.PRIVATE_ID = PRIVATE_ID;
    }

    public String getZB_CLASSIFYLABEL() {
        return ZB_CLASSIFYLABEL;
    }

    public void setZB_CLASSIFYLABEL(String ZB_CLASSIFYLABEL) {
        this.ZB_CLASSIFYLABEL = ZB_CLASSIFYLABEL;
    }

    public String getENTITY_ORG() {
        return ENTITY_ORG;
    }

    public void setENTITY_ORG(String ENTITY_ORG) {
        this.ENTITY_ORG = ENTITY_ORG;
    }

    public String getAPPENDIXS() {
        return APPENDIXS;
    }

    public void setAPPENDIXS(String APPENDIXS) {
        this.APPENDIXS = APPENDIXS;
    }

    public String getPRODUCT_TYPE() {
        return PRODUCT_TYPE;
    }

    public void setPRODUCT_TYPE(String PRODUCT_TYPE) {
        this.PRODUCT_TYPE = PRODUCT_TYPE;
    }

    public String getPUBLIC_URL() {
        return PUBLIC_URL;
    }

    public void setPUBLIC_URL(String PUBLIC_URL) {
        this.PUBLIC_URL = PUBLIC_URL;
    }

    public String getKEYWORDS() {
        return KEYWORDS;
    }

    public void setKEYWORDS(String KEYWORDS) {
        this.KEYWORDS = KEYWORDS;
    }

    public String getTS() {
        return TS;
    }

    public void setTS(String TS) {
        this.TS = TS;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    /**
     * The only lowercase field; its accessors are getType and setType, while every other pair
     * repeats the uppercase field name after get or set.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDOCPUBTIME() {
        return DOCPUBTIME;
    }

    public void setDOCPUBTIME(String DOCPUBTIME) {
        this.DOCPUBTIME = DOCPUBTIME;
    }

    public String getZB_AREA_LIST_CN() {
        return ZB_AREA_LIST_CN;
    }

    public void setZB_AREA_LIST_CN(String ZB_AREA_LIST_CN) {
        this.ZB_AREA_LIST_CN = ZB_AREA_LIST_CN;
    }

    /**
     * Second block of field declarations; declaring fields after the accessors changes nothing at
     * run time, and a new field in either block needs its own hand-written getter and setter.
     */
    private String ZB_ORIGINAL;//原文
    private String ZB_KEYWORDS5;
    private String SHARECOUNT;
    private String IR_EXTNAME;//文件后缀
    private String ENTITY_NAME;
    private String SOURCE_CHINESE_NAME;
    private String RESOLUTION;
    private String GJSX;
    private String ZB_GUID;//编码（文字等
    private String IR_CONTENT;//内容（文字等）
    private String DOCCHANNEL;
    private String IR_VRESERVED2;
    private String ZK;
    private String MEDIA_TIME_LENGTH_FORMAT;//格式化视频时长 视频独有
    private String IR_VRESERVED1;
    private String IR_PRCOUNT;
    private String FB;
    private String BC;
    private String GJINFO_TYPE;
    private String ENTITY_PLACE;
    private String IS_VA;
    private String BM;
    private String TXS;
    private String DOCTITLE;//标题（文字等）
    private String IR_COMMTCOUNT;
    private String ZB_SOURCE_SITE;
    private String IR_IMAGEFLAG;
    private String PUBLIC_ID;
    private String IR_ABSTRACT;//摘要（文字等）
    private String IR_SRCNAME;
    private String PRIVATE_COVERPIC;
    private String IR_RDCOUNT;
    private String PRIVATE_ID;
    private String ZB_CLASSIFYLABEL;
    private String ENTITY_ORG;
    /**
     * Held as one String like IMGURLS, so any set of attachments arrives and leaves unsplit.
     */
    private String APPENDIXS;//附件
    private String PRODUCT_TYPE;
    private String PUBLIC_URL;
    private String KEYWORDS;
    private String TS;
    private String CONTENT;
    private String type;
    /**
     * No date parsing happens here, so whatever format the producer used is kept as is.
     */
    private String DOCPUBTIME;
    private String ZB_AREA_LIST_CN;
}
