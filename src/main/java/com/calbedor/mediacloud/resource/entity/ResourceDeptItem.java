/*
 * Holds one department manuscript record as flat string fields with plain accessors, plus nested
 * value classes for a template choice, a genre, author entries and picture attachments. The only
 * real logic is getOperTime, which builds the status text shown for the record and picks its form
 * from the isShowInHistory flag. In history mode the text is built from getHistoryInfo, whose
 * accessors turn null fields into empty strings, and is then cached in historyStr. Otherwise the
 * line is rebuilt on each call from the submitter, a formatted submit time, the inherited word
 * count and, when a global config flag is set, the owner. setShowInHistory must be called before
 * getOperTime for the history form to appear, since the flag starts false.
 */
package com.calbedor.mediacloud.resource.entity;

import android.text.TextUtils;

import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.mediacloud.base.BasicApplication;
import com.calbedor.mediacloud.base.entity.Draft;

import java.io.Serializable;
import java.util.List;

/**
 * Extends Draft, so values such as the word count and owner are read through Draft's getters. The
 * overrides of getDraftVideos, getPICSLOGO, getItemType and getDraftSummary only delegate to super
 * and add no behaviour.
 */
public class ResourceDeptItem extends Draft {

    private String CANORIGINAL;//是否签发（部门）
    private String CHANNELID;//稿件将要流转的栏目ID
    private String CHNLDESC;//栏目说明
    private String CHNLID;//所在栏目ID
    private String CHNLNAME;//所在栏目名称
    private String CLIENTEXAMINE;//是否要客户端审核
    private String COMMENTSET;//评论设置
    private String CONTENT;//正文
    private String CRTIME;//部门稿件创建时间
    private String CRUSER;//部门稿件创建用户
    private String CUSTOMTIME;//自定义日期
    private String DEPARTMENTALDOCID;//部门稿件ID
    private String DOCCHANNEL;//排序栏目ID
    private String DOCFIRSTPUBTIME;//首次发布时间
    private String DOCKIND;
    private String DOCSOURCENAME;//来源名称
    private String DOCSTATUS;//发布状态
    private String DOCSTATUSNAME;
    private String DOCOLDSTATUS;
    private String DOCORDER;//部门稿件存批量排序
    private String DOCORDERPRI;
    /**
     * Shown as the out time on the second line of the history text built by getOperTime.
     */
    private String DEPTSUBTIME;//从部门提交到编辑的时间
    /**
     * No mapping is applied to this value: the raw string is shown as the out reason in the
     * history text, or an empty string when null.
     */
    private String DEPTSTATUS;
    private String DISPLAYSET;
    private String ISNOPAYMENT;
    private String FROMID;
    private String FOCUSIMAGE;
    private String FOCUSIMAGEDESC;
    private String FOCUSIMGTITLE;
    private String FOCUSUPTIME;//焦点图生效开始日期
    private String FOCUSDOWNTIME;//焦点图生效结束日期
    private String GDORDER;//稿件批量排序
    private String HIDDEN;//是否隐藏
    private String HIDDENLABEL;//是否允许发隐藏标签
    private String HTMLCONTENT;
    private String ISBLANK;//是否空白版
    private String ISFOCUSIMAGE;//是否发布焦点图
    private String ISLANDSCAPE;//是否横版
    private String ISPUSHTOPCHNL;//部门稿件推送了新的栏目？
    private String ISSHARED;//是否共享(跨站分发)
    private String ISTIMINGPUBLISH;//是否定时发布
    private String ISZHENGSHEN;
    private String SIGNEDDOCPUSHINGSTATUS;//外网签发新媒体推送状态?
    private String KEYWORDS;//关键词
    private String LEADTITLE;//引题
    private String LISTTITLE;//标题
    private String LISTSTYLE;//标题样式
    private String LIVELABLE;//是否直播标签
    private String LIVESTATUS;//开播状态
    private String MEDIATYPES;//总发布目标
    private String MEDIATYPES_DB;//创建部门稿件时选定的mediatypes(跟总发布目标的目的一样)?
    private String MODAL;//分发模式(内容处理规则)
    private String MLFROOTID;//关联多媒体
    private String OPERNAME;//桌面新增，处理稿件人名
    private String OPERUSER;//桌面新增，处理稿件用户账号
    private String ORIGINALTYPE;//来源类型
    private String OUTLINEPICS;//外网投稿原稿的摘要图？
    private String ORIGINMETADATAID;//原稿元数据id
    private String PLATFROM;//发布平台？
    private String SCHEDULEDDOWNTIME;//定时下线时间
    private String SCHEDULEDUPTIME;//定时上线时间
    private String RELEVANTSPECIALDOC;//关联专题
    private String RELEVANTOFFICIALSIDS;//关联微信公号
    private String REMARKS;//审核意见
    private String SIGNATUREAUTHOR;//作者
    private String SITEID;//站点ID
    private String SPECIALDOC;//是否专题
    private String SOURCEMETAID;
    /**
     * Leads the normal status line and is the out user in the history text. In the normal line a
     * null value is concatenated as the text null, while the history path turns it into an empty
     * string.
     */
    private String SUBMITUSERNAME;//提交人名称
    /**
     * Read by both branches of getOperTime. It is formatted through TimeFormatUtil in the normal
     * line and used raw as the in time in the history text.
     */
    private String SUBMITTIME;//提交时间
    private String SUBMITUSER;//提交人账号
    private String STATUS;
    private String STATUSNAME;
    private String SUBMITPLACE;
    private String SUBTITLE;//副题
    private String THUMB;
    private String TIMINGPUBLISHTIME;
    private String TOPICSTARTTIME;
    private String TOPICENDTIME;
    /**
     * Shown as the in user, the first word of the history text.
     */
    private String TRANSFERUSER;
    private String TRUENAME;
    private String WCMMETATABLEAPPID;
    private String WCMMETATABLERELEASESOURCEID;
    private String WEBSTATUSNAME;//官网传递过来“提交状态”（?
    private String TENANTID;
    private String URL;
    private TEMPNAMEBean TEMPNAME;
    private DOCGENREBean DOCGENRE;
    /**
     * Only this list has a declared element type, but its getter still returns List<?>.
     */
    private List<FGDAUTHINFOBean> FGD_AUTHINFO;
    /**
     * The element type is open, so code reading entries must cast them; nothing in this class
     * checks what they are.
     */
    private List<?> FGD_EDITINFO;
    private List<?> RELATEDNEWS;
    private List<?> PICTURELIST;

    /**
     * Defaults to false, which selects the normal status line in getOperTime.
     */
    private boolean isShowInHistory;

    /**
     * Only sets the flag and leaves historyStr as it is, so a history text cached earlier is
     * returned again when the flag is switched back on.
     */
    public void setShowInHistory(boolean showInHistory) {
        isShowInHistory = showInHistory;
    }

    /**
     * Cache for the history-mode text; null or empty means it is not built yet. Once built,
     * getOperTime returns the stored string even if the fields it came from change later.
     */
    private String historyStr;

    /**
     * Pure delegation to Draft, with no logic added here.
     */
    @Override
    public List<String> getDraftVideos() {
        return super.getDraftVideos();
    }

    /**
     * Returns the status text for the record: two lines in history mode, one line otherwise. Each
     * call reads the flag afresh, so the same object can switch forms between calls.
     */
    @Override
    public String getOperTime() {
        if (isShowInHistory){
            // TextUtils.isEmpty treats both null and "" as empty. The built text always contains a
            // fixed label and a newline, so after the first build it is never empty and later
            // calls skip this block.
            if (TextUtils.isEmpty(historyStr)){
                // A fresh HistoryInfo reads the current field values, and none of its getters
                // returns null.
                HistoryInfo myHistoryInfo = getHistoryInfo();
                //返回历史记录数据
                String inUser = myHistoryInfo.getInUser();
                String inTime = myHistoryInfo.getInTime();
                String outUser = myHistoryInfo.getOutUser();
                String outTime = myHistoryInfo.getOutTime();
                // Each getter is called once into a local, so the build reads every field exactly
                // once.
                String outReason = myHistoryInfo.getOutReason();

                //稿件字数
                String str = " " + getDOCWORDSCOUNT();
                // Worked example: TRANSFERUSER u1, SUBMITTIME t1, SUBMITUSERNAME u2, DEPTSUBTIME
                // t2, DEPTSTATUS s and a word count of 300 give "u1 t1 部门提交" then a newline and
                // "u2 t2 s 300". Empty fields are not dropped; they leave doubled spaces.
                historyStr = (inUser + " " + inTime + " 部门提交\n" + outUser + " " + outTime + " " + outReason + str) ;
            }
            // Returns the cached string without recomputing it.
            return historyStr;
        } else {
            // Stays empty unless the config flag below is set, so by default the line ends after
            // the word count.
            String owner = "";
            // Reads the global config held statically by BasicApplication on every call. Only a
            // value of exactly 1 adds the owner; any other value leaves it out.
            if (BasicApplication.appConfig.getGlobal().getIsDepartmentOwnerForHBRB() == 1) {
                owner = " 所有者：" + getOWNER();
            }
            // Rebuilt on each call, with nothing cached. Example: SUBMITUSERNAME u2, a formatted
            // time f, a word count of 300 and the flag off give "u2 f 提交300". The count follows
            // the label with no space, unlike in the history text. With the flag on, " 所有者：" plus
            // getOWNER() is appended.
            return SUBMITUSERNAME + " " + TimeFormatUtil.getFriendlyTimeSpanInList(SUBMITTIME) + " 提交" +getDOCWORDSCOUNT()+ owner;
        }
    }

    /**
     * Wraps this record in an anonymous HistoryInfo. Each getter reads the outer field when it is
     * called, not when the wrapper is made, so later setter calls show through an existing
     * wrapper. Every getter maps null to "" and passes any other string through unchanged. The in
     * side uses SUBMITTIME and TRANSFERUSER; the out side uses DEPTSUBTIME, SUBMITUSERNAME and
     * DEPTSTATUS.
     */
    public HistoryInfo getHistoryInfo(){
        return new HistoryInfo() {
            @Override
            public String getInTime() {
                // The in time comes from SUBMITTIME, not from CRTIME or DEPTSUBTIME.
                return SUBMITTIME==null?"":SUBMITTIME;
            }

            @Override
            public String getInUser() {
                return TRANSFERUSER==null?"":TRANSFERUSER;
            }

            @Override
            public String getOutTime() {
                // The out time comes from DEPTSUBTIME, so it can differ from the in time taken
                // from SUBMITTIME.
                return DEPTSUBTIME==null?"":DEPTSUBTIME;
            }

            @Override
            public String getOutUser() {
                // The out user is the submitter name, the same field that leads the normal status
                // line.
                return SUBMITUSERNAME==null?"":SUBMITUSERNAME;
            }

            @Override
            public String getOutReason() {
                // The reason is the raw department status string, not a display name.
                return DEPTSTATUS==null?"":DEPTSTATUS;
            }
        };
    }

    public String getDEPTSUBTIME() {
        return DEPTSUBTIME;
    }

    /**
     * Changes the out time seen by later getHistoryInfo calls, but not a history text already
     * cached in historyStr.
     */
    public void setDEPTSUBTIME(String DEPTSUBTIME) {
        this.DEPTSUBTIME = DEPTSUBTIME;
    }

    public String getTRANSFERUSER() {
        return TRANSFERUSER;
    }

    /**
     * Changes the in user for later history builds only; a cached historyStr keeps the old name.
     */
    public void setTRANSFERUSER(String TRANSFERUSER) {
        this.TRANSFERUSER = TRANSFERUSER;
    }

    public String getDEPTSTATUS() {
        return DEPTSTATUS;
    }

    /**
     * Changes the out reason for later history builds only; a cached historyStr keeps the old
     * value.
     */
    public void setDEPTSTATUS(String DEPTSTATUS) {
        this.DEPTSTATUS = DEPTSTATUS;
    }

    public String getISZHENGSHEN() {
        return ISZHENGSHEN;
    }

    public void setISZHENGSHEN(String ISZHENGSHEN) {
        this.ISZHENGSHEN = ISZHENGSHEN;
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

    public String getOPERNAME() {
        return OPERNAME;
    }

    public void setOPERNAME(String OPERNAME) {
        this.OPERNAME = OPERNAME;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getGDORDER() {
        return GDORDER;
    }

    public void setGDORDER(String GDORDER) {
        this.GDORDER = GDORDER;
    }

    public String getISTIMINGPUBLISH() {
        return ISTIMINGPUBLISH;
    }

    public void setISTIMINGPUBLISH(String ISTIMINGPUBLISH) {
        this.ISTIMINGPUBLISH = ISTIMINGPUBLISH;
    }

    public String getDOCFIRSTPUBTIME() {
        return DOCFIRSTPUBTIME;
    }

    public void setDOCFIRSTPUBTIME(String DOCFIRSTPUBTIME) {
        this.DOCFIRSTPUBTIME = DOCFIRSTPUBTIME;
    }

    public String getCLIENTEXAMINE() {
        return CLIENTEXAMINE;
    }

    public void setCLIENTEXAMINE(String CLIENTEXAMINE) {
        this.CLIENTEXAMINE = CLIENTEXAMINE;
    }

    public String getDOCORDER() {
        return DOCORDER;
    }

    public void setDOCORDER(String DOCORDER) {
        this.DOCORDER = DOCORDER;
    }

    public String getHIDDEN() {
        return HIDDEN;
    }

    public void setHIDDEN(String HIDDEN) {
        this.HIDDEN = HIDDEN;
    }

    public String getWEBSTATUSNAME() {
        return WEBSTATUSNAME;
    }

    public void setWEBSTATUSNAME(String WEBSTATUSNAME) {
        this.WEBSTATUSNAME = WEBSTATUSNAME;
    }

    public String getDOCSTATUSNAME() {
        return DOCSTATUSNAME;
    }

    public void setDOCSTATUSNAME(String DOCSTATUSNAME) {
        this.DOCSTATUSNAME = DOCSTATUSNAME;
    }

    public String getCRUSER() {
        return CRUSER;
    }

    public void setCRUSER(String CRUSER) {
        this.CRUSER = CRUSER;
    }

    public String getPLATFROM() {
        return PLATFROM;
    }

    public void setPLATFROM(String PLATFROM) {
        this.PLATFROM = PLATFROM;
    }

    public String getDOCORDERPRI() {
        return DOCORDERPRI;
    }

    public void setDOCORDERPRI(String DOCORDERPRI) {
        this.DOCORDERPRI = DOCORDERPRI;
    }

    public String getDEPARTMENTALDOCID() {
        return DEPARTMENTALDOCID;
    }

    public void setDEPARTMENTALDOCID(String DEPARTMENTALDOCID) {
        this.DEPARTMENTALDOCID = DEPARTMENTALDOCID;
    }

    public String getOPERUSER() {
        return OPERUSER;
    }

    public void setOPERUSER(String OPERUSER) {
        this.OPERUSER = OPERUSER;
    }

    public String getSTATUSNAME() {
        return STATUSNAME;
    }

    public void setSTATUSNAME(String STATUSNAME) {
        this.STATUSNAME = STATUSNAME;
    }

    public String getCRTIME() {
        return CRTIME;
    }

    public void setCRTIME(String CRTIME) {
        this.CRTIME = CRTIME;
    }

    public String getDOCSTATUS() {
        return DOCSTATUS;
    }

    public void setDOCSTATUS(String DOCSTATUS) {
        this.DOCSTATUS = DOCSTATUS;
    }

    /**
     * Returns the raw stored string; only getOperTime formats it.
     */
    public String getSUBMITTIME() {
        return SUBMITTIME;
    }

    /**
     * The normal status line picks up the new value on its next call, but a history text already
     * cached in historyStr does not.
     */
    public void setSUBMITTIME(String SUBMITTIME) {
        this.SUBMITTIME = SUBMITTIME;
    }

    public String getSUBMITUSER() {
        return SUBMITUSER;
    }

    public void setSUBMITUSER(String SUBMITUSER) {
        this.SUBMITUSER = SUBMITUSER;
    }

    public String getCHNLID() {
        return CHNLID;
    }

    public void setCHNLID(String CHNLID) {
        this.CHNLID = CHNLID;
    }

    public String getDOCOLDSTATUS() {
        return DOCOLDSTATUS;
    }

    public void setDOCOLDSTATUS(String DOCOLDSTATUS) {
        this.DOCOLDSTATUS = DOCOLDSTATUS;
    }

    public String getSUBMITUSERNAME() {
        return SUBMITUSERNAME;
    }

    /**
     * Affects the normal line at once; in history mode it affects only a text not yet cached.
     */
    public void setSUBMITUSERNAME(String SUBMITUSERNAME) {
        this.SUBMITUSERNAME = SUBMITUSERNAME;
    }

    public String getISPUSHTOPCHNL() {
        return ISPUSHTOPCHNL;
    }

    public void setISPUSHTOPCHNL(String ISPUSHTOPCHNL) {
        this.ISPUSHTOPCHNL = ISPUSHTOPCHNL;
    }

    public String getDOCKIND() {
        return DOCKIND;
    }

    public void setDOCKIND(String DOCKIND) {
        this.DOCKIND = DOCKIND;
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

    public String getMODAL() {
        return MODAL;
    }

    public void setMODAL(String MODAL) {
        this.MODAL = MODAL;
    }

    public String getCHNLNAME() {
        return CHNLNAME;
    }

    public void setCHNLNAME(String CHNLNAME) {
        this.CHNLNAME = CHNLNAME;
    }

    public DOCGENREBean getDOCGENRE() {
        return DOCGENRE;
    }

    public void setDOCGENRE(DOCGENREBean DOCGENRE) {
        this.DOCGENRE = DOCGENRE;
    }

    public String getSIGNATUREAUTHOR() {
        return SIGNATUREAUTHOR;
    }

    public void setSIGNATUREAUTHOR(String SIGNATUREAUTHOR) {
        this.SIGNATUREAUTHOR = SIGNATUREAUTHOR;
    }

    public String getREMARKS() {
        return REMARKS;
    }

    public void setREMARKS(String REMARKS) {
        this.REMARKS = REMARKS;
    }

    public String getISSHARED() {
        return ISSHARED;
    }

    public void setISSHARED(String ISSHARED) {
        this.ISSHARED = ISSHARED;
    }

    public String getLEADTITLE() {
        return LEADTITLE;
    }

    public void setLEADTITLE(String LEADTITLE) {
        this.LEADTITLE = LEADTITLE;
    }

    public String getMEDIATYPES() {
        return MEDIATYPES;
    }

    public void setMEDIATYPES(String MEDIATYPES) {
        this.MEDIATYPES = MEDIATYPES;
    }

    public String getSUBMITPLACE() {
        return SUBMITPLACE;
    }

    public void setSUBMITPLACE(String SUBMITPLACE) {
        this.SUBMITPLACE = SUBMITPLACE;
    }

    public String getISBLANK() {
        return ISBLANK;
    }

    public void setISBLANK(String ISBLANK) {
        this.ISBLANK = ISBLANK;
    }

    public String getSUBTITLE() {
        return SUBTITLE;
    }

    public void setSUBTITLE(String SUBTITLE) {
        this.SUBTITLE = SUBTITLE;
    }

    public String getWCMMETATABLERELEASESOURCEID() {
        return WCMMETATABLERELEASESOURCEID;
    }

    public void setWCMMETATABLERELEASESOURCEID(String WCMMETATABLERELEASESOURCEID) {
        this.WCMMETATABLERELEASESOURCEID = WCMMETATABLERELEASESOURCEID;
    }

    public String getMEDIATYPES_DB() {
        return MEDIATYPES_DB;
    }

    public void setMEDIATYPES_DB(String MEDIATYPES_DB) {
        this.MEDIATYPES_DB = MEDIATYPES_DB;
    }

    public String getSOURCEMETAID() {
        return SOURCEMETAID;
    }

    public void setSOURCEMETAID(String SOURCEMETAID) {
        this.SOURCEMETAID = SOURCEMETAID;
    }

    /**
     * The field holds FGDAUTHINFOBean entries but is returned as List<?>, so callers must cast
     * entries to read them. The setter accepts only the typed list.
     */
    public List<?> getFGD_AUTHINFO() {
        return FGD_AUTHINFO;
    }

    public void setFGD_AUTHINFO(List<FGDAUTHINFOBean> FGD_AUTHINFO) {
        this.FGD_AUTHINFO = FGD_AUTHINFO;
    }

    public String getRELEVANTOFFICIALSIDS() {
        return RELEVANTOFFICIALSIDS;
    }

    public void setRELEVANTOFFICIALSIDS(String RELEVANTOFFICIALSIDS) {
        this.RELEVANTOFFICIALSIDS = RELEVANTOFFICIALSIDS;
    }

    public String getISFOCUSIMAGE() {
        return ISFOCUSIMAGE;
    }

    public void setISFOCUSIMAGE(String ISFOCUSIMAGE) {
        this.ISFOCUSIMAGE = ISFOCUSIMAGE;
    }

    public String getTOPICSTARTTIME() {
        return TOPICSTARTTIME;
    }

    public void setTOPICSTARTTIME(String TOPICSTARTTIME) {
        this.TOPICSTARTTIME = TOPICSTARTTIME;
    }

    public String getDISPLAYSET() {
        return DISPLAYSET;
    }

    public void setDISPLAYSET(String DISPLAYSET) {
        this.DISPLAYSET = DISPLAYSET;
    }

    public String getMLFROOTID() {
        return MLFROOTID;
    }

    public void setMLFROOTID(String MLFROOTID) {
        this.MLFROOTID = MLFROOTID;
    }

    public String getFOCUSIMAGEDESC() {
        return FOCUSIMAGEDESC;
    }

    public void setFOCUSIMAGEDESC(String FOCUSIMAGEDESC) {
        this.FOCUSIMAGEDESC = FOCUSIMAGEDESC;
    }

    public String getDOCSOURCENAME() {
        return DOCSOURCENAME;
    }

    public void setDOCSOURCENAME(String DOCSOURCENAME) {
        this.DOCSOURCENAME = DOCSOURCENAME;
    }

    public String getLISTSTYLE() {
        return LISTSTYLE;
    }

    public void setLISTSTYLE(String LISTSTYLE) {
        this.LISTSTYLE = LISTSTYLE;
    }

    public String getCUSTOMTIME() {
        return CUSTOMTIME;
    }

    public void setCUSTOMTIME(String CUSTOMTIME) {
        this.CUSTOMTIME = CUSTOMTIME;
    }

    public String getHTMLCONTENT() {
        return HTMLCONTENT;
    }

    public void setHTMLCONTENT(String HTMLCONTENT) {
        this.HTMLCONTENT = HTMLCONTENT;
    }

    public String getSIGNEDDOCPUSHINGSTATUS() {
        return SIGNEDDOCPUSHINGSTATUS;
    }

    public void setSIGNEDDOCPUSHINGSTATUS(String SIGNEDDOCPUSHINGSTATUS) {
        this.SIGNEDDOCPUSHINGSTATUS = SIGNEDDOCPUSHINGSTATUS;
    }

    public String getORIGINALTYPE() {
        return ORIGINALTYPE;
    }

    public void setORIGINALTYPE(String ORIGINALTYPE) {
        this.ORIGINALTYPE = ORIGINALTYPE;
    }

    public String getLISTTITLE() {
        return LISTTITLE;
    }

    public void setLISTTITLE(String LISTTITLE) {
        this.LISTTITLE = LISTTITLE;
    }

    public String getCOMMENTSET() {
        return COMMENTSET;
    }

    public void setCOMMENTSET(String COMMENTSET) {
        this.COMMENTSET = COMMENTSET;
    }

    public String getDOCCHANNEL() {
        return DOCCHANNEL;
    }

    public void setDOCCHANNEL(String DOCCHANNEL) {
        this.DOCCHANNEL = DOCCHANNEL;
    }

    public String getTIMINGPUBLISHTIME() {
        return TIMINGPUBLISHTIME;
    }

    public void setTIMINGPUBLISHTIME(String TIMINGPUBLISHTIME) {
        this.TIMINGPUBLISHTIME = TIMINGPUBLISHTIME;
    }

    public String getSPECIALDOC() {
        return SPECIALDOC;
    }

    public void setSPECIALDOC(String SPECIALDOC) {
        this.SPECIALDOC = SPECIALDOC;
    }

    public String getCANORIGINAL() {
        return CANORIGINAL;
    }

    public void setCANORIGINAL(String CANORIGINAL) {
        this.CANORIGINAL = CANORIGINAL;
    }

    public String getLIVESTATUS() {
        return LIVESTATUS;
    }

    public void setLIVESTATUS(String LIVESTATUS) {
        this.LIVESTATUS = LIVESTATUS;
    }

    public String getOUTLINEPICS() {
        return OUTLINEPICS;
    }

    public void setOUTLINEPICS(String OUTLINEPICS) {
        this.OUTLINEPICS = OUTLINEPICS;
    }

    public TEMPNAMEBean getTEMPNAME() {
        return TEMPNAME;
    }

    public void setTEMPNAME(TEMPNAMEBean TEMPNAME) {
        this.TEMPNAME = TEMPNAME;
    }

    /**
     * Delegates to Draft unchanged.
     */
    @Override
    public String getPICSLOGO() {
        return super.getPICSLOGO();
    }

    /**
     * Delegates to Draft unchanged, so the item type is decided entirely by Draft.
     */
    @Override
    public int getItemType() {
        return super.getItemType();
    }

    public String getFOCUSUPTIME() {
        return FOCUSUPTIME;
    }

    public void setFOCUSUPTIME(String FOCUSUPTIME) {
        this.FOCUSUPTIME = FOCUSUPTIME;
    }

    public String getTOPICENDTIME() {
        return TOPICENDTIME;
    }

    public void setTOPICENDTIME(String TOPICENDTIME) {
        this.TOPICENDTIME = TOPICENDTIME;
    }

    public String getURL() {
        return URL;
    }

    /**
     * Delegates to Draft unchanged.
     */
    @Override
    public String getDraftSummary() {
        return super.getDraftSummary();
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getLIVELABLE() {
        return LIVELABLE;
    }

    public void setLIVELABLE(String LIVELABLE) {
        this.LIVELABLE = LIVELABLE;
    }

    public String getWCMMETATABLEAPPID() {
        return WCMMETATABLEAPPID;
    }

    public void setWCMMETATABLEAPPID(String WCMMETATABLEAPPID) {
        this.WCMMETATABLEAPPID = WCMMETATABLEAPPID;
    }

    public String getISLANDSCAPE() {
        return ISLANDSCAPE;
    }

    public void setISLANDSCAPE(String ISLANDSCAPE) {
        this.ISLANDSCAPE = ISLANDSCAPE;
    }

    public String getSCHEDULEDDOWNTIME() {
        return SCHEDULEDDOWNTIME;
    }

    public void setSCHEDULEDDOWNTIME(String SCHEDULEDDOWNTIME) {
        this.SCHEDULEDDOWNTIME = SCHEDULEDDOWNTIME;
    }

    /**
     * Returns the stored list as it is, or null if it was never set.
     */
    public List<?> getFGD_EDITINFO() {
        return FGD_EDITINFO;
    }

    public void setFGD_EDITINFO(List<?> FGD_EDITINFO) {
        this.FGD_EDITINFO = FGD_EDITINFO;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public String getHIDDENLABEL() {
        return HIDDENLABEL;
    }

    public void setHIDDENLABEL(String HIDDENLABEL) {
        this.HIDDENLABEL = HIDDENLABEL;
    }

    public String getFOCUSIMAGE() {
        return FOCUSIMAGE;
    }

    public void setFOCUSIMAGE(String FOCUSIMAGE) {
        this.FOCUSIMAGE = FOCUSIMAGE;
    }

    public String getFOCUSIMGTITLE() {
        return FOCUSIMGTITLE;
    }

    public void setFOCUSIMGTITLE(String FOCUSIMGTITLE) {
        this.FOCUSIMGTITLE = FOCUSIMGTITLE;
    }

    public String getFROMID() {
        return FROMID;
    }

    public void setFROMID(String FROMID) {
        this.FROMID = FROMID;
    }

    public String getISNOPAYMENT() {
        return ISNOPAYMENT;
    }

    public void setISNOPAYMENT(String ISNOPAYMENT) {
        this.ISNOPAYMENT = ISNOPAYMENT;
    }

    public String getSCHEDULEDUPTIME() {
        return SCHEDULEDUPTIME;
    }

    public void setSCHEDULEDUPTIME(String SCHEDULEDUPTIME) {
        this.SCHEDULEDUPTIME = SCHEDULEDUPTIME;
    }

    public String getRELEVANTSPECIALDOC() {
        return RELEVANTSPECIALDOC;
    }

    public void setRELEVANTSPECIALDOC(String RELEVANTSPECIALDOC) {
        this.RELEVANTSPECIALDOC = RELEVANTSPECIALDOC;
    }

    public String getORIGINMETADATAID() {
        return ORIGINMETADATAID;
    }

    public void setORIGINMETADATAID(String ORIGINMETADATAID) {
        this.ORIGINMETADATAID = ORIGINMETADATAID;
    }

    public String getFOCUSDOWNTIME() {
        return FOCUSDOWNTIME;
    }

    public void setFOCUSDOWNTIME(String FOCUSDOWNTIME) {
        this.FOCUSDOWNTIME = FOCUSDOWNTIME;
    }

    public String getTHUMB() {
        return THUMB;
    }

    public void setTHUMB(String THUMB) {
        this.THUMB = THUMB;
    }

    /**
     * Returns the stored list as it is, or null if it was never set; its entries are untyped.
     */
    public List<?> getRELATEDNEWS() {
        return RELATEDNEWS;
    }

    public void setRELATEDNEWS(List<?> RELATEDNEWS) {
        this.RELATEDNEWS = RELATEDNEWS;
    }

    public String getKEYWORDS() {
        return KEYWORDS;
    }

    public void setKEYWORDS(String KEYWORDS) {
        this.KEYWORDS = KEYWORDS;
    }

    /**
     * Returns the stored list as it is; entries are untyped, so readers must cast them.
     */
    public List<?> getPICTURELIST() {
        return PICTURELIST;
    }

    public void setPICTURELIST(List<?> PICTURELIST) {
        this.PICTURELIST = PICTURELIST;
    }

    /**
     * A template choice made of an int value and a display name. It is Serializable and has only
     * int and String fields.
     */
    public static class TEMPNAMEBean implements Serializable {
        /**
         * VALUE : 2
         * NAME : 主体
         */

        private int VALUE;
        private String NAME;

        /**
         * VALUE is a primitive int, so it reads 0 rather than null when it was never set.
         */
        public int getVALUE() {
            return VALUE;
        }

        public void setVALUE(int VALUE) {
            this.VALUE = VALUE;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }
    }

    /**
     * A genre made of a display name and a code value, both strings. Its field names are
     * lowercase, unlike the uppercase fields of the outer class.
     */
    public static class DOCGENREBean implements Serializable {
        /**
         * name : 滚动
         * value : rollGen
         */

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
     * One entry of FGD_AUTHINFO. Every field is a plain string stored as given; no setter checks
     * format or content.
     */
    public static class FGDAUTHINFOBean implements Serializable {

        private String ID;
        private String UNAME;
        private String USERNAME;
        private String COMPANY;
        private String DEPT;
        private String EMAIL;
        private String POST;
        private String PRESS;
        private String TELEPHONE;
        private String MOBILEPHONE;
        private String ADDRESS;
        private String FGDSFZ;
        private String BANKACCOUNT;
        private String BANKCARDNUMBER;
        private String TYPE;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getUNAME() {
            return UNAME;
        }

        public void setUNAME(String UNAME) {
            this.UNAME = UNAME;
        }

        public String getUSERNAME() {
            return USERNAME;
        }

        public void setUSERNAME(String USERNAME) {
            this.USERNAME = USERNAME;
        }

        public String getCOMPANY() {
            return COMPANY;
        }

        public void setCOMPANY(String COMPANY) {
            this.COMPANY = COMPANY;
        }

        public String getDEPT() {
            return DEPT;
        }

        public void setDEPT(String DEPT) {
            this.DEPT = DEPT;
        }

        public String getEMAIL() {
            return EMAIL;
        }

        public void setEMAIL(String EMAIL) {
            this.EMAIL = EMAIL;
        }

        public String getPOST() {
            return POST;
        }

        public void setPOST(String POST) {
            this.POST = POST;
        }

        public String getPRESS() {
            return PRESS;
        }

        public void setPRESS(String PRESS) {
            this.PRESS = PRESS;
        }

        public String getTELEPHONE() {
            return TELEPHONE;
        }

        public void setTELEPHONE(String TELEPHONE) {
            this.TELEPHONE = TELEPHONE;
        }

        public String getMOBILEPHONE() {
            return MOBILEPHONE;
        }

        public void setMOBILEPHONE(String MOBILEPHONE) {
            this.MOBILEPHONE = MOBILEPHONE;
        }

        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public String getFGDSFZ() {
            return FGDSFZ;
        }

        public void setFGDSFZ(String FGDSFZ) {
            this.FGDSFZ = FGDSFZ;
        }

        public String getBANKACCOUNT() {
            return BANKACCOUNT;
        }

        public void setBANKACCOUNT(String BANKACCOUNT) {
            this.BANKACCOUNT = BANKACCOUNT;
        }

        public String getBANKCARDNUMBER() {
            return BANKCARDNUMBER;
        }

        public void setBANKCARDNUMBER(String BANKCARDNUMBER) {
            this.BANKCARDNUMBER = BANKCARDNUMBER;
        }

        public String getTYPE() {
            return TYPE;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }
    }

    /**
     * One picture attachment: two picture URLs plus an attachment id, file, description and
     * document id, all strings. The PICTURELIST field is typed List<?>, so the code that reads it
     * decides whether entries are of this class.
     */
    public static class DOCPICTURELISTBean implements Serializable {

        private String SRCPICURL;
        private String PERPICURL;
        private String APPENDIXID;
        private String APPFILE;
        private String APPDESC;
        private String APPDOCID;

        public String getSRCPICURL() {
            return SRCPICURL;
        }

        public void setSRCPICURL(String SRCPICURL) {
            this.SRCPICURL = SRCPICURL;
        }

        public String getPERPICURL() {
            return PERPICURL;
        }

        public void setPERPICURL(String PERPICURL) {
            this.PERPICURL = PERPICURL;
        }

        public String getAPPENDIXID() {
            return APPENDIXID;
        }

        public void setAPPENDIXID(String APPENDIXID) {
            this.APPENDIXID = APPENDIXID;
        }

        public String getAPPFILE() {
            return APPFILE;
        }

        public void setAPPFILE(String APPFILE) {
            this.APPFILE = APPFILE;
        }

        public String getAPPDESC() {
            return APPDESC;
        }

        public void setAPPDESC(String APPDESC) {
            this.APPDESC = APPDESC;
        }

        public String getAPPDOCID() {
            return APPDOCID;
        }

        public void setAPPDOCID(String APPDOCID) {
            this.APPDOCID = APPDOCID;
        }
    }
}
