/*
 * Holds one app-side site record as string fields plus three small name/value objects, and acts as
 * an expandable tree node whose children are its AppChannel list. getChildNode copies CHILDREN
 * into a new List<BaseNode> on every call, so the list must be non-null whenever the tree reads
 * it. Apart from the stored fields, selectedAppChannel keeps the child channel that was picked; it
 * is set only through its setter and is kept apart from CHILDREN. This class does not implement
 * Serializable.
 */
package com.calbedor.mediacloud.edit.operation.submit.entity;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * APP端站点
 */
public class SubmitAppSite extends BaseExpandNode {

    /**
     * Most fields are Strings kept exactly as received; only EDITORWORDS, ROWSPACINGSETTING and
     * EDITORTYPEFACE are nested objects, each one a name/value pair.
     */
    private String APPMODULEID;
    private String SHOWXIUMI;
    /**
     * OPERTIME, CRTIME and LASTMODIFYTIME are plain text; ordering them needs parsing, because
     * string order matches time order only when all values share one fixed format.
     */
    private String OPERTIME;
    private String CRTIME;
    private String CKMSIMDAYRANGE;
    private String MEDIATYPE;
    private String TENANTID;
    private String ISDUOJISHEN;
    private String TRUENAME;
    private String AUTOCHECK;
    /**
     * A name/value pair, not a plain string. It is null until set, so callers must check it before
     * reading getName or getValue through it.
     */
    private EDITORWORDSBean EDITORWORDS;
    private String CONNECTIONCOLUMN;
    private String PICTEXTTYPESET;
    private String TYPEFACEDEFINITION;
    private String ISSUBSCRIBE;
    private String HEADLINEDOCREVIEW;
    private String CHECKFGDATTRIBUTE;
    /**
     * Another name/value pair with the same shape as the other two, but a separate type, so one
     * cannot be assigned to another.
     */
    private ROWSPACINGSETTINGBean ROWSPACINGSETTING;
    private String STATUS;
    private String DATAPATH;
    private String SCHEDULE;
    private String EXTERNALSYS;
    private String REPEATUSETIME;
    private String ISDISTRIBUTABLE;
    private String SITENAME;
    private String ATTRIBUTE;
    private String OUTLINETEMPLATE;
    private String PUBLISHPRO;
    private String RELATEDOFFICIAL;
    private String ISOTHERPLATDISTRIBUTABLE;
    /**
     * Ordering value kept as text: compared as strings, "10" sorts before "9", so numeric sorting
     * needs a conversion first.
     */
    private String SITEORDER;
    private String ISPGC;
    private String SITEID;
    private String ISPAICHONG;
    private String ISTRASHPUBDOC;
    private String LASTMODIFYTIME;
    private String SITETYPE;
    private String DETAILTEMPLATE;
    private String SITEDESC;
    private String ISMOBILE;
    /**
     * Only stored; the tree built from this object gets its shape from CHILDREN, not from this id.
     */
    private String PARENTID;
    private String SHOW135;
    private String ISPUSHABLE;
    private String ZHUBANSET;
    private String CRUSER;
    private String ISZHAOPAI;
    /**
     * Third name/value pair; null until setEDITORTYPEFACE is called.
     */
    private EDITORTYPEFACEBean EDITORTYPEFACE;

    /**
     * Child channels of this site, in the order that getChildNodes keeps. Each AppChannel must be
     * a BaseNode subtype, or it could not be added to the List<BaseNode>.
     */
    private List<AppChannel> CHILDREN;
    //选中的子栏目
    private AppChannel selectedAppChannel;
    /**
     * Declared after the child fields, but handled like the other flags: a String stored and
     * returned unchanged.
     */
    private String ISOTHERPLATPUSHABLE;

    /**
     * Starts CHILDREN empty so that getChildNode returns an empty list, and does not fail, before
     * any channels are set.
     */
    public SubmitAppSite(){
        CHILDREN = new ArrayList<>();
    }

    public String getISOTHERPLATPUSHABLE() {
        return ISOTHERPLATPUSHABLE;
    }

    public void setISOTHERPLATPUSHABLE(String ISOTHERPLATPUSHABLE) {
        this.ISOTHERPLATPUSHABLE = ISOTHERPLATPUSHABLE;
    }

    public String getAPPMODULEID() {
        return APPMODULEID;
    }

    public void setAPPMODULEID(String APPMODULEID) {
        this.APPMODULEID = APPMODULEID;
    }

    public String getSHOWXIUMI() {
        return SHOWXIUMI;
    }

    public void setSHOWXIUMI(String SHOWXIUMI) {
        this.SHOWXIUMI = SHOWXIUMI;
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

    public EDITORWORDSBean getEDITORWORDS() {
        return EDITORWORDS;
    }

    public void setEDITORWORDS(EDITORWORDSBean EDITORWORDS) {
        this.EDITORWORDS = EDITORWORDS;
    }

    public String getCONNECTIONCOLUMN() {
        return CONNECTIONCOLUMN;
    }

    public void setCONNECTIONCOLUMN(String CONNECTIONCOLUMN) {
        this.CONNECTIONCOLUMN = CONNECTIONCOLUMN;
    }

    public String getPICTEXTTYPESET() {
        return PICTEXTTYPESET;
    }

    public void setPICTEXTTYPESET(String PICTEXTTYPESET) {
        this.PICTEXTTYPESET = PICTEXTTYPESET;
    }

    public String getTYPEFACEDEFINITION() {
        return TYPEFACEDEFINITION;
    }

    public void setTYPEFACEDEFINITION(String TYPEFACEDEFINITION) {
        this.TYPEFACEDEFINITION = TYPEFACEDEFINITION;
    }

    public String getISSUBSCRIBE() {
        return ISSUBSCRIBE;
    }

    public void setISSUBSCRIBE(String ISSUBSCRIBE) {
        this.ISSUBSCRIBE = ISSUBSCRIBE;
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

    public ROWSPACINGSETTINGBean getROWSPACINGSETTING() {
        return ROWSPACINGSETTING;
    }

    public void setROWSPACINGSETTING(ROWSPACINGSETTINGBean ROWSPACINGSETTING) {
        this.ROWSPACINGSETTING = ROWSPACINGSETTING;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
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

    public String getEXTERNALSYS() {
        return EXTERNALSYS;
    }

    public void setEXTERNALSYS(String EXTERNALSYS) {
        this.EXTERNALSYS = EXTERNALSYS;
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

    public String getATTRIBUTE() {
        return ATTRIBUTE;
    }

    public void setATTRIBUTE(String ATTRIBUTE) {
        this.ATTRIBUTE = ATTRIBUTE;
    }

    public String getOUTLINETEMPLATE() {
        return OUTLINETEMPLATE;
    }

    public void setOUTLINETEMPLATE(String OUTLINETEMPLATE) {
        this.OUTLINETEMPLATE = OUTLINETEMPLATE;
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

    public String getISOTHERPLATDISTRIBUTABLE() {
        return ISOTHERPLATDISTRIBUTABLE;
    }

    public void setISOTHERPLATDISTRIBUTABLE(String ISOTHERPLATDISTRIBUTABLE) {
        this.ISOTHERPLATDISTRIBUTABLE = ISOTHERPLATDISTRIBUTABLE;
    }

    public String getSITEORDER() {
        return SITEORDER;
    }

    public void setSITEORDER(String SITEORDER) {
        this.SITEORDER = SITEORDER;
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

    public String getISTRASHPUBDOC() {
        return ISTRASHPUBDOC;
    }

    public void setISTRASHPUBDOC(String ISTRASHPUBDOC) {
        this.ISTRASHPUBDOC = ISTRASHPUBDOC;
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

    public String getDETAILTEMPLATE() {
        return DETAILTEMPLATE;
    }

    public void setDETAILTEMPLATE(String DETAILTEMPLATE) {
        this.DETAILTEMPLATE = DETAILTEMPLATE;
    }

    public String getSITEDESC() {
        return SITEDESC;
    }

    public void setSITEDESC(String SITEDESC) {
        this.SITEDESC = SITEDESC;
    }

    public String getISMOBILE() {
        return ISMOBILE;
    }

    public void setISMOBILE(String ISMOBILE) {
        this.ISMOBILE = ISMOBILE;
    }

    public String getPARENTID() {
        return PARENTID;
    }

    public void setPARENTID(String PARENTID) {
        this.PARENTID = PARENTID;
    }

    public String getSHOW135() {
        return SHOW135;
    }

    public void setSHOW135(String SHOW135) {
        this.SHOW135 = SHOW135;
    }

    public String getISPUSHABLE() {
        return ISPUSHABLE;
    }

    public void setISPUSHABLE(String ISPUSHABLE) {
        this.ISPUSHABLE = ISPUSHABLE;
    }

    public String getZHUBANSET() {
        return ZHUBANSET;
    }

    public void setZHUBANSET(String ZHUBANSET) {
        this.ZHUBANSET = ZHUBANSET;
    }

    public String getCRUSER() {
        return CRUSER;
    }

    public void setCRUSER(String CRUSER) {
        this.CRUSER = CRUSER;
    }

    public String getISZHAOPAI() {
        return ISZHAOPAI;
    }

    public void setISZHAOPAI(String ISZHAOPAI) {
        this.ISZHAOPAI = ISZHAOPAI;
    }

    public EDITORTYPEFACEBean getEDITORTYPEFACE() {
        return EDITORTYPEFACE;
    }

    public void setEDITORTYPEFACE(EDITORTYPEFACEBean EDITORTYPEFACE) {
        this.EDITORTYPEFACE = EDITORTYPEFACE;
    }

    /**
     * Returns the live list, so adding to it changes the children seen on the next getChildNode
     * call.
     */
    public List<AppChannel> getCHILDREN() {
        return CHILDREN;
    }

    /**
     * Stores the list by reference. Passing null makes getChildNode throw NullPointerException,
     * because getChildNodes iterates it without a check.
     */
    public void setCHILDREN(List<AppChannel> CHILDREN) {
        this.CHILDREN = CHILDREN;
    }

    /**
     * Returns null until setSelectedAppChannel has been called.
     */
    public AppChannel getSelectedAppChannel() {
        return selectedAppChannel;
    }

    public void setSelectedAppChannel(AppChannel selectedAppChannel) {
        this.selectedAppChannel = selectedAppChannel;
    }

    /**
     * Plain name/value holder with no behaviour; both fields start null.
     */
    public static class EDITORWORDSBean {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Same shape as EDITORWORDSBean, kept as its own type so each setting has its own declared
     * class.
     */
    public static class ROWSPACINGSETTINGBean {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Same name/value shape once more, used only for the EDITORTYPEFACE field.
     */
    public static class EDITORTYPEFACEBean {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Copies CHILDREN into a new List<BaseNode> with the same references in the same order; for
     * example, two channels give a two-element list. The copy is needed because Java generics do
     * not let a List<AppChannel> be returned as a List<BaseNode>.
     */
    private List<BaseNode> getChildNodes() {
        //转换格式
        List<BaseNode> baseNodeList = new ArrayList<>();
        for (AppChannel channel : CHILDREN) {
            baseNodeList.add(channel);
        }
        return baseNodeList;
    }

    /**
     * Returns a new list on each call, so changes to the returned list do not reach CHILDREN, but
     * changes to the channels themselves do. selectedAppChannel plays no part in the result.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return getChildNodes();
    }


}
