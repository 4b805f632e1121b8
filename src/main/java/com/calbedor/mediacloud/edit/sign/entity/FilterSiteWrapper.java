/*
 * Maps a media group and its list of sites from JSON with Gson, where each @SerializedName ties a
 * field whose name starts lower-case to an upper-case key. The group carries a name, a type, a
 * display order and a SITES list, and each site entry is a flat record of text fields plus one
 * untyped value. Every value except ZHUBANSET is a String, so numbers and flags arrive as text and
 * callers must compare them as text or parse them.
 */
package com.calbedor.mediacloud.edit.sign.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterSiteWrapper {

    @SerializedName("MEDIANAME")
    public String mEDIANAME;
    @SerializedName("MEDIATYPE")
    public String mEDIATYPE;
    /**
     * Kept as text, so sorting by it as a string puts "10" before "9"; parse it first to get
     * numeric order.
     */
    @SerializedName("DISPLAYORDER")
    public String dISPLAYORDER;
    /**
     * Gson leaves this null when the JSON has no SITES key, so callers should check it before
     * iterating.
     */
    @SerializedName("SITES")
    public List<SITESDTO> sITES;

    /**
     * Holds one site's record. MEDIATYPE appears here as well as on the enclosing group, and the
     * two values are read independently.
     */
    public static class SITESDTO {
        @SerializedName("SITEID")
        public String sITEID;
        @SerializedName("SITENAME")
        public String sITENAME;
        @SerializedName("AUTOCHECK")
        public String aUTOCHECK;
        @SerializedName("ATTRIBUTE")
        public String aTTRIBUTE;
        @SerializedName("DATAPATH")
        public String dATAPATH;
        @SerializedName("CHECKFGDATTRIBUTE")
        public String cHECKFGDATTRIBUTE;
        @SerializedName("CKMSIMDAYRANGE")
        public String cKMSIMDAYRANGE;
        @SerializedName("CONNECTIONCOLUMN")
        public String cONNECTIONCOLUMN;
        @SerializedName("HEADLINEDOCREVIEW")
        public String hEADLINEDOCREVIEW;
        @SerializedName("ISDUOJISHEN")
        public String iSDUOJISHEN;
        @SerializedName("ISPGC")
        public String iSPGC;
        @SerializedName("ISBELONGTRAINING")
        public String iSBELONGTRAINING;
        @SerializedName("RELATEDOFFICIAL")
        public String rELATEDOFFICIAL;
        @SerializedName("REPEATUSETIME")
        public String rEPEATUSETIME;
        @SerializedName("SCHEDULE")
        public String sCHEDULE;
        @SerializedName("SITEORDER")
        public String sITEORDER;
        @SerializedName("SITEDESC")
        public String sITEDESC;
        @SerializedName("PARENTID")
        public String pARENTID;
        @SerializedName("STATUS")
        public String sTATUS;
        @SerializedName("SITETYPE")
        public String sITETYPE;
        @SerializedName("MEDIATYPE")
        public String mEDIATYPE;
        @SerializedName("TENANTID")
        public String tENANTID;
        @SerializedName("CRUSER")
        public String cRUSER;
        @SerializedName("CRTIME")
        public String cRTIME;
        @SerializedName("TRUENAME")
        public String tRUENAME;
        @SerializedName("ISSUBSCRIBE")
        public String iSSUBSCRIBE;
        @SerializedName("ISDISTRIBUTABLE")
        public String iSDISTRIBUTABLE;
        @SerializedName("ISOTHERPLATDISTRIBUTABLE")
        public String iSOTHERPLATDISTRIBUTABLE;
        @SerializedName("ISPUSHABLE")
        public String iSPUSHABLE;
        @SerializedName("ISOTHERPLATPUSHABLE")
        public String iSOTHERPLATPUSHABLE;
        @SerializedName("ISPAICHONG")
        public String iSPAICHONG;
        @SerializedName("ISMOBILE")
        public String iSMOBILE;
        @SerializedName("ISORIGINAL")
        public String iSORIGINAL;
        @SerializedName("ISZHAOPAI")
        public String iSZHAOPAI;
        @SerializedName("PUBLISHPRO")
        public String pUBLISHPRO;
        @SerializedName("TYPEFACEDEFINITION")
        public String tYPEFACEDEFINITION;
        @SerializedName("LASTMODIFYTIME")
        public String lASTMODIFYTIME;
        @SerializedName("OPERTIME")
        public String oPERTIME;
        /**
         * Declared as Object, so Gson fills it with whatever shape the JSON holds, such as a map,
         * a list, a string, a Double for numbers, or null. Callers must check its type before
         * casting.
         */
        @SerializedName("ZHUBANSET")
        public Object zHUBANSET;
    }
}
