/*
 * Holds one channel record as a flat set of String fields whose names copy the upper-case data
 * keys. The fields carry no mapping annotations, so a name-based JSON mapper must use keys spelled
 * exactly as the field names. Selection behaviour comes from the inherited Checkable type.
 * toString returns the channel name, so any view that renders items through toString shows that
 * name.
 */
package com.calbedor.mediacloud.edit.sample.entity;

import com.calbedor.mediacloud.edit.sign.entity.Checkable;

import java.io.Serializable;

public class DieCiEntity extends Checkable implements Serializable {

    /**
     * Every field here is a String with no initial value, so a key absent from the data leaves it
     * null.
     */
    private String OPERUSER;
    /**
     * Flag-like fields such as this one are kept as text, so callers must compare the exact string
     * rather than test a boolean.
     */
    private  String ISOTHERPLATPUSHABLE ;
    // 字符串类型，栏目类型。如果一个节点的父ID为0，该字段为0，其他为1
    private  String CHNLTYPE ;
    // 字符串类型，操作时间
    private  String OPERTIME ;
    // 字符串类型，创建时间
    private  String CRTIME ;
    /**
     * CHANNELID identifies the channel, while toString shows CHNLNAME. Two channels with the same
     * name therefore look identical in any toString-based list.
     */
    private  String CHANNELID ;
    /**
     * TENANTID is stored as received; this class never checks it against any other field.
     */
    private  String TENANTID ;
    // 字符串类型，操作用户
    private  String TRUENAME ;
    // 字符串类型
    private  String TOOLBAR ;
    // 字符串类型，订阅
    private  String ISSUBSCRIBE ;
    /**
     * The value is stored and returned unchanged, with no parsing or validation in this class.
     */
    private  String CHECKFGDATTRIBUTE ;
    // 字符串类型
    private  String STATUS ;
    // 字符串类型
    private  String CHNLDETAILTEMP ;
    // 字符串类型
    private  String MPID ;
    /**
     * Kept as a string like the other flags, so a child check must compare the text value. Nothing
     * here ties it to PARENTID.
     */
    private  String ISCONTAINSCHILDREN ;
    // 字符串类型
    private  String CHNLOUTLINETEMP ;
    /**
     * Kept as raw text; any time arithmetic must parse it first.
     */
    private  String REPEATUSETIME ;
    private  String ISDISTRIBUTABLE ;
    private  String PUBLISHPRO ;
    private  String ADVTOOLBAR ;
    private  String ISOTHERPLATDISTRIBUTABLE ;
    private  String CHNLDESC ;
    // 字符串类型，站点id
    private  String SITEID ;
    // 字符串类型，最后更新时间
    private  String LASTMODIFYTIME ;
    /**
     * CHNLNAME is what toString returns, so a null here makes toString return null.
     */
    private  String CHNLNAME ;
    // 二类查询父节点id If父节点id为0为一类栏目  else 二类栏目
    private  String PARENTID ;
    private  String ISPUSHABLE ;
    /**
     * CHNLORDER is text, so sorting on it directly puts "10" before "9"; parse it before ordering
     * by number.
     */
    private  String CHNLORDER ;
    // 字符串类型
    private  String CRUSER ;
    /**
     * Stored as received with no conversion.
     */
    private  String ISCLUSTER ;
    // 发稿流程
    private  String FLUENCEXML ;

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

    public String getMPID() {
        return MPID;
    }

    public void setMPID(String MPID) {
        this.MPID = MPID;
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

    public String getCHNLDESC() {
        return CHNLDESC;
    }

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

    public void setCHNLNAME(String CHNLNAME) {
        this.CHNLNAME = CHNLNAME;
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
     * Returns the raw name, which can be null. String concatenation then shows "null", and code
     * that calls methods on the result fails.
     */
    @Override
    public String toString() {
        return getCHNLNAME();
    }
}
