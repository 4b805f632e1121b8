/*
 * Holds one TV-type target site as a set of String properties, each filled and read through a
 * plain getter and setter, and adapts it to the SubmitOtherSite type by overriding getTitle and
 * getLogo. getTitle returns the SITEDESC field, so a caller gets whatever text was last set there.
 * getLogo returns one fixed drawable resource id that no field affects. No field has an
 * initializer and no setter validates, so a getter returns null until its setter runs, and returns
 * null or empty text if that is what was stored. The accessors need no call order and touch no
 * state beyond their own field.
 */
package com.calbedor.mediacloud.edit.operation.submit.entity;

import com.calbedor.mediacloud.R;

public class SubmitTVSite extends SubmitOtherSite {
    /**
     * Kept apart from ISPUSHABLE further down: the two fields have separate accessors, and nothing
     * in the class copies one into the other.
     */
    private String ISOTHERPLATPUSHABLE;//是否可以推送第三方平台

    private String OPERTIME;

    /**
     * Times are plain text here; the class never parses CRTIME, OPERTIME or LASTMODIFYTIME, so
     * their format is whatever the caller stored.
     */
    private String CRTIME;//创建时间

    private String MEDIATYPE;

    private String TENANTID;//租户ID

    /**
     * Flag-like fields are Strings, so a check on them has to compare text rather than test a
     * boolean, and must handle null before calling equals on the stored value.
     */
    private String ISDUOJISHEN;

    private String TRUENAME;

    private String AUTOCHECK;

    private String CONNECTIONCOLUMN;

    private String ISSUBSCRIBE;

    private String TYPEFACEDEFINITION;

    private String HEADLINEDOCREVIEW;

    private String STATUS;

    private String SCHEDULE;

    /**
     * Independent of ISOTHERPLATDISTRIBUTABLE below; setting one leaves the other as it was.
     */
    private String ISDISTRIBUTABLE;//是否可以分发第三方平台

    private String SITENAME;

    private String PUBLISHPRO;//发布处理器

    private String RELATEDOFFICIAL;

    /**
     * The order number is text, so when compared as strings "10" sorts before "9". Numeric
     * ordering needs Integer.parseInt first, which throws NumberFormatException on null, empty or
     * non-numeric text.
     */
    private String SITEORDER;//排序号

    private String ISOTHERPLATDISTRIBUTABLE;//是否可以分发

    private String ISPGC;

    private String SITEID;//ID

    private String ISPAICHONG;

    private String LASTMODIFYTIME;//最后修改时间

    private String SITETYPE;

    /**
     * This is the field getTitle returns, so a null here gives a null title.
     */
    private String SITEDESC;//标题

    private String PARENTID;//父ID

    private String ISMOBILE;

    private String ISPUSHABLE;

    private String ZHUBANSET;

    private String CRUSER;

    private String ISZHAOPAI;


    /**
     * Reads SITEDESC directly, with no fallback to SITENAME when SITEDESC is null or empty.
     */
    @Override
    public String getTitle() {
        return SITEDESC;
    }

    /**
     * Returns the same resource id for every instance; no field is consulted.
     */
    @Override
    public int getLogo() {
        return R.drawable.edit_ic_submit_douyin;
    }

    /**
     * Each accessor from here to the end reads or overwrites one field with no checks: a setter
     * stores null or empty text as given, and the getter returns the last value stored.
     */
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

    /**
     * SITENAME is independent of the title; setting it alone leaves getTitle unchanged.
     */
    public String getSITENAME() {
        return SITENAME;
    }

    public void setSITENAME(String SITENAME) {
        this.SITENAME = SITENAME;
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

    /**
     * The one setter that changes what getTitle returns.
     */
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

    /**
     * Last pair in the class. This class declares no equals or hashCode of its own, so two
     * instances with equal field values are not treated as equal here.
     */
    public void setISZHAOPAI(String ISZHAOPAI) {
        this.ISZHAOPAI = ISZHAOPAI;
    }
}
