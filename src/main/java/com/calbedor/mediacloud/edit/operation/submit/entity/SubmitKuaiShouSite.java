/*
 * Represents another external account as a flat set of text properties, exposing ACCOUNTNAME as
 * the title and a drawable that does not depend on any field as the logo through SubmitOtherSite.
 * Each accessor pair touches only its own field, with no defaults or checks, so every value stays
 * null until it is set. The id lives in ACCOUNTID, a key that SubmitChannel's CHANNELID mapping
 * also accepts, while CHANNELID, OPENID and ACCOUNTID sit side by side with nothing linking them.
 */
package com.calbedor.mediacloud.edit.operation.submit.entity;

import com.calbedor.mediacloud.R;

public class SubmitKuaiShouSite extends SubmitOtherSite {

    private String FANS;
    /**
     * ORDERNUM is text; a string sort would put "10" before "2", and nothing here sorts or parses
     * it.
     */
    private String ORDERNUM;
    private String IS_ORIGINAL;
    /**
     * CKMSIMDAYRANGE is stored verbatim; any range written inside the string is not split or
     * checked by this class.
     */
    private String CKMSIMDAYRANGE;
    private String CRTIME;
    private String SCOPE;
    private String MEDIATYPE;
    private String TENANTID;
    private String CHANNELID;
    private String ACCOUNTNAME;
    private String PRODUCTNAME;
    /**
     * ISPAICHONG, ISADDPRODUCTRESOURCE and IS_ORIGINAL are strings, not booleans, so callers
     * decide which text counts as true.
     */
    private String ISPAICHONG;
    private String STATUS;
    private String UPTIME;
    /**
     * NEEDREAUTH is kept apart from STATUS and ACCOUNTSTATUS; this class draws no conclusion from
     * any of them.
     */
    private String NEEDREAUTH;
    private String ISADDPRODUCTRESOURCE;
    private String OPENID;
    private String PRODUCTIONCOUNTS;
    private String ACCOUNTSTATUS;
    /**
     * ACCOUNTID is not read by getTitle or getLogo; it only passes through its own accessors.
     */
    private String ACCOUNTID;
    private String CRUSER;
    private String AUTOPRO;
    private String AVATAR;

    /**
     * Plain accessor with no trimming, defaulting or null handling.
     */
    public String getFANS() {
        return FANS;
    }

    public void setFANS(String FANS) {
        this.FANS = FANS;
    }

    public String getORDERNUM() {
        return ORDERNUM;
    }

    public void setORDERNUM(String ORDERNUM) {
        this.ORDERNUM = ORDERNUM;
    }

    public String getIS_ORIGINAL() {
        return IS_ORIGINAL;
    }

    public void setIS_ORIGINAL(String IS_ORIGINAL) {
        this.IS_ORIGINAL = IS_ORIGINAL;
    }

    public String getCKMSIMDAYRANGE() {
        return CKMSIMDAYRANGE;
    }

    public void setCKMSIMDAYRANGE(String CKMSIMDAYRANGE) {
        this.CKMSIMDAYRANGE = CKMSIMDAYRANGE;
    }

    public String getCRTIME() {
        return CRTIME;
    }

    public void setCRTIME(String CRTIME) {
        this.CRTIME = CRTIME;
    }

    public String getSCOPE() {
        return SCOPE;
    }

    public void setSCOPE(String SCOPE) {
        this.SCOPE = SCOPE;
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

    public String getPRODUCTNAME() {
        return PRODUCTNAME;
    }

    public void setPRODUCTNAME(String PRODUCTNAME) {
        this.PRODUCTNAME = PRODUCTNAME;
    }

    public String getISPAICHONG() {
        return ISPAICHONG;
    }

    public void setISPAICHONG(String ISPAICHONG) {
        this.ISPAICHONG = ISPAICHONG;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getUPTIME() {
        return UPTIME;
    }

    public void setUPTIME(String UPTIME) {
        this.UPTIME = UPTIME;
    }

    public String getNEEDREAUTH() {
        return NEEDREAUTH;
    }

    public void setNEEDREAUTH(String NEEDREAUTH) {
        this.NEEDREAUTH = NEEDREAUTH;
    }

    public String getISADDPRODUCTRESOURCE() {
        return ISADDPRODUCTRESOURCE;
    }

    public void setISADDPRODUCTRESOURCE(String ISADDPRODUCTRESOURCE) {
        this.ISADDPRODUCTRESOURCE = ISADDPRODUCTRESOURCE;
    }

    public String getOPENID() {
        return OPENID;
    }

    public void setOPENID(String OPENID) {
        this.OPENID = OPENID;
    }

    public String getPRODUCTIONCOUNTS() {
        return PRODUCTIONCOUNTS;
    }

    public void setPRODUCTIONCOUNTS(String PRODUCTIONCOUNTS) {
        this.PRODUCTIONCOUNTS = PRODUCTIONCOUNTS;
    }

    public String getACCOUNTSTATUS() {
        return ACCOUNTSTATUS;
    }

    public void setACCOUNTSTATUS(String ACCOUNTSTATUS) {
        this.ACCOUNTSTATUS = ACCOUNTSTATUS;
    }

    public String getACCOUNTID() {
        return ACCOUNTID;
    }

    public void setACCOUNTID(String ACCOUNTID) {
        this.ACCOUNTID = ACCOUNTID;
    }

    public String getCRUSER() {
        return CRUSER;
    }

    public void setCRUSER(String CRUSER) {
        this.CRUSER = CRUSER;
    }

    public String getAUTOPRO() {
        return AUTOPRO;
    }

    public void setAUTOPRO(String AUTOPRO) {
        this.AUTOPRO = AUTOPRO;
    }

    public String getAVATAR() {
        return AVATAR;
    }

    public void setAVATAR(String AVATAR) {
        this.AVATAR = AVATAR;
    }
    /**
     * Returns ACCOUNTNAME as is; PRODUCTNAME is not used as a substitute when it is null.
     */
    @Override
    public String getTitle() {
        return ACCOUNTNAME;
    }

    /**
     * Constant drawable id, independent of every field.
     */
    @Override
    public int getLogo() {
        return R.drawable.edit_ic_submit_kuai_shou;
    }
}
