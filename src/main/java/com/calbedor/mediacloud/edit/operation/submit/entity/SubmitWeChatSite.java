/*
 * Holds one channel record as String properties with plain accessors, and adapts it to
 * SubmitOtherSite through the getTitle and getLogo overrides at the end. getTitle returns
 * CHNLDESC, so CHNLNAME never reaches the title. Fields begin null and setters store any value
 * without checks, so the title stays null until setCHNLDESC runs. CHANNELICON holds an icon value
 * as text, while getLogo returns a fixed drawable id that ignores it.
 */
package com.calbedor.mediacloud.edit.operation.submit.entity;

import com.calbedor.mediacloud.R;

/**
 * Declares its own private copies of every field. STATUS is listed last among the fields, but its
 * accessors sit between those of CHECKFGDATTRIBUTE and CHNLDETAILTEMP.
 */
public class SubmitWeChatSite extends SubmitOtherSite {
    private String OPERUSER;

    /**
     * Separate from ISPUSHABLE, which carries the same description; the two fields can hold
     * different values.
     */
    private String ISOTHERPLATPUSHABLE;//是否可以推送第三方平台

    private String CHNLTYPE;//栏目类型

    private String OPERTIME;

    private String CRTIME;//创建时间

    /**
     * Only stored and returned here; nothing in the class assigns it, so it stays null until
     * setCHANNELID runs.
     */
    private String CHANNELID;//自动分配

    private String TENANTID;//租户ID

    private String TRUENAME;

    private String TOOLBAR;//工具条

    private String ISSUBSCRIBE;

    private String CHECKFGDATTRIBUTE;

    private String CHNLDETAILTEMP;//内容详细页模板

    private String CONTENTADDEDITPAGE;

    private String MPID;

    private String CHNLPROP;//栏目扩展属性

    /**
     * The 0/1 meaning is kept as text, so a caller compares against the strings "1" or "0". Any
     * other value, null included, is stored and returned unchanged.
     */
    private String ISCONTAINSCHILDREN;//是否含有子栏目 0不含有子栏目，1含有子栏目

    private String CHNLOUTLINETEMP;//内容目录页模板

    private String REPEATUSETIME;

    /**
     * Independent of ISOTHERPLATDISTRIBUTABLE; no code here keeps the two in step.
     */
    private String ISDISTRIBUTABLE;//是否可以分发第三方平台

    private String ATTRIBUTE;//是否支持选稿

    private String PUBLISHPRO;//发布处理器

    private String ADVTOOLBAR;

    private String ISOTHERPLATDISTRIBUTABLE;//是否可以分发

    /**
     * Not used by getLogo, which returns a fixed resource id; this text is only stored and
     * returned.
     */
    private String CHANNELICON;//栏目图标

    private String CONTENTSHOWPAGE;

    /**
     * Source of getTitle; a null or empty value here gives the same title.
     */
    private String CHNLDESC;//标题

    private String SITEID;//信息站点标识

    private String LASTMODIFYTIME;//最后修改时间

    /**
     * Not read by getTitle; setting only the name leaves the title null.
     */
    private String CHNLNAME;//栏目名称

    private String CONTENTLISTPAGE;

    private String PARENTID;//父ID

    private String ISPUSHABLE;//是否可以推送第三方平台

    /**
     * Sort number held as text: compared as strings, "10" comes before "9". Numeric order needs
     * parsing, and Integer.parseInt throws NumberFormatException on null, empty or non-numeric
     * text.
     */
    private String CHNLORDER;//排序号

    private String CRUSER;

    private String ISCLUSTER;//是否集群

    /**
     * Whatever content the caller supplies is kept as one unparsed String.
     */
    private String FLUENCEXML;//内容模型

    /**
     * Plain text with no value range enforced; any String, null included, is accepted.
     */
    private String STATUS;


    /**
     * Every accessor in this class is a direct field read or write with no validation, trimming or
     * defaulting, so null and empty text pass through as given.
     */
    public String getOPERUSER() {
        return OPERUSER;
    }

    public void setOPERUSER(String OPERUSER) {
        this.OPERUSER = OPERUSER;
    }

    public String getISOTHERPLATPUSHABLE() {
        return ISOTHERPLATPUSHABLE;
    }

    public void setISOTHERPLATPUSHABLE(String ISOTHERPLATPUSHABLE) {
        this.ISOTHERPLATPUSHABLE = ISOTHERPLATPUSHABLE;
    }

    public String getCHNLTYPE() {
        return CHNLTYPE;
    }

    public void setCHNLTYPE(String CHNLTYPE) {
        this.CHNLTYPE = CHNLTYPE;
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

    public String getCHANNELID() {
        return CHANNELID;
    }

    public void setCHANNELID(String CHANNELID) {
        this.CHANNELID = CHANNELID;
    }

    public String getTENANTID() {
        return TENANTID;
    }

    public void setTENANTID(String TENANTID) {
        this.TENANTID = TENANTID;
    }

    public String getTRUENAME() {
        return TRUENAME;
    }

    public void setTRUENAME(String TRUENAME) {
        this.TRUENAME = TRUENAME;
    }

    public String getTOOLBAR() {
        return TOOLBAR;
    }

    public void setTOOLBAR(String TOOLBAR) {
        this.TOOLBAR = TOOLBAR;
    }

    public String getISSUBSCRIBE() {
        return ISSUBSCRIBE;
    }

    public void setISSUBSCRIBE(String ISSUBSCRIBE) {
        this.ISSUBSCRIBE = ISSUBSCRIBE;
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

    public String getCHNLDETAILTEMP() {
        return CHNLDETAILTEMP;
    }

    public void setCHNLDETAILTEMP(String CHNLDETAILTEMP) {
        this.CHNLDETAILTEMP = CHNLDETAILTEMP;
    }

    public String getCONTENTADDEDITPAGE() {
        return CONTENTADDEDITPAGE;
    }

    public void setCONTENTADDEDITPAGE(String CONTENTADDEDITPAGE) {
        this.CONTENTADDEDITPAGE = CONTENTADDEDITPAGE;
    }

    public String getMPID() {
        return MPID;
    }

    public void setMPID(String MPID) {
        this.MPID = MPID;
    }

    public String getCHNLPROP() {
        return CHNLPROP;
    }

    public void setCHNLPROP(String CHNLPROP) {
        this.CHNLPROP = CHNLPROP;
    }

    public String getISCONTAINSCHILDREN() {
        return ISCONTAINSCHILDREN;
    }

    public void setISCONTAINSCHILDREN(String ISCONTAINSCHILDREN) {
        this.ISCONTAINSCHILDREN = ISCONTAINSCHILDREN;
    }

    public String getCHNLOUTLINETEMP() {
        return CHNLOUTLINETEMP;
    }

    public void setCHNLOUTLINETEMP(String CHNLOUTLINETEMP) {
        this.CHNLOUTLINETEMP = CHNLOUTLINETEMP;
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

    public String getATTRIBUTE() {
        return ATTRIBUTE;
    }

    public void setATTRIBUTE(String ATTRIBUTE) {
        this.ATTRIBUTE = ATTRIBUTE;
    }

    public String getPUBLISHPRO() {
        return PUBLISHPRO;
    }

    public void setPUBLISHPRO(String PUBLISHPRO) {
        this.PUBLISHPRO = PUBLISHPRO;
    }

    public String getADVTOOLBAR() {
        return ADVTOOLBAR;
    }

    public void setADVTOOLBAR(String ADVTOOLBAR) {
        this.ADVTOOLBAR = ADVTOOLBAR;
    }

    public String getISOTHERPLATDISTRIBUTABLE() {
        return ISOTHERPLATDISTRIBUTABLE;
    }

    public void setISOTHERPLATDISTRIBUTABLE(String ISOTHERPLATDISTRIBUTABLE) {
        this.ISOTHERPLATDISTRIBUTABLE = ISOTHERPLATDISTRIBUTABLE;
    }

    /**
     * Returns the stored text unchanged; turning it into an image is left to the caller.
     */
    public String getCHANNELICON() {
        return CHANNELICON;
    }

    public void setCHANNELICON(String CHANNELICON) {
        this.CHANNELICON = CHANNELICON;
    }

    public String getCONTENTSHOWPAGE() {
        return CONTENTSHOWPAGE;
    }

    public void setCONTENTSHOWPAGE(String CONTENTSHOWPAGE) {
        this.CONTENTSHOWPAGE = CONTENTSHOWPAGE;
    }

    public String getCHNLDESC() {
        return CHNLDESC;
    }

    /**
     * The only setter whose value reaches getTitle.
     */
    public void setCHNLDESC(String CHNLDESC) {
        this.CHNLDESC = CHNLDESC;
    }

    public String getSITEID() {
        return SITEID;
    }

    public void setSITEID(String SITEID) {
        this.SITEID = SITEID;
    }

    public String getLASTMODIFYTIME() {
        return LASTMODIFYTIME;
    }

    public void setLASTMODIFYTIME(String LASTMODIFYTIME) {
        this.LASTMODIFYTIME = LASTMODIFYTIME;
    }

    public String getCHNLNAME() {
        return CHNLNAME;
    }

    /**
     * Changes the name only; getTitle keeps returning CHNLDESC.
     */
    public void setCHNLNAME(String CHNLNAME) {
        this.CHNLNAME = CHNLNAME;
    }

    public String getCONTENTLISTPAGE() {
        return CONTENTLISTPAGE;
    }

    public void setCONTENTLISTPAGE(String CONTENTLISTPAGE) {
        this.CONTENTLISTPAGE = CONTENTLISTPAGE;
    }

    public String getPARENTID() {
        return PARENTID;
    }

    public void setPARENTID(String PARENTID) {
        this.PARENTID = PARENTID;
    }

    public String getISPUSHABLE() {
        return ISPUSHABLE;
    }

    public void setISPUSHABLE(String ISPUSHABLE) {
        this.ISPUSHABLE = ISPUSHABLE;
    }

    public String getCHNLORDER() {
        return CHNLORDER;
    }

    public void setCHNLORDER(String CHNLORDER) {
        this.CHNLORDER = CHNLORDER;
    }

    public String getCRUSER() {
        return CRUSER;
    }

    public void setCRUSER(String CRUSER) {
        this.CRUSER = CRUSER;
    }

    public String getISCLUSTER() {
        return ISCLUSTER;
    }

    public void setISCLUSTER(String ISCLUSTER) {
        this.ISCLUSTER = ISCLUSTER;
    }

    public String getFLUENCEXML() {
        return FLUENCEXML;
    }

    public void setFLUENCEXML(String FLUENCEXML) {
        this.FLUENCEXML = FLUENCEXML;
    }

    /**
     * Reads CHNLDESC with no fallback to CHNLNAME, so an instance with only a name set has a null
     * title.
     */
    @Override
    public String getTitle() {
        return CHNLDESC;
    }

    /**
     * Same resource id for every instance; CHANNELICON has no effect on it.
     */
    @Override
    public int getLogo() {
        return R.drawable.edit_ic_submit_wechat;
    }
}
