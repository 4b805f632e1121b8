/*
 * Holds one page-section record as plain string properties plus a selection flag, and acts as a
 * leaf node for the com.chad.library node adapter. It shares many channel fields with AppChannel,
 * adds TRUENAME, SIMPLENAME, CATEGORYID and DIECINAME, and has no subChannels, level or click
 * flag. getChildNode returns null, so the node never has children. toString gives the description
 * text with null turned into an empty string. Every setter stores its argument without checks.
 */
package com.calbedor.mediacloud.edit.operation.submit.entity;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

/**
 * Marked Serializable. Every field declared here is a String or a boolean, and the type extends
 * BaseNode directly rather than BaseExpandNode, so it carries no expand state of its own.
 */
public class PaperBanMian extends BaseNode implements Serializable {
    /**
     * 操作用户
     */
    private String OPERUSER;
    /**
     * 是否支持其它平台其它节点推送分发
     */
    private String ISOTHERPLATPUSHABLE;
    /**
     * 栏目来源
     */
    private String CHNLTYPE;
    /**
     * 操作时间
     */
    private String OPERTIME;
    /**
     * 创建时间
     */
    private String CRTIME;
    /**
     * 租户id
     */
    private String TENANTID;
    /**
     * 栏目id
     */
    private String CHANNELID;
    /**
     * 责编
     */
    private String TRUENAME;
    /**
     * 工具栏
     */
    private String TOOLBAR;
    /**
     * 是否可订阅
     */
    private String ISSUBSCRIBE;
    /**
     * 审核权限
     */
    private String CHECKFGDATTRIBUTE;
    /**
     * 状态值
     */
    private String STATUS;
    /**
     * 栏目详情模板
     */
    private String CHNLDETAILTEMP;
    /**
     * 投稿栏目
     */
    private String CONTENTADDEDITPAGE;
    /**
     * 移动小程序id
     */
    private String MPID;
    /**
     * 是否包含子栏目
     */
    private String ISCONTAINSCHILDREN;
    /**
     * 简称
     */
    private String SIMPLENAME;
    /**
     * 栏目大纲模板
     */
    private String CHNLOUTLINETEMP;
    /**
     * 复用次数限制
     */
    private String REPEATUSETIME;
    /**
     * 是否支持小程序分发
     */
    private String ISDISTRIBUTABLE;
    /**
     * 发布前处理类
     */
    private String PUBLISHPRO;
    /**
     * 广告列表工具栏
     */
    private String ADVTOOLBAR;
    /**
     * 分类id
     */
    private String CATEGORYID;
    /**
     * 是否支持其它平台推送分发
     */
    private String ISOTHERPLATDISTRIBUTABLE;
    /**
     * 内容审核列表模板
     */
    private String CONTENTSHOWPAGE;
    /**
     * 站点id
     */
    private String SITEID;
    /**
     * 栏目描述
     */
    private String CHNLDESC;
    /**
     * 修改时间
     */
    private String LASTMODIFYTIME;
    /**
     * 内容管理栏目
     */
    private String CONTENTLISTPAGE;
    /**
     * 栏目名称
     */
    private String CHNLNAME;
    /**
     * 父栏目id
     */
    private String PARENTID;
    /**
     * 是否允许推送
     */
    private String ISPUSHABLE;
    /**
     * 排序号
     */
    private String CHNLORDER;
    /**
     * 创建用户
     */
    private String CRUSER;
    /**
     * 是否为集群
     */
    private String ISCLUSTER;
    /**
     * Plain string read and written only through getDIECINAME and setDIECINAME. Nothing else in
     * this class uses it.
     */
    private String DIECINAME;
    /**
     * 影响链
     */
    private String FLUENCEXML;
    /**
     * 是否选中
     */
    private boolean isSelected;

    /**
     * The getters here return the stored value unchanged, or null if it was never set. No
     * defaults, trimming or parsing happen in this class.
     */
    public String getISOTHERPLATPUSHABLE() {
        return ISOTHERPLATPUSHABLE;
    }

    public void setISOTHERPLATPUSHABLE(String ISOTHERPLATPUSHABLE) {
        this.ISOTHERPLATPUSHABLE = ISOTHERPLATPUSHABLE;
    }

    public String getOPERUSER() {
        return OPERUSER;
    }

    public void setOPERUSER(String OPERUSER) {
        this.OPERUSER = OPERUSER;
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

    public String getTENANTID() {
        return TENANTID;
    }

    public void setTENANTID(String TENANTID) {
        this.TENANTID = TENANTID;
    }

    public String getCHANNELID() {
        return CHANNELID;
    }

    public void setCHANNELID(String CHANNELID) {
        this.CHANNELID = CHANNELID;
    }

    /**
     * TRUENAME exists here but not on AppChannel. Code that copies between the two types has to
     * handle it separately.
     */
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

    /**
     * The flag has no effect on getChildNode, which returns null whatever this string holds.
     */
    public String getISCONTAINSCHILDREN() {
        return ISCONTAINSCHILDREN;
    }

    public void setISCONTAINSCHILDREN(String ISCONTAINSCHILDREN) {
        this.ISCONTAINSCHILDREN = ISCONTAINSCHILDREN;
    }

    public String getSIMPLENAME() {
        return SIMPLENAME;
    }

    public void setSIMPLENAME(String SIMPLENAME) {
        this.SIMPLENAME = SIMPLENAME;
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

    public String getCATEGORYID() {
        return CATEGORYID;
    }

    public void setCATEGORYID(String CATEGORYID) {
        this.CATEGORYID = CATEGORYID;
    }

    public String getISOTHERPLATDISTRIBUTABLE() {
        return ISOTHERPLATDISTRIBUTABLE;
    }

    public void setISOTHERPLATDISTRIBUTABLE(String ISOTHERPLATDISTRIBUTABLE) {
        this.ISOTHERPLATDISTRIBUTABLE = ISOTHERPLATDISTRIBUTABLE;
    }

    public String getCONTENTSHOWPAGE() {
        return CONTENTSHOWPAGE;
    }

    public void setCONTENTSHOWPAGE(String CONTENTSHOWPAGE) {
        this.CONTENTSHOWPAGE = CONTENTSHOWPAGE;
    }

    public String getSITEID() {
        return SITEID;
    }

    public void setSITEID(String SITEID) {
        this.SITEID = SITEID;
    }

    /**
     * This same field backs toString. Setting it also changes the text toString produces, and
     * setting null makes toString return an empty string.
     */
    public String getCHNLDESC() {
        return CHNLDESC;
    }

    public void setCHNLDESC(String CHNLDESC) {
        this.CHNLDESC = CHNLDESC;
    }

    public String getLASTMODIFYTIME() {
        return LASTMODIFYTIME;
    }

    public void setLASTMODIFYTIME(String LASTMODIFYTIME) {
        this.LASTMODIFYTIME = LASTMODIFYTIME;
    }

    public String getCONTENTLISTPAGE() {
        return CONTENTLISTPAGE;
    }

    public void setCONTENTLISTPAGE(String CONTENTLISTPAGE) {
        this.CONTENTLISTPAGE = CONTENTLISTPAGE;
    }

    /**
     * The channel name is not what toString shows; toString uses CHNLDESC. A component that labels
     * items through toString will display the description rather than this name.
     */
    public String getCHNLNAME() {
        return CHNLNAME;
    }

    public void setCHNLNAME(String CHNLNAME) {
        this.CHNLNAME = CHNLNAME;
    }

    /**
     * Only the parent's id string is stored; there is no reference back to a parent node object.
     */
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

    public String getDIECINAME() {
        return DIECINAME;
    }

    public void setDIECINAME(String DIECINAME) {
        this.DIECINAME = DIECINAME;
    }

    public String getFLUENCEXML() {
        return FLUENCEXML;
    }

    public void setFLUENCEXML(String FLUENCEXML) {
        this.FLUENCEXML = FLUENCEXML;
    }

    /**
     * Defaults to false and is the only UI state this type carries.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        // Never returns null: a null CHNLDESC gives "" and a value such as "A1" gives "A1", so
        // callers can use the result directly as text.
        return CHNLDESC == null ? "" : CHNLDESC;
    }

    //版面没有子节点
    @Override
    public List<BaseNode> getChildNode() {
        // Returns null rather than an empty list, unlike AppChannel.getChildNode. Code that walks
        // children of mixed node types must therefore check for null before iterating.
        return null;
    }
}
