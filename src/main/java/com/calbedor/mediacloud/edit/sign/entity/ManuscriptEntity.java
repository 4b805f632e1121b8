/*
 * Represents one manuscript as a Draft subclass read from JSON through Gson, adding site, channel,
 * product, status, owner and review fields. Getters for display text, such as site description,
 * product name, channel description and publish account, turn an empty or null value into "",
 * while other getters return raw values. Several methods derive a one-character marker from the
 * verify document, DOCMODIFYSTATUS, ADOPTSTATUS and TRIALRESULT. A static helper prunes a list in
 * place down to the document types held in DraftType.draftFilterSet.
 */
package com.calbedor.mediacloud.edit.sign.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.base.entity.DraftType;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * 描述：稿件
 */
public class ManuscriptEntity extends Draft implements Serializable {

    private boolean isCheck;

    @SerializedName("CRTIME")
    private String crTime;

    @SerializedName("CHNLNAME")
    private String chnlName;
    @SerializedName("PRODUCTNAME")
    private String productName;
    @SerializedName("PRODUCTID")
    private String productId;
    @SerializedName("SITENAME")
    private String sITENAME;
    @SerializedName("SITEID")
    private String sITEID;
    @SerializedName("SITEDESC")
    private String sITEDESC;
    @SerializedName("TRUENAME")
    private String trueName;
    @SerializedName("CHNLID")
    private String chnlId;
    @SerializedName("DOCSTATUS")
    private String docStatus;
    @SerializedName("DOCSTATUSNAME")
    private String docStatusName;
    @SerializedName("WEBSTATUSNAME")
    private String webStatusName;
    @SerializedName("CRUSER")
    private String crUser;
    @SerializedName("MEDIATYPENAME")
    private String mediaTypeName;
    @SerializedName("MEDIATYPE")
    private String mediaType;
    @SerializedName("STATUSNAME")
    private String statusName;

    private String OPERNAME;

    private String statusColor;

   /**
    * May stay null after deserialization; getVerifyDoc and getVerifyDocStr each handle that case
    * in their own way.
    */
   private ManuscriptVerifyDoc verifyDoc;

    @SerializedName("LISTSTYLE")
    private String LISTSTYLE;

    /**
     * These start as "" and their setters turn null into "". Deserialization writes fields
     * directly and bypasses the setters, so a JSON null can still be stored here, which is why the
     * getters check for null again.
     */
    private String DOCMODIFYSTATUS = "";
    private String DOCMODIFYSTATUSNAME = "";

    @SerializedName("ACCOUNTIDS")
    private String accountids;
    private String OWNERTRUENAME;
    private String OWNERNAME;
    @SerializedName("ACCOUNT_ID")
    private String accountid;
    private String CHNLDESC;
    private String PUBLISHACCOUNTNAME;
    @SerializedName("INTRODUCTION")
    private String introduction;
    /**
     * ADOPTSTATUS "1" and TRIALRESULT "2" are the only values the status helpers below treat as
     * positive.
     */
    private String ADOPTSTATUS;
    private String TRIALRESULT;
    private String PRECHANNEL;
    @SerializedName("CONTENT")
    private String content;

    public String getAccountid() {
        return accountid;
    }

    public void setAccountid(String accountid) {
        this.accountid = accountid;
    }

    public String getAccountids() {
        return accountids;
    }

    public void setAccountids(String accountids) {
        this.accountids = accountids;
    }

    /**
     * Overrides the Draft summary so that it returns the INTRODUCTION text.
     */
    @Override
    public String getDraftSummary() {
        return introduction;
    }

    public String getLISTSTYLE() {
        return LISTSTYLE;
    }

    /**
     * True only when VIDEOREL is non-null and getDraftVideos() returns at least one entry; both
     * come from Draft.
     */
    public Boolean hasVideo() {
        if (VIDEOREL != null && getDraftVideos().size() > 0)
            return true;
        return false;
    }

    /**
     * Returns a fresh, empty ManuscriptVerifyDoc when none is set, without storing it. Changes
     * made to that returned object therefore never reach this entity.
     */
    public ManuscriptVerifyDoc getVerifyDoc() {
        if (verifyDoc == null)
            return new ManuscriptVerifyDoc();
        return verifyDoc;
    }

    /**
     * Stores an empty ManuscriptVerifyDoc in place of null, so after this call getVerifyDoc
     * returns the same stored instance every time.
     */
    public void setVerifyDoc(ManuscriptVerifyDoc verifyDoc) {
        this.verifyDoc = verifyDoc == null ? new ManuscriptVerifyDoc() : verifyDoc;
    }

    public String getDOCMODIFYSTATUS() {
        return DOCMODIFYSTATUS == null ? "" : DOCMODIFYSTATUS;
    }

    public void setDOCMODIFYSTATUS(String DOCMODIFYSTATUS) {
        this.DOCMODIFYSTATUS = DOCMODIFYSTATUS == null ? "" : DOCMODIFYSTATUS;
    }

    public String getDOCMODIFYSTATUSNAME() {
        return DOCMODIFYSTATUSNAME == null ? "" : DOCMODIFYSTATUSNAME;
    }

    public void setDOCMODIFYSTATUSNAME(String DOCMODIFYSTATUSNAME) {
        this.DOCMODIFYSTATUSNAME = DOCMODIFYSTATUSNAME == null ? "" : DOCMODIFYSTATUSNAME;
    }

    /**
     * TextUtils.isEmpty covers both null and a zero-length string, so callers always get a
     * non-null value.
     */
    public String getCHNLDESC() {
        return TextUtils.isEmpty(CHNLDESC) ? "" : CHNLDESC;
    }

    public void setCHNLDESC(String CHNLDESC) {
        this.CHNLDESC = CHNLDESC;
    }

    public String getMediaTypeName() {
        return mediaTypeName;
    }

    public void setMediaTypeName(String mediaTypeName) {
        this.mediaTypeName = mediaTypeName;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getChnlName() {
        return chnlName;
    }

    public void setChnlName(String chnlName) {
        this.chnlName = chnlName;
    }

    public String getOPERNAME() {
        return OPERNAME;
    }

    public void setOPERNAME(String OPERNAME) {
        this.OPERNAME = OPERNAME;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public String getCrTime() {
        return crTime;
    }

    public void setCrTime(String crTime) {
        this.crTime = crTime;
    }

    public String getProductName() {
        return TextUtils.isEmpty(productName) ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getDocStatus() {
        return docStatus;
    }

    public void setDocStatus(String docStatus) {
        this.docStatus = docStatus;
    }

    public String getDocStatusName() {
        return docStatusName;
    }

    public void setDocStatusName(String docStatusName) {
        this.docStatusName = docStatusName;
    }

    public String getWebStatusName() {
        return webStatusName;
    }

    public void setWebStatusName(String webStatusName) {
        this.webStatusName = webStatusName;
    }

    public String getChnlId() {
        return chnlId;
    }

    public void setChnlId(String chnlId) {
        this.chnlId = chnlId;
    }

    public String getCrUser() {
        return crUser;
    }

    public void setCrUser(String crUser) {
        this.crUser = crUser;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Removes, in place, each draft whose DOCTYPEID is not in DraftType.draftFilterSet, and
     * returns the same list it was given. The list must support Iterator.remove, and each
     * DOCTYPEID must parse as an int. A null or non-numeric id makes Integer.parseInt throw
     * NumberFormatException and leaves the list partly filtered. For example, with ids "1", "3",
     * "3" and a set holding only 3, the first draft is dropped and two remain.
     */
    public static List<ManuscriptEntity> filterManuscriptEntity(List<ManuscriptEntity> drafts) {
        Iterator<ManuscriptEntity> iterator = drafts.iterator();
        while (iterator.hasNext()) {
            Draft current = iterator.next();
            if (!DraftType.draftFilterSet.contains(Integer.parseInt(current.getDOCTYPEID()))) {
                iterator.remove();
            }
        }
        return drafts;
    }

    /**
     * Returns the OPERTIME field inherited from Draft directly.
     */
    @Override
    public String getOPERTIME() {
        return OPERTIME;
    }

    /**
     * Gives the marker only when a verify document is stored and its verify flag is set. A missing
     * document gives "", the same as an unflagged one.
     */
    public String getVerifyDocStr() {
        if (verifyDoc == null)
            return "";
        return verifyDoc.isIsVerifyDoc() ? "定" : "";
    }

    /**
     * Reads the raw field. "1".equals also handles null, so only the exact value "1" yields the
     * marker, and anything else, null included, yields an empty string.
     */
    public String getModifyDocStr() {
        return "1".equals(DOCMODIFYSTATUS) ? "修" : "";
    }

    //是否录用
    public Boolean isAdopted() {
        // False for a null or empty ADOPTSTATUS; otherwise true only when it equals "1".
        return TextUtils.isEmpty(ADOPTSTATUS) ? false : ADOPTSTATUS.equals("1") ? true : false;
    }

    /**
     * Applies the same test as isAdopted and returns either the marker or an empty string.
     */
    public String getAdoptedString() {
        return TextUtils.isEmpty(ADOPTSTATUS) ? "" : ADOPTSTATUS.equals("1") ? "过" : "";
    }

    public String getPRECHANNEL() {
        return !TextUtils.isEmpty(PRECHANNEL) ? PRECHANNEL : "";
    }

    //试稿结果
    public String getTRIALRESULT() {
        return TRIALRESULT;
    }

    public void setTRIALRESULT(String TRIALRESULT) {
        this.TRIALRESULT = TRIALRESULT;
    }

    /**
     * True only when TRIALRESULT is exactly "2"; null, empty or any other code gives false.
     */
    public Boolean isPass() {
        return TextUtils.isEmpty(TRIALRESULT) ? false : TRIALRESULT.equals("2") ? true : false;
    }

    /**
     * Combines the isPass and isAdopted tests. For example, TRIALRESULT "1" with ADOPTSTATUS "1"
     * still yields the marker, and TRIALRESULT "2" yields it whatever ADOPTSTATUS holds. When both
     * tests fail, the result is an empty string.
     */
    public String getTrialResultString() {
        return ((TextUtils.isEmpty(TRIALRESULT) ? false : TRIALRESULT.equals("2") ? true : false)
                || (TextUtils.isEmpty(ADOPTSTATUS) ? false : ADOPTSTATUS.equals("1") ? true : false)) ? "过" : "";
    }

    public String getSITEDESC() {
        return TextUtils.isEmpty(sITEDESC) ? "" : sITEDESC;
    }

    public void setSITEDESC(String sITEDESC) {
        this.sITEDESC = sITEDESC;
    }

    public String getSITEID() {
        return sITEID;
    }

    public void setSITEID(String sITEID) {
        this.sITEID = sITEID;
    }

    public String getSITENAME() {
        return sITENAME;
    }

    public void setSITENAME(String sITENAME) {
        this.sITENAME = sITENAME;
    }

    public String getPUBLISHACCOUNTNAME() {
        return TextUtils.isEmpty(PUBLISHACCOUNTNAME) ? "" : PUBLISHACCOUNTNAME;
    }

    public void setPUBLISHACCOUNTNAME(String PUBLISHACCOUNTNAME) {
        this.PUBLISHACCOUNTNAME = PUBLISHACCOUNTNAME;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOWNERTRUENAME() {
        return OWNERTRUENAME;
    }

    public void setOWNERTRUENAME(String OWNERTRUENAME) {
        this.OWNERTRUENAME = OWNERTRUENAME;
    }

    public String getOWNERNAME() {
        return OWNERNAME;
    }

    public void setOWNERNAME(String OWNERNAME) {
        this.OWNERNAME = OWNERNAME;
    }
}
