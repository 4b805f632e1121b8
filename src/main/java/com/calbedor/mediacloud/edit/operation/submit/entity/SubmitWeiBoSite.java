/*
 * Holds one account record as a kind of SubmitOtherSite and fills in the title and logo that the
 * parent type asks for. All account attributes, including the token, its expiry and the various
 * counts, are Strings stored and returned unchanged. The displayed title is the account name, and
 * the logo is one fixed drawable resource for every instance, whatever its field values.
 */
package com.calbedor.mediacloud.edit.operation.submit.entity;

import com.calbedor.mediacloud.R;

/**
 * Only getTitle and getLogo are overridden here. Everything else comes from SubmitOtherSite or
 * from the plain accessors below.
 */
public class SubmitWeiBoSite extends SubmitOtherSite {
    /**
     * Each field below is a plain String with a getter and setter that do no conversion. Counts
     * such as FOLLOWERCOUNT, FRIENDCOUNT and FAVORITECOUNT are text and must be parsed by the
     * caller before any arithmetic. Null and empty values pass through exactly as set.
     */
    private String ISORIGINAL;
    private String CRTIME;
    /**
     * ACCESSTOKEN and EXPIRESIN are kept side by side as raw text. Nothing in this class compares
     * EXPIRESIN with the current time, refreshes the token or clears it.
     */
    private String ACCESSTOKEN;
    private String UNITID;
    private String TENANTID;
    private String CHANNELID;
    private String ACCOUNTNAME;
    private String DISPLAYORDER;
    private String PLATFORM;
    private String CHECKFGDATTRIBUTE;
    private String MICROUID;
    private String STATUS;
    private String EXPIRESIN;
    private String ISAUTOBIND;
    private String HEADPIC;
    private String ACCOUNTID;
    private String FRIENDCOUNT;
    private String CRUSER;
    private String MICROCONTENTCOUNT;
    private String FOLLOWERCOUNT;
    private String REPEATUSETIME;
    private String FAVORITECOUNT;
    private String CLASSID;

    public String getISORIGINAL() {
        return ISORIGINAL;
    }

    public void setISORIGINAL(String ISORIGINAL) {
        this.ISORIGINAL = ISORIGINAL;
    }

    public String getCRTIME() {
        return CRTIME;
    }

    public void setCRTIME(String CRTIME) {
        this.CRTIME = CRTIME;
    }

    public String getACCESSTOKEN() {
        return ACCESSTOKEN;
    }

    public void setACCESSTOKEN(String ACCESSTOKEN) {
        this.ACCESSTOKEN = ACCESSTOKEN;
    }

    public String getUNITID() {
        return UNITID;
    }

    public void setUNITID(String UNITID) {
        this.UNITID = UNITID;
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

    public String getACCOUNTNAME() {
        return ACCOUNTNAME;
    }

    public void setACCOUNTNAME(String ACCOUNTNAME) {
        this.ACCOUNTNAME = ACCOUNTNAME;
    }

    public String getDISPLAYORDER() {
        return DISPLAYORDER;
    }

    public void setDISPLAYORDER(String DISPLAYORDER) {
        this.DISPLAYORDER = DISPLAYORDER;
    }

    public String getPLATFORM() {
        return PLATFORM;
    }

    public void setPLATFORM(String PLATFORM) {
        this.PLATFORM = PLATFORM;
    }

    public String getCHECKFGDATTRIBUTE() {
        return CHECKFGDATTRIBUTE;
    }

    public void setCHECKFGDATTRIBUTE(String CHECKFGDATTRIBUTE) {
        this.CHECKFGDATTRIBUTE = CHECKFGDATTRIBUTE;
    }

    public String getMICROUID() {
        return MICROUID;
    }

    public void setMICROUID(String MICROUID) {
        this.MICROUID = MICROUID;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getEXPIRESIN() {
        return EXPIRESIN;
    }

    public void setEXPIRESIN(String EXPIRESIN) {
        this.EXPIRESIN = EXPIRESIN;
    }

    public String getISAUTOBIND() {
        return ISAUTOBIND;
    }

    public void setISAUTOBIND(String ISAUTOBIND) {
        this.ISAUTOBIND = ISAUTOBIND;
    }

    public String getHEADPIC() {
        return HEADPIC;
    }

    public void setHEADPIC(String HEADPIC) {
        this.HEADPIC = HEADPIC;
    }

    public String getACCOUNTID() {
        return ACCOUNTID;
    }

    public void setACCOUNTID(String ACCOUNTID) {
        this.ACCOUNTID = ACCOUNTID;
    }

    public String getFRIENDCOUNT() {
        return FRIENDCOUNT;
    }

    public void setFRIENDCOUNT(String FRIENDCOUNT) {
        this.FRIENDCOUNT = FRIENDCOUNT;
    }

    public String getCRUSER() {
        return CRUSER;
    }

    public void setCRUSER(String CRUSER) {
        this.CRUSER = CRUSER;
    }

    public String getMICROCONTENTCOUNT() {
        return MICROCONTENTCOUNT;
    }

    public void setMICROCONTENTCOUNT(String MICROCONTENTCOUNT) {
        this.MICROCONTENTCOUNT = MICROCONTENTCOUNT;
    }

    public String getFOLLOWERCOUNT() {
        return FOLLOWERCOUNT;
    }

    public void setFOLLOWERCOUNT(String FOLLOWERCOUNT) {
        this.FOLLOWERCOUNT = FOLLOWERCOUNT;
    }

    public String getREPEATUSETIME() {
        return REPEATUSETIME;
    }

    public void setREPEATUSETIME(String REPEATUSETIME) {
        this.REPEATUSETIME = REPEATUSETIME;
    }

    public String getFAVORITECOUNT() {
        return FAVORITECOUNT;
    }

    public void setFAVORITECOUNT(String FAVORITECOUNT) {
        this.FAVORITECOUNT = FAVORITECOUNT;
    }

    public String getCLASSID() {
        return CLASSID;
    }

    public void setCLASSID(String CLASSID) {
        this.CLASSID = CLASSID;
    }

    /**
     * Returns ACCOUNTNAME directly, so an account whose name was never set has a null title. Any
     * fallback text must come from the caller.
     */
    @Override
    public String getTitle() {
        return ACCOUNTNAME;
    }

    /**
     * Returns the same compiled resource id for every account, independent of PLATFORM or any
     * other field. Different account kinds would need their own subclass or override to show a
     * different logo.
     */
    @Override
    public int getLogo() {
        return R.drawable.edit_ic_submit_weibo;
    }
}
