/*
 * Models one channel as an expandable node that can sit under a SubmitWebSite and can itself hold
 * sub-channels. This gives the library's node adapter a tree of any depth. The channel attributes
 * are Strings stored as given. The remaining fields are local view state: a selection flag, a
 * media type id, a parent name, a level, a clickable flag and a chosen sub-channel. None of that
 * state is computed here, and each value changes only through its own setter. getChildNode exposes
 * subChannels and treats an absent list as no children.
 */
package com.calbedor.mediacloud.edit.operation.submit.entity;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter reads getChildNode to find the rows under this channel, while BaseExpandNode
 * supplies the expanded or collapsed state of the row.
 */
public class WebChannel extends BaseExpandNode {
    /**
     * Each attribute from here to HASCHILDREN is a String with a getter and setter that store and
     * return it unchanged. Flags and ids such as ISPUSHABLE, CHNLORDER or PARENTID are text, and
     * no value is checked or parsed.
     */
    private String ISOTHERPLATPUSHABLE;
    private String OPERUSER;
    private String CHNLTYPE;
    private String OPERTIME;
    private String CRTIME;
    private String TENANTID;
    private String CHANNELID;
    private String TOOLBAR;
    private String ISPUBLISH;
    private String ISSUBSCRIBE;
    private String CHECKFGDATTRIBUTE;
    private String STATUS;
    private String CHNLDETAILTEMP;
    private String CONTENTADDEDITPAGE;
    private String MPID;
    /**
     * ISCONTAINSCHILDREN and HASCHILDREN are stored text only and are not kept in step with
     * subChannels. The rows the adapter shows under this channel depend on subChannels alone.
     */
    private String ISCONTAINSCHILDREN;
    private String CHNLPROP;
    private String CHNLOUTLINETEMP;
    private String ISCANOPERATEOFYIQIANFA;
    private String REPEATUSETIME;
    private String TOPCHNLID;
    private String ISDISTRIBUTABLE;
    private String CHNLDATAPATH;
    private String PUBLISHPRO;
    private String ADVTOOLBAR;
    private String ISPREVIEW;
    private String ISONLYNODE;
    private String ISOTHERPLATDISTRIBUTABLE;
    private String CONTENTSHOWPAGE;
    private String SITEID;
    private String CHNLDESC;
    private String ISCANOPERATEOFDAIBIAN;
    private String LASTMODIFYTIME;
    private String CONTENTLISTPAGE;
    private String CHNLNAME;
    private String PARENTID;
    private String ISPUSHABLE;
    private String CHNLORDER;
    private String CRUSER;
    private String ISCLUSTER;
    private String ISCANOPERATEOFDAISHEN;
    private String FLUENCEXML;
    private String HASCHILDREN;

    /**
     * Starts as an empty string rather than null, so a caller can compare or concatenate it before
     * any setter runs. The setter still accepts and stores null if given.
     */
    private String mediaTypeIdUsedByAppLocal = "";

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

    public String getCONTENTLISTPAGE() {
        return CONTENTLISTPAGE;
    }

    public void setCONTENTLISTPAGE(String CONTENTLISTPAGE) {
        this.CONTENTLISTPAGE = CONTENTLISTPAGE;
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

    public String getHASCHILDREN() {
        return HASCHILDREN;
    }

    public void setHASCHILDREN(String HASCHILDREN) {
        this.HASCHILDREN = HASCHILDREN;
    }


    /**
     * Reads the selection flag declared just below. A new channel is unselected because a boolean
     * field starts as false.
     */
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Changes only this channel's flag. Sub-channels, the chosen sub-channel and sibling channels
     * keep their own flags, so keeping a single selection across the tree is up to the caller.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    private boolean isSelected;

    public String getMediaTypeIdUsedByAppLocal() {
        return mediaTypeIdUsedByAppLocal;
    }

    public void setMediaTypeIdUsedByAppLocal(String mediaTypeIdUsedByAppLocal) {
        this.mediaTypeIdUsedByAppLocal = mediaTypeIdUsedByAppLocal;
    }


    /**
     * Null until set, unlike CHILDREN in SubmitWebSite, which starts empty. getChildNodes treats
     * null the same as an empty list.
     */
    private List<WebChannel> subChannels;

    public List<WebChannel> getSubChannels() {
        return subChannels;
    }

    /**
     * Keeps the caller's list itself rather than a copy. It does not set level or parentNodeName
     * on the sub-channels, so those must be set on each one separately.
     */
    public void setSubChannels(List<WebChannel> subChannels) {
        this.subChannels = subChannels;
    }

    /**
     * Copies subChannels into a new List<BaseNode>, which is needed because in Java generics a
     * List<WebChannel> is not a List<BaseNode>. For example, a null subChannels gives an empty
     * list and so a leaf row, while [X, Y] gives a fresh [X, Y] in the same order. Changing the
     * returned list never changes subChannels.
     */
    private List<BaseNode> getChildNodes(){
        List<BaseNode> appChannels = new ArrayList<>();
        if(subChannels!=null){
            for(WebChannel appChannel:subChannels){
                appChannels.add(appChannel);
            }
        }
        return appChannels;

    }
    /**
     * The adapter calls this when expanding the channel. A channel whose subChannels is null or
     * empty has nothing to show under it, whatever HASCHILDREN says.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return getChildNodes();
    }



    /**
     * Plain stored text naming the parent node. Nothing here fills it from PARENTID or from the
     * owning site, so it stays null until a caller sets it.
     */
    private String parentNodeName;

    public void setParentNodeName(String parentNodeName) {
        this.parentNodeName = parentNodeName;

    }

    public String getParentNodeName() {
        return parentNodeName;
    }




    /**
     * A chosen sub-channel reference held next to subChannels. Nothing checks that it is one of
     * them, and it is null by default.
     */
    private WebChannel selectedAppChannel;
    public WebChannel getSelectedAppChannel() {
        return selectedAppChannel;
    }

    public void setSelectedAppChannel(WebChannel selectedAppChannel) {
        this.selectedAppChannel = selectedAppChannel;
    }


    /**
     * Depth marker that starts at 1 for every new channel. It is not raised automatically when a
     * channel is placed in another channel's subChannels, so every channel reports 1 unless a
     * caller sets another value.
     */
    private int level=1;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }


    /**
     * Starts as true, so every channel counts as clickable until a caller turns it off. It is
     * independent of isSelected, so a channel can be selected yet marked not clickable.
     */
    private boolean isClickAble = true;

    public boolean isClickAble() {
        return isClickAble;
    }

    public void setClickAble(boolean clickAble) {
        isClickAble = clickAble;
    }

}
