/*
 * Holds one resource's detail record as a flat set of fields. Each field is reached through a
 * getter and setter pair that reads or writes it unchanged. Nothing is computed, validated or
 * defaulted, so any value never set stays null. Nearly all values, including times, counts, orders
 * and flags, are Strings; a few are lists or one of three empty nested types. Field names keep an
 * uppercase form, so a mapper that binds by field name, such as Gson without annotations, fills a
 * field only from a key spelled exactly the same. Unlike ResourceChannel, the class is not
 * Serializable.
 */
package com.calbedor.mediacloud.resource.entity;

import java.util.List;

/**
 * @description: 资源详情对象
 */
public class ResourceDetailEntity {

    /**
     * Every field starts null. With no constructor declared, Java supplies a no-argument one that
     * sets nothing.
     */
    private String ABSTRACT;
    private String CHANNELID;
    private String CRTIME;
    private String CRUSER;
    private String RECID;
    private String DOCSTATUSNAME;
    private String FGDERROR;
    /**
     * Typed as an empty nested class, so a name-based mapper keeps no content from this key: the
     * getter yields at most an empty instance.
     */
    private BELONGCHANNELBean BELONGCHANNEL;
    private String ISCOMMENTED;
    private String SUBMITPLACE;
    private String FLOWVERSIONTIME;
    private String NEWSSOURCES;
    private String SOURCEMETAID;
    /**
     * Kept apart from BELONGCHANNEL, with its own empty type; nothing here copies one into the
     * other.
     */
    private BELONGCHANNELDBBean BELONGCHANNEL_DB;
    private String TRUENAME;
    private String DOCFEEDLINE;
    private String STATUSNAME;
    private String WCMMETATABLERELEASESOURCEID;
    private String CANORIGINAL;
    /**
     * Kept as a String, so sorting on it compares text: "10" sorts before "9" unless callers parse
     * it first.
     */
    private String DOCORDER;
    private String XMLSOURCE;
    private String KEYWORDS;
    private String CHNLID;
    private String HTMLCONTENT;
    /**
     * Another empty nested type: any inner values under this key are lost, leaving only whether an
     * object was present.
     */
    private METALOGOURLBean METALOGOURL;
    private String ISNOPAYMENT;
    /**
     * Flags here are Strings; test them with equals, since == compares references and can miss an
     * equal value built elsewhere.
     */
    private String ISCONTAINSENSITIVEWORDS;
    private String CONTENT;
    private String DOCTYPE;
    private String VIDEOLOGO;
    private String AUTHOR;
    private String TITLE;
    private String CHNLNAME;
    private String DOCSTATUS;
    private String PICSLOGO;
    private String TENANTID;
    private String SHAREOPERUSERTRUENAME;
    private String GROUPID;
    private String SHAREDOCOPERTIME;
    private String DOCOLDSTATUS;
    private String CHNLDESC;
    private String GDORDER;
    private String FROMID;
    private String SRCNAME;
    private String WCMMETATABLEXHSGID;
    private String METADATAID;
    private String ISBLANK;
    private String MLFROOTID;
    private String ISFZG;
    private String ISSHARED;
    private String DOCCHANNEL;
    private String ATTACHVIDEO;
    private String ATTACHAUDIO;
    private String AUDIOLOGO;
    private String ATTACHPIC;
    private String SPECIALDOC;
    private String ORIGINAL;
    private String CRUSERDEPT;
    private String CRDEPT;
    private String DOCKIND;
    private String DOCTYPEID;
    private String MODAL;
    /**
     * A String count: Integer.parseInt on it throws NumberFormatException when it is null or not
     * numeric, so callers must check it before converting.
     */
    private String DOCWORDSCOUNT;
    private String DOCPUBTIME;
    private String OPERTIME;
    private String SIGNATUREAUTHOR;
    private String ORIGINALTYPE;
    private String ORIGINMETADATAID;
    private String SITEID;
    private String SOURCENAME;
    /**
     * Wildcard lists: callers can read elements only as Object and cannot add anything but null. A
     * mapper given List<?> has no element type to go by, so Gson would fill these with generic
     * maps, lists and numbers.
     */
    private List<?> FGD_EDITINFO;
    private List<?> FGD_AUTHINFO;
    private List<?> VIDEOREL;
    /**
     * The only list with a declared element type; each element is a String.
     */
    private List<String> SHAREUSEPATH;

    public String getTENANTID() {
        return TENANTID;
    }

    public void setTENANTID(String TENANTID) {
        this.TENANTID = TENANTID;
    }

    /**
     * CHANNELID, CHNLID and DOCCHANNEL are three independent fields. None falls back to another
     * when null, unlike the merged keys of ResourceChannel.
     */
    public String getCHANNELID() {
        return CHANNELID;
    }

    public void setCHANNELID(String CHANNELID) {
        this.CHANNELID = CHANNELID;
    }

    /**
     * TRUENAME, AUTHOR and SIGNATUREAUTHOR are stored apart; setting one leaves the others
     * untouched.
     */
    public String getTRUENAME() {
        return TRUENAME;
    }

    public void setTRUENAME(String TRUENAME) {
        this.TRUENAME = TRUENAME;
    }

    public String getSIGNATUREAUTHOR() {
        return SIGNATUREAUTHOR;
    }

    public void setSIGNATUREAUTHOR(String SIGNATUREAUTHOR) {
        this.SIGNATUREAUTHOR = SIGNATUREAUTHOR;
    }

    public String getORIGINAL() {
        return ORIGINAL;
    }

    public void setORIGINAL(String ORIGINAL) {
        this.ORIGINAL = ORIGINAL;
    }

    public String getMLFROOTID() {
        return MLFROOTID;
    }

    public void setMLFROOTID(String MLFROOTID) {
        this.MLFROOTID = MLFROOTID;
    }

    /**
     * Backed by a field declared near the end of the class, which Java allows. It is distinct from
     * DOCTYPE and DOCTYPEID.
     */
    public String getDOCTYPE_DB() {
        return DOCTYPE_DB;
    }

    public void setDOCTYPE_DB(String DOCTYPE_DB) {
        this.DOCTYPE_DB = DOCTYPE_DB;
    }

    /**
     * Time values are plain Strings; no format is parsed or checked here, so comparing or
     * displaying them depends on what the caller stored.
     */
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

    /**
     * HTMLCONTENT and CONTENT are two separate fields; updating one leaves the other as it was.
     */
    public String getHTMLCONTENT() {
        return HTMLCONTENT;
    }

    public void setHTMLCONTENT(String HTMLCONTENT) {
        this.HTMLCONTENT = HTMLCONTENT;
    }

    public String getGDORDER() {
        return GDORDER;
    }

    public void setGDORDER(String GDORDER) {
        this.GDORDER = GDORDER;
    }

    public String getORIGINALTYPE() {
        return ORIGINALTYPE;
    }

    public void setORIGINALTYPE(String ORIGINALTYPE) {
        this.ORIGINALTYPE = ORIGINALTYPE;
    }

    /**
     * Returns the stored empty bean or null; it has no members to read.
     */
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

    public String getISSHARED() {
        return ISSHARED;
    }

    public void setISSHARED(String ISSHARED) {
        this.ISSHARED = ISSHARED;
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

    /**
     * One of four metadata id fields, alongside SOURCEMETAID, ORIGINMETADATAID and METADATAID;
     * each getter returns only its own field.
     */
    public String getSRCMETADATAID() {
        return SRCMETADATAID;
    }

    public void setSRCMETADATAID(String SRCMETADATAID) {
        this.SRCMETADATAID = SRCMETADATAID;
    }

    public String getDOCCHANNEL() {
        return DOCCHANNEL;
    }

    public void setDOCCHANNEL(String DOCCHANNEL) {
        this.DOCCHANNEL = DOCCHANNEL;
    }

    /**
     * WEBSTATUSNAME, DOCSTATUSNAME and STATUSNAME are separate strings; no mapping from DOCSTATUS
     * to a name happens in this class.
     */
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

    public String getMETADATAID() {
        return METADATAID;
    }

    public void setMETADATAID(String METADATAID) {
        this.METADATAID = METADATAID;
    }

    public String getSPECIALDOC() {
        return SPECIALDOC;
    }

    public void setSPECIALDOC(String SPECIALDOC) {
        this.SPECIALDOC = SPECIALDOC;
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

    public String getAUDIOLOGO() {
        return AUDIOLOGO;
    }

    public void setAUDIOLOGO(String AUDIOLOGO) {
        this.AUDIOLOGO = AUDIOLOGO;
    }

    public String getSUBMITPLACE() {
        return SUBMITPLACE;
    }

    public void setSUBMITPLACE(String SUBMITPLACE) {
        this.SUBMITPLACE = SUBMITPLACE;
    }

    public String getSTATUSNAME() {
        return STATUSNAME;
    }

    public void setSTATUSNAME(String STATUSNAME) {
        this.STATUSNAME = STATUSNAME;
    }

    /**
     * Same as the other time fields: the string is returned exactly as stored, with no parsing.
     */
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

    public String getISBLANK() {
        return ISBLANK;
    }

    public void setISBLANK(String ISBLANK) {
        this.ISBLANK = ISBLANK;
    }

    public String getDOCPUBTIME() {
        return DOCPUBTIME;
    }

    public void setDOCPUBTIME(String DOCPUBTIME) {
        this.DOCPUBTIME = DOCPUBTIME;
    }

    /**
     * DOCSTATUS and DOCOLDSTATUS are written independently, so keeping the old value in step with
     * a status change is left to the caller.
     */
    public String getDOCSTATUS() {
        return DOCSTATUS;
    }

    public void setDOCSTATUS(String DOCSTATUS) {
        this.DOCSTATUS = DOCSTATUS;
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

    public String getWCMMETATABLERELEASESOURCEID() {
        return WCMMETATABLERELEASESOURCEID;
    }

    public void setWCMMETATABLERELEASESOURCEID(String WCMMETATABLERELEASESOURCEID) {
        this.WCMMETATABLERELEASESOURCEID = WCMMETATABLERELEASESOURCEID;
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

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public String getFROMID() {
        return FROMID;
    }

    public void setFROMID(String FROMID) {
        this.FROMID = FROMID;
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

    /**
     * Like the other nested beans, this holds no readable data; a null result means the key was
     * absent or never set.
     */
    public METALOGOURLBean getMETALOGOURL() {
        return METALOGOURL;
    }

    public void setMETALOGOURL(METALOGOURLBean METALOGOURL) {
        this.METALOGOURL = METALOGOURL;
    }

    public String getSOURCEMETAID() {
        return SOURCEMETAID;
    }

    public void setSOURCEMETAID(String SOURCEMETAID) {
        this.SOURCEMETAID = SOURCEMETAID;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getKEYWORDS() {
        return KEYWORDS;
    }

    public void setKEYWORDS(String KEYWORDS) {
        this.KEYWORDS = KEYWORDS;
    }

    public String getISNOPAYMENT() {
        return ISNOPAYMENT;
    }

    public void setISNOPAYMENT(String ISNOPAYMENT) {
        this.ISNOPAYMENT = ISNOPAYMENT;
    }

    public String getCANORIGINAL() {
        return CANORIGINAL;
    }

    public void setCANORIGINAL(String CANORIGINAL) {
        this.CANORIGINAL = CANORIGINAL;
    }

    public String getSHAREOPERUSERTRUENAME() {
        return SHAREOPERUSERTRUENAME;
    }

    public void setSHAREOPERUSERTRUENAME(String SHAREOPERUSERTRUENAME) {
        this.SHAREOPERUSERTRUENAME = SHAREOPERUSERTRUENAME;
    }

    public String getSHAREDOCOPERTIME() {
        return SHAREDOCOPERTIME;
    }

    public void setSHAREDOCOPERTIME(String SHAREDOCOPERTIME) {
        this.SHAREDOCOPERTIME = SHAREDOCOPERTIME;
    }

    public String getSOURCENAME() {
        return SOURCENAME;
    }

    public void setSOURCENAME(String SOURCENAME) {
        this.SOURCENAME = SOURCENAME;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned reference
     * show up in this entity.
     */
    public List<?> getFGD_EDITINFO() {
        return FGD_EDITINFO;
    }

    public void setFGD_EDITINFO(List<?> FGD_EDITINFO) {
        this.FGD_EDITINFO = FGD_EDITINFO;
    }

    public List<?> getFGD_AUTHINFO() {
        return FGD_AUTHINFO;
    }

    public void setFGD_AUTHINFO(List<?> FGD_AUTHINFO) {
        this.FGD_AUTHINFO = FGD_AUTHINFO;
    }

    public List<?> getVIDEOREL() {
        return VIDEOREL;
    }

    public void setVIDEOREL(List<?> VIDEOREL) {
        this.VIDEOREL = VIDEOREL;
    }

    /**
     * The caller gets the entity's own list, or null if it was never set.
     */
    public List<String> getSHAREUSEPATH() {
        return SHAREUSEPATH;
    }

    public void setSHAREUSEPATH(List<String> SHAREUSEPATH) {
        this.SHAREUSEPATH = SHAREUSEPATH;
    }

    public String getAUTHOR() {
        return AUTHOR;
    }

    public void setAUTHOR(String AUTHOR) {
        this.AUTHOR = AUTHOR;
    }

    public String getXMLSOURCE() {
        return XMLSOURCE;
    }

    public void setXMLSOURCE(String XMLSOURCE) {
        this.XMLSOURCE = XMLSOURCE;
    }

    public String getWCMMETATABLEXHSGID() {
        return WCMMETATABLEXHSGID;
    }

    public void setWCMMETATABLEXHSGID(String WCMMETATABLEXHSGID) {
        this.WCMMETATABLEXHSGID = WCMMETATABLEXHSGID;
    }

    public String getSRCNAME() {
        return SRCNAME;
    }

    public void setSRCNAME(String SRCNAME) {
        this.SRCNAME = SRCNAME;
    }

    public String getDOCFEEDLINE() {
        return DOCFEEDLINE;
    }

    public void setDOCFEEDLINE(String DOCFEEDLINE) {
        this.DOCFEEDLINE = DOCFEEDLINE;
    }

    public String getGROUPID() {
        return GROUPID;
    }

    public void setGROUPID(String GROUPID) {
        this.GROUPID = GROUPID;
    }

    public String getDOCCLASSIFY() {
        return DOCCLASSIFY;
    }

    public void setDOCCLASSIFY(String DOCCLASSIFY) {
        this.DOCCLASSIFY = DOCCLASSIFY;
    }

    /**
     * These four fields back accessors defined above; Java instance fields may follow their use,
     * and they start null like the rest.
     */
    private String DOCTYPE_DB;
    private String WEBSTATUSNAME;
    private String SRCMETADATAID;
    private String DOCCLASSIFY;

    /**
     * Empty placeholder type with no fields, so it holds no data and a name-based mapper drops any
     * JSON members under its key. Because it is declared static, instances need no enclosing
     * ResourceDetailEntity.
     */
    public static class METALOGOURLBean {}

    /**
     * Same empty static shape as METALOGOURLBean; it is used only by BELONGCHANNEL_DB.
     */
    public static class BELONGCHANNELDBBean {}

    /**
     * Same empty static shape; it is used only by BELONGCHANNEL.
     */
    public static class BELONGCHANNELBean {}

}
