/*
 * Gson model of one account or channel record, with every value, flags and times included, kept as
 * a raw String. Each field is bound to an upper-case JSON key through @SerializedName. The getters
 * and setters are named after those keys rather than the fields.
 */
package com.calbedor.mediacloud.edit.sign;

import com.google.gson.annotations.SerializedName;

public class FusionChannel {

    /**
     * Written out as ACCOUNTID. When reading, the listed alternate keys fill the same field, and
     * if one object holds several of them, Gson keeps the one it reads last.
     */
    @SerializedName(value = "ACCOUNTID", alternate = {"SITEID", "KUAIBAOACCOUNTID", "DOUYINACCOUNTID", "BAIJIAHAOACCOUNTID",""})
    private String ACCOUNTID;
    @SerializedName("AUTOPRO")
    private String autoPro;

    /**
     * Accessors can come before the field they use, because Java fields are visible across the
     * whole class body.
     */
    public String getORDERNUM() {
        return orderNum;
    }

    public void setORDERNUM(String orderNum) {
        this.orderNum = orderNum;
    }

    @SerializedName("ORDERNUM")
    private String orderNum;
    @SerializedName("AVATAR")
    private String avatar;
    @SerializedName("APPTOKEN")
    private String appToken;
    @SerializedName("APPID")
    private String appId;
    @SerializedName("TENANTID")
    private String tenantId;
    @SerializedName("CHANNELID")
    private String channelId;
    @SerializedName("ACCOUNTNAME")
    private String accountName;
    /**
     * Flag values such as this one are stored unparsed. The text the server sends is passed on
     * unchanged, and no check happens here.
     */
    @SerializedName("ISPAICHONG")
    private String isPaichong;
    @SerializedName("IS_ORIGINAL")
    private String isOriginal;

    public String getIS_ORIGINAL() {
        return isOriginal;
    }

    public void setIS_ORIGINAL(String isOriginal) {
        this.isOriginal = isOriginal;
    }

    public String getCKMSIMDAYRANGE() {
        return ckmSimDayRange;
    }

    public void setCKMSIMDAYRANGE(String ckmSimDayRange) {
        this.ckmSimDayRange = ckmSimDayRange;
    }

    /**
     * Stored as the raw string from the JSON. Callers must parse it if they need a number.
     */
    @SerializedName("CKMSIMDAYRANGE")
    private String ckmSimDayRange;
    /**
     * Both time fields keep the server's text format. No date parsing or time zone handling is
     * done in this class.
     */
    @SerializedName("UPTIME")
    private String upTime;
    @SerializedName("ISADDPRODUCTRESOURCE")
    private String isAddProductResource;
    @SerializedName("ISDELETED")
    private String isDeleted;
    @SerializedName("ACCOUNTSTATUS")
    private String accountStatus;
    @SerializedName("CRTIME")
    private String crTime;
    @SerializedName("CRUSER")
    private String crUser;

    public String getCRTIME() {
        return crTime;
    }

    public void setCRTIME(String crTime) {
        this.crTime = crTime;
    }

    public String getACCOUNTID() {
        return ACCOUNTID;
    }

    public void setACCOUNTID(String ACCOUNTID) {
        this.ACCOUNTID = ACCOUNTID;
    }

    public String getAPPID() {
        return appId;
    }

    public void setAPPID(String appId) {
        this.appId = appId;
    }

    public String getTENANTID() {
        return tenantId;
    }

    public void setTENANTID(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getCHANNELID() {
        return channelId;
    }

    public void setCHANNELID(String channelId) {
        this.channelId = channelId;
    }

    public String getACCOUNTNAME() {
        return accountName;
    }

    public void setACCOUNTNAME(String accountName) {
        this.accountName = accountName;
    }

    public String getISPAICHONG() {
        return isPaichong;
    }

    public void setISPAICHONG(String isPaichong) {
        this.isPaichong = isPaichong;
    }

    public String getUPTIME() {
        return upTime;
    }

    public void setUPTIME(String upTime) {
        this.upTime = upTime;
    }

    public String getISADDPRODUCTRESOURCE() {
        return isAddProductResource;
    }

    public void setISADDPRODUCTRESOURCE(String isAddProductResource) {
        this.isAddProductResource = isAddProductResource;
    }

    public String getISDELETED() {
        return isDeleted;
    }

    public void setISDELETED(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getACCOUNTSTATUS() {
        return accountStatus;
    }

    public void setACCOUNTSTATUS(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getCRUSER() {
        return crUser;
    }

    public void setCRUSER(String crUser) {
        this.crUser = crUser;
    }

    public String getAUTOPRO() {
        return autoPro;
    }

    public void setAUTOPRO(String autoPro) {
        this.autoPro = autoPro;
    }

    public String getAVATAR() {
        return avatar;
    }

    public void setAVATAR(String avatar) {
        this.avatar = avatar;
    }

    public String getAPPTOKEN() {
        return appToken;
    }

    public void setAPPTOKEN(String appToken) {
        this.appToken = appToken;
    }
}
