/*
 * Holds one article as JSON data: string fields under keys such as TITLE, DOCTYPE, STATUSNAME and
 * CHNLNAME, plus a nested cover object under COVERPIC. Gson binds each field to its upper-case key
 * through @SerializedName and reads and writes the fields directly, so mixed accessor names such
 * as getTitle beside getDOCTYPE do not change the keys. Both this class and its cover type
 * implement Serializable, which Java serialization of an article needs because the cover is held
 * as a field.
 */
package com.calbedor.mediacloud.edit.groupedition.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZuBanArticle implements Serializable {
    @SerializedName("CHANNELICON")
    private String channelIcon;

    /**
     * The only field that is not a string; its type must stay Serializable, or serializing an
     * article fails with NotSerializableException.
     */
    @SerializedName("COVERPIC")
    private ZuBanArticleCover coverPic;

    @SerializedName("TITLE")
    private String title;

    @SerializedName("DOCTYPE")
    private String docType;

    @SerializedName("DOCTYPEID")
    private String docTypeId;

    @SerializedName("RECID")
    private String recId;

    @SerializedName("WEBSTATUSNAME")
    private String webStatusName;

    @SerializedName("STATUSNAME")
    private String statusName;

    @SerializedName("DOCSTATUSNAME")
    private String docStatusName;

    @SerializedName("REMOTESTATUS")
    private String remoteStatus;

    @SerializedName("REMOTESTATUS_NAME")
    private String remoteStatusName;

    @SerializedName("METADATAID")
    private String metadataId;

    @SerializedName("CRUSER")
    private String crUser;

    @SerializedName("TRUENAME")
    private String trueName;

    @SerializedName("CHNLID")
    private String chnlId;

    @SerializedName("DOCKIND")
    private String docKind;

    @SerializedName("CHNLDESC")
    private String chnlDesc;

    @SerializedName("CHNLNAME")
    private String chnlName;

    /**
     * Held as a String, so any numeric use needs parsing by the caller.
     */
    @SerializedName("DOCWORDSCOUNT")
    private String docWordsCount;

    @SerializedName("MLFROOTID")
    private String mlfRootId;

    @SerializedName("DOCCHANNEL")
    private String docChannel;

    public String getChannelIcon() {
        return channelIcon;
    }

    public void setCHANNELICON(String channelIcon) {
        this.channelIcon = channelIcon;
    }

    /**
     * Returns the cover object itself, not a copy, so changes made through it alter this article.
     */
    public ZuBanArticleCover getCoverPic() {
        return coverPic;
    }

    public void setCOVERPIC(ZuBanArticleCover coverPic) {
        this.coverPic = coverPic;
    }

    public String getTitle() {
        return title;
    }

    public void setTITLE(String title) {
        this.title = title;
    }

    /**
     * DOCTYPE and DOCTYPEID are separate keys, each stored and returned as given, with no link
     * kept between them.
     */
    public String getDOCTYPE() {
        return docType;
    }

    public void setDOCTYPE(String docType) {
        this.docType = docType;
    }

    public String getDOCTYPEID() {
        return docTypeId;
    }

    public void setDOCTYPEID(String docTypeId) {
        this.docTypeId = docTypeId;
    }

    public String getRECID() {
        return recId;
    }

    public void setRECID(String recId) {
        this.recId = recId;
    }

    public String getWEBSTATUSNAME() {
        return webStatusName;
    }

    public void setWEBSTATUSNAME(String webStatusName) {
        this.webStatusName = webStatusName;
    }

    public String getSTATUSNAME() {
        return statusName;
    }

    public void setSTATUSNAME(String statusName) {
        this.statusName = statusName;
    }

    public String getDOCSTATUSNAME() {
        return docStatusName;
    }

    public void setDOCSTATUSNAME(String docStatusName) {
        this.docStatusName = docStatusName;
    }

    public String getREMOTESTATUS() {
        return remoteStatus;
    }

    public void setREMOTESTATUS(String remoteStatus) {
        this.remoteStatus = remoteStatus;
    }

    public String getREMOTESTATUS_NAME() {
        return remoteStatusName;
    }

    public void setREMOTESTATUS_NAME(String remoteStatusName) {
        this.remoteStatusName = remoteStatusName;
    }

    public String getMETADATAID() {
        return metadataId;
    }

    public void setMETADATAID(String metadataId) {
        this.metadataId = metadataId;
    }

    public String getCRUSER() {
        return crUser;
    }

    public void setCRUSER(String crUser) {
        this.crUser = crUser;
    }

    public String getTRUENAME() {
        return trueName;
    }

    public void setTRUENAME(String trueName) {
        this.trueName = trueName;
    }

    public String getCHNLID() {
        return chnlId;
    }

    public void setCHNLID(String chnlId) {
        this.chnlId = chnlId;
    }

    public String getDOCKIND() {
        return docKind;
    }

    public void setDOCKIND(String docKind) {
        this.docKind = docKind;
    }

    public String getChnlDesc() {
        return chnlDesc;
    }

    public void setCHNLDESC(String chnlDesc) {
        this.chnlDesc = chnlDesc;
    }

    public String getCHNLNAME() {
        return chnlName;
    }

    public void setCHNLNAME(String chnlName) {
        this.chnlName = chnlName;
    }

    public String getDOCWORDSCOUNT() {
        return docWordsCount;
    }

    public void setDOCWORDSCOUNT(String docWordsCount) {
        this.docWordsCount = docWordsCount;
    }

    public String getMLFROOTID() {
        return mlfRootId;
    }

    public void setMLFROOTID(String mlfRootId) {
        this.mlfRootId = mlfRootId;
    }

    public String getDOCCHANNEL() {
        return docChannel;
    }

    public void setDOCCHANNEL(String docChannel) {
        this.docChannel = docChannel;
    }

    /**
     * Builds an article with only a title, a metadata id and a top picture URL, wrapping the URL
     * in a new cover whose other fields stay null, and every other article field also stays null.
     * Gson does not call this constructor when it decodes articles from JSON, so decoded articles
     * get a cover only from the COVERPIC key. Example: new ZuBanArticle("T", "5", "u") gives
     * getTitle() "T", getMETADATAID() "5" and getCoverPic().getTopSrcPicUrl() "u".
     */
    public ZuBanArticle(String title, String metadataId, String topSrcPicUrl) {
        this.title = title;
        this.metadataId = metadataId;
        // The cover is created first because the passed URL is stored on the cover rather than on
        // the article.
        coverPic = new ZuBanArticleCover();
        coverPic.setTOPSRCPICURL(topSrcPicUrl);
    }
}
