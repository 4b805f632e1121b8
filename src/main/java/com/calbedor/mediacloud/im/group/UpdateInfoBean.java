/*
 * Holds the fields of a response about a group update, with getters and setters and no other
 * logic. Lower-case fields describe the outcome of the request, upper-case fields describe the
 * group record itself, and FLAGBean carries a nested flag object. Field names are kept exactly as
 * written, including status and STATUS existing side by side as separate fields that differ only
 * in case.
 */
package com.calbedor.mediacloud.im.group;

import java.util.List;

public class UpdateInfoBean {
    /***
     * code : 1
     * status : OK
     * message :
     * detail : ["SUCCESS"]
     * subject : UPDATE_GROUPINFO_SUCCESS
     */

    private String status;
    /**
     * Kept as a String even though the sample above shows a numeric code, so comparisons must be
     * made against text.
     */
    private String code;
    private String message;
    /**
     * A list of messages rather than a single string; it stays null unless set.
     */
    private List<String> detail;
    private String subject;

    /**
     * Further outcome fields, all plain strings with no parsing or validation here.
     */
    private String result;
    private String reason;
    /**
     * Stored as text, not a boolean, so callers must compare the string value themselves.
     */
    private String ISNEWFORMAT;
    private String suggestion;

    /**
     * The group record's fields start here and are separate from the outcome fields above.
     */
    private String FACEURL;
    private String CRTIME;
    private String TENANTID;
    private String TRUENAME;
    private String STUDIOID;
    /**
     * A single String rather than a list, so any splitting into separate IDs is left to the
     * caller.
     */
    private String USERIDS;
    /**
     * Nested object, not a primitive; it stays null when never set, so callers should check before
     * reading CANCEL.
     */
    private FLAGBean FLAG;
    /**
     * Distinct from the lower-case status field above; each has its own getter and setter.
     */
    private String STATUS;
    private String GROUPID;
    /**
     * The member count is kept as text and must be parsed before any arithmetic.
     */
    private String USERCOUNT;
    private String DESCRIPTION;
    private String CRUSER;
    private String USERTRUENAMES;
    private String STUDIONAME;

    public String getFACEURL() {
        return FACEURL;
    }

    public void setFACEURL(String FACEURL) {
        this.FACEURL = FACEURL;
    }

    public String getCRTIME() {
        return CRTIME;
    }

    public void setCRTIME(String CRTIME) {
        this.CRTIME = CRTIME;
    }

    public String getTENANTID() {
        return TENANTID;
    }

    public void setTENANTID(String TENANTID) {
        this.TENANTID = TENANTID;
    }

    public String getTRUENAME() {
        return TRUENAME;
    }

    public void setTRUENAME(String TRUENAME) {
        this.TRUENAME = TRUENAME;
    }

    public String getSTUDIOID() {
        return STUDIOID;
    }

    public void setSTUDIOID(String STUDIOID) {
        this.STUDIOID = STUDIOID;
    }

    public String getUSERIDS() {
        return USERIDS;
    }

    public void setUSERIDS(String USERIDS) {
        this.USERIDS = USERIDS;
    }

    public FLAGBean getFLAG() {
        return FLAG;
    }

    public void setFLAG(FLAGBean FLAG) {
        this.FLAG = FLAG;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getGROUPID() {
        return GROUPID;
    }

    public void setGROUPID(String GROUPID) {
        this.GROUPID = GROUPID;
    }

    public String getUSERCOUNT() {
        return USERCOUNT;
    }

    public void setUSERCOUNT(String USERCOUNT) {
        this.USERCOUNT = USERCOUNT;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public String getCRUSER() {
        return CRUSER;
    }

    public void setCRUSER(String CRUSER) {
        this.CRUSER = CRUSER;
    }

    public String getUSERTRUENAMES() {
        return USERTRUENAMES;
    }

    public void setUSERTRUENAMES(String USERTRUENAMES) {
        this.USERTRUENAMES = USERTRUENAMES;
    }

    public String getSTUDIONAME() {
        return STUDIONAME;
    }

    public void setSTUDIONAME(String STUDIONAME) {
        this.STUDIONAME = STUDIONAME;
    }

    /**
     * Wraps the single CANCEL value, whose example in the comment below is 0.
     */
    public static class FLAGBean {
        /**
         * CANCEL : 0
         */

        private int CANCEL;

        public int getCANCEL() {
            return CANCEL;
        }

        public void setCANCEL(int CANCEL) {
            this.CANCEL = CANCEL;
        }
    }

    /**
     * Returns the lower-case outcome field, not STATUS from the group record.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<String> getDetail() {
        return detail;
    }

    public void setDetail(List<String> detail) {
        this.detail = detail;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getISNEWFORMAT() {
        return ISNEWFORMAT;
    }

    public void setISNEWFORMAT(String ISNEWFORMAT) {
        this.ISNEWFORMAT = ISNEWFORMAT;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }
}
