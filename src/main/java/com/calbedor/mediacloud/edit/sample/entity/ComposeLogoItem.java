/*
 * Holds one log entry as plain String properties read and written through matching getters and
 * setters. Nothing is parsed or checked, so the ids, user fields, the operation text and both time
 * fields come back exactly as stored, and unset ones as null.
 */
package com.calbedor.mediacloud.edit.sample.entity;

public class ComposeLogoItem {

    /**
     * Entries carry both a paper id and a page id, which lets callers link an entry to a paper and
     * one of its pages without looking anything else up.
     */
    private String COMPOSEPAGEINFOID;
    private String COMPOSELOGSID;
    private String OPERUSERID;
    private String OPERTIME;
    private String CRUSER;
    private String TRUENAME;
    private String CRTIME;
    private String USERID;
    private String OPERATION;
    private String PAPERID;
    private String PAGEID;

    public String getPAGEID() {
        return PAGEID;
    }

    public void setPAGEID(String PAGEID) {
        this.PAGEID = PAGEID;
    }

    public String getPAPERID() {
        return PAPERID;
    }

    public void setPAPERID(String PAPERID) {
        this.PAPERID = PAPERID;
    }

    /**
     * Both time fields are raw strings; any formatting or ordering by time has to happen in
     * calling code.
     */
    public String getCRTIME() {
        return CRTIME;
    }

    public void setCRTIME(String CRTIME) {
        this.CRTIME = CRTIME;
    }

    public String getOPERTIME() {
        return OPERTIME;
    }

    public void setOPERTIME(String OPERTIME) {
        this.OPERTIME = OPERTIME;
    }

    /**
     * The operation text is returned as given, with no fixed set of values enforced here.
     */
    public String getOPERATION() {
        return OPERATION;
    }

    public void setOPERATION(String OPERATION) {
        this.OPERATION = OPERATION;
    }

    public String getTRUENAME() {
        return TRUENAME;
    }

    public void setTRUENAME(String TRUENAME) {
        this.TRUENAME = TRUENAME;
    }

    public String getUSERID() {
        return USERID;
    }

    public void setUSERID(String USERID) {
        this.USERID = USERID;
    }


    public String getCRUSER() {
        return CRUSER;
    }

    public void setCRUSER(String CRUSER) {
        this.CRUSER = CRUSER;
    }


    public String getOPERUSERID() {
        return OPERUSERID;
    }

    public void setOPERUSERID(String OPERUSERID) {
        this.OPERUSERID = OPERUSERID;
    }


    public String getCOMPOSELOGSID() {
        return COMPOSELOGSID;
    }

    public void setCOMPOSELOGSID(String COMPOSELOGSID) {
        this.COMPOSELOGSID = COMPOSELOGSID;
    }

    public String getCOMPOSEPAGEINFOID() {
        return COMPOSEPAGEINFOID;
    }

    public void setCOMPOSEPAGEINFOID(String COMPOSEPAGEINFOID) {
        this.COMPOSEPAGEINFOID = COMPOSEPAGEINFOID;
    }
}
