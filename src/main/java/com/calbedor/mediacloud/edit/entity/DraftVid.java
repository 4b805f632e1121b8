/*
 * Holds one video attachment of a draft as Gson parses it from JSON. There is one String field per
 * key, with plain getters and setters and no logic of its own. Every field is a String and the
 * class implements Serializable, so an instance can go through Java serialization as a whole. Gson
 * maps each field to the JSON key spelled exactly like it, except where an annotation says
 * otherwise: URL also accepts a second key, and METADATAIDX travels under a different key. Nothing
 * here validates, parses or trims values, so ids, times and durations reach callers exactly as the
 * server sent them.
 */
package com.calbedor.mediacloud.edit.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DraftVid implements Serializable {
    /**
     * Field names are uppercase because Gson, without an annotation, reads and writes each field
     * under its own name. Renaming a field here therefore changes which JSON key fills it.
     */
    private String DOUYINARTICLEID;
    private String TENANTID;
    private String ATTRIBUTE;
    private String REMARKS;
    private String BAIJIAHAOARTICLEID;
    private String FUSIONTIKTOKID;
    private String CRTIME;
    private String THUMBIMG;
    /**
     * When reading, Gson fills URL from either the "URL" key or the "videoUrl" key, and if one
     * object holds both, the one that comes later in the JSON wins. When writing, Gson always
     * emits "URL".
     */
    @SerializedName(value = "URL", alternate = "videoUrl")
    private String URL;
    private String FUSIONSCMID;
    private String DOCID;
    private String COMMENTS;
    /**
     * The Java field is METADATAIDX but the JSON key is "METADATAID" in both directions. The
     * getter and setter below carry the X, while the wire format does not.
     */
    @SerializedName("METADATAID")
    private String METADATAIDX;
    private String MEIZIID;
    private String CRUSER;
    private String SCMMICROCONTENTID;
    private String APPENDIXVIDEOID;
    /**
     * Duration is kept as the received text, and any unit or numeric conversion is left to
     * callers.
     */
    private String DURATION;
    private String FUSIONBAIJIAID;
    private String MEDIATYPE;
    private String STORAGE;
    private String PLATFORMFLAG;
    private String RELATIONID;
    private String AUDIOVIDEOID;

    /**
     * An explicit no-argument constructor lets Gson build the object through it. The fields start
     * as null and stay null for any key absent from the JSON.
     */
    public DraftVid() {
    }

    public String getMETADATAIDX() {
        return METADATAIDX;
    }

    public void setMETADATAIDX(String METADATAIDX) {
        this.METADATAIDX = METADATAIDX;
    }

    public String getRELATIONID() {
        return RELATIONID;
    }

    public void setRELATIONID(String RELATIONID) {
        this.RELATIONID = RELATIONID;
    }

    public String getMEIZIID() {
        return MEIZIID;
    }

    public void setMEIZIID(String MEIZIID) {
        this.MEIZIID = MEIZIID;
    }

    public String getSTORAGE() {
        return STORAGE;
    }

    public void setSTORAGE(String STORAGE) {
        this.STORAGE = STORAGE;
    }

    public String getSCMMICROCONTENTID() {
        return SCMMICROCONTENTID;
    }

    public void setSCMMICROCONTENTID(String SCMMICROCONTENTID) {
        this.SCMMICROCONTENTID = SCMMICROCONTENTID;
    }

    public String getATTRIBUTE() {
        return ATTRIBUTE;
    }

    public void setATTRIBUTE(String ATTRIBUTE) {
        this.ATTRIBUTE = ATTRIBUTE;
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

    public String getTHUMBIMG() {
        return THUMBIMG;
    }

    public void setTHUMBIMG(String THUMBIMG) {
        this.THUMBIMG = THUMBIMG;
    }

    public String getTENANTID() {
        return TENANTID;
    }

    public void setTENANTID(String TENANTID) {
        this.TENANTID = TENANTID;
    }

    public String getCOMMENTS() {
        return COMMENTS;
    }

    public void setCOMMENTS(String COMMENTS) {
        this.COMMENTS = COMMENTS;
    }

    public String getREMARKS() {
        return REMARKS;
    }

    public void setREMARKS(String REMARKS) {
        this.REMARKS = REMARKS;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getDOCID() {
        return DOCID;
    }

    public void setDOCID(String DOCID) {
        this.DOCID = DOCID;
    }

    public String getAPPENDIXVIDEOID() {
        return APPENDIXVIDEOID;
    }

    public void setAPPENDIXVIDEOID(String APPENDIXVIDEOID) {
        this.APPENDIXVIDEOID = APPENDIXVIDEOID;
    }

    public String getPLATFORMFLAG() {
        return PLATFORMFLAG;
    }

    public void setPLATFORMFLAG(String PLATFORMFLAG) {
        this.PLATFORMFLAG = PLATFORMFLAG;
    }

    public String getFUSIONBAIJIAID() {
        return FUSIONBAIJIAID;
    }

    public void setFUSIONBAIJIAID(String FUSIONBAIJIAID) {
        this.FUSIONBAIJIAID = FUSIONBAIJIAID;
    }

    public String getAUDIOVIDEOID() {
        return AUDIOVIDEOID;
    }

    public void setAUDIOVIDEOID(String AUDIOVIDEOID) {
        this.AUDIOVIDEOID = AUDIOVIDEOID;
    }

    public String getFUSIONTIKTOKID() {
        return FUSIONTIKTOKID;
    }

    public void setFUSIONTIKTOKID(String FUSIONTIKTOKID) {
        this.FUSIONTIKTOKID = FUSIONTIKTOKID;
    }

    public String getCRUSER() {
        return CRUSER;
    }

    public void setCRUSER(String CRUSER) {
        this.CRUSER = CRUSER;
    }

    public String getBAIJIAHAOARTICLEID() {
        return BAIJIAHAOARTICLEID;
    }

    public void setBAIJIAHAOARTICLEID(String BAIJIAHAOARTICLEID) {
        this.BAIJIAHAOARTICLEID = BAIJIAHAOARTICLEID;
    }

    public String getDOUYINARTICLEID() {
        return DOUYINARTICLEID;
    }

    public void setDOUYINARTICLEID(String DOUYINARTICLEID) {
        this.DOUYINARTICLEID = DOUYINARTICLEID;
    }

    public String getFUSIONSCMID() {
        return FUSIONSCMID;
    }

    public void setFUSIONSCMID(String FUSIONSCMID) {
        this.FUSIONSCMID = FUSIONSCMID;
    }

    public String getDURATION() {
        return DURATION;
    }

    public void setDURATION(String DURATION) {
        this.DURATION = DURATION;
    }

}
