/*
 * Holds one row of a document list as Gson reads it, together with a selection flag that the list
 * screen can toggle. Most fields are Strings copied from JSON keys of the same name. Three fields
 * are typed as empty nested classes, which keep only whether the JSON object was present. Flags
 * such as ISFZG, ORIGINAL or ISCOMMENTED stay as raw strings, so callers compare their text
 * themselves. There is no logic beyond getters and setters.
 */
package com.calbedor.mediacloud.edit.entity;

public class QuGangChuanGao {
    private String CRUSERDEPT;
    private String AUDIOLOGO;
    private String METADATAID;
    private String CRDEPT;
    private String CHNLDESC;
    private String VIDEOLOGO;
    private String SRCMETADATAID;
    /**
     * Gson reads a JSON object into this empty class by skipping all its members. The field is
     * non-null when the key held an object, and null when the key was missing or null.
     */
    private METALOGOURLBean METALOGOURL;
    /**
     * BELONGCHANNEL_DB and BELONGCHANNEL are each read from their own key, and the underscore is
     * part of the JSON key name.
     */
    private BELONGCHANNELDBBean BELONGCHANNEL_DB;
    private String OPERTIME;
    private BELONGCHANNELBean BELONGCHANNEL;
    private String DOCTYPEID;
    private String TITLE;
    private String NEWSSOURCES;
    /**
     * DOCTYPE_DB and DOCTYPE come from separate keys, and this class does not keep them in sync.
     */
    private String DOCTYPE_DB;
    private String DOCTYPE;
    private String ISFZG;
    private String ORIGINAL;
    private String ISCONTAINSENSITIVEWORDS;
    private String RECID;
    private String PICSLOGO;
    private String CHANNELID;
    private String ISCOMMENTED;
    private String CHNLNAME;
    /**
     * A primitive boolean, so it starts false and stays false when no matching key arrives.
     * Because it is not transient, Gson would also read a key named isSelected and write it back
     * out.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The getter and setter drop the "is" prefix, following the bean naming for booleans, while
     * the field keeps it.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public QuGangChuanGao() {
    }

    public String getISFZG() {
        return ISFZG;
    }

    public void setISFZG(String ISFZG) {
        this.ISFZG = ISFZG;
    }

    public String getDOCTYPEID() {
        return DOCTYPEID;
    }

    public void setDOCTYPEID(String DOCTYPEID) {
        this.DOCTYPEID = DOCTYPEID;
    }

    public String getOPERTIME() {
        return OPERTIME;
    }

    public void setOPERTIME(String OPERTIME) {
        this.OPERTIME = OPERTIME;
    }

    public String getCHANNELID() {
        return CHANNELID;
    }

    public void setCHANNELID(String CHANNELID) {
        this.CHANNELID = CHANNELID;
    }

    public String getRECID() {
        return RECID;
    }

    public void setRECID(String RECID) {
        this.RECID = RECID;
    }

    public String getISCONTAINSENSITIVEWORDS() {
        return ISCONTAINSENSITIVEWORDS;
    }

    public void setISCONTAINSENSITIVEWORDS(String ISCONTAINSENSITIVEWORDS) {
        this.ISCONTAINSENSITIVEWORDS = ISCONTAINSENSITIVEWORDS;
    }

    public String getORIGINAL() {
        return ORIGINAL;
    }

    public void setORIGINAL(String ORIGINAL) {
        this.ORIGINAL = ORIGINAL;
    }

    public String getDOCTYPE_DB() {
        return DOCTYPE_DB;
    }

    public void setDOCTYPE_DB(String DOCTYPE_DB) {
        this.DOCTYPE_DB = DOCTYPE_DB;
    }

    public String getSRCMETADATAID() {
        return SRCMETADATAID;
    }

    public void setSRCMETADATAID(String SRCMETADATAID) {
        this.SRCMETADATAID = SRCMETADATAID;
    }

    public String getCHNLDESC() {
        return CHNLDESC;
    }

    public void setCHNLDESC(String CHNLDESC) {
        this.CHNLDESC = CHNLDESC;
    }

    public String getCRDEPT() {
        return CRDEPT;
    }

    public void setCRDEPT(String CRDEPT) {
        this.CRDEPT = CRDEPT;
    }

    public String getMETADATAID() {
        return METADATAID;
    }

    public void setMETADATAID(String METADATAID) {
        this.METADATAID = METADATAID;
    }

    public String getVIDEOLOGO() {
        return VIDEOLOGO;
    }

    public void setVIDEOLOGO(String VIDEOLOGO) {
        this.VIDEOLOGO = VIDEOLOGO;
    }

    public String getCRUSERDEPT() {
        return CRUSERDEPT;
    }

    public void setCRUSERDEPT(String CRUSERDEPT) {
        this.CRUSERDEPT = CRUSERDEPT;
    }

    public String getNEWSSOURCES() {
        return NEWSSOURCES;
    }

    public void setNEWSSOURCES(String NEWSSOURCES) {
        this.NEWSSOURCES = NEWSSOURCES;
    }

    public BELONGCHANNELDBBean getBELONGCHANNEL_DB() {
        return BELONGCHANNEL_DB;
    }

    public void setBELONGCHANNEL_DB(BELONGCHANNELDBBean BELONGCHANNEL_DB) {
        this.BELONGCHANNEL_DB = BELONGCHANNEL_DB;
    }

    public String getCHNLNAME() {
        return CHNLNAME;
    }

    public void setCHNLNAME(String CHNLNAME) {
        this.CHNLNAME = CHNLNAME;
    }

    public METALOGOURLBean getMETALOGOURL() {
        return METALOGOURL;
    }

    public void setMETALOGOURL(METALOGOURLBean METALOGOURL) {
        this.METALOGOURL = METALOGOURL;
    }

    public String getISCOMMENTED() {
        return ISCOMMENTED;
    }

    public void setISCOMMENTED(String ISCOMMENTED) {
        this.ISCOMMENTED = ISCOMMENTED;
    }

    public BELONGCHANNELBean getBELONGCHANNEL() {
        return BELONGCHANNEL;
    }

    public void setBELONGCHANNEL(BELONGCHANNELBean BELONGCHANNEL) {
        this.BELONGCHANNEL = BELONGCHANNEL;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getPICSLOGO() {
        return PICSLOGO;
    }

    public void setPICSLOGO(String PICSLOGO) {
        this.PICSLOGO = PICSLOGO;
    }

    public String getAUDIOLOGO() {
        return AUDIOLOGO;
    }

    public void setAUDIOLOGO(String AUDIOLOGO) {
        this.AUDIOLOGO = AUDIOLOGO;
    }

    public String getDOCTYPE() {
        return DOCTYPE;
    }

    public void setDOCTYPE(String DOCTYPE) {
        this.DOCTYPE = DOCTYPE;
    }

    /**
     * These nested classes have no members. Each is a distinct type from same-named classes in
     * other entities, so values cannot be shared between them.
     */
    public static class METALOGOURLBean {
    }

    public static class BELONGCHANNELBean {
    }

    public static class BELONGCHANNELDBBean {
    }
}
