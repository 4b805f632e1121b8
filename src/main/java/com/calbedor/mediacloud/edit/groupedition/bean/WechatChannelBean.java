/*
 * Gson model for one channel record from the server, with each upper-case JSON key bound to a
 * String field through @SerializedName and exposed by a plain getter and setter. Every field is a
 * String, including times, ids, order values and flag-like values, so callers parse or compare
 * text themselves. Any key missing from the JSON leaves its field null, and the class has no
 * logic, defaults or validation.
 */
package com.calbedor.mediacloud.edit.groupedition.bean;

import com.google.gson.annotations.SerializedName;

public class WechatChannelBean {
    /**
     * Field names are the JSON key with a lower-cased first letter; the annotation, not the field
     * name, sets the key Gson reads, so renaming a field is harmless but changing an annotation
     * changes what is parsed.
     */
    @SerializedName("OPERUSER")
    private String oPERUSER;
    @SerializedName("ISOTHERPLATPUSHABLE")
    private String iSOTHERPLATPUSHABLE;
    /**
     * Type values stay as text; a caller comparing them must compare strings.
     */
    @SerializedName("CHNLTYPE")
    private String cHNLTYPE;
    /**
     * Time values stay raw strings in whatever format the server sends; nothing here parses them.
     */
    @SerializedName("CRTIME")
    private String cRTIME;
    @SerializedName("OPERTIME")
    private String oPERTIME;
    @SerializedName("CKMSIMDAYRANGE")
    private String cKMSIMDAYRANGE;
    /**
     * Ids are strings, so matching a channel against a number needs a string conversion, or a
     * parse that is ready for null or non-numeric text.
     */
    @SerializedName("CHANNELID")
    private String cHANNELID;
    @SerializedName("TENANTID")
    private String tENANTID;
    @SerializedName("TRUENAME")
    private String tRUENAME;
    @SerializedName("TOOLBAR")
    private String tOOLBAR;
    @SerializedName("ISSUBSCRIBE")
    private String iSSUBSCRIBE;
    @SerializedName("CHECKFGDATTRIBUTE")
    private String cHECKFGDATTRIBUTE;
    @SerializedName("STATUS")
    private String sTATUS;
    @SerializedName("CHNLDETAILTEMP")
    private String cHNLDETAILTEMP;
    /**
     * Bound to the key MPID and read back only through getMPID.
     */
    @SerializedName("MPID")
    private String mPID;
    @SerializedName("ISCONTAINSCHILDREN")
    private String iSCONTAINSCHILDREN;
    @SerializedName("CHNLPROP")
    private String cHNLPROP;
    @SerializedName("CHANNELDESCRIPTION")
    private String cHANNELDESCRIPTION;
    @SerializedName("CHNLOUTLINETEMP")
    private String cHNLOUTLINETEMP;
    @SerializedName("REPEATUSETIME")
    private String rEPEATUSETIME;
    /**
     * Flag-like keys such as ISPUSHABLE and ISDISTRIBUTABLE are stored as sent; the class does not
     * turn them into booleans, so each caller must settle what text counts as set.
     */
    @SerializedName("ISDISTRIBUTABLE")
    private String iSDISTRIBUTABLE;
    @SerializedName("ATTRIBUTE")
    private String aTTRIBUTE;
    @SerializedName("PUBLISHPRO")
    private String pUBLISHPRO;
    @SerializedName("ADVTOOLBAR")
    private String aDVTOOLBAR;
    @SerializedName("CHANNELICON")
    private String cHANNELICON;
    @SerializedName("ISOTHERPLATDISTRIBUTABLE")
    private String iSOTHERPLATDISTRIBUTABLE;
    @SerializedName("SITEID")
    private String sITEID;
    @SerializedName("CHNLDESC")
    private String cHNLDESC;
    @SerializedName("ISPAICHONG")
    private String iSPAICHONG;
    @SerializedName("LASTMODIFYTIME")
    private String lASTMODIFYTIME;
    @SerializedName("CHNLNAME")
    private String cHNLNAME;
    @SerializedName("PARENTID")
    private String pARENTID;
    @SerializedName("ISPUSHABLE")
    private String iSPUSHABLE;
    /**
     * Order is a string, so sorting channels by this getter sorts as text, not as numbers.
     */
    @SerializedName("CHNLORDER")
    private String cHNLORDER;
    @SerializedName("CHNLTABLE")
    private String cHNLTABLE;
    @SerializedName("CRUSER")
    private String cRUSER;
    @SerializedName("ISCLUSTER")
    private String iSCLUSTER;
    /**
     * Kept as one unparsed string; any structure inside it is left to the caller.
     */
    @SerializedName("FLUENCEXML")
    private String fLUENCEXML;

    /**
     * All getters return the stored reference as is, so a missing key comes back as null.
     */
    public String getOPERUSER() {
        return oPERUSER;
    }

    /**
     * Setters store the value without checks, so a null or empty string replaces what Gson parsed.
     */
    public void setOPERUSER(String oPERUSER) {
        this.oPERUSER = oPERUSER;
    }

    public String getISOTHERPLATPUSHABLE() {
        return iSOTHERPLATPUSHABLE;
    }

    public void setISOTHERPLATPUSHABLE(String iSOTHERPLATPUSHABLE) {
        this.iSOTHERPLATPUSHABLE = iSOTHERPLATPUSHABLE;
    }

    public String getCHNLTYPE() {
        return cHNLTYPE;
    }

    public void setCHNLTYPE(String cHNLTYPE) {
        this.cHNLTYPE = cHNLTYPE;
    }

    public String getCRTIME() {
        return cRTIME;
    }

    public void setCRTIME(String cRTIME) {
        this.cRTIME = cRTIME;
    }

    public String getOPERTIME() {
        return oPERTIME;
    }

    public void setOPERTIME(String oPERTIME) {
        this.oPERTIME = oPERTIME;
    }

    public String getCKMSIMDAYRANGE() {
        return cKMSIMDAYRANGE;
    }

    public void setCKMSIMDAYRANGE(String cKMSIMDAYRANGE) {
        this.cKMSIMDAYRANGE = cKMSIMDAYRANGE;
    }

    public String getCHANNELID() {
        return cHANNELID;
    }

    public void setCHANNELID(String cHANNELID) {
        this.cHANNELID = cHANNELID;
    }

    public String getTENANTID() {
        return tENANTID;
    }

    public void setTENANTID(String tENANTID) {
        this.tENANTID = tENANTID;
    }

    public String getTRUENAME() {
        return tRUENAME;
    }

    public void setTRUENAME(String tRUENAME) {
        this.tRUENAME = tRUENAME;
    }

    public String getTOOLBAR() {
        return tOOLBAR;
    }

    public void setTOOLBAR(String tOOLBAR) {
        this.tOOLBAR = tOOLBAR;
    }

    public String getISSUBSCRIBE() {
        return iSSUBSCRIBE;
    }

    public void setISSUBSCRIBE(String iSSUBSCRIBE) {
        this.iSSUBSCRIBE = iSSUBSCRIBE;
    }

    public String getCHECKFGDATTRIBUTE() {
        return cHECKFGDATTRIBUTE;
    }

    public void setCHECKFGDATTRIBUTE(String cHECKFGDATTRIBUTE) {
        this.cHECKFGDATTRIBUTE = cHECKFGDATTRIBUTE;
    }

    public String getSTATUS() {
        return sTATUS;
    }

    public void setSTATUS(String sTATUS) {
        this.sTATUS = sTATUS;
    }

    public String getCHNLDETAILTEMP() {
        return cHNLDETAILTEMP;
    }

    public void setCHNLDETAILTEMP(String cHNLDETAILTEMP) {
        this.cHNLDETAILTEMP = cHNLDETAILTEMP;
    }

    public String getMPID() {
        return mPID;
    }

    public void setMPID(String mPID) {
        this.mPID = mPID;
    }

    public String getISCONTAINSCHILDREN() {
        return iSCONTAINSCHILDREN;
    }

    public void setISCONTAINSCHILDREN(String iSCONTAINSCHILDREN) {
        this.iSCONTAINSCHILDREN = iSCONTAINSCHILDREN;
    }

    public String getCHNLPROP() {
        return cHNLPROP;
    }

    public void setCHNLPROP(String cHNLPROP) {
        this.cHNLPROP = cHNLPROP;
    }

    public String getCHANNELDESCRIPTION() {
        return cHANNELDESCRIPTION;
    }

    public void setCHANNELDESCRIPTION(String cHANNELDESCRIPTION) {
        this.cHANNELDESCRIPTION = cHANNELDESCRIPTION;
    }

    public String getCHNLOUTLINETEMP() {
        return cHNLOUTLINETEMP;
    }

    public void setCHNLOUTLINETEMP(String cHNLOUTLINETEMP) {
        this.cHNLOUTLINETEMP = cHNLOUTLINETEMP;
    }

    public String getREPEATUSETIME() {
        return rEPEATUSETIME;
    }

    public void setREPEATUSETIME(String rEPEATUSETIME) {
        this.rEPEATUSETIME = rEPEATUSETIME;
    }

    public String getISDISTRIBUTABLE() {
        return iSDISTRIBUTABLE;
    }

    public void setISDISTRIBUTABLE(String iSDISTRIBUTABLE) {
        this.iSDISTRIBUTABLE = iSDISTRIBUTABLE;
    }

    public String getATTRIBUTE() {
        return aTTRIBUTE;
    }

    public void setATTRIBUTE(String aTTRIBUTE) {
        this.aTTRIBUTE = aTTRIBUTE;
    }

    public String getPUBLISHPRO() {
        return pUBLISHPRO;
    }

    public void setPUBLISHPRO(String pUBLISHPRO) {
        this.pUBLISHPRO = pUBLISHPRO;
    }

    public String getADVTOOLBAR() {
        return aDVTOOLBAR;
    }

    public void setADVTOOLBAR(String aDVTOOLBAR) {
        this.aDVTOOLBAR = aDVTOOLBAR;
    }

    public String getCHANNELICON() {
        return cHANNELICON;
    }

    public void setCHANNELICON(String cHANNELICON) {
        this.cHANNELICON = cHANNELICON;
    }

    public String getISOTHERPLATDISTRIBUTABLE() {
        return iSOTHERPLATDISTRIBUTABLE;
    }

    public void setISOTHERPLATDISTRIBUTABLE(String iSOTHERPLATDISTRIBUTABLE) {
        this.iSOTHERPLATDISTRIBUTABLE = iSOTHERPLATDISTRIBUTABLE;
    }

    public String getSITEID() {
        return sITEID;
    }

    public void setSITEID(String sITEID) {
        this.sITEID = sITEID;
    }

    public String getCHNLDESC() {
        return cHNLDESC;
    }

    public void setCHNLDESC(String cHNLDESC) {
        this.cHNLDESC = cHNLDESC;
    }

    public String getISPAICHONG() {
        return iSPAICHONG;
    }

    public void setISPAICHONG(String iSPAICHONG) {
        this.iSPAICHONG = iSPAICHONG;
    }

    public String getLASTMODIFYTIME() {
        return lASTMODIFYTIME;
    }

    public void setLASTMODIFYTIME(String lASTMODIFYTIME) {
        this.lASTMODIFYTIME = lASTMODIFYTIME;
    }

    public String getCHNLNAME() {
        return cHNLNAME;
    }

    public void setCHNLNAME(String cHNLNAME) {
        this.cHNLNAME = cHNLNAME;
    }

    public String getPARENTID() {
        return pARENTID;
    }

    public void setPARENTID(String pARENTID) {
        this.pARENTID = pARENTID;
    }

    public String getISPUSHABLE() {
        return iSPUSHABLE;
    }

    public void setISPUSHABLE(String iSPUSHABLE) {
        this.iSPUSHABLE = iSPUSHABLE;
    }

    public String getCHNLORDER() {
        return cHNLORDER;
    }

    public void setCHNLORDER(String cHNLORDER) {
        this.cHNLORDER = cHNLORDER;
    }

    public String getCHNLTABLE() {
        return cHNLTABLE;
    }

    public void setCHNLTABLE(String cHNLTABLE) {
        this.cHNLTABLE = cHNLTABLE;
    }

    public String getCRUSER() {
        return cRUSER;
    }

    public void setCRUSER(String cRUSER) {
        this.cRUSER = cRUSER;
    }

    public String getISCLUSTER() {
        return iSCLUSTER;
    }

    public void setISCLUSTER(String iSCLUSTER) {
        this.iSCLUSTER = iSCLUSTER;
    }

    public String getFLUENCEXML() {
        return fLUENCEXML;
    }

    public void setFLUENCEXML(String fLUENCEXML) {
        this.fLUENCEXML = fLUENCEXML;
    }
}
