/*
 * Holds one entry of a document's flow log and derives the three values a log row shows: the
 * target of the step, a short date, and the operation with its user. getAttr picks the destination
 * user name for one specific operation and ATTRIBUTE for all others, getDate reshapes CRTIME, and
 * getOperationAndUser joins two fields. equals compares these derived values instead of raw
 * fields, and hashCode is built from the same attr and operation text, so entries that render the
 * same collapse into one in a set. OPERATION must be set before getAttr or equals is called.
 */
package com.calbedor.mediacloud.edit.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class FlowInfo implements Serializable {
    private String OPERUSER;
    private String DESUSERNAME;
    private String SRCCHNLID;
    private String DESCHNLID;
    private String OPERTIME;
    private String CRTIME;
    private String GROUPPATH;
    private String MEDIATYPE;
    private String CRDEPT;
    private String OPERDESC;
    private String SOURCENAME;
    private String GROUPNAME;
    private String USERNAME;
    private String OPINION;
    private String TYPE;
    private String DESDEPT;
    private String DESUSER;
    private String ATTRIBUTE;
    private String TARGETNAME;
    private String METADATALOGID;
    private String METADATAID;
    private String GROUPID;
    private String OPERKEY;
    private String OPERUSERNAME;
    private String OPERATION;
    private String MEDIATYPEDESC;
    private String TITLE;

    public FlowInfo() {
    }

    public String getOPERUSER() {
        return OPERUSER;
    }

    public void setOPERUSER(String OPERUSER) {
        this.OPERUSER = OPERUSER;
    }

    public String getDESUSERNAME() {
        return DESUSERNAME;
    }

    public void setDESUSERNAME(String DESUSERNAME) {
        this.DESUSERNAME = DESUSERNAME;
    }

    public String getSRCCHNLID() {
        return SRCCHNLID;
    }

    public void setSRCCHNLID(String SRCCHNLID) {
        this.SRCCHNLID = SRCCHNLID;
    }

    public String getDESCHNLID() {
        return DESCHNLID;
    }

    public void setDESCHNLID(String DESCHNLID) {
        this.DESCHNLID = DESCHNLID;
    }

    public String getOPERTIME() {
        return OPERTIME;
    }

    public void setOPERTIME(String OPERTIME) {
        this.OPERTIME = OPERTIME;
    }

    public String getCRTIME() {
        return CRTIME;
    }

    public void setCRTIME(String CRTIME) {
        this.CRTIME = CRTIME;
    }

    public String getGROUPPATH() {
        return GROUPPATH;
    }

    public void setGROUPPATH(String GROUPPATH) {
        this.GROUPPATH = GROUPPATH;
    }

    public String getMEDIATYPE() {
        return MEDIATYPE;
    }

    public void setMEDIATYPE(String MEDIATYPE) {
        this.MEDIATYPE = MEDIATYPE;
    }

    public String getCRDEPT() {
        return CRDEPT;
    }

    public void setCRDEPT(String CRDEPT) {
        this.CRDEPT = CRDEPT;
    }

    public String getOPERDESC() {
        return OPERDESC;
    }

    public void setOPERDESC(String OPERDESC) {
        this.OPERDESC = OPERDESC;
    }

    public String getSOURCENAME() {
        return SOURCENAME;
    }

    public void setSOURCENAME(String SOURCENAME) {
        this.SOURCENAME = SOURCENAME;
    }

    public String getGROUPNAME() {
        return GROUPNAME;
    }

    public void setGROUPNAME(String GROUPNAME) {
        this.GROUPNAME = GROUPNAME;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getOPINION() {
        return OPINION;
    }

    public void setOPINION(String OPINION) {
        this.OPINION = OPINION;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getDESDEPT() {
        return DESDEPT;
    }

    public void setDESDEPT(String DESDEPT) {
        this.DESDEPT = DESDEPT;
    }

    public String getDESUSER() {
        return DESUSER;
    }

    public void setDESUSER(String DESUSER) {
        this.DESUSER = DESUSER;
    }

    public String getATTRIBUTE() {
        return ATTRIBUTE;
    }

    public void setATTRIBUTE(String ATTRIBUTE) {
        this.ATTRIBUTE = ATTRIBUTE;
    }

    public String getTARGETNAME() {
        return TARGETNAME;
    }

    public void setTARGETNAME(String TARGETNAME) {
        this.TARGETNAME = TARGETNAME;
    }

    public String getMETADATALOGID() {
        return METADATALOGID;
    }

    public void setMETADATALOGID(String METADATALOGID) {
        this.METADATALOGID = METADATALOGID;
    }

    public String getMETADATAID() {
        return METADATAID;
    }

    public void setMETADATAID(String METADATAID) {
        this.METADATAID = METADATAID;
    }

    public String getGROUPID() {
        return GROUPID;
    }

    public void setGROUPID(String GROUPID) {
        this.GROUPID = GROUPID;
    }

    public String getOPERKEY() {
        return OPERKEY;
    }

    public void setOPERKEY(String OPERKEY) {
        this.OPERKEY = OPERKEY;
    }

    public String getOPERUSERNAME() {
        return OPERUSERNAME;
    }

    public void setOPERUSERNAME(String OPERUSERNAME) {
        this.OPERUSERNAME = OPERUSERNAME;
    }

    public String getOPERATION() {
        return OPERATION;
    }

    public void setOPERATION(String OPERATION) {
        this.OPERATION = OPERATION;
    }

    public String getMEDIATYPEDESC() {
        return MEDIATYPEDESC;
    }

    public void setMEDIATYPEDESC(String MEDIATYPEDESC) {
        this.MEDIATYPEDESC = MEDIATYPEDESC;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getAttr() {
        // For the operation named by this literal, the row shows the destination user name; every
        // other operation shows ATTRIBUTE.
        if (OPERATION.equals("传稿")) {
            return DESUSERNAME;
        }
        return ATTRIBUTE;
    }

    /**
     * Turns "Y-MM-DD hh:mm:ss" into "MM-DD\nhh:mm:ss". Splitting on spaces gives the date and the
     * time; replacing the first hyphen of the date with a space and taking the second word drops
     * the year. An empty CRTIME, or one with no space, yields the empty string. The date part must
     * contain a hyphen for that second word to exist.
     */
    public String getDate() {
        if (TextUtils.isEmpty(CRTIME)) {
            return "";
        }
        String[] times = CRTIME.split(" ");
        if (times.length > 1) {
            String time = times[0].replaceFirst("-", " ");
            String MD = time.split(" ")[1];
            String HMS = times[1];
            return MD + "\n" + HMS;
        }
        return "";
    }

    public String getOperationAndUser() {
        // This is plain concatenation, so a missing field shows as the text "null": OPERATION "A"
        // with USERNAME null gives "A(null)".
        return OPERATION + "(" + USERNAME + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FlowInfo)) {
            return false;
        }
        FlowInfo info = (FlowInfo) obj;
        // getDate drops the year and getAttr shows only one of two fields. As a result, two
        // entries a year apart, or entries differing only in the field not shown, compare equal.
        return info.getAttr().equals(getAttr()) && info.getDate().equals(getDate()) && info.getOperationAndUser().equals(getOperationAndUser());
    }

    @Override
    public int hashCode() {
        // Repeats getAttr's choice with the literal on the left, so a null OPERATION does not fail
        // here, and a null attr hashes to 0.
        String attr = "传稿".equals(OPERATION) ? DESUSERNAME : ATTRIBUTE;
        int result = attr == null ? 0 : attr.hashCode();
        // The date is left out of the hash, which is allowed because equal entries already share
        // attr and operation text. For example, an attr hash of h and the text "A(b)" give 31 * h
        // + "A(b)".hashCode().
        return 31 * result + getOperationAndUser().hashCode();
    }
}
