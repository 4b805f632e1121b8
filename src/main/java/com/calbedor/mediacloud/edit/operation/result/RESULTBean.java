/*
 * Holds one result as plain mutable data: a RESULTBean carries a single DOCBean and a list of
 * XILANBean entries, and each XILANBean can carry three nested beans of its own. Every type is
 * private fields behind public getter and setter pairs, with no checks, conversion or defaults
 * beyond null, so each value is exactly what a caller or a reflective mapper last stored. The
 * types share no state and need no call order; any getter may run before its setter and then
 * returns null. Nothing is synchronized, so sharing an instance across threads needs coordination
 * from outside.
 */
package com.calbedor.mediacloud.edit.operation.result;

import java.util.List;

/**
 * Top-level holder with no constructor of its own, so the implicit public no-argument constructor
 * builds an empty instance with both fields null. It does not override equals, hashCode or
 * toString, so two results with the same contents still compare unequal and hash by identity.
 */
public class RESULTBean {
    /**
     * Single document record; stays null until setDOC runs, so readers must check it before
     * calling getters on it.
     */
    private DOCBean DOC;
    /**
     * Ordered entries of the nested XILANBean type; null and an empty list are different states
     * here, and nothing in this class turns one into the other.
     */
    private List<XILANBean> XILAN;

    /**
     * Under the JavaBeans naming rule a property name whose first two letters are capitals keeps
     * its case, so this getter names the property DOC rather than dOC, which keeps it matched to
     * the field name.
     */
    public DOCBean getDOC() {
        return DOC;
    }

    public void setDOC(DOCBean DOC) {
        this.DOC = DOC;
    }

    /**
     * Hands back the stored list itself rather than a copy, so adding or removing elements through
     * the result changes what this bean holds.
     */
    public List<XILANBean> getXILAN() {
        return XILAN;
    }

    /**
     * Keeps the caller's list reference as given, null included; later changes the caller makes to
     * that list show up here, and elements are not checked for null.
     */
    public void setXILAN(List<XILANBean> XILAN) {
        this.XILAN = XILAN;
    }

    /**
     * Declared static so it can be created without an enclosing RESULTBean, which lets reflection
     * or a plain new DOCBean() build it through the implicit no-argument constructor. All five
     * fields are Strings that start as null and are stored without trimming or format checks.
     */
    public static class DOCBean {
        /**
         * XILANBean has a field of the same name; the two are separate values and setting one
         * never updates the other.
         */
        private String MEDIATYPE;
        /**
         * Also independent of the CHANNELID, CHNLID and DOCCHANNEL fields on each XILANBean; any
         * agreement between them is up to whoever fills the beans.
         */
        private String CHANNELID;
        private String CHNLDOCID;
        private String TITLE;
        /**
         * Same name as a field on XILANBean, yet no code here links a DOCBean to the entries that
         * share its value; a caller wanting that match must compare the strings itself.
         */
        private String METADATAID;

        public String getMEDIATYPE() {
            return MEDIATYPE;
        }

        public void setMEDIATYPE(String MEDIATYPE) {
            this.MEDIATYPE = MEDIATYPE;
        }

        public String getCHANNELID() {
            return CHANNELID;
        }

        public void setCHANNELID(String CHANNELID) {
            this.CHANNELID = CHANNELID;
        }

        public String getCHNLDOCID() {
            return CHNLDOCID;
        }

        public void setCHNLDOCID(String CHNLDOCID) {
            this.CHNLDOCID = CHNLDOCID;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public String getMETADATAID() {
            return METADATAID;
        }

        public void setMETADATAID(String METADATAID) {
            this.METADATAID = METADATAID;
        }
    }

    /**
     * Static nested record for one list entry, built like DOCBean through its implicit no-argument
     * constructor. Almost every field is a String; RELATIONID is typed Object, and three fields
     * use the empty nested bean types declared at the end. Each accessor pair reads or writes one
     * field directly, so the class holds data and no rules.
     */
    public static class XILANBean {
        private String RESOURCEID;
        private String RESOURCEURL;
        private String CHECKSTATUS;
        /**
         * Typed Object unlike its neighbours, so it accepts a value of any class, a number, a
         * string or a map alike.
         */
        private Object RELATIONID;
        private String MESSAGE;
        private String RESOURCETYPE;
        /**
         * This entry carries CHANNELID, CHNLID and DOCCHANNEL as three unrelated strings; setting
         * one leaves the other two unchanged.
         */
        private String CHANNELID;
        private String TRUENAME;
        private String ORIGINAL;
        private String MLFROOTID;
        private String REMARKS;
        private String FLOWVERSIONTIME;
        private String ATTACHPIC;
        private String VIDEOLOGO;
        private String CRUSERDEPT;
        private String NEWSSOURCES;
        private String HTMLCONTENT;
        private String GDORDER;
        private String ORIGINALTYPE;
        /**
         * Typed as an empty bean, so the field can only record whether an instance was set, not
         * any content.
         */
        private BELONGCHANNELBean BELONGCHANNEL;
        private String DOCTYPE;
        private String RELATEDOCS;
        private String XIAOYANGIMGFILESTATUS;
        private String ISFZG;
        private String DOCTYPEID;
        private String JTITLE;
        private String DOCORDER;
        /**
         * The underscore stays part of the JavaBeans property name, so the accessors are
         * getAUTHOR_TRUENAME and setAUTHOR_TRUENAME, and the property is AUTHOR_TRUENAME.
         */
        private String AUTHOR_TRUENAME;
        private String RECID;
        private String ISSHARE;
        private String SRCMETADATAID;
        private String DOCCHANNEL;
        private String WEBSTATUSNAME;
        private String DOCSTATUSNAME;
        private String OWNERNAME;
        private String METADATAID;
        private String SPECIALDOC;
        private String FLAG;
        /**
         * Same situation as BELONGCHANNEL: its type declares no fields, so only presence or null
         * is kept.
         */
        private BELONGCHANNELDBBean BELONGCHANNEL_DB;
        private String ISCOMMENTED;
        private String CRUSER;
        private String AUDIOLOGO;
        private String DOCSOURCE;
        private String STATUSNAME;
        /**
         * Kept as raw text like the other String fields; this class never parses it, so code that
         * needs it in another form must do that parsing and handle null or a bad format itself.
         */
        private String CRTIME;
        private String OPERTIME;
        private String DOCPUBTIME;
        private String MEDIATYPE;
        private String DOCSTATUS;
        /**
         * Independent of the KEYWORDS field below; nothing copies or merges one into the other.
         */
        private String KEYWORDS_DB;
        private String AUTHOR;
        private String PUBDATE;
        private String FGDERROR;
        private String CRDEPT;
        private String SUBTITLE;
        private String ISMODIFYPIC;
        private String CHNLID;
        /**
         * A String as well, so any arithmetic on it needs a parse first, and a non-numeric or null
         * value then fails in that caller, not here.
         */
        private String DOCWORDSCOUNT;
        private String ISFITPUBED;
        private String SIMV;
        private String DOCOLDSTATUS;
        private String PICSLOGO;
        private String CONTENT;
        private String DOCKIND;
        private String ISCONTAINSENSITIVEWORDS;
        private String ORIGINMETADATAID;
        private String SITEID;
        private String CHNLDESC;
        private String MODAL;
        private String XIAOYANGFILE;
        private String QFORDER;
        private String CHNLNAME;
        private METALOGOURLBean METALOGOURL;
        /**
         * Independent of DOCBean's TITLE; a result may hold different text in each.
         */
        private String TITLE;
        private String KEYWORDS;
        private String OWNERTRUENAME;

        public String getRESOURCEID() {
            return RESOURCEID;
        }

        public void setRESOURCEID(String RESOURCEID) {
            this.RESOURCEID = RESOURCEID;
        }

        public String getRESOURCEURL() {
            return RESOURCEURL;
        }

        public void setRESOURCEURL(String RESOURCEURL) {
            this.RESOURCEURL = RESOURCEURL;
        }

        public String getCHECKSTATUS() {
            return CHECKSTATUS;
        }

        public void setCHECKSTATUS(String CHECKSTATUS) {
            this.CHECKSTATUS = CHECKSTATUS;
        }

        /**
         * Returns Object, so callers must test the runtime type before casting; a cast to the
         * wrong class throws ClassCastException.
         */
        public Object getRELATIONID() {
            return RELATIONID;
        }

        /**
         * Accepts any object or null with no type check, which is why the checking falls to
         * readers of getRELATIONID.
         */
        public void setRELATIONID(Object RELATIONID) {
            this.RELATIONID = RELATIONID;
        }

        public String getMESSAGE() {
            return MESSAGE;
        }

        public void setMESSAGE(String MESSAGE) {
            this.MESSAGE = MESSAGE;
        }

        public String getRESOURCETYPE() {
            return RESOURCETYPE;
        }

        public void setRESOURCETYPE(String RESOURCETYPE) {
            this.RESOURCETYPE = RESOURCETYPE;
        }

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

        public String getMLFROOTID() {
            return MLFROOTID;
        }

        public void setMLFROOTID(String MLFROOTID) {
            this.MLFROOTID = MLFROOTID;
        }

        public String getREMARKS() {
            return REMARKS;
        }

        public void setREMARKS(String REMARKS) {
            this.REMARKS = REMARKS;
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
         * Returns null until setBELONGCHANNEL runs; otherwise it returns the stored instance
         * itself, not a copy.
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

        public String getRELATEDOCS() {
            return RELATEDOCS;
        }

        public void setRELATEDOCS(String RELATEDOCS) {
            this.RELATEDOCS = RELATEDOCS;
        }

        public String getXIAOYANGIMGFILESTATUS() {
            return XIAOYANGIMGFILESTATUS;
        }

        public void setXIAOYANGIMGFILESTATUS(String XIAOYANGIMGFILESTATUS) {
            this.XIAOYANGIMGFILESTATUS = XIAOYANGIMGFILESTATUS;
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

        public String getJTITLE() {
            return JTITLE;
        }

        public void setJTITLE(String JTITLE) {
            this.JTITLE = JTITLE;
        }

        public String getDOCORDER() {
            return DOCORDER;
        }

        public void setDOCORDER(String DOCORDER) {
            this.DOCORDER = DOCORDER;
        }

        public String getAUTHOR_TRUENAME() {
            return AUTHOR_TRUENAME;
        }

        public void setAUTHOR_TRUENAME(String AUTHOR_TRUENAME) {
            this.AUTHOR_TRUENAME = AUTHOR_TRUENAME;
        }

        public String getRECID() {
            return RECID;
        }

        public void setRECID(String RECID) {
            this.RECID = RECID;
        }

        public String getISSHARE() {
            return ISSHARE;
        }

        public void setISSHARE(String ISSHARE) {
            this.ISSHARE = ISSHARE;
        }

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

        public String getOWNERNAME() {
            return OWNERNAME;
        }

        public void setOWNERNAME(String OWNERNAME) {
            this.OWNERNAME = OWNERNAME;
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

        public String getFLAG() {
            return FLAG;
        }

        public void setFLAG(String FLAG) {
            this.FLAG = FLAG;
        }

        public BELONGCHANNELDBBean getBELONGCHANNEL_DB() {
            return BELONGCHANNEL_DB;
        }

        public void setBELONGCHANNEL_DB(BELONGCHANNELDBBean BELONGCHANNEL_DB) {
            this.BELONGCHANNEL_DB = BELONGCHANNEL_DB;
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

        public String getDOCSOURCE() {
            return DOCSOURCE;
        }

        public void setDOCSOURCE(String DOCSOURCE) {
            this.DOCSOURCE = DOCSOURCE;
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

        public String getKEYWORDS_DB() {
            return KEYWORDS_DB;
        }

        public void setKEYWORDS_DB(String KEYWORDS_DB) {
            this.KEYWORDS_DB = KEYWORDS_DB;
        }

        public String getAUTHOR() {
            return AUTHOR;
        }

        public void setAUTHOR(String AUTHOR) {
            this.AUTHOR = AUTHOR;
        }

        public String getPUBDATE() {
            return PUBDATE;
        }

        public void setPUBDATE(String PUBDATE) {
            this.PUBDATE = PUBDATE;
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

        public String getSUBTITLE() {
            return SUBTITLE;
        }

        public void setSUBTITLE(String SUBTITLE) {
            this.SUBTITLE = SUBTITLE;
        }

        public String getISMODIFYPIC() {
            return ISMODIFYPIC;
        }

        public void setISMODIFYPIC(String ISMODIFYPIC) {
            this.ISMODIFYPIC = ISMODIFYPIC;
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

        public String getISFITPUBED() {
            return ISFITPUBED;
        }

        public void setISFITPUBED(String ISFITPUBED) {
            this.ISFITPUBED = ISFITPUBED;
        }

        public String getSIMV() {
            return SIMV;
        }

        public void setSIMV(String SIMV) {
            this.SIMV = SIMV;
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

        public String getXIAOYANGFILE() {
            return XIAOYANGFILE;
        }

        public void setXIAOYANGFILE(String XIAOYANGFILE) {
            this.XIAOYANGFILE = XIAOYANGFILE;
        }

        public String getQFORDER() {
            return QFORDER;
        }

        public void setQFORDER(String QFORDER) {
            this.QFORDER = QFORDER;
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

        public String getOWNERTRUENAME() {
            return OWNERTRUENAME;
        }

        public void setOWNERTRUENAME(String OWNERTRUENAME) {
            this.OWNERTRUENAME = OWNERTRUENAME;
        }

        /**
         * Declares no fields or methods, so every instance is the same apart from identity, and
         * the only information it gives its holder is set or null.
         */
        public static class BELONGCHANNELBean {
        }

        /**
         * Also memberless; it differs from BELONGCHANNELBean only in type, so one can't be
         * assigned where the other is expected.
         */
        public static class BELONGCHANNELDBBean {
        }

        /**
         * Memberless as well, so METALOGOURL on an entry records only whether an instance is
         * present.
         */
        public static class METALOGOURLBean {
        }
    }
}
