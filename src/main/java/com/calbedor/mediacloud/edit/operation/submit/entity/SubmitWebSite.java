/*
 * Models one site as an expandable node at the top of a tree shown by the library's node adapter,
 * with its WebChannel objects as the nodes below it. Every descriptive attribute is a String held
 * exactly as set, with no parsing or checks, so flags and numbers keep whatever text the caller
 * stored. The list in CHILDREN is what the adapter treats as this site's children, and
 * getChildNode copies it into a fresh List<BaseNode> on each call. A chosen channel is kept apart
 * in selectedWebChannel, and nothing here ties it to CHILDREN.
 */
package com.calbedor.mediacloud.edit.operation.submit.entity;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Extending BaseExpandNode lets the adapter expand and collapse the site row. The method it
 * overrides to supply the rows beneath is getChildNode, at the end of the class.
 */
public class SubmitWebSite extends BaseExpandNode {

    /**
     * Every attribute from here down to HASCHILDREN is a plain String whose getter and setter
     * store and return it unchanged. Null, empty text or an unexpected value passes through as is,
     * and any number or yes/no meaning must be read by the caller.
     */
    private String ISOTHERPLATPUSHABLE;
    private String CKMSIMDAYRANGE;
    private String OPERTIME;
    private String CRTIME;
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
    private String DATAPATH;
    private String SCHEDULE;
    private String REPEATUSETIME;
    private String ISDISTRIBUTABLE;
    private String SITENAME;
    private String PUBLISHPRO;
    private String RELATEDOFFICIAL;
    private String ISOTHERPLATDISTRIBUTABLE;
    private String SITEORDER;
    private String ISPGC;
    private String SITEID;
    private String ISPAICHONG;
    private String LASTMODIFYTIME;
    private String SITETYPE;
    private String SITEDESC;
    private String PARENTID;
    private String ISMOBILE;
    private String ISPUSHABLE;
    private String ZHUBANSET;
    private String CRUSER;
    private String ISZHAOPAI;
    /**
     * HASCHILDREN is only stored text and is never derived from CHILDREN. It can say there are
     * children while CHILDREN is empty, or the reverse, and the tree the adapter shows follows
     * CHILDREN alone.
     */
    private String HASCHILDREN;
    /**
     * Starts as an empty list, so a site built without any channels yields no child rows.
     * getChildNodes iterates this list directly, so it must stay non-null.
     */
    private List<WebChannel> CHILDREN=new ArrayList<>();

    public String getISOTHERPLATPUSHABLE() {
        return ISOTHERPLATPUSHABLE;
    }

    public void setISOTHERPLATPUSHABLE(String ISOTHERPLATPUSHABLE) {
        this.ISOTHERPLATPUSHABLE = ISOTHERPLATPUSHABLE;
    }

    public String getCKMSIMDAYRANGE() {
        return CKMSIMDAYRANGE;
    }

    public void setCKMSIMDAYRANGE(String CKMSIMDAYRANGE) {
        this.CKMSIMDAYRANGE = CKMSIMDAYRANGE;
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

    public String getHASCHILDREN() {
        return HASCHILDREN;
    }

    public void setHASCHILDREN(String HASCHILDREN) {
        this.HASCHILDREN = HASCHILDREN;
    }

    public List<WebChannel> getCHILDREN() {
        return CHILDREN;
    }

    /**
     * Stores the given list itself, not a copy, so later changes the caller makes to that list
     * show up on the next getChildNode call. A null list would make the next getChildNodes call
     * throw a NullPointerException.
     */
    public void setCHILDREN(List<WebChannel> CHILDREN) {
        this.CHILDREN = CHILDREN;
    }

    /**
     * Holds one chosen WebChannel for this site, and only its setter changes it. Nothing checks it
     * against CHILDREN, so it may be null or a channel that is not in the list.
     */
    private WebChannel selectedWebChannel;

    public WebChannel getSelectedWebChannel() {
        return selectedWebChannel;
    }

    public void setSelectedWebChannel(WebChannel selectedChannel) {
        this.selectedWebChannel = selectedChannel;
    }

    /**
     * Builds a new List<BaseNode> because in Java generics a List<WebChannel> is not a
     * List<BaseNode>, even though each WebChannel is a BaseNode. Each element is added as is. For
     * example, with CHILDREN holding channels A, B and C, the result is the three-element list [A,
     * B, C] in the same order. Adding to or removing from that result leaves CHILDREN untouched.
     */
    private List<BaseNode> getChildNodes(){
        List<BaseNode> appChannels = new ArrayList<>();
        for(WebChannel appChannel:CHILDREN){
            appChannels.add(appChannel);
        }
        return appChannels;
    }
    /**
     * The node adapter calls this to learn the site's children when it lays out or expands the
     * tree. The rows under a site therefore appear in CHILDREN order, and a fresh list comes back
     * each time.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return getChildNodes();
    }
}
