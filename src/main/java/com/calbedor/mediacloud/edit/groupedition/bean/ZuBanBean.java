/*
 * Holds string fields under keys such as STATUS, CRTIME and OPERUSER, plus a list of ZuBanArticle
 * under ARTICLES, all filled by Gson through their @SerializedName keys rather than through the
 * accessors. Status can be read in two ways: getSTATUS returns the raw string, and getStatus
 * parses it to an int. Java treats the two as separate methods because their names differ in case.
 */
package com.calbedor.mediacloud.edit.groupedition.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ZuBanBean {

    @SerializedName("WECHATCARDMESSAGEID")
    private String wechatCardMessageId;

    @SerializedName("STATUS")
    private String status;

    @SerializedName("OPERTIME")
    private String operTime;

    @SerializedName("OPERUSERTRUENAME")
    private String operUserTrueName;

    @SerializedName("CRTIME")
    private String crTime;

    @SerializedName("CRUSER")
    private String crUser;

    @SerializedName("ARTICLES")
    private List<ZuBanArticle> articles;

    @SerializedName("OPERUSER")
    private String operUser;

    @SerializedName("WXCHANNELID")
    private String wxChannelId;

    /**
     * The ids arrive as one string rather than as a list, and this class does not split it.
     */
    @SerializedName("METADATAIDS")
    private String metadataIds;

    public String getOPERUSER() {
        return operUser;
    }

    public void setOPERUSER(String operUser) {
        this.operUser = operUser;
    }

    public String getWECHATCARDMESSAGEID() {
        return wechatCardMessageId;
    }

    public void setWECHATCARDMESSAGEID(String wechatCardMessageId) {
        this.wechatCardMessageId = wechatCardMessageId;
    }

    public String getSTATUS() {
        return status;
    }

    // Status as a number; the raw value must be numeric
    public int getStatus() {
        // Integer.parseInt also throws NumberFormatException when status is null or holds spaces
        // or a decimal point: "3" gives 3 and "-3" gives -3, while " 3" and "3.0" throw.
        return Integer.parseInt(status);
    }

    public void setSTATUS(String status) {
        this.status = status;
    }

    public String getOPERTIME() {
        return operTime;
    }

    public void setOPERTIME(String operTime) {
        this.operTime = operTime;
    }

    public String getCRTIME() {
        return crTime;
    }

    public void setCRTIME(String crTime) {
        this.crTime = crTime;
    }

    public String getOperUserTrueName() {
        return operUserTrueName;
    }

    public void setOPERUSERTRUENAME(String operUserTrueName) {
        this.operUserTrueName = operUserTrueName;
    }

    public String getCRUSER() {
        return crUser;
    }

    public void setCRUSER(String crUser) {
        this.crUser = crUser;
    }

    /**
     * Returns the list held in the field, or null when ARTICLES was absent from the JSON; the
     * getter name is singular although the key is plural.
     */
    public List<ZuBanArticle> getArticle() {
        return articles;
    }

    public void setARTICLES(List<ZuBanArticle> articles) {
        this.articles = articles;
    }

    public String getWXCHANNELID() {
        return wxChannelId;
    }

    public void setWXCHANNELID(String wxChannelId) {
        this.wxChannelId = wxChannelId;
    }

    public String getMETADATAIDS() {
        return metadataIds;
    }

    public void setMETADATAIDS(String metadataIds) {
        this.metadataIds = metadataIds;
    }
}
