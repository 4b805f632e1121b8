/*
 * Holds one channel record as plain string properties plus UI state (selection, depth level,
 * clickability, parent node name), and presents it as an expandable tree node for the
 * com.chad.library node adapter. Children come only from subChannels. getChildNode copies that
 * list into a new list of BaseNode, giving an empty list when it is null. Each child then does the
 * same for its own subChannels, so the tree is exactly as deep as the nested lists. String flags
 * such as HASCHILDREN or ISCONTAINSCHILDREN play no part in that walk, and every setter stores its
 * argument without validating or converting it.
 */
package com.calbedor.mediacloud.edit.operation.submit.entity;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 该类是app上顶级栏目 也即所有栏目列表bean类,实际是一个多维的链表,子栏目通过subChannels挂在其中
 * 继承抽象类BaseExpandNode, 实现getChildNode()方法，在其中返回子栏目节点
 */
public class AppChannel extends BaseExpandNode {

    /**
     * 操作用户
     */
    private String OPERUSER;
    /**
     * 是否支持其它平台其它节点推送分发
     */
    private String ISOTHERPLATPUSHABLE;
    /**
     * 使用文档等级
     */
    private String USEDOCLEVEL;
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
     * 操作分类 1新增2修改3删除
     */
    private String APPOPERTYPE;
    /**
     * 栏目排序
     */
    private String CHNLORDERBY;
    /**
     * 链接地址
     */
    private String LINKURL;
    /**
     * 工具栏
     */
    private String TOOLBAR;
    /**
     * 是否可受邀投稿
     */
    private String ISPUBLISH;
    /**
     * 是否可订阅
     */
    private String ISSUBSCRIBE;
    /**
     * 审核权限
     */
    private String CHECKFGDATTRIBUTE;
    /**
     * 状态号
     */
    private String STATUS;
    /**
     * 查询条件
     */
    private String CHNLQUERY;
    /**
     * 栏目详情模板
     */
    private String CHNLDETAILTEMP;
    /**
     * 内容投稿栏目
     */
    private String CONTENTADDEDITPAGE;
    /**
     *  移动小程序id
     */
    private String MPID;
    /**
     * 是否包含子栏目
     */
    private String ISCONTAINSCHILDREN;
    /**
     * 栏目属性
     */
    private String CHNLPROP;
    /**
     * 栏目大纲模板
     */
    private String CHNLOUTLINETEMP;
    /**
     * 是否可以进行已签发操作
     */
    private String ISCANOPERATEOFYIQIANFA;
    /**
     * 复用次数限制
     */
    private String REPEATUSETIME;
    /**
     * 顶级栏目ID
     */
    private String TOPCHNLID;
    /**
     * 是否支持小程序分发
     */
    private String ISDISTRIBUTABLE;
    /**
     * 栏目属性
     */
    private String ATTRIBUTE;
    /**
     * 栏目数据存储路径
     */
    private String CHNLDATAPATH;
    /**
     * 发布前处理类
     */
    private String PUBLISHPRO;
    /**
     * 广告列表工具栏
     */
    private String ADVTOOLBAR;
    /**
     * 是否可预览及预览后操作
     */
    private String ISPREVIEW;
    /**
     * 是否为单一节点
     */
    private String ISONLYNODE;
    /**
     * 内容审核列表模板
     */
    private String CONTENTSHOWPAGE;
    /**
     * 是否支持其它平台推送分发
     */
    private String ISOTHERPLATDISTRIBUTABLE;
    /**
     * 站点id
     */
    private String SITEID;
    /**
     * 栏目描述
     */
    private String CHNLDESC;
    /**
     * 是否可以进行代编操作
     */
    private String ISCANOPERATEOFDAIBIAN;
    /**
     * 修改时间
     */
    private String LASTMODIFYTIME;
    /**
     * 栏目名称
     */
    private String CHNLNAME;
    /**
     * 内容管理栏目
     */
    private String CONTENTLISTPAGE;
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
     * 创建人
     */
    private String CRUSER;
    /**
     * 是否为集群
     */
    private String ISCLUSTER;
    /**
     * 是否可以进行待审操作
     */
    private String ISCANOPERATEOFDAISHEN;
    /**
     * 影响链
     */
    private String FLUENCEXML;
    /**
     * 是否有子节点
     */
    private String HASCHILDREN;
    /**
     * 是否被选中
     */
    private boolean isSelected;
    /**
     * 所有栏目的子栏目
     */
    private List<AppChannel> subChannels;
    /**
     * 选中的栏目
     */
    private AppChannel selectedAppChannel;
    /**
     * 父节点名称
     */
    private String parentNodeName;
    /**
     * 层级 默认从顶级开始 为1
     */
    private int level = 1;
    /**
     * 是否允许点击
     */
    private boolean isClickAble = true;

    /**
     * Every String property below is returned exactly as stored. It is null until its setter is
     * called, and no getter trims, parses or defaults it, so callers must handle null and compare
     * the raw text themselves.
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

    public String getUSEDOCLEVEL() {
        return USEDOCLEVEL;
    }

    public void setUSEDOCLEVEL(String USEDOCLEVEL) {
        this.USEDOCLEVEL = USEDOCLEVEL;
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
     * The operation type is kept as text, not a number. Any check against the operation codes is a
     * string comparison done by the caller.
     */
    public String getAPPOPERTYPE() {
        return APPOPERTYPE;
    }

    public void setAPPOPERTYPE(String APPOPERTYPE) {
        this.APPOPERTYPE = APPOPERTYPE;
    }

    public String getCHNLORDERBY() {
        return CHNLORDERBY;
    }

    public void setCHNLORDERBY(String CHNLORDERBY) {
        this.CHNLORDERBY = CHNLORDERBY;
    }

    public String getLINKURL() {
        return LINKURL;
    }

    public void setLINKURL(String LINKURL) {
        this.LINKURL = LINKURL;
    }

    public String getTOOLBAR() {
        return TOOLBAR;
    }

    public void setTOOLBAR(String TOOLBAR) {
        this.TOOLBAR = TOOLBAR;
    }

    public String getISPUBLISH() {
        return ISPUBLISH;
    }

    public void setISPUBLISH(String ISPUBLISH) {
        this.ISPUBLISH = ISPUBLISH;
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

    public String getCHNLQUERY() {
        return CHNLQUERY;
    }

    public void setCHNLQUERY(String CHNLQUERY) {
        this.CHNLQUERY = CHNLQUERY;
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
     * This flag is independent of subChannels. A channel whose flag says it contains children but
     * whose subChannels is null still yields an empty child list from getChildNode.
     */
    public String getISCONTAINSCHILDREN() {
        return ISCONTAINSCHILDREN;
    }

    public void setISCONTAINSCHILDREN(String ISCONTAINSCHILDREN) {
        this.ISCONTAINSCHILDREN = ISCONTAINSCHILDREN;
    }

    public String getCHNLPROP() {
        return CHNLPROP;
    }

    public void setCHNLPROP(String CHNLPROP) {
        this.CHNLPROP = CHNLPROP;
    }

    public String getCHNLOUTLINETEMP() {
        return CHNLOUTLINETEMP;
    }

    public void setCHNLOUTLINETEMP(String CHNLOUTLINETEMP) {
        this.CHNLOUTLINETEMP = CHNLOUTLINETEMP;
    }

    public String getISCANOPERATEOFYIQIANFA() {
        return ISCANOPERATEOFYIQIANFA;
    }

    public void setISCANOPERATEOFYIQIANFA(String ISCANOPERATEOFYIQIANFA) {
        this.ISCANOPERATEOFYIQIANFA = ISCANOPERATEOFYIQIANFA;
    }

    public String getREPEATUSETIME() {
        return REPEATUSETIME;
    }

    public void setREPEATUSETIME(String REPEATUSETIME) {
        this.REPEATUSETIME = REPEATUSETIME;
    }

    /**
     * The top-level channel id is stored as given. Nothing in this class fills it from PARENTID or
     * from its position in the subChannels tree.
     */
    public String getTOPCHNLID() {
        return TOPCHNLID;
    }

    public void setTOPCHNLID(String TOPCHNLID) {
        this.TOPCHNLID = TOPCHNLID;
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

    public String getCHNLDATAPATH() {
        return CHNLDATAPATH;
    }

    public void setCHNLDATAPATH(String CHNLDATAPATH) {
        this.CHNLDATAPATH = CHNLDATAPATH;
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

    public String getISPREVIEW() {
        return ISPREVIEW;
    }

    public void setISPREVIEW(String ISPREVIEW) {
        this.ISPREVIEW = ISPREVIEW;
    }

    public String getISONLYNODE() {
        return ISONLYNODE;
    }

    public void setISONLYNODE(String ISONLYNODE) {
        this.ISONLYNODE = ISONLYNODE;
    }

    public String getCONTENTSHOWPAGE() {
        return CONTENTSHOWPAGE;
    }

    public void setCONTENTSHOWPAGE(String CONTENTSHOWPAGE) {
        this.CONTENTSHOWPAGE = CONTENTSHOWPAGE;
    }

    public String getISOTHERPLATDISTRIBUTABLE() {
        return ISOTHERPLATDISTRIBUTABLE;
    }

    public void setISOTHERPLATDISTRIBUTABLE(String ISOTHERPLATDISTRIBUTABLE) {
        this.ISOTHERPLATDISTRIBUTABLE = ISOTHERPLATDISTRIBUTABLE;
    }

    public String getSITEID() {
        return SITEID;
    }

    public void setSITEID(String SITEID) {
        this.SITEID = SITEID;
    }

    public String getCHNLDESC() {
        return CHNLDESC;
    }

    public void setCHNLDESC(String CHNLDESC) {
        this.CHNLDESC = CHNLDESC;
    }

    public String getISCANOPERATEOFDAIBIAN() {
        return ISCANOPERATEOFDAIBIAN;
    }

    public void setISCANOPERATEOFDAIBIAN(String ISCANOPERATEOFDAIBIAN) {
        this.ISCANOPERATEOFDAIBIAN = ISCANOPERATEOFDAIBIAN;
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

    public String getCONTENTLISTPAGE() {
        return CONTENTLISTPAGE;
    }

    public void setCONTENTLISTPAGE(String CONTENTLISTPAGE) {
        this.CONTENTLISTPAGE = CONTENTLISTPAGE;
    }

    /**
     * Only the parent's id string is kept; there is no reference back to the parent object.
     * Walking upward therefore needs a lookup by id, while walking downward uses subChannels.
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

    public String getISCANOPERATEOFDAISHEN() {
        return ISCANOPERATEOFDAISHEN;
    }

    public void setISCANOPERATEOFDAISHEN(String ISCANOPERATEOFDAISHEN) {
        this.ISCANOPERATEOFDAISHEN = ISCANOPERATEOFDAISHEN;
    }

    public String getFLUENCEXML() {
        return FLUENCEXML;
    }

    public void setFLUENCEXML(String FLUENCEXML) {
        this.FLUENCEXML = FLUENCEXML;
    }

    /**
     * Like ISCONTAINSCHILDREN, this string is not consulted by getChildNode. The child list
     * depends solely on whether subChannels is null or how many entries it holds.
     */
    public String getHASCHILDREN() {
        return HASCHILDREN;
    }

    public void setHASCHILDREN(String HASCHILDREN) {
        this.HASCHILDREN = HASCHILDREN;
    }

    /**
     * Defaults to false. It is separate from selectedAppChannel: setting one never changes the
     * other, so both must be kept in step by the caller if they are used together.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Returns the stored list itself, or null, not a copy. Adding or removing entries through it
     * changes what the next getChildNode call returns.
     */
    public List<AppChannel> getSubChannels() {
        return subChannels;
    }

    /**
     * Stores the reference without copying. Passing null is allowed and makes this node a leaf for
     * getChildNode. Later changes the caller makes to the same list are seen here.
     */
    public void setSubChannels(List<AppChannel> subChannels) {
        this.subChannels = subChannels;
    }

    /**
     * 把子栏目转为节点列表
     *
     * @return 子栏目节点列表，没有子栏目时为空列表
     */
    private List<BaseNode> getChildNodes() {
        // A fresh list is built on each call. The adapter can reorder or trim the returned list
        // without touching subChannels, though the child objects themselves are shared.
        ArrayList<BaseNode> childNodes = new ArrayList<>();
        // With subChannels null the result is an empty list, never null. For example, null gives
        // [] and a list [a, b] gives [a, b] in the same order with the same objects.
        if (subChannels != null) {
            // Each AppChannel is already a BaseNode through BaseExpandNode, so it is added as is.
            // Its own getChildNode then supplies the next level from its subChannels.
            for (AppChannel node : subChannels) {
                childNodes.add(node);
            }
        }
        return childNodes;
    }

    /**
     * 多维列表节点
     *
     * @return 子栏目节点列表
     */
    @Override
    public List<BaseNode> getChildNode() {
        // Overrides the node contract by delegating to getChildNodes, so the null-to-empty rule
        // and the copy into a new list apply to every caller of the public method.
        return getChildNodes();
    }

    /**
     * Holds a reference to another AppChannel, not a copy, and is null until set. Nothing here
     * keeps it in step with the isSelected flags of the nodes in subChannels.
     */
    public AppChannel getSelectedAppChannel() {
        return selectedAppChannel;
    }

    public void setSelectedAppChannel(AppChannel selectedAppChannel) {
        this.selectedAppChannel = selectedAppChannel;
    }

    /**
     * The parent name is not derived from PARENTID or from any tree walk. It stays null unless a
     * caller sets it when building or showing the child.
     */
    public void setParentNodeName(String parentNodeName) {
        this.parentNodeName = parentNodeName;
    }

    public String getParentNodeName() {
        return parentNodeName;
    }

    /**
     * Starts at 1 and is not changed by setSubChannels or getChildNode. A node's depth is only
     * what a caller assigns, so nodes added as children keep 1 unless someone sets a higher value.
     */
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Defaults to true, so every node accepts clicks until a caller sets it to false. Nothing in
     * this class reads the flag itself.
     */
    public boolean isClickAble() {
        return isClickAble;
    }

    public void setClickAble(boolean clickAble) {
        isClickAble = clickAble;
    }
}
