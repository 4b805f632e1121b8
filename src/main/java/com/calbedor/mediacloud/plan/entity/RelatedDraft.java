/*
 * Holds one related-draft record as Gson reads it from JSON. Almost every value is kept as a raw
 * String, and two nested objects map to empty classes. A few fields accept more than one JSON key
 * through Gson's alternate names, so responses that spell those keys differently still fill the
 * same field. equals and hashCode read only METADATAID, so list and set lookups treat records with
 * the same id as one draft. A selection flag sits beside the data, and the closing helpers return
 * DOCTYPE as a tag, a color chosen from DOCTYPE, and TITLE.
 */
package com.calbedor.mediacloud.plan.entity;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable with no custom hooks, and isSelected is not transient, so the selection
 * flag is written out with the JSON-derived values.
 */
public class RelatedDraft implements Serializable {

    private String ISZHENGSHEN;
    private String TENANTID;
    /**
     * Gson writes this field under "ChannelId" and reads it from either "ChannelId" or
     * "CHANNELID". If both keys appear in one object, the one that comes later in the JSON wins.
     */
    @SerializedName(alternate = {"CHANNELID"}, value = "ChannelId")
    private String CHANNELID;
    private String TRUENAME;
    private String ORIGINAL;
    private String DOCTYPE_DB;
    private String OPERNAME;
    private String FLOWVERSIONTIME;
    private String ATTACHPIC;
    private String VIDEOLOGO;
    private String CRUSERDEPT;
    private String NEWSSOURCES;
    private String ISTIMINGPUBLISH;
    /**
     * BELONGCHANNELBean declares no fields, so Gson builds an empty instance and drops every key
     * inside the nested object. The only thing kept is whether the object was present (non-null)
     * or absent or JSON null (null).
     */
    private BELONGCHANNELBean BELONGCHANNEL;
    private String DOCTYPE;
    private String DOCFIRSTPUBTIME;
    private String MEDIATYPES;
    private String CLIENTEXAMINE;
    private String ISFZG;
    private String DOCTYPEID;
    private String DOCORDER;
    private String RECID;
    private String HIDDEN;
    private String SRCMETADATAID;
    private String WEBSTATUSNAME;
    private String DOCSTATUSNAME;
    private String METADATAID;
    /**
     * Same handling as BELONGCHANNEL, for the BELONGCHANNEL_DB key.
     */
    private BELONGCHANNELDBBean BELONGCHANNEL_DB;
    private String ATTACHAUDIO;
    private String ISCOMMENTED;
    private String CRUSER;
    private String ISRELATE;
    private String DOCORDERPRI;
    private String AUDIOLOGO;
    private String OPERUSER;
    private String STATUSNAME;
    private String CRTIME;
    private String OPERTIME;
    private String DOCPUBTIME;
    /**
     * Read from "MediaType" or "MEDIATYPE" and written as "MediaType". MEDIATYPES and
     * MEDIATYPES_DB are separate fields that take only their exact upper-case keys.
     */
    @SerializedName(alternate = {"MEDIATYPE"}, value = "MediaType")
    private String MEDIATYPE;
    private String DOCSTATUS;
    private String CHNLDOCID;
    private String FGDERROR;
    private String CRDEPT;
    private String ABSTRACT;
    private String CHNLID;
    private String DOCWORDSCOUNT;
    private String MEDIATYPES_DB;
    private String DOCOLDSTATUS;
    private String PICSLOGO;
    private String ISPUSHTOPCHNL;
    private String DOCKIND;
    private String ISCONTAINSENSITIVEWORDS;
    /**
     * Accepts three spellings, "OriginalMetaDataId", "ORIGINMETADATAID" and "ORIGINALMETADATAID",
     * and Gson writes it back as "OriginalMetaDataId". It plays no part in equals, which looks
     * only at METADATAID.
     */
    @SerializedName(alternate = {"ORIGINMETADATAID","ORIGINALMETADATAID"}, value = "OriginalMetaDataId")
    private String ORIGINMETADATAID;
    private String SITEID;
    private String CHNLDESC;
    private String MODAL;
    private String ATTACHVIDEO;
    private String CHNLNAME;
    /**
     * Read from "Title" or "TITLE" and returned unchanged by getItemTitle, so a record missing
     * both keys has a null title.
     */
    @SerializedName(alternate = {"TITLE"}, value = "Title")
    private String TITLE;
    private String DOCRELTYPE;

    /**
     * Left out of equals and hashCode, so toggling it never moves a record within a hash set. It
     * starts false, and Gson sets it only if the JSON carries an "isSelected" key.
     */
    private boolean isSelected;//是否选中

    public String getISZHENGSHEN() {
        return ISZHENGSHEN;
    }

    public void setISZHENGSHEN(String ISZHENGSHEN) {
        this.ISZHENGSHEN = ISZHENGSHEN;
    }

    public String getTENANTID() {
        return TENANTID;
    }

    public void setTENANTID(String TENANTID) {
        this.TENANTID = TENANTID;
    }

    /**
     * Returns the value read from "ChannelId" or "CHANNELID". getCHNLID reads a separate field
     * filled only from "CHNLID", and nothing here keeps the two in step.
     */
    public String getCHANNELID() {
        return CHANNELID;
    }

    public void setCHANNELID(String CHANNELID) {
        this.CHANNELID = CHANNELID;
    }

    public String getTRUENAME() {
        return TRUENAME;
    }

    public void setTRUENAME(String TRUENAME) {
        this.TRUENAME = TRUENAME;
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

    public String getOPERNAME() {
        return OPERNAME;
    }

    public void setOPERNAME(String OPERNAME) {
        this.OPERNAME = OPERNAME;
    }

    public String getFLOWVERSIONTIME() {
        return FLOWVERSIONTIME;
    }

    public void setFLOWVERSIONTIME(String FLOWVERSIONTIME) {
        this.FLOWVERSIONTIME = FLOWVERSIONTIME;
    }

    public String getATTACHPIC() {
        return ATTACHPIC;
    }

    public void setATTACHPIC(String ATTACHPIC) {
        this.ATTACHPIC = ATTACHPIC;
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

    public String getISTIMINGPUBLISH() {
        return ISTIMINGPUBLISH;
    }

    public void setISTIMINGPUBLISH(String ISTIMINGPUBLISH) {
        this.ISTIMINGPUBLISH = ISTIMINGPUBLISH;
    }

    public BELONGCHANNELBean getBELONGCHANNEL() {
        return BELONGCHANNEL;
    }

    public void setBELONGCHANNEL(BELONGCHANNELBean BELONGCHANNEL) {
        this.BELONGCHANNEL = BELONGCHANNEL;
    }

    public String getDOCTYPE() {
        return DOCTYPE;
    }

    public void setDOCTYPE(String DOCTYPE) {
        this.DOCTYPE = DOCTYPE;
    }

    public String getDOCFIRSTPUBTIME() {
        return DOCFIRSTPUBTIME;
    }

    public void setDOCFIRSTPUBTIME(String DOCFIRSTPUBTIME) {
        this.DOCFIRSTPUBTIME = DOCFIRSTPUBTIME;
    }

    public String getMEDIATYPES() {
        return MEDIATYPES;
    }

    public void setMEDIATYPES(String MEDIATYPES) {
        this.MEDIATYPES = MEDIATYPES;
    }

    public String getCLIENTEXAMINE() {
        return CLIENTEXAMINE;
    }

    public void setCLIENTEXAMINE(String CLIENTEXAMINE) {
        this.CLIENTEXAMINE = CLIENTEXAMINE;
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

    public String getDOCORDER() {
        return DOCORDER;
    }

    public void setDOCORDER(String DOCORDER) {
        this.DOCORDER = DOCORDER;
    }

    public String getRECID() {
        return RECID;
    }

    public void setRECID(String RECID) {
        this.RECID = RECID;
    }

    public String getHIDDEN() {
        return HIDDEN;
    }

    public void setHIDDEN(String HIDDEN) {
        this.HIDDEN = HIDDEN;
    }

    public String getSRCMETADATAID() {
        return SRCMETADATAID;
    }

    public void setSRCMETADATAID(String SRCMETADATAID) {
        this.SRCMETADATAID = SRCMETADATAID;
    }

    public String getWEBSTATUSNAME() {
        return WEBSTATUSNAME;
    }

    public void setWEBSTATUSNAME(String WEBSTATUSNAME) {
        this.WEBSTATUSNAME = WEBSTATUSNAME;
    }

    public String getDOCSTATUSNAME() {
        return DOCSTATUSNAME;
    }

    public void setDOCSTATUSNAME(String DOCSTATUSNAME) {
        this.DOCSTATUSNAME = DOCSTATUSNAME;
    }

    /**
     * METADATAID is the only field equals and hashCode consult.
     */
    public String getMETADATAID() {
        return METADATAID;
    }

    /**
     * Changing the id of a record already stored in a HashSet or used as a HashMap key leaves it
     * filed under its old hash. Remove it before calling this and add it back afterwards.
     */
    public void setMETADATAID(String METADATAID) {
        this.METADATAID = METADATAID;
    }

    public BELONGCHANNELDBBean getBELONGCHANNEL_DB() {
        return BELONGCHANNEL_DB;
    }

    public void setBELONGCHANNEL_DB(BELONGCHANNELDBBean BELONGCHANNEL_DB) {
        this.BELONGCHANNEL_DB = BELONGCHANNEL_DB;
    }

    public String getATTACHAUDIO() {
        return ATTACHAUDIO;
    }

    public void setATTACHAUDIO(String ATTACHAUDIO) {
        this.ATTACHAUDIO = ATTACHAUDIO;
    }

    public String getISCOMMENTED() {
        return ISCOMMENTED;
    }

    public void setISCOMMENTED(String ISCOMMENTED) {
        this.ISCOMMENTED = ISCOMMENTED;
    }

    public String getCRUSER() {
        return CRUSER;
    }

    public void setCRUSER(String CRUSER) {
        this.CRUSER = CRUSER;
    }

    public String getISRELATE() {
        return ISRELATE;
    }

    public void setISRELATE(String ISRELATE) {
        this.ISRELATE = ISRELATE;
    }

    public String getDOCORDERPRI() {
        return DOCORDERPRI;
    }

    public void setDOCORDERPRI(String DOCORDERPRI) {
        this.DOCORDERPRI = DOCORDERPRI;
    }

    public String getAUDIOLOGO() {
        return AUDIOLOGO;
    }

    public void setAUDIOLOGO(String AUDIOLOGO) {
        this.AUDIOLOGO = AUDIOLOGO;
    }

    public String getOPERUSER() {
        return OPERUSER;
    }

    public void setOPERUSER(String OPERUSER) {
        this.OPERUSER = OPERUSER;
    }

    public String getSTATUSNAME() {
        return STATUSNAME;
    }

    public void setSTATUSNAME(String STATUSNAME) {
        this.STATUSNAME = STATUSNAME;
    }

    public String getCRTIME() {
        return CRTIME;
    }

    public void setCRTIME(String CRTIME) {
        this.CRTIME = CRTIME;
    }

    public String getOPERTIME() {
        return OPERTIME;
    }

    public void setOPERTIME(String OPERTIME) {
        this.OPERTIME = OPERTIME;
    }

    public String getDOCPUBTIME() {
        return DOCPUBTIME;
    }

    public void setDOCPUBTIME(String DOCPUBTIME) {
        this.DOCPUBTIME = DOCPUBTIME;
    }

    public String getMEDIATYPE() {
        return MEDIATYPE;
    }

    public void setMEDIATYPE(String MEDIATYPE) {
        this.MEDIATYPE = MEDIATYPE;
    }

    public String getDOCSTATUS() {
        return DOCSTATUS;
    }

    public void setDOCSTATUS(String DOCSTATUS) {
        this.DOCSTATUS = DOCSTATUS;
    }

    public String getCHNLDOCID() {
        return CHNLDOCID;
    }

    public void setCHNLDOCID(String CHNLDOCID) {
        this.CHNLDOCID = CHNLDOCID;
    }

    public String getFGDERROR() {
        return FGDERROR;
    }

    public void setFGDERROR(String FGDERROR) {
        this.FGDERROR = FGDERROR;
    }

    public String getCRDEPT() {
        return CRDEPT;
    }

    public void setCRDEPT(String CRDEPT) {
        this.CRDEPT = CRDEPT;
    }

    public String getABSTRACT() {
        return ABSTRACT;
    }

    public void setABSTRACT(String ABSTRACT) {
        this.ABSTRACT = ABSTRACT;
    }

    public String getCHNLID() {
        return CHNLID;
    }

    public void setCHNLID(String CHNLID) {
        this.CHNLID = CHNLID;
    }

    public String getDOCWORDSCOUNT() {
        return DOCWORDSCOUNT;
    }

    public void setDOCWORDSCOUNT(String DOCWORDSCOUNT) {
        this.DOCWORDSCOUNT = DOCWORDSCOUNT;
    }

    public String getMEDIATYPES_DB() {
        return MEDIATYPES_DB;
    }

    public void setMEDIATYPES_DB(String MEDIATYPES_DB) {
        this.MEDIATYPES_DB = MEDIATYPES_DB;
    }

    public String getDOCOLDSTATUS() {
        return DOCOLDSTATUS;
    }

    public void setDOCOLDSTATUS(String DOCOLDSTATUS) {
        this.DOCOLDSTATUS = DOCOLDSTATUS;
    }

    public String getPICSLOGO() {
        return PICSLOGO;
    }

    public void setPICSLOGO(String PICSLOGO) {
        this.PICSLOGO = PICSLOGO;
    }

    public String getISPUSHTOPCHNL() {
        return ISPUSHTOPCHNL;
    }

    public void setISPUSHTOPCHNL(String ISPUSHTOPCHNL) {
        this.ISPUSHTOPCHNL = ISPUSHTOPCHNL;
    }

    public String getDOCKIND() {
        return DOCKIND;
    }

    public void setDOCKIND(String DOCKIND) {
        this.DOCKIND = DOCKIND;
    }

    public String getISCONTAINSENSITIVEWORDS() {
        return ISCONTAINSENSITIVEWORDS;
    }

    public void setISCONTAINSENSITIVEWORDS(String ISCONTAINSENSITIVEWORDS) {
        this.ISCONTAINSENSITIVEWORDS = ISCONTAINSENSITIVEWORDS;
    }

    public String getORIGINMETADATAID() {
        return ORIGINMETADATAID;
    }

    public void setORIGINMETADATAID(String ORIGINMETADATAID) {
        this.ORIGINMETADATAID = ORIGINMETADATAID;
    }

    public String getSITEID() {
        return SITEID;
    }

    public void setSITEID(String SITEID) {
        this.SITEID = SITEID;
    }

    public String getCHNLDESC() {
        return CHNLDESC;
    }

    public void setCHNLDESC(String CHNLDESC) {
        this.CHNLDESC = CHNLDESC;
    }

    public String getMODAL() {
        return MODAL;
    }

    public void setMODAL(String MODAL) {
        this.MODAL = MODAL;
    }

    public String getATTACHVIDEO() {
        return ATTACHVIDEO;
    }

    public void setATTACHVIDEO(String ATTACHVIDEO) {
        this.ATTACHVIDEO = ATTACHVIDEO;
    }

    public String getCHNLNAME() {
        return CHNLNAME;
    }

    public void setCHNLNAME(String CHNLNAME) {
        this.CHNLNAME = CHNLNAME;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getDOCRELTYPE() {
        return DOCRELTYPE;
    }

    public void setDOCRELTYPE(String DOCRELTYPE) {
        this.DOCRELTYPE = DOCRELTYPE;
    }

    /**
     * Reports only this object's flag. Two records that are equal by METADATAID can still differ
     * here, so selection tracked by collection contains() checks and selection tracked by this
     * flag can disagree.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * BELONGCHANNEL : {}
     */

    public static class BELONGCHANNELBean {
    }

    /**
     * BELONGCHANNEL_DB : {}
     */

    public static class BELONGCHANNELDBBean {
    }

    public static class METALOGOURLBean {
    }

    @Override
    public boolean equals(Object o) {
        // instanceof rejects null and accepts subclasses. Every other field, isSelected included,
        // is ignored, so two records from different responses that share a METADATAID are equal.
        if (!(o instanceof RelatedDraft)) {
            return false;
        }
        // Either METADATAID may be null. Two null ids compare equal; a null and a non-null id do not.
        String other = ((RelatedDraft) o).METADATAID;
        return METADATAID == null ? other == null : METADATAID.equals(other);
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null id, which keeps it consistent with equals treating two null ids as
        // equal. All records without an id therefore share one hash value.
        return METADATAID == null ? 0 : METADATAID.hashCode();
    }

    // Tag color by document type; unknown types use the default color
    public int getDocTypeColor() {
        // Color.parseColor turns "#RRGGBB" into an ARGB int with full alpha. For example, #FF5B4E
        // becomes 0xFFFF5B4E, and that starting value is the result for any DOCTYPE no branch
        // matches.
        int color = Color.parseColor("#FF5B4E");
        // DOCTYPE is dereferenced directly, so a record whose DOCTYPE is null throws
        // NullPointerException here. Matches are exact, so extra spaces or another spelling fall
        // through to the default. For example, "视频" fails the first two tests and yields
        // parseColor("#91CA66"), which is 0xFF91CA66.
        if (DOCTYPE.equals("新闻")) {
            // Sets the same value as the default, so "新闻" and unmatched types get the same color.
            color = Color.parseColor("#FF5B4E");
        } else if (DOCTYPE.equals("图集")) {
            color = Color.parseColor("#FF8D3A");
        } else if (DOCTYPE.equals("视频")) {
            color = Color.parseColor("#91CA66");
        } else if (DOCTYPE.equals("直播")) {
            color = Color.parseColor("#CD75D5");
        } else if (DOCTYPE.equals("链接")) {
            color = Color.parseColor("#7096FF");
        }
        return color;
    }

    /**
     * Returns DOCTYPE unchanged, so the tag text and the color from getDocTypeColor always come
     * from the same field. Unlike getDocTypeColor, this accepts a null DOCTYPE and simply returns
     * it.
     */
    public String getItemTag() {
        return DOCTYPE;
    }

    /**
     * Delegates to getDocTypeColor, so it has the same non-null DOCTYPE requirement and the same
     * default for unmatched types.
     */
    public int getItemTagRadiusColor() {
        return getDocTypeColor();
    }

    /**
     * Returns TITLE as parsed, with no fallback to any other field when it is null or empty.
     */
    public String getItemTitle() {
        return TITLE;
    }

}
