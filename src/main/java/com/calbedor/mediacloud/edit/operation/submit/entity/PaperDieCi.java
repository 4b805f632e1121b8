/*
 * Holds one record as plain string fields and acts as an expandable tree node, from the
 * BaseRecyclerViewAdapterHelper node API, whose children are its PaperBanMian list. Getters and
 * setters only store and return values, with no parsing or checks. The page list starts empty and
 * is the only source for getChildNode, which copies it into a new List<BaseNode> on every call.
 * toString gives the description text and never returns null.
 */
package com.calbedor.mediacloud.edit.operation.submit.entity;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
 * 版次节点
 */
public class PaperDieCi extends BaseExpandNode implements Serializable{

    /**
     * Every field is a String whatever it holds, so ids, flags and times are never parsed here;
     * code that compares or calculates with them must convert them first.
     */
    private String OPERUSER;
    private String ISOTHERPLATPUSHABLE;
    private String CHNLTYPE;
    /**
     * OPERTIME, CRTIME and LASTMODIFYTIME are plain text, so sorting them as strings matches time
     * order only when every value uses the same fixed format.
     */
    private String OPERTIME;
    private String CRTIME;
    private String CHANNELID;
    private String TENANTID;
    private String TRUENAME;
    private String TOOLBAR;
    private String ISSUBSCRIBE;
    private String CHECKFGDATTRIBUTE;
    private String STATUS;
    private String CHNLDETAILTEMP;
    private String MPID;
    /**
     * Stored on its own; nothing here keeps this flag in step with whether banMians is empty.
     */
    private String ISCONTAINSCHILDREN;   //是否含有版面
    private String CHNLOUTLINETEMP;
    private String REPEATUSETIME;
    private String ISDISTRIBUTABLE;
    private String PUBLISHPRO;
    private String ADVTOOLBAR;
    private String ISOTHERPLATDISTRIBUTABLE;
    private String CHNLDESC;
    private String SITEID;
    private String LASTMODIFYTIME;
    private String CHNLNAME;
    /**
     * Only stored; the tree built from this object gets its shape from banMians, not from this id.
     */
    private String PARENTID;     //父级
    private String ISPUSHABLE;
    /**
     * An ordering value kept as text: compared as strings, "10" sorts before "9", so numeric
     * ordering needs a conversion first.
     */
    private String CHNLORDER;
    private String CRUSER;
    private String ISCLUSTER;
    private String FLUENCEXML;

    /**
     * Child pages of this node. Each PaperBanMian must be a BaseNode subtype, or getChildNodes
     * could not add it. When this object is Java-serialized, the list is written with it, so its
     * elements must be Serializable too.
     */
    private List<PaperBanMian> banMians;


    /**
     * Starts the page list empty so that getChildNode returns an empty list, and does not fail,
     * before any pages are set.
     */
    public PaperDieCi() {
        banMians = new ArrayList<>();
    }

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
     * Returns the live list, not a copy, so adding to it changes what the next getChildNode call
     * returns.
     */
    public List<PaperBanMian> getBanMians() {
        return banMians;
    }

    /**
     * Stores the list by reference. A null list makes the next getChildNode call throw
     * NullPointerException, because getChildNodes iterates it without a check.
     */
    public void setBanMians(List<PaperBanMian> banMians) {
        this.banMians = banMians;
    }

    /**
     * Builds a fresh List<BaseNode> with the same PaperBanMian references in the same order; for
     * example, three pages give a new three-element list. The copy is needed because Java generics
     * do not let a List<PaperBanMian> be returned as a List<BaseNode>, even though each element is
     * one.
     */
    private List<BaseNode> getChildNodes() {
        //转换格式
        List<BaseNode> baseNodeList = new ArrayList<>();
        for (PaperBanMian mian : banMians) {
            baseNodeList.add(mian);
        }
        return baseNodeList;
    }

    /**
     * Gives the node's children. Each call returns a new list, so changes to that list do not
     * reach banMians, but changes to the page objects in it do.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return getChildNodes();
    }

    /**
     * Turns a null CHNLDESC into an empty string, so callers that display or join the result never
     * get null.
     */
    public String toString(){
        return CHNLDESC == null ? "" : CHNLDESC;
    }
}
