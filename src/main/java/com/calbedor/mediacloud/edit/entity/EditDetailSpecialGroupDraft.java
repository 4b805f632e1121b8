/*
 * Holds one draft listed under a news special group, as plain String fields with getters and
 * setters and no logic. Order, publish time and ids are kept as received text, and nothing here
 * parses or compares them. The class defines no equals, so two instances with the same values are
 * still distinct objects in collections.
 */
package com.calbedor.mediacloud.edit.entity;

public class EditDetailSpecialGroupDraft {
    private String DOCTITLE;
    /**
     * The order value stays a string, so sorting by it as a number needs parsing by the caller.
     */
    private String GNORDER;
    private String DOCPUBTIME;
    private String CHANNELDESC;
    private String CHANNELID;
    private String NGROUPID;
    private String NEWSSPECIALDATAID;
    private String METADATAID;

    public String getDOCTITLE() {
        return DOCTITLE;
    }

    public void setDOCTITLE(String DOCTITLE) {
        this.DOCTITLE = DOCTITLE;
    }

    public String getGNORDER() {
        return GNORDER;
    }

    public void setGNORDER(String GNORDER) {
        this.GNORDER = GNORDER;
    }


    public String getDOCPUBTIME() {
        return DOCPUBTIME;
    }

    public void setDOCPUBTIME(String DOCPUBTIME) {
        this.DOCPUBTIME = DOCPUBTIME;
    }

    public String getCHANNELDESC() {
        return CHANNELDESC;
    }

    public void setCHANNELDESC(String CHANNELDESC) {
        this.CHANNELDESC = CHANNELDESC;
    }

    public String getCHANNELID() {
        return CHANNELID;
    }

    public void setCHANNELID(String CHANNELID) {
        this.CHANNELID = CHANNELID;
    }

    public String getNGROUPID() {
        return NGROUPID;
    }

    public void setNGROUPID(String NGROUPID) {
        this.NGROUPID = NGROUPID;
    }

    public String getNEWSSPECIALDATAID() {
        return NEWSSPECIALDATAID;
    }

    public void setNEWSSPECIALDATAID(String NEWSSPECIALDATAID) {
        this.NEWSSPECIALDATAID = NEWSSPECIALDATAID;
    }

    public String getMETADATAID() {
        return METADATAID;
    }

    public void setMETADATAID(String METADATAID) {
        this.METADATAID = METADATAID;
    }

}
