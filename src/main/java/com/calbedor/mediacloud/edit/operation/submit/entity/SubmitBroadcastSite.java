/*
 * Holds one broadcast-type publishing target as a flat set of text properties and plugs it into
 * the SubmitOtherSite contract by overriding getTitle and getLogo. Each get/set pair only reads or
 * writes its own field, with nothing derived, validated or converted, so identifiers, switches,
 * times and ordering values stay exactly the strings they were given. Of all this state only
 * SITENAME feeds the overrides, while the logo does not depend on any field.
 */
package com.calbedor.mediacloud.edit.operation.submit.entity;

import com.calbedor.mediacloud.R;

public class SubmitBroadcastSite extends SubmitOtherSite {

    /**
     * Every field is a String, even those that read like yes/no switches or ids, so callers must
     * compare or parse the text themselves; a field stays null until its setter is called.
     */
    private String ISOTHERPLATPUSHABLE;
    /**
     * The time fields (OPERTIME, CRTIME, LASTMODIFYTIME) carry no format or time zone here; they
     * are stored and returned exactly as set.
     */
    private String OPERTIME;
    private String CRTIME;
    private String MEDIATYPE;
    private String TENANTID;
    private String ISDUOJISHEN;
    private String TRUENAME;
    private String AUTOCHECK;
    private String CONNECTIONCOLUMN;
    private String ISSUBSCRIBE;
    private String HEADLINEDOCREVIEW;
    private String STATUS;
    private String SCHEDULE;
    private String ISDISTRIBUTABLE;
    /**
     * SITENAME is the only field the overrides read: getTitle returns it unchanged, so an unset or
     * empty name gives a null or empty title.
     */
    private String SITENAME;
    private String PUBLISHPRO;
    private String RELATEDOFFICIAL;
    /**
     * SITEORDER is kept as text, so sorting it as a string would put "10" before "9"; this class
     * applies no ordering itself.
     */
    private String SITEORDER;
    private String ISOTHERPLATDISTRIBUTABLE;
    private String ISPGC;
    private String SITEID;
    private String ISPAICHONG;
    private String LASTMODIFYTIME;
    private String SITETYPE;
    private String SITEDESC;
    /**
     * PARENTID is a plain string; nothing here links it to another site object or checks that it
     * matches an existing SITEID.
     */
    private String PARENTID;
    private String ISMOBILE;
    private String ISPUSHABLE;
    private String ZHUBANSET;
    private String CRUSER;
    private String ISZHAOPAI;

    /**
     * Accessors like this pair do no checking: any string, null included, is stored as is, and the
     * getter returns the same reference.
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
    /**
     * Returns SITENAME directly, with no fallback to TRUENAME or SITEDESC when it is null.
     */
    @Override
    public String getTitle() {
        return SITENAME;
    }

    /**
     * Returns a constant drawable resource id from the generated R class, the same for every
     * instance whatever its fields hold.
     */
    @Override
    public int getLogo() {
        return R.drawable.edit_ic_submit_douyin;
    }
}
