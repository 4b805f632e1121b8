/*
 * Holds one modification record of a document as plain String fields with getters and setters.
 * Every getter and every setter turns null into "", so readers never see null, whether a field was
 * never set or was set to null. Unlike ManuscriptEntity and ManuscriptVerifyDoc, it carries no
 * @SerializedName annotations and does not implement Serializable.
 */
package com.calbedor.mediacloud.edit.sign.entity;

/**
 * 描述：修改稿件
 */

public class ManuscriptModifyDoc {

    /**
     * Fields have no initializer. Each stays null internally until its setter runs, and only the
     * getters hide that.
     */
    private String APPOINTUSER;
    private String STATUSNAME;
    private String APPOINTTIME;
    private String CRTIME;
    /**
     * DOCTYPEID is text. An unset value reads back as "", which Integer.parseInt rejects, so check
     * for empty before parsing it as a number.
     */
    private String DOCTYPEID;
    private String TYPENAME;
    /**
     * MEDIATYPE and MEDIATYPENAME are independent; setting one does not update the other.
     */
    private String MEDIATYPE;
    private String TENANTID;
    private String ACCOUNTNAME;
    private String MODIFYUSER;
    private String BANMIANID;
    private String SITEID;
    /**
     * NEWDOCID, PAPERDOCID and PAPERMODIFYDOCID are separate id fields with no link between them
     * in this class, and nothing here keeps them consistent.
     */
    private String NEWDOCID;
    private String STATUS;
    private String OPUSER;
    private String PAPERMODIFYDOCID;
    private String MEDIATYPENAME;
    private String PAPERDOCID;
    private String ACCOUNTID;
    private String TITLE;
    private String CRUSER;
    private String DOCTYPE;
    private String TYPE;

    /**
     * Because "" stands for both an unset value and an empty one, callers cannot tell the two
     * apart from the getter.
     */
    public String getAPPOINTUSER() {
        return APPOINTUSER == null ? "" : APPOINTUSER;
    }

    /**
     * Because values are normalized on write as well as on read, the stored field is null only
     * when no setter has run for it.
     */
    public void setAPPOINTUSER(String APPOINTUSER) {
        this.APPOINTUSER = APPOINTUSER==null? "" : APPOINTUSER;
    }

    /**
     * Returns the stored name text only; nothing here derives it from STATUS.
     */
    public String getSTATUSNAME() {
        return STATUSNAME == null?"":STATUSNAME;
    }

    public void setSTATUSNAME(String STATUSNAME) {
        this.STATUSNAME = STATUSNAME==null?"":STATUSNAME;
    }

    public String getAPPOINTTIME() {
        return APPOINTTIME==null?"":APPOINTTIME;
    }

    public void setAPPOINTTIME(String APPOINTTIME) {
        this.APPOINTTIME = APPOINTTIME==null?"":APPOINTTIME;
    }

    public String getCRTIME() {
        return CRTIME==null?"":CRTIME;
    }

    public void setCRTIME(String CRTIME) {
        this.CRTIME = CRTIME==null?"":CRTIME;
    }

    public String getDOCTYPEID() {
        return DOCTYPEID==null?"":DOCTYPEID;
    }

    public void setDOCTYPEID(String DOCTYPEID) {
        this.DOCTYPEID = DOCTYPEID==null?"":DOCTYPEID;
    }

    public String getTYPENAME() {
        return TYPENAME==null?"":TYPENAME;
    }

    public void setTYPENAME(String TYPENAME) {
        this.TYPENAME = TYPENAME==null?"":TYPENAME;
    }

    public String getMEDIATYPE() {
        return MEDIATYPE==null?"":MEDIATYPE;
    }

    public void setMEDIATYPE(String MEDIATYPE) {
        this.MEDIATYPE = MEDIATYPE==null?"":MEDIATYPE;
    }

    public String getTENANTID() {
        return TENANTID==null?"":TENANTID;
    }

    public void setTENANTID(String TENANTID) {
        this.TENANTID = TENANTID==null?"":TENANTID;
    }

    public String getACCOUNTNAME() {
        return ACCOUNTNAME==null?"":ACCOUNTNAME;
    }

    public void setACCOUNTNAME(String ACCOUNTNAME) {
        this.ACCOUNTNAME = ACCOUNTNAME==null?"":ACCOUNTNAME;
    }

    public String getMODIFYUSER() {
        return MODIFYUSER==null?"":MODIFYUSER;
    }

    public void setMODIFYUSER(String MODIFYUSER) {
        this.MODIFYUSER = MODIFYUSER==null?"":MODIFYUSER;
    }

    public String getBANMIANID() {
        return BANMIANID==null?"":BANMIANID;
    }

    public void setBANMIANID(String BANMIANID) {
        this.BANMIANID = BANMIANID==null?"":BANMIANID;
    }

    public String getSITEID() {
        return SITEID==null?"":SITEID;
    }

    public void setSITEID(String SITEID) {
        this.SITEID = SITEID==null?"":SITEID;
    }

    public String getNEWDOCID() {
        return NEWDOCID==null?"":NEWDOCID;
    }

    public void setNEWDOCID(String NEWDOCID) {
        this.NEWDOCID = NEWDOCID ==null?"":NEWDOCID;
    }

    public String getSTATUS() {
        return STATUS==null?"":STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS ==null?"":STATUS;
    }

    public String getOPUSER() {
        return OPUSER==null?"":OPUSER;
    }

    public void setOPUSER(String OPUSER) {
        this.OPUSER = OPUSER ==null?"":OPUSER;
    }

    public String getPAPERMODIFYDOCID() {
        return PAPERMODIFYDOCID==null?"":PAPERMODIFYDOCID;
    }

    public void setPAPERMODIFYDOCID(String PAPERMODIFYDOCID) {
        this.PAPERMODIFYDOCID = PAPERMODIFYDOCID ==null?"":PAPERMODIFYDOCID;
    }

    public String getMEDIATYPENAME() {
        return MEDIATYPENAME==null?"":MEDIATYPENAME;
    }

    public void setMEDIATYPENAME(String MEDIATYPENAME) {
        this.MEDIATYPENAME = MEDIATYPENAME ==null?"":MEDIATYPENAME;
    }

    public String getPAPERDOCID() {
        return PAPERDOCID==null?"":PAPERDOCID;
    }

    public void setPAPERDOCID(String PAPERDOCID) {
        this.PAPERDOCID = PAPERDOCID ==null?"":PAPERDOCID;
    }

    public String getACCOUNTID() {
        return ACCOUNTID==null?"":ACCOUNTID;
    }

    public void setACCOUNTID(String ACCOUNTID) {
        this.ACCOUNTID = ACCOUNTID==null?"":ACCOUNTID;
    }

    public String getTITLE() {
        return TITLE==null?"":TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE==null?"":TITLE;
    }

    public String getCRUSER() {
        return CRUSER==null?"":CRUSER;
    }

    public void setCRUSER(String CRUSER) {
        this.CRUSER = CRUSER==null?"":CRUSER;
    }

    public String getDOCTYPE() {
        return DOCTYPE==null?"":DOCTYPE;
    }

    public void setDOCTYPE(String DOCTYPE) {
        this.DOCTYPE = DOCTYPE==null?"":DOCTYPE;
    }

    /**
     * TYPE, DOCTYPE and DOCTYPEID are three distinct fields, each normalized on its own; setting
     * one leaves the others unchanged.
     */
    public String getTYPE() {
        return TYPE==null?"":TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE==null?"":TYPE;
    }
}
