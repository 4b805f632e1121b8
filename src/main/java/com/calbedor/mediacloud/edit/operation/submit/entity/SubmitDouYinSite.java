/*
 * Models one external account as plain text properties and supplies SubmitOtherSite with a title
 * from ACCOUNTNAME and a logo that does not depend on any field. Each get/set pair only reads or
 * writes its own field, with no validation or conversion, so counts, times and status codes remain
 * strings. The account id is held in DOUYINACCOUNTID next to a separate CHANNELID, and the two are
 * never reconciled here.
 */
package com.calbedor.mediacloud.edit.operation.submit.entity;

import com.calbedor.mediacloud.R;

public class SubmitDouYinSite extends SubmitOtherSite {

    /**
     * FANS and PRODUCTIONCOUNTS are held as text; if they carry numbers, string comparison ranks
     * "900" above "1000", so parse them before comparing or adding.
     */
    private String FANS;
    private String IS_ORIGINAL;
    private String CRTIME;
    private String SCOPE;
    private String TENANTID;
    private String CHANNELID;
    /**
     * ACCOUNTNAME backs getTitle, so leaving it unset yields a null title even when NICKNAME is
     * filled.
     */
    private String ACCOUNTNAME;
    private String STATUS;
    private String UPTIME;
    private String DOUYINACCOUNTID;
    private String NICKNAME;
    /**
     * NEEDREAUTH, STATUS and ACCOUNTSTATUS are independent strings; no method here combines them
     * into a single usable-or-not answer.
     */
    private String NEEDREAUTH;
    private String PRODUCTIONCOUNTS;
    private String ACCOUNTSTATUS;
    private String CRUSER;
    private String AUTOPRO;
    private String AVATAR;

    /**
     * Getters return the stored reference, and setters accept null or empty text without
     * complaint.
     */
    public String getFANS() {
        return FANS;
    }

    public void setFANS(String FANS) {
        this.FANS = FANS;
    }

    public String getIS_ORIGINAL() {
        return IS_ORIGINAL;
    }

    public void setIS_ORIGINAL(String IS_ORIGINAL) {
        this.IS_ORIGINAL = IS_ORIGINAL;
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

    public String getDOUYINACCOUNTID() {
        return DOUYINACCOUNTID;
    }

    public void setDOUYINACCOUNTID(String DOUYINACCOUNTID) {
        this.DOUYINACCOUNTID = DOUYINACCOUNTID;
    }

    public String getNICKNAME() {
        return NICKNAME;
    }

    public void setNICKNAME(String NICKNAME) {
        this.NICKNAME = NICKNAME;
    }

    public String getNEEDREAUTH() {
        return NEEDREAUTH;
    }

    public void setNEEDREAUTH(String NEEDREAUTH) {
        this.NEEDREAUTH = NEEDREAUTH;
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
     * No fallback: a null ACCOUNTNAME is returned as null.
     */
    @Override
    public String getTitle() {
        return ACCOUNTNAME;
    }

    /**
     * Fixed drawable id from R, identical for every instance.
     */
    @Override
    public int getLogo() {
        return R.drawable.edit_ic_submit_douyin;
    }
}
