/*
 * Holds one account record as string fields and, as a SubmitOtherSite, supplies the title and icon
 * that code using that type reads. getTitle returns the account name field as it is, so it stays
 * null until setACCOUNTNAME is called. getLogo returns the same drawable resource id for every
 * instance. The other members only store and return strings.
 */
package com.calbedor.mediacloud.edit.operation.submit.entity;

import com.calbedor.mediacloud.R;

public class SubmitBaiJiaHaoSite extends SubmitOtherSite {

    /**
     * Fields are Strings kept as received, including flags such as ISDELETED and IS_ORIGINAL; of
     * all of them, only ACCOUNTNAME is read by the overrides below.
     */
    private String APPID;
    private String TENANTID;
    private String CHANNELID;
    private String ACCOUNTNAME;
    private String ISDELETED;
    private String ACCOUNTSTATUS;
    private String CRUSER;
    private String AUTOPRO;
    private String APPTOKEN;


    private String BAIJIAHAOACCOUNTID;

    private String UPTIME;

    private String IS_ORIGINAL;

    private String CRTIME;

    /**
     * Kept as text, so comparing two order values as strings puts "10" before "9"; numeric sorting
     * needs a conversion first.
     */
    private String ORDERNUM;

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

    public String getBAIJIAHAOACCOUNTID() {
        return BAIJIAHAOACCOUNTID;
    }

    public void setBAIJIAHAOACCOUNTID(String BAIJIAHAOACCOUNTID) {
        this.BAIJIAHAOACCOUNTID = BAIJIAHAOACCOUNTID;
    }

    public String getCRTIME() {
        return CRTIME;
    }

    public void setCRTIME(String CRTIME) {
        this.CRTIME = CRTIME;
    }

    public String getAPPID() {
        return APPID;
    }

    public void setAPPID(String APPID) {
        this.APPID = APPID;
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

    public String getUPTIME() {
        return UPTIME;
    }

    public void setUPTIME(String UPTIME) {
        this.UPTIME = UPTIME;
    }

    public String getISDELETED() {
        return ISDELETED;
    }

    public void setISDELETED(String ISDELETED) {
        this.ISDELETED = ISDELETED;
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

    public String getAPPTOKEN() {
        return APPTOKEN;
    }

    public void setAPPTOKEN(String APPTOKEN) {
        this.APPTOKEN = APPTOKEN;
    }

    /**
     * Uses the account name as the title with no fallback, so a missing name gives null, not an
     * empty string.
     */
    @Override
    public String getTitle() {
        return ACCOUNTNAME;
    }

    /**
     * Returns a fixed resource id that is the same for every instance, whatever the field values
     * are.
     */
    @Override
    public int getLogo() {
        return R.drawable.edit_ic_submit_baijiahao;
    }


}
