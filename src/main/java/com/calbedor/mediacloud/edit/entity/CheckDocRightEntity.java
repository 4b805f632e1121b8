/*
 * Plain data holder for a set of document permission flags, each kept as a string. Every flag
 * starts as an empty string, so a getter returns null only if null was explicitly set. The getters
 * and setters read and write the fields directly.
 */
package com.calbedor.mediacloud.edit.entity;

/**
 * Holds one flag per action that can be taken on a document, such as reject, fetch, submit, edit,
 * transfer, share, collect or copy.
 */
public class CheckDocRightEntity {
    /**
     * The empty-string default means a flag that was never set reads as empty rather than null.
     */
    private String CANREJECTDOC = "";
    private String CANDOCSHEET = "";
    private String CANDISCARDDOC = "";
    private String CANFETCH = "";
    private String CANSUBMIT = "";
    private String CANEDIT = "";
    private String CANLOOKTRACE = "";
    private String CANDEPTSUBMIT = "";
    private String CANTRANSFERDOC = "";
    private String CANSHARE = "";
    private String CANCANCELSHARE = "";
    private String CANCANCELDOCADMIN = "";
    private String CANCOLLECTDOC = "";
    private String CANCOPYDOC = "";

    public String getCANREJECTDOC() {
        return CANREJECTDOC;
    }

    public void setCANREJECTDOC(String CANREJECTDOC) {
        this.CANREJECTDOC = CANREJECTDOC;
    }

    public String getCANDOCSHEET() {
        return CANDOCSHEET;
    }

    public void setCANDOCSHEET(String CANDOCSHEET) {
        this.CANDOCSHEET = CANDOCSHEET;
    }

    public String getCANDISCARDDOC() {
        return CANDISCARDDOC;
    }

    public void setCANDISCARDDOC(String CANDISCARDDOC) {
        this.CANDISCARDDOC = CANDISCARDDOC;
    }

    public String getCANFETCH() {
        return CANFETCH;
    }

    public void setCANFETCH(String CANFETCH) {
        this.CANFETCH = CANFETCH;
    }

    public String getCANSUBMIT() {
        return CANSUBMIT;
    }

    public void setCANSUBMIT(String CANSUBMIT) {
        this.CANSUBMIT = CANSUBMIT;
    }

    public String getCANEDIT() {
        return CANEDIT;
    }

    public void setCANEDIT(String CANEDIT) {
        this.CANEDIT = CANEDIT;
    }

    public String getCANLOOKTRACE() {
        return CANLOOKTRACE;
    }

    public void setCANLOOKTRACE(String CANLOOKTRACE) {
        this.CANLOOKTRACE = CANLOOKTRACE;
    }

    public String getCANDEPTSUBMIT() {
        return CANDEPTSUBMIT;
    }

    public void setCANDEPTSUBMIT(String CANDEPTSUBMIT) {
        this.CANDEPTSUBMIT = CANDEPTSUBMIT;
    }

    public String getCANTRANSFERDOC() {
        return CANTRANSFERDOC;
    }

    public void setCANTRANSFERDOC(String CANTRANSFERDOC) {
        this.CANTRANSFERDOC = CANTRANSFERDOC;
    }

    public String getCANSHARE() {
        return CANSHARE;
    }

    public void setCANSHARE(String CANSHARE) {
        this.CANSHARE = CANSHARE;
    }

    public String getCANCANCELSHARE() {
        return CANCANCELSHARE;
    }

    public void setCANCANCELSHARE(String CANCANCELSHARE) {
        this.CANCANCELSHARE = CANCANCELSHARE;
    }

    public String getCANCANCELDOCADMIN() {
        return CANCANCELDOCADMIN;
    }

    public void setCANCANCELDOCADMIN(String CANCANCELDOCADMIN) {
        this.CANCANCELDOCADMIN = CANCANCELDOCADMIN;
    }

    public String getCANCOLLECTDOC() {
        return CANCOLLECTDOC;
    }

    public void setCANCOLLECTDOC(String CANCOLLECTDOC) {
        this.CANCOLLECTDOC = CANCOLLECTDOC;
    }

    public String getCANCOPYDOC() {
        return CANCOPYDOC;
    }

    public void setCANCOPYDOC(String CANCOPYDOC) {
        this.CANCOPYDOC = CANCOPYDOC;
    }



}
