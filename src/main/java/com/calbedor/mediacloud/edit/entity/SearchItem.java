/*
 * Holds one hit of a document search as Gson reads it. Every value except METALOGOURL is kept as a
 * String under the JSON key of the same name. Word count, times and error flags stay unparsed
 * text, so callers convert them when they need numbers or dates. The class has no equals, so hits
 * are compared by reference in collections.
 */
package com.calbedor.mediacloud.edit.entity;

public class SearchItem {

    private String CHNLDOCID;
    private String DOCTITLE;
    private String DOCTYPE;
    private String DOCTYPEID;
    /**
     * Kept as text even though it is a count, so parsing it with Integer.parseInt fails if the
     * server sends an empty value.
     */
    private String DOCWORDSCOUNT;
    private String FGDERROR;
    private String FLOWVERSIONTIME;
    private String ISCOMMENTED;
    private String METADATAID;
    /**
     * Typed as an empty nested class, so only the presence of a JSON object under this key is
     * kept, not its contents.
     */
    private METALOGOURLBean METALOGOURL;
    private String MLFID;
    private String OPERTIME;
    private String TITLE;

    public String getCHNLDOCID() {
        return CHNLDOCID;
    }

    public void setCHNLDOCID(String CHNLDOCID) {
        this.CHNLDOCID = CHNLDOCID;
    }

    public String getDOCTITLE() {
        return DOCTITLE;
    }

    public void setDOCTITLE(String DOCTITLE) {
        this.DOCTITLE = DOCTITLE;
    }

    public String getDOCTYPE() {
        return DOCTYPE;
    }

    public void setDOCTYPE(String DOCTYPE) {
        this.DOCTYPE = DOCTYPE;
    }

    public String getDOCTYPEID() {
        return DOCTYPEID;
    }

    public void setDOCTYPEID(String DOCTYPEID) {
        this.DOCTYPEID = DOCTYPEID;
    }

    public String getDOCWORDSCOUNT() {
        return DOCWORDSCOUNT;
    }

    public void setDOCWORDSCOUNT(String DOCWORDSCOUNT) {
        this.DOCWORDSCOUNT = DOCWORDSCOUNT;
    }

    public String getFGDERROR() {
        return FGDERROR;
    }

    public void setFGDERROR(String FGDERROR) {
        this.FGDERROR = FGDERROR;
    }

    public String getFLOWVERSIONTIME() {
        return FLOWVERSIONTIME;
    }

    public void setFLOWVERSIONTIME(String FLOWVERSIONTIME) {
        this.FLOWVERSIONTIME = FLOWVERSIONTIME;
    }

    public String getISCOMMENTED() {
        return ISCOMMENTED;
    }

    public void setISCOMMENTED(String ISCOMMENTED) {
        this.ISCOMMENTED = ISCOMMENTED;
    }

    public String getMETADATAID() {
        return METADATAID;
    }

    public void setMETADATAID(String METADATAID) {
        this.METADATAID = METADATAID;
    }

    public METALOGOURLBean getMETALOGOURL() {
        return METALOGOURL;
    }

    public void setMETALOGOURL(METALOGOURLBean METALOGOURL) {
        this.METALOGOURL = METALOGOURL;
    }

    public String getMLFID() {
        return MLFID;
    }

    public void setMLFID(String MLFID) {
        this.MLFID = MLFID;
    }

    public String getOPERTIME() {
        return OPERTIME;
    }

    public void setOPERTIME(String OPERTIME) {
        this.OPERTIME = OPERTIME;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    /**
     * A separate type from QuGangChuanGao.METALOGOURLBean despite the same name, so neither can be
     * assigned to the other.
     */
    public static class METALOGOURLBean {
    }
}
