/*
 * Holds one review-log entry as plain String fields with matching getters and setters, and does no
 * conversion or checks. Field names copy the upper-case data keys and carry no annotations, so a
 * name-based mapper needs keys spelled exactly the same. The code values listed for REVIEWTYPE and
 * OPERTYPE are kept as text.
 */
package com.calbedor.mediacloud.edit.sample.entity;

/**
 * Unlike the other entities in this package it does not implement Serializable, so it cannot be
 * passed as a Serializable extra between Android components.
 */
public class PZLog {

    /**
     * 批注日志id
     */
    private String REVIEWLOGID;

    /**
     * 租户id
     */
    private String TENANTID;

    /**
     * 创建人
     */
    private String CRUSER;

    /**
     * 创建人名称
     */
    private String TRUENAME;

    /**
     * 版面id
     */
    private String PAPERID;

    /**
     * 签发id
     */
    private String COMPOSEID;

    /**
     * 版面页面id
     */
    private String PAGEID;

    /**
     * 评阅流程主键ID
     */
    private String COMPOSEREVIEWID;

    /**
     * 手绘图片名称【该路径为微前置物理路径】
     */
    private String HANDPAINTPIC;

    /**
     * 评阅内容
     */
    private String REVIEWCONTENT;

    /**
     * 评阅区域信息
     */
    private String REVIEWRECT;

    /**
     * 评阅类型：1：语音文件;2:手绘图片;3:文字
     * */
    private String REVIEWTYPE;

    /**
     * 操作类型：1：创建;2:回复
     * */
    private String OPERTYPE;

    /**
     * 创建时间
     */
    private String CRTIME;

    /**
     * 语音文件路径
     */
    private String VOICEINPUTFILE;

    /**
     * Accessors read and write the field directly with no defaulting, so any key missing from the
     * data reads back as null.
     */
    public String getPAPERID() {
        return PAPERID;
    }

    public void setPAPERID(String PAPERID) {
        this.PAPERID = PAPERID;
    }

    public String getCRTIME() {
        return CRTIME;
    }

    public void setCRTIME(String CRTIME) {
        this.CRTIME = CRTIME;
    }

    public String getCOMPOSEID() {
        return COMPOSEID;
    }

    public void setCOMPOSEID(String COMPOSEID) {
        this.COMPOSEID = COMPOSEID;
    }

    public String getTENANTID() {
        return TENANTID;
    }

    public void setTENANTID(String TENANTID) {
        this.TENANTID = TENANTID;
    }

    /**
     * The type codes listed on the field must be compared as strings such as "1", not as ints.
     */
    public String getREVIEWTYPE() {
        return REVIEWTYPE;
    }

    public void setREVIEWTYPE(String REVIEWTYPE) {
        this.REVIEWTYPE = REVIEWTYPE;
    }

    public String getTRUENAME() {
        return TRUENAME;
    }

    public void setTRUENAME(String TRUENAME) {
        this.TRUENAME = TRUENAME;
    }

    public String getVOICEINPUTFILE() {
        return VOICEINPUTFILE;
    }

    public void setVOICEINPUTFILE(String VOICEINPUTFILE) {
        this.VOICEINPUTFILE = VOICEINPUTFILE;
    }

    /**
     * The area information stays one string; this class never parses it into coordinates.
     */
    public String getREVIEWRECT() {
        return REVIEWRECT;
    }

    public void setREVIEWRECT(String REVIEWRECT) {
        this.REVIEWRECT = REVIEWRECT;
    }

    /**
     * Compare against the listed codes as text, since the value is never converted.
     */
    public String getOPERTYPE() {
        return OPERTYPE;
    }

    public void setOPERTYPE(String OPERTYPE) {
        this.OPERTYPE = OPERTYPE;
    }

    public String getREVIEWLOGID() {
        return REVIEWLOGID;
    }

    public void setREVIEWLOGID(String REVIEWLOGID) {
        this.REVIEWLOGID = REVIEWLOGID;
    }

    public String getPAGEID() {
        return PAGEID;
    }

    public void setPAGEID(String PAGEID) {
        this.PAGEID = PAGEID;
    }

    public String getCOMPOSEREVIEWID() {
        return COMPOSEREVIEWID;
    }

    public void setCOMPOSEREVIEWID(String COMPOSEREVIEWID) {
        this.COMPOSEREVIEWID = COMPOSEREVIEWID;
    }

    public String getHANDPAINTPIC() {
        return HANDPAINTPIC;
    }

    public void setHANDPAINTPIC(String HANDPAINTPIC) {
        this.HANDPAINTPIC = HANDPAINTPIC;
    }

    public String getREVIEWCONTENT() {
        return REVIEWCONTENT;
    }

    public void setREVIEWCONTENT(String REVIEWCONTENT) {
        this.REVIEWCONTENT = REVIEWCONTENT;
    }

    public String getCRUSER() {
        return CRUSER;
    }

    public void setCRUSER(String CRUSER) {
        this.CRUSER = CRUSER;
    }
}
