/*
 * Pairs a document id with a media type. The constructor takes the media type first. The DCOID
 * accessors read and write the DOCID field.
 */
package com.calbedor.mediacloud.edit.sign.entity;

public class SignatureParam {
    private String DOCID;
    private String MEDIATYPE;

    public SignatureParam(String mediaType,String docId) {
        this.MEDIATYPE = mediaType;
        this.DOCID = docId;
    }

    public String getMEDIATYPE() {
        return MEDIATYPE;
    }

    public void setMEDIATYPE(String MEDIATYPE) {
        this.MEDIATYPE=MEDIATYPE;
    }

    public String getDCOID() {
        return DOCID;
    }

    public void setDCOID(String DCOID) {
        this.DOCID = DCOID;
    }
}
