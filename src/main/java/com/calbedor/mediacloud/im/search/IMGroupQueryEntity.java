/*
 * Holds one group record from a group search query as strings and converts it into the chat UI
 * kit's ContactItemBean so search results can show it as a group row. Setters fill the fields;
 * getContactItemBean copies a subset of them into a new bean.
 */
package com.calbedor.mediacloud.im.search;

import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;

public class IMGroupQueryEntity {

    /**
     * Every field starts as an empty string, so a getter returns "" rather than null for any value
     * that was never set.
     */
    private String STATUS = "";
    private String GROUPID = "";
    private String CRTIME = "";
    private String USERCOUNT = "";
    private String DESCRIPTION = "";
    private String TENANTID = "";
    private String TRUENAME = "";
    private String STUDIOID = "";
    private String CRUSER = "";
    private String USERIDS = "";
    private String USERTRUENAMES = "";
    private String STUDIONAME = "";
    private String FACEURL = "";

    public String getFACEURL() {
        return FACEURL;
    }

    public void setFACEURL(String FACEURL) {
        this.FACEURL = FACEURL;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public String getGROUPID() {
        return GROUPID;
    }

    public String getCRTIME() {
        return CRTIME;
    }

    public String getUSERCOUNT() {
        return USERCOUNT;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public String getTENANTID() {
        return TENANTID;
    }

    public String getTRUENAME() {
        return TRUENAME;
    }

    public String getSTUDIOID() {
        return STUDIOID;
    }

    public String getCRUSER() {
        return CRUSER;
    }

    public String getUSERIDS() {
        return USERIDS;
    }

    public String getUSERTRUENAMES() {
        return USERTRUENAMES;
    }

    public String getSTUDIONAME() {
        return STUDIONAME;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public void setGROUPID(String GROUPID) {
        this.GROUPID = GROUPID;
    }

    public void setCRTIME(String CRTIME) {
        this.CRTIME = CRTIME;
    }

    public void setUSERCOUNT(String USERCOUNT) {
        this.USERCOUNT = USERCOUNT;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public void setTENANTID(String TENANTID) {
        this.TENANTID = TENANTID;
    }

    public void setTRUENAME(String TRUENAME) {
        this.TRUENAME = TRUENAME;
    }

    public void setSTUDIOID(String STUDIOID) {
        this.STUDIOID = STUDIOID;
    }

    public void setCRUSER(String CRUSER) {
        this.CRUSER = CRUSER;
    }

    public void setUSERIDS(String USERIDS) {
        this.USERIDS = USERIDS;
    }

    public void setUSERTRUENAMES(String USERTRUENAMES) {
        this.USERTRUENAMES = USERTRUENAMES;
    }

    public void setSTUDIONAME(String STUDIONAME) {
        this.STUDIONAME = STUDIONAME;
    }

    /**
     * Builds a new bean on each call and marks it as a group. GROUPID becomes the chat id,
     * STUDIONAME the displayed remark, and FACEURL the avatar. DESCRIPTION, USERCOUNT and
     * USERTRUENAMES are copied as well. STATUS, CRTIME, TENANTID, TRUENAME, STUDIOID, CRUSER and
     * USERIDS are not carried over.
     */
    public ContactItemBean getContactItemBean() {
        ContactItemBean contactItemBean = new ContactItemBean();
        contactItemBean.setGroup(true);
        contactItemBean.setId(getGROUPID());
        contactItemBean.setRemark(getSTUDIONAME());
        contactItemBean.setAvatarurl(getFACEURL());
        contactItemBean.setDesc(getDESCRIPTION());
        contactItemBean.setUserCount(getUSERCOUNT());
        contactItemBean.setUserNames(getUSERTRUENAMES());
        return contactItemBean;
    }

}
