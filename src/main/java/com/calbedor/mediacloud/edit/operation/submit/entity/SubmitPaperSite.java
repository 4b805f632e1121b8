/*
 * Holds one site record as a tree node for the BaseRecyclerViewAdapterHelper node lists, with its
 * PaperDieCi entries as the child nodes. Nearly every property is a String with a plain getter and
 * setter, so each value is stored and handed back exactly as given and never parsed here;
 * isZhaoPai is the only accessor that reads meaning into a value. The dieCis list is the source
 * for getChildNode, which wraps the same PaperDieCi objects in a fresh BaseNode list on each call.
 * selectedDieCi and selectedBanMian sit beside that data and are set independently of it. The
 * nested static classes model a settings structure of path strings, flags, three image-size groups
 * and four groups of ip, port, account and password.
 */
package com.calbedor.mediacloud.edit.operation.submit.entity;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseExpandNode, so the expanded state comes from the library class and this class only
 * supplies its children through getChildNode. One instance carries both the site's own fields and
 * the selection made inside it, so the same object serves as data and as view state.
 */
public class SubmitPaperSite extends BaseExpandNode {

    /**
     * The upper-case field names are the property names. If Gson fills this class with its default
     * naming, incoming keys must match them exactly, case included, or the field stays null. All
     * of these are Strings, so any parsing is left to the caller.
     */
    private String OPERTIME;
    private String CRTIME;
    private String CKMSIMDAYRANGE;
    private String MEDIATYPE;
    private String TENANTID;
    private String ISDUOJISHEN;
    private String TRUENAME;
    private String AUTOCHECK;
    private String CONNECTIONCOLUMN;
    private String ISSUBSCRIBE;
    private String TYPEFACEDEFINITION;
    private String HEADLINEDOCREVIEW;
    private String CHECKFGDATTRIBUTE;
    private String STATUS;
    private String DISPLAYFGDLIST;
    private String INCLUDEDIECI;
    private String DATAPATH;
    private String SCHEDULE;
    private String REPEATUSETIME;
    private String ISDISTRIBUTABLE;
    private String SITENAME;
    private String PUBLISHPRO;
    private String RELATEDOFFICIAL;
    /**
     * SITEORDER is text, so any ordering by it compares strings: "10" sorts before "9" unless the
     * caller converts it to a number first.
     */
    private String SITEORDER;
    private String ISOTHERPLATDISTRIBUTABLE;
    private String ISPGC;
    private String SITEID;
    private String ISPAICHONG;
    private String LASTMODIFYTIME;
    private String SITETYPE;
    private String SITEDESC;
    /**
     * PARENTID and SITEID are separate strings; nothing in this class checks that PARENTID names
     * another site or that it differs from SITEID.
     */
    private String PARENTID;
    private String ISMOBILE;
    private String ISPUSHABLE;

    /**
     * Held as a raw Gson JsonElement rather than a typed bean, so it may be a JsonObject,
     * JsonArray, JsonPrimitive, JsonNull or plain Java null, and a reader must check which before
     * pulling values out of it.
     */
    private JsonElement ZHUBANSET;
    private String CRUSER;
    private String LIMITEDAENUMBER;
    private String WEBHTTP;
    private String ISZHAOPAI;
    private String NEEDWITHDRAWCHECK;
    private String ISOTHERPLATPUSHABLE;
    /**
     * Starts as an empty ArrayList so a freshly built site reports no children instead of failing;
     * the loop in getChildNodes needs this field to be non-null.
     */
    private List<PaperDieCi> dieCis = new ArrayList<>();
    /**
     * Nothing ties this to dieCis: it may be null, may point at an object that is not in the list,
     * and stays as it is when setDieCis swaps the list, so a caller that replaces the list must
     * reset it itself.
     */
    private PaperDieCi selectedDieCi;  //点击选择的叠次
    /**
     * Set independently of selectedDieCi; this class does not check that the chosen BanMian
     * belongs to the chosen DieCi, and changing one never clears the other.
     */
    private PaperBanMian selectedBanMian;  //点击选择的版面

    /**
     * Accessors from here down are plain field reads and writes: no trimming, no validation, and a
     * null argument is stored as null.
     */
    public String getISOTHERPLATPUSHABLE() {
        return ISOTHERPLATPUSHABLE;
    }

    public void setISOTHERPLATPUSHABLE(String ISOTHERPLATPUSHABLE) {
        this.ISOTHERPLATPUSHABLE = ISOTHERPLATPUSHABLE;
    }

    public String getNEEDWITHDRAWCHECK() {
        return NEEDWITHDRAWCHECK;
    }

    public void setNEEDWITHDRAWCHECK(String NEEDWITHDRAWCHECK) {
        this.NEEDWITHDRAWCHECK = NEEDWITHDRAWCHECK;
    }


    public String getOPERTIME() {
        return OPERTIME;
    }

    public void setOPERTIME(String OPERTIME) {
        this.OPERTIME = OPERTIME;
    }

    public String getCRTIME() {
        return CRTIME;
    }

    public void setCRTIME(String CRTIME) {
        this.CRTIME = CRTIME;
    }

    public String getCKMSIMDAYRANGE() {
        return CKMSIMDAYRANGE;
    }

    public void setCKMSIMDAYRANGE(String CKMSIMDAYRANGE) {
        this.CKMSIMDAYRANGE = CKMSIMDAYRANGE;
    }

    public String getMEDIATYPE() {
        return MEDIATYPE;
    }

    public void setMEDIATYPE(String MEDIATYPE) {
        this.MEDIATYPE = MEDIATYPE;
    }

    public String getTENANTID() {
        return TENANTID;
    }

    public void setTENANTID(String TENANTID) {
        this.TENANTID = TENANTID;
    }

    public String getISDUOJISHEN() {
        return ISDUOJISHEN;
    }

    public void setISDUOJISHEN(String ISDUOJISHEN) {
        this.ISDUOJISHEN = ISDUOJISHEN;
    }

    public String getTRUENAME() {
        return TRUENAME;
    }

    public void setTRUENAME(String TRUENAME) {
        this.TRUENAME = TRUENAME;
    }

    public String getAUTOCHECK() {
        return AUTOCHECK;
    }

    public void setAUTOCHECK(String AUTOCHECK) {
        this.AUTOCHECK = AUTOCHECK;
    }

    public String getCONNECTIONCOLUMN() {
        return CONNECTIONCOLUMN;
    }

    public void setCONNECTIONCOLUMN(String CONNECTIONCOLUMN) {
        this.CONNECTIONCOLUMN = CONNECTIONCOLUMN;
    }

    public String getISSUBSCRIBE() {
        return ISSUBSCRIBE;
    }

    public void setISSUBSCRIBE(String ISSUBSCRIBE) {
        this.ISSUBSCRIBE = ISSUBSCRIBE;
    }

    public String getTYPEFACEDEFINITION() {
        return TYPEFACEDEFINITION;
    }

    public void setTYPEFACEDEFINITION(String TYPEFACEDEFINITION) {
        this.TYPEFACEDEFINITION = TYPEFACEDEFINITION;
    }

    public String getHEADLINEDOCREVIEW() {
        return HEADLINEDOCREVIEW;
    }

    public void setHEADLINEDOCREVIEW(String HEADLINEDOCREVIEW) {
        this.HEADLINEDOCREVIEW = HEADLINEDOCREVIEW;
    }

    public String getCHECKFGDATTRIBUTE() {
        return CHECKFGDATTRIBUTE;
    }

    public void setCHECKFGDATTRIBUTE(String CHECKFGDATTRIBUTE) {
        this.CHECKFGDATTRIBUTE = CHECKFGDATTRIBUTE;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getDISPLAYFGDLIST() {
        return DISPLAYFGDLIST;
    }

    public void setDISPLAYFGDLIST(String DISPLAYFGDLIST) {
        this.DISPLAYFGDLIST = DISPLAYFGDLIST;
    }

    public String getINCLUDEDIECI() {
        return INCLUDEDIECI;
    }

    public void setINCLUDEDIECI(String INCLUDEDIECI) {
        this.INCLUDEDIECI = INCLUDEDIECI;
    }

    public String getDATAPATH() {
        return DATAPATH;
    }

    public void setDATAPATH(String DATAPATH) {
        this.DATAPATH = DATAPATH;
    }

    public String getSCHEDULE() {
        return SCHEDULE;
    }

    public void setSCHEDULE(String SCHEDULE) {
        this.SCHEDULE = SCHEDULE;
    }

    public String getREPEATUSETIME() {
        return REPEATUSETIME;
    }

    public void setREPEATUSETIME(String REPEATUSETIME) {
        this.REPEATUSETIME = REPEATUSETIME;
    }

    public String getISDISTRIBUTABLE() {
        return ISDISTRIBUTABLE;
    }

    public void setISDISTRIBUTABLE(String ISDISTRIBUTABLE) {
        this.ISDISTRIBUTABLE = ISDISTRIBUTABLE;
    }

    public String getSITENAME() {
        return SITENAME;
    }

    public void setSITENAME(String SITENAME) {
        this.SITENAME = SITENAME;
    }

    public String getPUBLISHPRO() {
        return PUBLISHPRO;
    }

    public void setPUBLISHPRO(String PUBLISHPRO) {
        this.PUBLISHPRO = PUBLISHPRO;
    }

    public String getRELATEDOFFICIAL() {
        return RELATEDOFFICIAL;
    }

    public void setRELATEDOFFICIAL(String RELATEDOFFICIAL) {
        this.RELATEDOFFICIAL = RELATEDOFFICIAL;
    }

    public String getSITEORDER() {
        return SITEORDER;
    }

    public void setSITEORDER(String SITEORDER) {
        this.SITEORDER = SITEORDER;
    }

    public String getISOTHERPLATDISTRIBUTABLE() {
        return ISOTHERPLATDISTRIBUTABLE;
    }

    public void setISOTHERPLATDISTRIBUTABLE(String ISOTHERPLATDISTRIBUTABLE) {
        this.ISOTHERPLATDISTRIBUTABLE = ISOTHERPLATDISTRIBUTABLE;
    }

    public String getISPGC() {
        return ISPGC;
    }

    public void setISPGC(String ISPGC) {
        this.ISPGC = ISPGC;
    }

    public String getSITEID() {
        return SITEID;
    }

    public void setSITEID(String SITEID) {
        this.SITEID = SITEID;
    }

    public String getISPAICHONG() {
        return ISPAICHONG;
    }

    public void setISPAICHONG(String ISPAICHONG) {
        this.ISPAICHONG = ISPAICHONG;
    }

    public String getLASTMODIFYTIME() {
        return LASTMODIFYTIME;
    }

    public void setLASTMODIFYTIME(String LASTMODIFYTIME) {
        this.LASTMODIFYTIME = LASTMODIFYTIME;
    }

    public String getSITETYPE() {
        return SITETYPE;
    }

    public void setSITETYPE(String SITETYPE) {
        this.SITETYPE = SITETYPE;
    }

    public String getSITEDESC() {
        return SITEDESC;
    }

    public void setSITEDESC(String SITEDESC) {
        this.SITEDESC = SITEDESC;
    }

    public String getPARENTID() {
        return PARENTID;
    }

    public void setPARENTID(String PARENTID) {
        this.PARENTID = PARENTID;
    }

    public String getISMOBILE() {
        return ISMOBILE;
    }

    public void setISMOBILE(String ISMOBILE) {
        this.ISMOBILE = ISMOBILE;
    }

    public String getISPUSHABLE() {
        return ISPUSHABLE;
    }

    public void setISPUSHABLE(String ISPUSHABLE) {
        this.ISPUSHABLE = ISPUSHABLE;
    }

    /**
     * Returns the stored element itself, not a copy, so adding or removing members on a JsonObject
     * obtained here changes what this site holds.
     */
    public JsonElement getZHUBANSET() {
        return ZHUBANSET;
    }

    public void setZHUBANSET(JsonElement ZHUBANSET) {
        this.ZHUBANSET = ZHUBANSET;
    }

    public String getCRUSER() {
        return CRUSER;
    }

    public void setCRUSER(String CRUSER) {
        this.CRUSER = CRUSER;
    }

    public String getLIMITEDAENUMBER() {
        return LIMITEDAENUMBER;
    }

    public void setLIMITEDAENUMBER(String LIMITEDAENUMBER) {
        this.LIMITEDAENUMBER = LIMITEDAENUMBER;
    }

    public String getWEBHTTP() {
        return WEBHTTP;
    }

    public void setWEBHTTP(String WEBHTTP) {
        this.WEBHTTP = WEBHTTP;
    }

    /**
     * Returns the raw text of the field; isZhaoPai gives the boolean reading of the same value.
     */
    public String getISZHAOPAI() {
        return ISZHAOPAI;
    }

    /**
     * True only for the exact string "1": "1" gives true, while "0", "true" and " 1" all give
     * false. Because equals is called on the field, a null ISZHAOPAI throws NullPointerException,
     * so the field must be set before this is called.
     */
    public boolean isZhaoPai() {
        return this.ISZHAOPAI.equals("1");
    }

    public void setISZHAOPAI(String ISZHAOPAI) {
        this.ISZHAOPAI = ISZHAOPAI;
    }

    /**
     * A static nested class, so it can be created without any SubmitPaperSite instance. ZHUBANSET
     * is stored as a JsonElement, so turning it into one of these is a separate conversion done
     * outside this class.
     */
    public static class ZHUBANSETBean {

        /**
         * Unlike the outer class, some fields here are int or boolean; when never set they read as
         * 0 and false, which cannot be told apart from an explicit 0 or false.
         */
        private int PICUPLOADTYPE;
        private boolean ISCREATEXIAOYANG;
        private int SPACENUMTYPE;
        private boolean ISADDTITLEINXIAOYANG;
        private String XIAOYANGFILEPATHFORWIN;
        private String PAGETEMPLATEPATH;
        private String XIAOYANGFILEPATH;
        private String FITFILEBAKPATH;
        private String FITFILEPATH;
        private String COLORIMAGEXIAOYANGPATH;
        private String COLORIMAGEXIAOYANGPATHFORWIN;
        private String DAYANGMONITORPATH;
        private String DAYANGMONITORPATHFORWIN;
        private String GRAYIMAGEXIAOYANGPATH;
        private String GRAYIMAGEXIAOYANGPATHFORWIN;
        private String CHANGLIUMONITORPATH;
        private String ADFILEPATH;
        /**
         * DPI is a String here and in each of the three image-size groups, so no numeric value or
         * range is enforced.
         */
        private String DPI;
        private boolean ISCREATEPS;
        private boolean ISCREATEPDF;
        private boolean ISCOPYPSTOCL;
        private boolean ISCOPYVFTTOCL;
        private boolean ISCOPYPDFTOCL;
        private boolean ISCOPYICONPICTOCL;
        private boolean ISCOPYBRIEFPICTOCL;
        private boolean ISCOPYACTUALPICTOCL;
        private boolean ISCREATEPAGEICONPIC;
        /**
         * Each image-size group is its own object that stays null until set, independent of the
         * boolean next to it; a true ISCREATEPAGEICONPIC does not mean ICONPICINFO is present.
         */
        private ICONPICINFOBean ICONPICINFO;
        private boolean ISCREATEPAGEBRIEFPIC;
        private BRIEFPICINFOBean BRIEFPICINFO;
        private boolean ISCREATEPAGEACTUALPIC;
        private ACTUALPICINFOBean ACTUALPICINFO;
        private String FTVERSION;
        private String WATERMARKIMGPATH;
        private String WATERMARKIMGPATHFORWIN;
        /**
         * The four groups FITFILEFTP, PRINTFTP, FACTORYFTP and DYFILEFTP share one shape but are
         * distinct types, so one cannot be assigned to another's field without copying its four
         * values.
         */
        private FITFILEFTPBean FITFILEFTP;
        private String DAYANGPATH;
        private String READYDAYANGPATH;
        private String FTFILEPATH;
        private PRINTFTPBean PRINTFTP;
        private FACTORYFTPBean FACTORYFTP;
        private DYFILEFTPBean DYFILEFTP;
        /**
         * The wildcard element type lets callers read entries only as Object, and nothing but null
         * can be added to these lists through this reference.
         */
        private List<?> SIGNUSES;
        private List<?> EDITORS;

        public int getPICUPLOADTYPE() {
            return PICUPLOADTYPE;
        }

        public void setPICUPLOADTYPE(int PICUPLOADTYPE) {
            this.PICUPLOADTYPE = PICUPLOADTYPE;
        }

        /**
         * Boolean accessors use is plus the whole field name, so the IS prefix appears twice; bean
         * tools that derive the property name from this accessor get ISCREATEXIAOYANG, matching
         * the field.
         */
        public boolean isISCREATEXIAOYANG() {
            return ISCREATEXIAOYANG;
        }

        public void setISCREATEXIAOYANG(boolean ISCREATEXIAOYANG) {
            this.ISCREATEXIAOYANG = ISCREATEXIAOYANG;
        }

        public int getSPACENUMTYPE() {
            return SPACENUMTYPE;
        }

        public void setSPACENUMTYPE(int SPACENUMTYPE) {
            this.SPACENUMTYPE = SPACENUMTYPE;
        }

        public boolean isISADDTITLEINXIAOYANG() {
            return ISADDTITLEINXIAOYANG;
        }

        public void setISADDTITLEINXIAOYANG(boolean ISADDTITLEINXIAOYANG) {
            this.ISADDTITLEINXIAOYANG = ISADDTITLEINXIAOYANG;
        }

        public String getXIAOYANGFILEPATHFORWIN() {
            return XIAOYANGFILEPATHFORWIN;
        }

        public void setXIAOYANGFILEPATHFORWIN(String XIAOYANGFILEPATHFORWIN) {
            this.XIAOYANGFILEPATHFORWIN = XIAOYANGFILEPATHFORWIN;
        }

        public String getPAGETEMPLATEPATH() {
            return PAGETEMPLATEPATH;
        }

        public void setPAGETEMPLATEPATH(String PAGETEMPLATEPATH) {
            this.PAGETEMPLATEPATH = PAGETEMPLATEPATH;
        }

        public String getXIAOYANGFILEPATH() {
            return XIAOYANGFILEPATH;
        }

        public void setXIAOYANGFILEPATH(String XIAOYANGFILEPATH) {
            this.XIAOYANGFILEPATH = XIAOYANGFILEPATH;
        }

        public String getFITFILEBAKPATH() {
            return FITFILEBAKPATH;
        }

        public void setFITFILEBAKPATH(String FITFILEBAKPATH) {
            this.FITFILEBAKPATH = FITFILEBAKPATH;
        }

        public String getFITFILEPATH() {
            return FITFILEPATH;
        }

        public void setFITFILEPATH(String FITFILEPATH) {
            this.FITFILEPATH = FITFILEPATH;
        }

        public String getCOLORIMAGEXIAOYANGPATH() {
            return COLORIMAGEXIAOYANGPATH;
        }

        public void setCOLORIMAGEXIAOYANGPATH(String COLORIMAGEXIAOYANGPATH) {
            this.COLORIMAGEXIAOYANGPATH = COLORIMAGEXIAOYANGPATH;
        }

        public String getCOLORIMAGEXIAOYANGPATHFORWIN() {
            return COLORIMAGEXIAOYANGPATHFORWIN;
        }

        public void setCOLORIMAGEXIAOYANGPATHFORWIN(String COLORIMAGEXIAOYANGPATHFORWIN) {
            this.COLORIMAGEXIAOYANGPATHFORWIN = COLORIMAGEXIAOYANGPATHFORWIN;
        }

        public String getDAYANGMONITORPATH() {
            return DAYANGMONITORPATH;
        }

        public void setDAYANGMONITORPATH(String DAYANGMONITORPATH) {
            this.DAYANGMONITORPATH = DAYANGMONITORPATH;
        }

        public String getDAYANGMONITORPATHFORWIN() {
            return DAYANGMONITORPATHFORWIN;
        }

        public void setDAYANGMONITORPATHFORWIN(String DAYANGMONITORPATHFORWIN) {
            this.DAYANGMONITORPATHFORWIN = DAYANGMONITORPATHFORWIN;
        }

        public String getGRAYIMAGEXIAOYANGPATH() {
            return GRAYIMAGEXIAOYANGPATH;
        }

        public void setGRAYIMAGEXIAOYANGPATH(String GRAYIMAGEXIAOYANGPATH) {
            this.GRAYIMAGEXIAOYANGPATH = GRAYIMAGEXIAOYANGPATH;
        }

        public String getGRAYIMAGEXIAOYANGPATHFORWIN() {
            return GRAYIMAGEXIAOYANGPATHFORWIN;
        }

        public void setGRAYIMAGEXIAOYANGPATHFORWIN(String GRAYIMAGEXIAOYANGPATHFORWIN) {
            this.GRAYIMAGEXIAOYANGPATHFORWIN = GRAYIMAGEXIAOYANGPATHFORWIN;
        }

        public String getCHANGLIUMONITORPATH() {
            return CHANGLIUMONITORPATH;
        }

        public void setCHANGLIUMONITORPATH(String CHANGLIUMONITORPATH) {
            this.CHANGLIUMONITORPATH = CHANGLIUMONITORPATH;
        }

        public String getADFILEPATH() {
            return ADFILEPATH;
        }

        public void setADFILEPATH(String ADFILEPATH) {
            this.ADFILEPATH = ADFILEPATH;
        }

        public String getDPI() {
            return DPI;
        }

        public void setDPI(String DPI) {
            this.DPI = DPI;
        }

        public boolean isISCREATEPS() {
            return ISCREATEPS;
        }

        public void setISCREATEPS(boolean ISCREATEPS) {
            this.ISCREATEPS = ISCREATEPS;
        }

        public boolean isISCREATEPDF() {
            return ISCREATEPDF;
        }

        public void setISCREATEPDF(boolean ISCREATEPDF) {
            this.ISCREATEPDF = ISCREATEPDF;
        }

        public boolean isISCOPYPSTOCL() {
            return ISCOPYPSTOCL;
        }

        public void setISCOPYPSTOCL(boolean ISCOPYPSTOCL) {
            this.ISCOPYPSTOCL = ISCOPYPSTOCL;
        }

        public boolean isISCOPYVFTTOCL() {
            return ISCOPYVFTTOCL;
        }

        public void setISCOPYVFTTOCL(boolean ISCOPYVFTTOCL) {
            this.ISCOPYVFTTOCL = ISCOPYVFTTOCL;
        }

        public boolean isISCOPYPDFTOCL() {
            return ISCOPYPDFTOCL;
        }

        public void setISCOPYPDFTOCL(boolean ISCOPYPDFTOCL) {
            this.ISCOPYPDFTOCL = ISCOPYPDFTOCL;
        }

        public boolean isISCOPYICONPICTOCL() {
            return ISCOPYICONPICTOCL;
        }

        public void setISCOPYICONPICTOCL(boolean ISCOPYICONPICTOCL) {
            this.ISCOPYICONPICTOCL = ISCOPYICONPICTOCL;
        }

        public boolean isISCOPYBRIEFPICTOCL() {
            return ISCOPYBRIEFPICTOCL;
        }

        public void setISCOPYBRIEFPICTOCL(boolean ISCOPYBRIEFPICTOCL) {
            this.ISCOPYBRIEFPICTOCL = ISCOPYBRIEFPICTOCL;
        }

        public boolean isISCOPYACTUALPICTOCL() {
            return ISCOPYACTUALPICTOCL;
        }

        public void setISCOPYACTUALPICTOCL(boolean ISCOPYACTUALPICTOCL) {
            this.ISCOPYACTUALPICTOCL = ISCOPYACTUALPICTOCL;
        }

        public boolean isISCREATEPAGEICONPIC() {
            return ISCREATEPAGEICONPIC;
        }

        public void setISCREATEPAGEICONPIC(boolean ISCREATEPAGEICONPIC) {
            this.ISCREATEPAGEICONPIC = ISCREATEPAGEICONPIC;
        }

        public ICONPICINFOBean getICONPICINFO() {
            return ICONPICINFO;
        }

        public void setICONPICINFO(ICONPICINFOBean ICONPICINFO) {
            this.ICONPICINFO = ICONPICINFO;
        }

        public boolean isISCREATEPAGEBRIEFPIC() {
            return ISCREATEPAGEBRIEFPIC;
        }

        public void setISCREATEPAGEBRIEFPIC(boolean ISCREATEPAGEBRIEFPIC) {
            this.ISCREATEPAGEBRIEFPIC = ISCREATEPAGEBRIEFPIC;
        }

        public BRIEFPICINFOBean getBRIEFPICINFO() {
            return BRIEFPICINFO;
        }

        public void setBRIEFPICINFO(BRIEFPICINFOBean BRIEFPICINFO) {
            this.BRIEFPICINFO = BRIEFPICINFO;
        }

        public boolean isISCREATEPAGEACTUALPIC() {
            return ISCREATEPAGEACTUALPIC;
        }

        public void setISCREATEPAGEACTUALPIC(boolean ISCREATEPAGEACTUALPIC) {
            this.ISCREATEPAGEACTUALPIC = ISCREATEPAGEACTUALPIC;
        }

        public ACTUALPICINFOBean getACTUALPICINFO() {
            return ACTUALPICINFO;
        }

        public void setACTUALPICINFO(ACTUALPICINFOBean ACTUALPICINFO) {
            this.ACTUALPICINFO = ACTUALPICINFO;
        }

        public String getFTVERSION() {
            return FTVERSION;
        }

        public void setFTVERSION(String FTVERSION) {
            this.FTVERSION = FTVERSION;
        }

        public String getWATERMARKIMGPATH() {
            return WATERMARKIMGPATH;
        }

        public void setWATERMARKIMGPATH(String WATERMARKIMGPATH) {
            this.WATERMARKIMGPATH = WATERMARKIMGPATH;
        }

        public String getWATERMARKIMGPATHFORWIN() {
            return WATERMARKIMGPATHFORWIN;
        }

        public void setWATERMARKIMGPATHFORWIN(String WATERMARKIMGPATHFORWIN) {
            this.WATERMARKIMGPATHFORWIN = WATERMARKIMGPATHFORWIN;
        }

        public FITFILEFTPBean getFITFILEFTP() {
            return FITFILEFTP;
        }

        public void setFITFILEFTP(FITFILEFTPBean FITFILEFTP) {
            this.FITFILEFTP = FITFILEFTP;
        }

        public String getDAYANGPATH() {
            return DAYANGPATH;
        }

        public void setDAYANGPATH(String DAYANGPATH) {
            this.DAYANGPATH = DAYANGPATH;
        }

        public String getREADYDAYANGPATH() {
            return READYDAYANGPATH;
        }

        public void setREADYDAYANGPATH(String READYDAYANGPATH) {
            this.READYDAYANGPATH = READYDAYANGPATH;
        }

        public String getFTFILEPATH() {
            return FTFILEPATH;
        }

        public void setFTFILEPATH(String FTFILEPATH) {
            this.FTFILEPATH = FTFILEPATH;
        }

        public PRINTFTPBean getPRINTFTP() {
            return PRINTFTP;
        }

        public void setPRINTFTP(PRINTFTPBean PRINTFTP) {
            this.PRINTFTP = PRINTFTP;
        }

        public FACTORYFTPBean getFACTORYFTP() {
            return FACTORYFTP;
        }

        public void setFACTORYFTP(FACTORYFTPBean FACTORYFTP) {
            this.FACTORYFTP = FACTORYFTP;
        }

        public DYFILEFTPBean getDYFILEFTP() {
            return DYFILEFTP;
        }

        public void setDYFILEFTP(DYFILEFTPBean DYFILEFTP) {
            this.DYFILEFTP = DYFILEFTP;
        }

        /**
         * Returns the list itself, so the caller shares it with this bean; it is null until
         * setSIGNUSES is called.
         */
        public List<?> getSIGNUSES() {
            return SIGNUSES;
        }

        public void setSIGNUSES(List<?> SIGNUSES) {
            this.SIGNUSES = SIGNUSES;
        }

        public List<?> getEDITORS() {
            return EDITORS;
        }

        public void setEDITORS(List<?> EDITORS) {
            this.EDITORS = EDITORS;
        }

        /**
         * Same four String fields as BRIEFPICINFOBean and ACTUALPICINFOBean; the three are
         * separate types, so code that handles all of them must be written per type or copy values
         * across.
         */
        public static class ICONPICINFOBean {

            private String MAXWIDTH;
            private String MAXHEIGHT;
            private String QUALITY;
            private String DPI;

            public String getMAXWIDTH() {
                return MAXWIDTH;
            }

            public void setMAXWIDTH(String MAXWIDTH) {
                this.MAXWIDTH = MAXWIDTH;
            }

            public String getMAXHEIGHT() {
                return MAXHEIGHT;
            }

            public void setMAXHEIGHT(String MAXHEIGHT) {
                this.MAXHEIGHT = MAXHEIGHT;
            }

            public String getQUALITY() {
                return QUALITY;
            }

            public void setQUALITY(String QUALITY) {
                this.QUALITY = QUALITY;
            }

            public String getDPI() {
                return DPI;
            }

            public void setDPI(String DPI) {
                this.DPI = DPI;
            }
        }

        /**
         * Identical in shape to ICONPICINFOBean, but filled and read independently of it.
         */
        public static class BRIEFPICINFOBean {

            private String MAXWIDTH;
            private String MAXHEIGHT;
            private String QUALITY;
            private String DPI;

            public String getMAXWIDTH() {
                return MAXWIDTH;
            }

            public void setMAXWIDTH(String MAXWIDTH) {
                this.MAXWIDTH = MAXWIDTH;
            }

            public String getMAXHEIGHT() {
                return MAXHEIGHT;
            }

            public void setMAXHEIGHT(String MAXHEIGHT) {
                this.MAXHEIGHT = MAXHEIGHT;
            }

            public String getQUALITY() {
                return QUALITY;
            }

            public void setQUALITY(String QUALITY) {
                this.QUALITY = QUALITY;
            }

            public String getDPI() {
                return DPI;
            }

            public void setDPI(String DPI) {
                this.DPI = DPI;
            }
        }

        /**
         * Third group with the same four String fields; a value set on one group never appears in
         * the others.
         */
        public static class ACTUALPICINFOBean {

            private String MAXWIDTH;
            private String MAXHEIGHT;
            private String QUALITY;
            private String DPI;

            public String getMAXWIDTH() {
                return MAXWIDTH;
            }

            public void setMAXWIDTH(String MAXWIDTH) {
                this.MAXWIDTH = MAXWIDTH;
            }

            public String getMAXHEIGHT() {
                return MAXHEIGHT;
            }

            public void setMAXHEIGHT(String MAXHEIGHT) {
                this.MAXHEIGHT = MAXHEIGHT;
            }

            public String getQUALITY() {
                return QUALITY;
            }

            public void setQUALITY(String QUALITY) {
                this.QUALITY = QUALITY;
            }

            public String getDPI() {
                return DPI;
            }

            public void setDPI(String DPI) {
                this.DPI = DPI;
            }
        }

        /**
         * port is a String, so a value such as "8080" is never range-checked or converted here;
         * all four fields start as null.
         */
        public static class FITFILEFTPBean {

            private String ip;
            private String port;
            private String account;
            private String password;

            public String getIp() {
                return ip;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            public String getPort() {
                return port;
            }

            public void setPort(String port) {
                this.port = port;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }
        }

        /**
         * Same four fields as FITFILEFTPBean, kept as its own type under PRINTFTP.
         */
        public static class PRINTFTPBean {

            private String ip;
            private String port;
            private String account;
            private String password;

            public String getIp() {
                return ip;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            public String getPort() {
                return port;
            }

            public void setPort(String port) {
                this.port = port;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }
        }

        /**
         * Same four fields again, held under FACTORYFTP and set separately from the other groups.
         */
        public static class FACTORYFTPBean {

            private String ip;
            private String port;
            private String account;
            private String password;

            public String getIp() {
                return ip;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            public String getPort() {
                return port;
            }

            public void setPort(String port) {
                this.port = port;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }
        }

        /**
         * Last group of the same shape, held under DYFILEFTP; all its fields start as null.
         */
        public static class DYFILEFTPBean {

            private String ip;
            private String port;
            private String account;
            private String password;

            public String getIp() {
                return ip;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            public String getPort() {
                return port;
            }

            public void setPort(String port) {
                this.port = port;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }
        }
    }

    /**
     * Returns the live list, not a copy: adding or removing a PaperDieCi through it changes what
     * the next getChildNode call reports.
     */
    public List<PaperDieCi> getDieCis() {
        return dieCis;
    }

    /**
     * Stores the given reference without copying, so later changes to the passed list show up
     * here; passing null makes the loop in getChildNodes throw, and the current selections are
     * left unchanged.
     */
    public void setDieCis(List<PaperDieCi> dieCis) {
        this.dieCis = dieCis;
    }

    public PaperDieCi getSelectedDieCi() {
        return selectedDieCi;
    }

    public void setSelectedDieCi(PaperDieCi selectedDieCi) {
        this.selectedDieCi = selectedDieCi;
    }

    public PaperBanMian getSelectedBanMian() {
        return selectedBanMian;
    }

    public void setSelectedBanMian(PaperBanMian selectedBanMian) {
        this.selectedBanMian = selectedBanMian;
    }

    /**
     * Builds a new List<BaseNode> because a List<PaperDieCi> cannot be returned as a
     * List<BaseNode> under Java generics. The elements are the same objects in the same order:
     * three DieCis give a three-entry list pointing at them, and an empty dieCis gives an empty
     * list.
     */
    private List<BaseNode> getChildNodes() {
        List<BaseNode> nodeList = new ArrayList<>();
        for (PaperDieCi dieCi : dieCis) {
            // Compiles only because PaperDieCi is a BaseNode subtype; each add stores the existing
            // reference, not a copy.
            nodeList.add(dieCi);
        }

        return nodeList;
    }

    /**
     * BaseNode declares getChildNode, and the library reads it to find this node's children. A new
     * list is built on every call, so changes made to the returned list do not reach dieCis, and
     * each call costs one pass over dieCis.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return getChildNodes();
    }
}
