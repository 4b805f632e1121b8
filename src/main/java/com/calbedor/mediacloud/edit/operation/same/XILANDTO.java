/*
 * Holds one record as text values plus three nested objects, each bound by Gson to an upper-case
 * JSON key through @SerializedName. Data comes in when Gson reads a JSON object into a new
 * instance by reflection, and it fills only the fields whose keys are present. Data goes out when
 * callers use the getters, or when Gson writes the fields back under the same keys. The accessors
 * only read and store their field, so no value is checked, converted or kept in step with any
 * other. Implementing Serializable also lets an instance pass through standard Java object
 * serialization.
 */
package com.calbedor.mediacloud.edit.operation.same;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Declares no constructor, so the implicit no-argument one is what Gson and callers use, and every
 * field starts as null until a key or a setter fills it.
 */
public class XILANDTO implements Serializable {

    /**
     * The annotation is what ties this field to its key. The field is spelled cHANNELID, so
     * without the annotation Gson would look for that exact key and skip an upper-case CHANNELID.
     * Each field below follows the same pattern, and a new field needs its own distinct name,
     * because Gson rejects a class in which two fields declare the same serialized name.
     */
    @SerializedName("CHANNELID")
    private String cHANNELID;

    /**
     * Returns null when the JSON had no CHANNELID key or held a JSON null there, so callers must
     * handle null before using the value.
     */
    public String getCHANNELID() {
        return cHANNELID;
    }

    /**
     * Stores the argument as given, null included. When Gson writes this object with default
     * settings, a null field is left out of the output instead of being written as null.
     */
    public void setCHANNELID(String cHANNELID) {
        this.cHANNELID = cHANNELID;
    }

    /**
     * Bound on its own key and never derived from the channel fields; a record can carry a tenant
     * with no channel, or the reverse.
     */
    @SerializedName("TENANTID")
    private String tENANTID;

    public String getTENANTID() {
        return tENANTID;
    }

    public void setTENANTID(String tENANTID) {
        this.tENANTID = tENANTID;
    }

    @SerializedName("TRUENAME")
    private String tRUENAME;

    public String getTRUENAME() {
        return tRUENAME;
    }

    public void setTRUENAME(String tRUENAME) {
        this.tRUENAME = tRUENAME;
    }

    @SerializedName("ORIGINAL")
    private String oRIGINAL;

    public String getORIGINAL() {
        return oRIGINAL;
    }

    public void setORIGINAL(String oRIGINAL) {
        this.oRIGINAL = oRIGINAL;
    }
    /**
     * Kept as a String even when the JSON carries a number. Gson's string reading accepts a JSON
     * number and stores its text, so 42 becomes "42". A JSON object or array under this key makes
     * the whole read fail with a JsonSyntaxException.
     */
    @SerializedName("MLFROOTID")
    private String mLFROOTID;

    public String getMLFROOTID() {
        return mLFROOTID;
    }

    public void setMLFROOTID(String mLFROOTID) {
        this.mLFROOTID = mLFROOTID;
    }
    @SerializedName("DOCTYPE_DB")
    private String dOCTYPE_DB;

    public String getDOCTYPE_DB() {
        return dOCTYPE_DB;
    }

    public void setDOCTYPE_DB(String dOCTYPE_DB) {
        this.dOCTYPE_DB = dOCTYPE_DB;
    }
    /**
     * The time stays exactly as received; nothing here parses it, so any check against another
     * time has to parse both values first.
     */
    @SerializedName("FLOWVERSIONTIME")
    private String fLOWVERSIONTIME;

    public String getFLOWVERSIONTIME() {
        return fLOWVERSIONTIME;
    }

    public void setFLOWVERSIONTIME(String fLOWVERSIONTIME) {
        this.fLOWVERSIONTIME = fLOWVERSIONTIME;
    }
    @SerializedName("ATTACHPIC")
    private String aTTACHPIC;

    public String getATTACHPIC() {
        return aTTACHPIC;
    }

    public void setATTACHPIC(String aTTACHPIC) {
        this.aTTACHPIC = aTTACHPIC;
    }
    @SerializedName("DOCSOURCENAME")
    private String dOCSOURCENAME;

    public String getDOCSOURCENAME() {
        return dOCSOURCENAME;
    }

    public void setDOCSOURCENAME(String dOCSOURCENAME) {
        this.dOCSOURCENAME = dOCSOURCENAME;
    }
    @SerializedName("VIDEOLOGO")
    private String vIDEOLOGO;

    public String getVIDEOLOGO() {
        return vIDEOLOGO;
    }

    public void setVIDEOLOGO(String vIDEOLOGO) {
        this.vIDEOLOGO = vIDEOLOGO;
    }
    @SerializedName("CRUSERDEPT")
    private String cRUSERDEPT;

    public String getCRUSERDEPT() {
        return cRUSERDEPT;
    }

    public void setCRUSERDEPT(String cRUSERDEPT) {
        this.cRUSERDEPT = cRUSERDEPT;
    }
    /**
     * HTMLCONTENT and CONTENT further down are separate keys, and setting one leaves the other
     * unchanged.
     */
    @SerializedName("HTMLCONTENT")
    private String hTMLCONTENT;

    public String getHTMLCONTENT() {
        return hTMLCONTENT;
    }

    public void setHTMLCONTENT(String hTMLCONTENT) {
        this.hTMLCONTENT = hTMLCONTENT;
    }
    /**
     * Order values are held as text, so sorting by this field as it stands compares characters:
     * "10" comes before "9". To get numeric order, parse the values first.
     */
    @SerializedName("GDORDER")
    private String gDORDER;

    public String getGDORDER() {
        return gDORDER;
    }

    public void setGDORDER(String gDORDER) {
        this.gDORDER = gDORDER;
    }
    @SerializedName("ORIGINALTYPE")
    private String oRIGINALTYPE;

    public String getORIGINALTYPE() {
        return oRIGINALTYPE;
    }

    public void setORIGINALTYPE(String oRIGINALTYPE) {
        this.oRIGINALTYPE = oRIGINALTYPE;
    }
    /**
     * Gson builds this nested object from a JSON object under BELONGCHANNEL, and a plain string
     * there fails the read. The getter hands back the stored instance itself, so changes made
     * through it alter this record. Java serialization of a record with this field set needs
     * BELONGCHANNELDTO to be Serializable as well, or writing throws NotSerializableException.
     */
    @SerializedName("BELONGCHANNEL")
    private BELONGCHANNELDTO bELONGCHANNEL;

    public BELONGCHANNELDTO getBELONGCHANNEL() {
        return bELONGCHANNEL;
    }

    public void setBELONGCHANNEL(BELONGCHANNELDTO bELONGCHANNEL) {
        this.bELONGCHANNEL = bELONGCHANNEL;
    }
    /**
     * DOCTYPE, DOCTYPE_DB and DOCTYPEID are three independent keys; filling one leaves the others
     * null.
     */
    @SerializedName("DOCTYPE")
    private String dOCTYPE;

    public String getDOCTYPE() {
        return dOCTYPE;
    }

    public void setDOCTYPE(String dOCTYPE) {
        this.dOCTYPE = dOCTYPE;
    }
    /**
     * ISSHARED here and ISSHARE further down are different keys held in different fields, so a
     * value sent under one never shows up in the other's getter.
     */
    @SerializedName("ISSHARED")
    private String iSSHARED;

    public String getISSHARED() {
        return iSSHARED;
    }

    public void setISSHARED(String iSSHARED) {
        this.iSSHARED = iSSHARED;
    }
    /**
     * Flag-like values are Strings too. A JSON true read into this field becomes the text "true",
     * so tests on it must compare strings rather than booleans.
     */
    @SerializedName("ISFZG")
    private String iSFZG;

    public String getISFZG() {
        return iSFZG;
    }

    public void setISFZG(String iSFZG) {
        this.iSFZG = iSFZG;
    }
    @SerializedName("DOCTYPEID")
    private String dOCTYPEID;

    public String getDOCTYPEID() {
        return dOCTYPEID;
    }

    public void setDOCTYPEID(String dOCTYPEID) {
        this.dOCTYPEID = dOCTYPEID;
    }
    /**
     * Same text-ordering rule as GDORDER: "100" sorts before "20" unless the value is parsed into
     * a number first.
     */
    @SerializedName("DOCORDER")
    private String dOCORDER;

    public String getDOCORDER() {
        return dOCORDER;
    }

    public void setDOCORDER(String dOCORDER) {
        this.dOCORDER = dOCORDER;
    }
    @SerializedName("AUTHOR_TRUENAME")
    private String aUTHOR_TRUENAME;

    public String getAUTHOR_TRUENAME() {
        return aUTHOR_TRUENAME;
    }

    public void setAUTHOR_TRUENAME(String aUTHOR_TRUENAME) {
        this.aUTHOR_TRUENAME = aUTHOR_TRUENAME;
    }
    @SerializedName("RECID")
    private String rECID;

    public String getRECID() {
        return rECID;
    }

    public void setRECID(String rECID) {
        this.rECID = rECID;
    }
    @SerializedName("ISSHARE")
    private String iSSHARE;

    public String getISSHARE() {
        return iSSHARE;
    }

    public void setISSHARE(String iSSHARE) {
        this.iSSHARE = iSSHARE;
    }
    @SerializedName("SRCMETADATAID")
    private String sRCMETADATAID;

    public String getSRCMETADATAID() {
        return sRCMETADATAID;
    }

    public void setSRCMETADATAID(String sRCMETADATAID) {
        this.sRCMETADATAID = sRCMETADATAID;
    }
    /**
     * DOCCHANNEL, CHANNELID and CHNLID are separate keys. None of the setters copies a value into
     * another, so code that needs a channel must pick the key it reads.
     */
    @SerializedName("DOCCHANNEL")
    private String dOCCHANNEL;

    public String getDOCCHANNEL() {
        return dOCCHANNEL;
    }

    public void setDOCCHANNEL(String dOCCHANNEL) {
        this.dOCCHANNEL = dOCCHANNEL;
    }

    @SerializedName("WEBSTATUSNAME")
    private String wEBSTATUSNAME;

    public String getWEBSTATUSNAME() {
        return wEBSTATUSNAME;
    }

    public void setWEBSTATUSNAME(String wEBSTATUSNAME) {
        this.wEBSTATUSNAME = wEBSTATUSNAME;
    }
    /**
     * The status name is stored apart from DOCSTATUS and DOCOLDSTATUS, and changing the status
     * through its setter does not refresh this name.
     */
    @SerializedName("DOCSTATUSNAME")
    private String dOCSTATUSNAME;

    public String getDOCSTATUSNAME() {
        return dOCSTATUSNAME;
    }

    public void setDOCSTATUSNAME(String dOCSTATUSNAME) {
        this.dOCSTATUSNAME = dOCSTATUSNAME;
    }
    @SerializedName("METADATAID")
    private String mETADATAID;

    public String getMETADATAID() {
        return mETADATAID;
    }

    public void setMETADATAID(String mETADATAID) {
        this.mETADATAID = mETADATAID;
    }
    @SerializedName("SPECIALDOC")
    private String sPECIALDOC;

    public String getSPECIALDOC() {
        return sPECIALDOC;
    }

    public void setSPECIALDOC(String sPECIALDOC) {
        this.sPECIALDOC = sPECIALDOC;
    }
    /**
     * A different nested type from BELONGCHANNEL, filled only from the BELONGCHANNEL_DB key. As
     * with the other nested fields, the getter returns the stored object without copying it, and
     * Java serialization needs BELONGCHANNELDBDTO to be Serializable when this field is set.
     */
    @SerializedName("BELONGCHANNEL_DB")
    private BELONGCHANNELDBDTO bELONGCHANNEL_DB;

    public BELONGCHANNELDBDTO getBELONGCHANNEL_DB() {
        return bELONGCHANNEL_DB;
    }

    public void setBELONGCHANNEL_DB(BELONGCHANNELDBDTO bELONGCHANNEL_DB) {
        this.bELONGCHANNEL_DB = bELONGCHANNEL_DB;
    }
    @SerializedName("CROSSCOPYDATAID")
    private String cROSSCOPYDATAID;

    public String getCROSSCOPYDATAID() {
        return cROSSCOPYDATAID;
    }

    public void setCROSSCOPYDATAID(String cROSSCOPYDATAID) {
        this.cROSSCOPYDATAID = cROSSCOPYDATAID;
    }
    @SerializedName("ATTACHAUDIO")
    private String aTTACHAUDIO;

    public String getATTACHAUDIO() {
        return aTTACHAUDIO;
    }

    public void setATTACHAUDIO(String aTTACHAUDIO) {
        this.aTTACHAUDIO = aTTACHAUDIO;
    }
    @SerializedName("ISCOMMENTED")
    private String iSCOMMENTED;

    public String getISCOMMENTED() {
        return iSCOMMENTED;
    }

    public void setISCOMMENTED(String iSCOMMENTED) {
        this.iSCOMMENTED = iSCOMMENTED;
    }
    @SerializedName("CRUSER")
    private String cRUSER;

    public String getCRUSER() {
        return cRUSER;
    }

    public void setCRUSER(String cRUSER) {
        this.cRUSER = cRUSER;
    }
    @SerializedName("DOCLANGUAGE")
    private String dOCLANGUAGE;

    public String getDOCLANGUAGE() {
        return dOCLANGUAGE;
    }

    public void setDOCLANGUAGE(String dOCLANGUAGE) {
        this.dOCLANGUAGE = dOCLANGUAGE;
    }
    @SerializedName("AUDIOLOGO")
    private String aUDIOLOGO;

    public String getAUDIOLOGO() {
        return aUDIOLOGO;
    }

    public void setAUDIOLOGO(String aUDIOLOGO) {
        this.aUDIOLOGO = aUDIOLOGO;
    }
    @SerializedName("SUBMITPLACE")
    private String sUBMITPLACE;

    public String getSUBMITPLACE() {
        return sUBMITPLACE;
    }

    public void setSUBMITPLACE(String sUBMITPLACE) {
        this.sUBMITPLACE = sUBMITPLACE;
    }
    @SerializedName("STATUSNAME")
    private String sTATUSNAME;

    public String getSTATUSNAME() {
        return sTATUSNAME;
    }

    public void setSTATUSNAME(String sTATUSNAME) {
        this.sTATUSNAME = sTATUSNAME;
    }
    /**
     * Both CRTIME and OPERTIME stay as raw text. Neither setter sets the other, and no timestamp
     * is filled in automatically.
     */
    @SerializedName("CRTIME")
    private String cRTIME;

    public String getCRTIME() {
        return cRTIME;
    }

    public void setCRTIME(String cRTIME) {
        this.cRTIME = cRTIME;
    }
    @SerializedName("OPERTIME")
    private String oPERTIME;

    public String getOPERTIME() {
        return oPERTIME;
    }

    public void setOPERTIME(String oPERTIME) {
        this.oPERTIME = oPERTIME;
    }
    @SerializedName("ISBLANK")
    private String iSBLANK;

    public String getISBLANK() {
        return iSBLANK;
    }

    public void setISBLANK(String iSBLANK) {
        this.iSBLANK = iSBLANK;
    }
    @SerializedName("DOCPUBTIME")
    private String dOCPUBTIME;

    public String getDOCPUBTIME() {
        return dOCPUBTIME;
    }

    public void setDOCPUBTIME(String dOCPUBTIME) {
        this.dOCPUBTIME = dOCPUBTIME;
    }
    @SerializedName("MEDIATYPE")
    private String mEDIATYPE;

    public String getMEDIATYPE() {
        return mEDIATYPE;
    }

    public void setMEDIATYPE(String mEDIATYPE) {
        this.mEDIATYPE = mEDIATYPE;
    }
    /**
     * DOCSTATUS and DOCOLDSTATUS are plain independent slots. Setting a new status does not move
     * the old value into DOCOLDSTATUS; the caller has to do that.
     */
    @SerializedName("DOCSTATUS")
    private String dOCSTATUS;

    public String getDOCSTATUS() {
        return dOCSTATUS;
    }

    public void setDOCSTATUS(String dOCSTATUS) {
        this.dOCSTATUS = dOCSTATUS;
    }
    @SerializedName("FGDERROR")
    private String fGDERROR;

    public String getFGDERROR() {
        return fGDERROR;
    }

    public void setFGDERROR(String fGDERROR) {
        this.fGDERROR = fGDERROR;
    }
    @SerializedName("CRDEPT")
    private String cRDEPT;

    public String getCRDEPT() {
        return cRDEPT;
    }

    public void setCRDEPT(String cRDEPT) {
        this.cRDEPT = cRDEPT;
    }
    @SerializedName("CHNLID")
    private String cHNLID;

    public String getCHNLID() {
        return cHNLID;
    }

    public void setCHNLID(String cHNLID) {
        this.cHNLID = cHNLID;
    }
    /**
     * The count is text. Integer.parseInt("1200") gives 1200, while parseInt on null or on an
     * empty string throws NumberFormatException, so check the value before converting it.
     */
    @SerializedName("DOCWORDSCOUNT")
    private String dOCWORDSCOUNT;

    public String getDOCWORDSCOUNT() {
        return dOCWORDSCOUNT;
    }

    public void setDOCWORDSCOUNT(String dOCWORDSCOUNT) {
        this.dOCWORDSCOUNT = dOCWORDSCOUNT;
    }
    @SerializedName("SIMV")
    private String sIMV;

    public String getSIMV() {
        return sIMV;
    }

    public void setSIMV(String sIMV) {
        this.sIMV = sIMV;
    }
    @SerializedName("DOCOLDSTATUS")
    private String dOCOLDSTATUS;

    public String getDOCOLDSTATUS() {
        return dOCOLDSTATUS;
    }

    public void setDOCOLDSTATUS(String dOCOLDSTATUS) {
        this.dOCOLDSTATUS = dOCOLDSTATUS;
    }
    @SerializedName("PICSLOGO")
    private String pICSLOGO;

    public String getPICSLOGO() {
        return pICSLOGO;
    }

    public void setPICSLOGO(String pICSLOGO) {
        this.pICSLOGO = pICSLOGO;
    }
    /**
     * Holds whatever text arrived under CONTENT, with no length limit and no processing.
     */
    @SerializedName("CONTENT")
    private String cONTENT;

    public String getCONTENT() {
        return cONTENT;
    }

    public void setCONTENT(String cONTENT) {
        this.cONTENT = cONTENT;
    }
    @SerializedName("NEWSSOURCES")
    private String nEWSSOURCES;

    public String getNEWSSOURCES() {
        return nEWSSOURCES;
    }

    public void setNEWSSOURCES(String nEWSSOURCES) {
        this.nEWSSOURCES = nEWSSOURCES;
    }
    @SerializedName("DOCKIND")
    private String dOCKIND;

    public String getDOCKIND() {
        return dOCKIND;
    }

    public void setDOCKIND(String dOCKIND) {
        this.dOCKIND = dOCKIND;
    }
    @SerializedName("ISCONTAINSENSITIVEWORDS")
    private String iSCONTAINSENSITIVEWORDS;

    public String getISCONTAINSENSITIVEWORDS() {
        return iSCONTAINSENSITIVEWORDS;
    }

    public void setISCONTAINSENSITIVEWORDS(String iSCONTAINSENSITIVEWORDS) {
        this.iSCONTAINSENSITIVEWORDS = iSCONTAINSENSITIVEWORDS;
    }
    @SerializedName("ORIGINMETADATAID")
    private String oRIGINMETADATAID;

    public String getORIGINMETADATAID() {
        return oRIGINMETADATAID;
    }

    public void setORIGINMETADATAID(String oRIGINMETADATAID) {
        this.oRIGINMETADATAID = oRIGINMETADATAID;
    }
    @SerializedName("SITEID")
    private String sITEID;

    public String getSITEID() {
        return sITEID;
    }

    public void setSITEID(String sITEID) {
        this.sITEID = sITEID;
    }
    @SerializedName("CHNLDESC")
    private String cHNLDESC;

    public String getCHNLDESC() {
        return cHNLDESC;
    }

    public void setCHNLDESC(String cHNLDESC) {
        this.cHNLDESC = cHNLDESC;
    }
    @SerializedName("MODAL")
    private String mODAL;

    public String getMODAL() {
        return mODAL;
    }

    public void setMODAL(String mODAL) {
        this.mODAL = mODAL;
    }
    @SerializedName("ATTACHVIDEO")
    private String aTTACHVIDEO;

    public String getATTACHVIDEO() {
        return aTTACHVIDEO;
    }

    public void setATTACHVIDEO(String aTTACHVIDEO) {
        this.aTTACHVIDEO = aTTACHVIDEO;
    }
    @SerializedName("CHNLNAME")
    private String cHNLNAME;

    public String getCHNLNAME() {
        return cHNLNAME;
    }

    public void setCHNLNAME(String cHNLNAME) {
        this.cHNLNAME = cHNLNAME;
    }
    /**
     * The third nested object, read from a JSON object under METALOGOURL. A null here means the
     * key was absent or held a JSON null, and Java serialization of a record with this field set
     * needs METALOGOURLDTO to be Serializable.
     */
    @SerializedName("METALOGOURL")
    private METALOGOURLDTO mETALOGOURL;

    public METALOGOURLDTO getMETALOGOURL() {
        return mETALOGOURL;
    }

    public void setMETALOGOURL(METALOGOURLDTO mETALOGOURL) {
        this.mETALOGOURL = mETALOGOURL;
    }
    @SerializedName("SOURCEMETAID")
    private String sOURCEMETAID;

    public String getSOURCEMETAID() {
        return sOURCEMETAID;
    }

    public void setSOURCEMETAID(String sOURCEMETAID) {
        this.sOURCEMETAID = sOURCEMETAID;
    }
    /**
     * Gson reads and writes the fields directly, not through these getters and setters. Renaming
     * an accessor therefore leaves the JSON unchanged, while changing an annotation changes the
     * key. Keys in the JSON that match no annotation are skipped when reading.
     */
    @SerializedName("TITLE")
    private String tITLE;

    public String getTITLE() {
        return tITLE;
    }

    public void setTITLE(String tITLE) {
        this.tITLE = tITLE;
    }

}
