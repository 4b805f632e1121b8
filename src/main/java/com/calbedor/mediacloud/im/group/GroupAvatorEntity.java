/*
 * Plain data holder of nine String fields, each with a getter and setter and no other logic.
 * Nothing is parsed or checked, so flag-like values such as ISSUCCESS or ISNEWFORMAT stay strings
 * for the caller to interpret.
 */
package com.calbedor.mediacloud.im.group;

public class GroupAvatorEntity {

    /**
     * Field names are kept in upper case exactly as declared, and the getters and setters mirror
     * them one to one.
     */
    private String TITLE;
    private String ISSUCCESS;
    private String TYPE;
    private String DETAIL;
    private String ISNEWFORMAT;
    private String SUBJECT;
    private String OPERATIONRESULT;
    private String REASON;
    private String ERRNO;
    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String value) {
        this.TITLE = value;
    }

    public String getISSUCCESS() {
        return ISSUCCESS;
    }

    public void setISSUCCESS(String value) {
        this.ISSUCCESS = value;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String value) {
        this.TYPE = value;
    }

    public String getDETAIL() {
        return DETAIL;
    }

    public void setDETAIL(String value) {
        this.DETAIL = value;
    }

    public String getISNEWFORMAT() {
        return ISNEWFORMAT;
    }

    public void setISNEWFORMAT(String value) {
        this.ISNEWFORMAT = value;
    }

    public String getSUBJECT() {
        return SUBJECT;
    }

    public void setSUBJECT(String value) {
        this.SUBJECT = value;
    }

    public String getOPERATIONRESULT() {
        return OPERATIONRESULT;
    }

    public void setOPERATIONRESULT(String value) {
        this.OPERATIONRESULT = value;
    }

    public String getREASON() {
        return REASON;
    }

    public void setREASON(String value) {
        this.REASON = value;
    }

    public String getERRNO() {
        return ERRNO;
    }

    public void setERRNO(String value) {
        this.ERRNO = value;
    }
}
