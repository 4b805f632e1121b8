/*
 * Report holds one report plan as a serializable bean whose upper-case field names match the keys
 * read and written by Gson. It stores channel settings in two forms. METATYPEINFO holds one bean
 * with a pair of fields per platform, and REPORTCHANNEL holds a list of ReportChannel objects.
 * packREPORTCHANNEL builds the list from the first bean, and unpackREPORTCHANNEL rebuilds a single
 * bean from the list, so pack after loading and unpack before the bean form is read again. The
 * remaining methods turn the stored strings into display values: joined executor names and ids,
 * channel names, date ranges, creator text, and a priority label and colour taken from REPORTTYPE.
 */
package com.calbedor.mediacloud.plan.report.entity;

import android.graphics.Color;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.library.util.UrlReplaceUtil;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.plan.entity.METADATAINFO;
import com.calbedor.mediacloud.upload.AttachmentEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization needs every non-transient field value to be serializable at runtime, which is
 * why the nested beans shown here also implement Serializable.
 */
public class Report implements Serializable{
    /**
     * Starts as "-1" rather than null, so getTOPICID returns "-1" until a topic id is set or read.
     */
    private String TOPICID="-1";
    private String GROUPID;
    private String TITLE;
    private String CRTIME;
    private String ENDTIME;
    private String ISPASS;
    private String STARTTIME;
    private String TENANTID;
    private String STATUS;
    /**
     * Defaults to "1", which getStatusColor and getStatusName treat like any value other than "2",
     * "3" or "4". It falls to the default colour and the 普通 label, and the equals calls there have
     * a non-null receiver unless it is set to null.
     */
    private String REPORTTYPE="1";
    private String TOPICNAME;
    private String CRUSER;
    private String CONTENT;
    /**
     * Starts empty so that getCreator, which concatenates this value directly, does not begin with
     * the text "null" when no creator name is set.
     */
    private String CRUSERNAME="";
    private String ISSHOWRECORD;
    private String NEWREPORTID;
    private String GROUPTYPE;
    private String RELATEMETASTATUSNUM;

    /**
     * When reading, either the GROUPNAME key or the GNAME key fills this field; when writing, the
     * primary name GROUPNAME is used.
     */
    @SerializedName(value = "GROUPNAME", alternate = "GNAME")
    private String GROUPNAME="";
    /**
     * Holds selection state set through setSelected. equals and hashCode ignore it, so a selected
     * copy still matches an unselected one with the same NEWREPORTID.
     */
    private boolean isSelected;

    /**
     * 操作权限
     */
    private List<ReportOperationRight> FLAG=new ArrayList<>();
    /**
     * 执行人
     */
    private List<ReportExecutor> EXECUTOR=new ArrayList<>();
    /**
     * 附件
     */
    private List<APPENDIXINFO> APPENDIXINFO=new ArrayList<>();
    /**
     * Holds the list form of the channel settings. packREPORTCHANNEL fills it from METATYPEINFO,
     * unpackREPORTCHANNEL reads it back, and getChannelString reads it for display.
     */
    private List<ReportChannel> REPORTCHANNEL=new ArrayList<>();

    /**
     * Holds one string per operation: edit, delete, add, approve, cancel and pause. Each starts as
     * "", so a missing key still gives a non-null value to compare.
     */
    public static class ReportOperationRight implements Serializable{

        private String EDIT="";
        private String DELETE="";
        private String ADD="";
        private String APPROVE="";
        private String CANCEL="";
        private String PAUSE="";

        public String getEDIT() {
            return EDIT;
        }

        public void setEDIT(String EDIT) {
            this.EDIT = EDIT;
        }

        public String getDELETE() {
            return DELETE;
        }

        public void setDELETE(String DELETE) {
            this.DELETE = DELETE;
        }

        public String getADD() {
            return ADD;
        }

        public void setADD(String ADD) {
            this.ADD = ADD;
        }

        public String getAPPROVE() {
            return APPROVE;
        }

        public void setAPPROVE(String APPROVE) {
            this.APPROVE = APPROVE;
        }

        public String getCANCEL() {
            return CANCEL;
        }

        public void setCANCEL(String CANCEL) {
            this.CANCEL = CANCEL;
        }

        public String getPAUSE() {
            return PAUSE;
        }

        public void setPAUSE(String PAUSE) {
            this.PAUSE = PAUSE;
        }
    }
    /**
     * For each platform there is a pair of fields: a METATYPEBY<platform> value, which
     * unpackREPORTCHANNEL fills from a channel's selected content type ids, and a matching OTHER
     * value filled from the channel's other info. METATYPEBYOTHER is the one unpaired field and
     * holds only other info. The metadata fields TENANTID, NEWREPORTMETATYPEID, CRUSER, CRTIME and
     * REPORTID have no default and start null.
     */
    public static class METATYPEINFOBean implements Serializable{

        private String METATYPEBYPAPER="";
        private String METATYPEBYPAPEROTHER="";
        private String METATYPEBYWEB="";
        private String METATYPEBYWEBOTHER="";
        private String METATYPEBYAPP="";
        private String METATYPEBYAPPOTHER="";
        private String METATYPEBYWECHAT="";
        private String METATYPEBYWECHATOTHER="";
        private String METATYPEBYWEIBO="";
        private String METATYPEBYWEIBOOTHER="";
        private String METATYPEBYTOUTIAO="";
        private String METATYPEBYTOUTIAOOTHER="";
        private String METATYPEBYDOUYIN="";
        private String METATYPEBYDOUYINOTHER="";
        private String METATYPEBYBAIJIAHAO="";
        private String METATYPEBYBAIJIAHAOOTHER="";
        private String METATYPEBYKUAIBAO="";
        private String METATYPEBYKUAIBAOOTHER="";
        private String METATYPEBYTV="";
        private String METATYPEBYTVOTHER="";
        private String METATYPEBYBROADCAST="";
        private String METATYPEBYBROADCASTOTHER="";
        private String METATYPEBYOTHER="";
        private String METATYPEBYKUAISHOU="";
        private String METATYPEBYKUAISHOUOTHER="";
        private String TENANTID;
        private String NEWREPORTMETATYPEID;
        private String CRUSER;
        private String CRTIME;
        private String REPORTID;

        public String getMETATYPEBYKUAISHOU() {
            return METATYPEBYKUAISHOU;
        }

        public void setMETATYPEBYKUAISHOU(String METATYPEBYKUAISHOU) {
            this.METATYPEBYKUAISHOU = METATYPEBYKUAISHOU;
        }

        public String getMETATYPEBYKUAISHOUOTHER() {
            return METATYPEBYKUAISHOUOTHER;
        }

        public void setMETATYPEBYKUAISHOUOTHER(String METATYPEBYKUAISHOUOTHER) {
            this.METATYPEBYKUAISHOUOTHER = METATYPEBYKUAISHOUOTHER;
        }

        public String getMETATYPEBYTVOTHER() {
            return METATYPEBYTVOTHER;
        }

        public void setMETATYPEBYTVOTHER(String METATYPEBYTVOTHER) {
            this.METATYPEBYTVOTHER = METATYPEBYTVOTHER;
        }

        public String getMETATYPEBYBROADCASTOTHER() {
            return METATYPEBYBROADCASTOTHER;
        }

        public void setMETATYPEBYBROADCASTOTHER(String METATYPEBYBROADCASTOTHER) {
            this.METATYPEBYBROADCASTOTHER = METATYPEBYBROADCASTOTHER;
        }

        public String getMETATYPEBYOTHER() {
            return METATYPEBYOTHER;
        }

        public void setMETATYPEBYOTHER(String METATYPEBYOTHER) {
            this.METATYPEBYOTHER = METATYPEBYOTHER;
        }

        public String getMETATYPEBYTV() {
            return METATYPEBYTV;
        }

        public void setMETATYPEBYTV(String METATYPEBYTV) {
            this.METATYPEBYTV = METATYPEBYTV;
        }

        public String getMETATYPEBYBROADCAST() {
            return METATYPEBYBROADCAST;
        }

        public void setMETATYPEBYBROADCAST(String METATYPEBYBROADCAST) {
            this.METATYPEBYBROADCAST = METATYPEBYBROADCAST;
        }

        public String getMETATYPEBYPAPEROTHER() {
            return METATYPEBYPAPEROTHER;
        }

        public void setMETATYPEBYPAPEROTHER(String METATYPEBYPAPEROTHER) {
            this.METATYPEBYPAPEROTHER = METATYPEBYPAPEROTHER;
        }

        public String getCRTIME() {
            return CRTIME;
        }

        public void setCRTIME(String CRTIME) {
            this.CRTIME = CRTIME;
        }

        public String getMETATYPEBYWECHATOTHER() {
            return METATYPEBYWECHATOTHER;
        }

        public void setMETATYPEBYWECHATOTHER(String METATYPEBYWECHATOTHER) {
            this.METATYPEBYWECHATOTHER = METATYPEBYWECHATOTHER;
        }

        public String getMETATYPEBYWECHAT() {
            return METATYPEBYWECHAT;
        }

        public void setMETATYPEBYWECHAT(String METATYPEBYWECHAT) {
            this.METATYPEBYWECHAT = METATYPEBYWECHAT;
        }

        public String getTENANTID() {
            return TENANTID;
        }

        public void setTENANTID(String TENANTID) {
            this.TENANTID = TENANTID;
        }

        public String getMETATYPEBYDOUYIN() {
            return METATYPEBYDOUYIN;
        }

        public void setMETATYPEBYDOUYIN(String METATYPEBYDOUYIN) {
            this.METATYPEBYDOUYIN = METATYPEBYDOUYIN;
        }

        public String getMETATYPEBYWEIBOOTHER() {
            return METATYPEBYWEIBOOTHER;
        }

        public void setMETATYPEBYWEIBOOTHER(String METATYPEBYWEIBOOTHER) {
            this.METATYPEBYWEIBOOTHER = METATYPEBYWEIBOOTHER;
        }

        public String getMETATYPEBYWEB() {
            return METATYPEBYWEB;
        }

        public void setMETATYPEBYWEB(String METATYPEBYWEB) {
            this.METATYPEBYWEB = METATYPEBYWEB;
        }

        public String getNEWREPORTMETATYPEID() {
            return NEWREPORTMETATYPEID;
        }

        public void setNEWREPORTMETATYPEID(String NEWREPORTMETATYPEID) {
            this.NEWREPORTMETATYPEID = NEWREPORTMETATYPEID;
        }

        public String getMETATYPEBYBAIJIAHAO() {
            return METATYPEBYBAIJIAHAO;
        }

        public void setMETATYPEBYBAIJIAHAO(String METATYPEBYBAIJIAHAO) {
            this.METATYPEBYBAIJIAHAO = METATYPEBYBAIJIAHAO;
        }

        public String getMETATYPEBYKUAIBAOOTHER() {
            return METATYPEBYKUAIBAOOTHER;
        }

        public void setMETATYPEBYKUAIBAOOTHER(String METATYPEBYKUAIBAOOTHER) {
            this.METATYPEBYKUAIBAOOTHER = METATYPEBYKUAIBAOOTHER;
        }

        public String getMETATYPEBYBAIJIAHAOOTHER() {
            return METATYPEBYBAIJIAHAOOTHER;
        }

        public void setMETATYPEBYBAIJIAHAOOTHER(String METATYPEBYBAIJIAHAOOTHER) {
            this.METATYPEBYBAIJIAHAOOTHER = METATYPEBYBAIJIAHAOOTHER;
        }

        public String getMETATYPEBYPAPER() {
            return METATYPEBYPAPER;
        }

        public void setMETATYPEBYPAPER(String METATYPEBYPAPER) {
            this.METATYPEBYPAPER = METATYPEBYPAPER;
        }

        public String getMETATYPEBYAPPOTHER() {
            return METATYPEBYAPPOTHER;
        }

        public void setMETATYPEBYAPPOTHER(String METATYPEBYAPPOTHER) {
            this.METATYPEBYAPPOTHER = METATYPEBYAPPOTHER;
        }

        public String getMETATYPEBYDOUYINOTHER() {
            return METATYPEBYDOUYINOTHER;
        }

        public void setMETATYPEBYDOUYINOTHER(String METATYPEBYDOUYINOTHER) {
            this.METATYPEBYDOUYINOTHER = METATYPEBYDOUYINOTHER;
        }

        public String getMETATYPEBYWEBOTHER() {
            return METATYPEBYWEBOTHER;
        }

        public void setMETATYPEBYWEBOTHER(String METATYPEBYWEBOTHER) {
            this.METATYPEBYWEBOTHER = METATYPEBYWEBOTHER;
        }

        public String getMETATYPEBYTOUTIAOOTHER() {
            return METATYPEBYTOUTIAOOTHER;
        }

        public void setMETATYPEBYTOUTIAOOTHER(String METATYPEBYTOUTIAOOTHER) {
            this.METATYPEBYTOUTIAOOTHER = METATYPEBYTOUTIAOOTHER;
        }

        public String getMETATYPEBYKUAIBAO() {
            return METATYPEBYKUAIBAO;
        }

        public void setMETATYPEBYKUAIBAO(String METATYPEBYKUAIBAO) {
            this.METATYPEBYKUAIBAO = METATYPEBYKUAIBAO;
        }

        public String getMETATYPEBYWEIBO() {
            return METATYPEBYWEIBO;
        }

        public void setMETATYPEBYWEIBO(String METATYPEBYWEIBO) {
            this.METATYPEBYWEIBO = METATYPEBYWEIBO;
        }

        public String getCRUSER() {
            return CRUSER;
        }

        public void setCRUSER(String CRUSER) {
            this.CRUSER = CRUSER;
        }

        public String getREPORTID() {
            return REPORTID;
        }

        public void setREPORTID(String REPORTID) {
            this.REPORTID = REPORTID;
        }

        public String getMETATYPEBYAPP() {
            return METATYPEBYAPP;
        }

        public void setMETATYPEBYAPP(String METATYPEBYAPP) {
            this.METATYPEBYAPP = METATYPEBYAPP;
        }

        public String getMETATYPEBYTOUTIAO() {
            return METATYPEBYTOUTIAO;
        }

        public void setMETATYPEBYTOUTIAO(String METATYPEBYTOUTIAO) {
            this.METATYPEBYTOUTIAO = METATYPEBYTOUTIAO;
        }
    }

    /**
     * 任务
     */
    private List<RELATETASK> RELATETASKS;
    /**
     * Only element 0 is read by packREPORTCHANNEL, and unpackREPORTCHANNEL replaces the whole list
     * with exactly one new bean.
     */
    private List<METATYPEINFOBean> METATYPEINFO=new ArrayList<>();
    private List<REPLIESINFO> REPLIESINFO=new ArrayList<>();
    private List<MEETINGSUMMARY> MEETINGSUMMARY=new ArrayList<>();
/**
 * Starts as an empty list, like the other collections here except RELATETASKS, which stays null
 * until set.
 */
private List<METADATAINFO> METADATAINFO=new ArrayList<>();
    /**
     * Declared with a wildcard element type, so callers can read the elements only as Object.
     */
    private List<?> RECORDS=new ArrayList<>();
    /**
     * 用于图片、pdf，word、普通文件 上传
     */
    private List<AttachmentEntity> attachments=new ArrayList<>();

    public List<ReportChannel> getREPORTCHANNEL() {
        return REPORTCHANNEL;
    }

    public void setREPORTCHANNEL(List<ReportChannel> REPORTCHANNEL) {
        this.REPORTCHANNEL = REPORTCHANNEL;
    }

    public List<AttachmentEntity> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<AttachmentEntity> attachments) {
        this.attachments = attachments;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Two reports are equal when their NEWREPORTID strings match, whatever their other fields
     * hold. This lets list lookups such as contains or remove find a report by id. The other
     * report's NEWREPORTID is expected to be non-null.
     */
    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof Report)) return false;
        Report another=(Report)obj;
        return another.NEWREPORTID.equals(this.NEWREPORTID);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only NEWREPORTID; a report whose id is null hashes to 0.
        return NEWREPORTID==null?0:NEWREPORTID.hashCode();
    }

    /**
     * Rebuilds REPORTCHANNEL from the first METATYPEINFO bean. It returns without touching the
     * existing list when METATYPEINFO is null or empty, or when its first element is null.
     */
    public void packREPORTCHANNEL(){
        if(getMETATYPEINFO()==null||getMETATYPEINFO().size()==0||getMETATYPEINFO().get(0)==null) return;
        Report.METATYPEINFOBean metatypeinfoBean = getMETATYPEINFO().get(0);
        // Clearing first lets repeated calls replace the list instead of adding a second set of 13
        // channels.
        REPORTCHANNEL.clear();
        // Channels are added in a fixed order: APP, WEBSITE, PAPER, WECHAT, WEIBO, DOUYIN, QIE,
        // BAIJIA, TOUTIAO, TV, BROADCAST, KUAISHOU, OTHER. Each gets the platform's ids field and
        // its OTHER field.
        REPORTCHANNEL.add(ReportChannel.create(MediaType.APP,metatypeinfoBean.getMETATYPEBYAPP(),metatypeinfoBean.getMETATYPEBYAPPOTHER()));
        REPORTCHANNEL.add(ReportChannel.create(MediaType.WEBSITE,metatypeinfoBean.getMETATYPEBYWEB(),metatypeinfoBean.getMETATYPEBYWEBOTHER()));
        REPORTCHANNEL.add(ReportChannel.create(MediaType.PAPER,metatypeinfoBean.getMETATYPEBYPAPER(),metatypeinfoBean.getMETATYPEBYPAPEROTHER()));
        REPORTCHANNEL.add(ReportChannel.create(MediaType.WECHAT,metatypeinfoBean.getMETATYPEBYWECHAT(),metatypeinfoBean.getMETATYPEBYWECHATOTHER()));
        REPORTCHANNEL.add(ReportChannel.create(MediaType.WEIBO,metatypeinfoBean.getMETATYPEBYWEIBO(),metatypeinfoBean.getMETATYPEBYWEIBOOTHER()));
        REPORTCHANNEL.add(ReportChannel.create(MediaType.DOUYIN,metatypeinfoBean.getMETATYPEBYDOUYIN(),metatypeinfoBean.getMETATYPEBYDOUYINOTHER()));
        // The KUAIBAO field pair feeds the channel typed MediaType.QIE. unpackREPORTCHANNEL maps
        // QIE back to the same pair, so these values survive a pack and unpack cycle.
        REPORTCHANNEL.add(ReportChannel.create(MediaType.QIE,metatypeinfoBean.getMETATYPEBYKUAIBAO(),metatypeinfoBean.getMETATYPEBYKUAIBAOOTHER()));
        REPORTCHANNEL.add(ReportChannel.create(MediaType.BAIJIA,metatypeinfoBean.getMETATYPEBYBAIJIAHAO(),metatypeinfoBean.getMETATYPEBYBAIJIAHAOOTHER()));
        REPORTCHANNEL.add(ReportChannel.create(MediaType.TOUTIAO,metatypeinfoBean.getMETATYPEBYTOUTIAO(),metatypeinfoBean.getMETATYPEBYTOUTIAOOTHER()));
        REPORTCHANNEL.add(ReportChannel.create(MediaType.TV,metatypeinfoBean.getMETATYPEBYTV(),metatypeinfoBean.getMETATYPEBYTVOTHER()));
        REPORTCHANNEL.add(ReportChannel.create(MediaType.BROADCAST,metatypeinfoBean.getMETATYPEBYBROADCAST(),metatypeinfoBean.getMETATYPEBYBROADCASTOTHER()));
        REPORTCHANNEL.add(ReportChannel.create(MediaType.KUAISHOU,metatypeinfoBean.getMETATYPEBYKUAISHOU(),metatypeinfoBean.getMETATYPEBYKUAISHOUOTHER()));
        // OTHER has no ids field in the bean, so "" is passed for it and METATYPEBYOTHER becomes
        // the channel's other info.
        REPORTCHANNEL.add(ReportChannel.create(MediaType.OTHER,"",metatypeinfoBean.getMETATYPEBYOTHER()));
    }

    /**
     * Turns REPORTCHANNEL back into a single METATYPEINFOBean. A null or empty channel list
     * returns early and leaves METATYPEINFO as it was.
     */
    public void unpackREPORTCHANNEL(){
        if(REPORTCHANNEL==null||REPORTCHANNEL.size()==0) return;
        // selected content type ids and extra info of the current channel
        String METATYPEBYAPP,METATYPEBYAPPOTHER;
        // The old beans are discarded, so the metadata fields TENANTID, NEWREPORTMETATYPEID,
        // CRUSER, CRTIME and REPORTID in the new bean start null. Platform fields that no channel
        // writes keep their "" defaults.
        METATYPEINFO.clear();
        METATYPEINFOBean metatypeinfoBean=new METATYPEINFOBean();
        METATYPEINFO.add(metatypeinfoBean);
        // Channels are applied in list order, so if two channels share a type, the later one's
        // values overwrite the earlier one's.
        for (ReportChannel channel : REPORTCHANNEL) {
            METATYPEBYAPP=channel.getContentTypeSelectedIds();
            METATYPEBYAPPOTHER=channel.getOtherInfo();
            // A channel type that matches no case leaves the bean unchanged. Each matching case
            // writes the ids into the platform field and the other info into its OTHER partner.
            switch (channel.getType()){
                case APP:
                    metatypeinfoBean.setMETATYPEBYAPP(METATYPEBYAPP);
                    metatypeinfoBean.setMETATYPEBYAPPOTHER(METATYPEBYAPPOTHER);
                    break;
                case WEBSITE:
                    metatypeinfoBean.setMETATYPEBYWEB(METATYPEBYAPP);
                    metatypeinfoBean.setMETATYPEBYWEBOTHER(METATYPEBYAPPOTHER);
                    break;
                case PAPER:
                    metatypeinfoBean.setMETATYPEBYPAPER(METATYPEBYAPP);
                    metatypeinfoBean.setMETATYPEBYPAPEROTHER(METATYPEBYAPPOTHER);
                    break;
                case WECHAT:
                    metatypeinfoBean.setMETATYPEBYWECHAT(METATYPEBYAPP);
                    metatypeinfoBean.setMETATYPEBYWECHATOTHER(METATYPEBYAPPOTHER);
                    break;
                case WEIBO:
                    metatypeinfoBean.setMETATYPEBYWEIBO(METATYPEBYAPP);
                    metatypeinfoBean.setMETATYPEBYWEIBOOTHER(METATYPEBYAPPOTHER);
                    break;
                case DOUYIN:
                    metatypeinfoBean.setMETATYPEBYDOUYIN(METATYPEBYAPP);
                    metatypeinfoBean.setMETATYPEBYDOUYINOTHER(METATYPEBYAPPOTHER);
                    break;
                case QIE:
                    metatypeinfoBean.setMETATYPEBYKUAIBAO(METATYPEBYAPP);
                    metatypeinfoBean.setMETATYPEBYKUAIBAOOTHER(METATYPEBYAPPOTHER);
                    break;
                case BAIJIA:
                    metatypeinfoBean.setMETATYPEBYBAIJIAHAO(METATYPEBYAPP);
                    metatypeinfoBean.setMETATYPEBYBAIJIAHAOOTHER(METATYPEBYAPPOTHER);
                    break;
                case TOUTIAO:
                    metatypeinfoBean.setMETATYPEBYTOUTIAO(METATYPEBYAPP);
                    metatypeinfoBean.setMETATYPEBYTOUTIAOOTHER(METATYPEBYAPPOTHER);
                    break;
                case TV:
                    metatypeinfoBean.setMETATYPEBYTV(METATYPEBYAPP);
                    metatypeinfoBean.setMETATYPEBYTVOTHER(METATYPEBYAPPOTHER);
                    break;
                case BROADCAST:
                    metatypeinfoBean.setMETATYPEBYBROADCAST(METATYPEBYAPP);
                    metatypeinfoBean.setMETATYPEBYBROADCASTOTHER(METATYPEBYAPPOTHER);
                    break;
                case KUAISHOU:
                    metatypeinfoBean.setMETATYPEBYKUAISHOU(METATYPEBYAPP);
                    metatypeinfoBean.setMETATYPEBYKUAISHOUOTHER(METATYPEBYAPPOTHER);
                    break;
                // OTHER stores only the other info. Any selected ids on that channel are dropped,
                // which matches packREPORTCHANNEL creating it with "".
                case OTHER:
                    metatypeinfoBean.setMETATYPEBYOTHER(METATYPEBYAPPOTHER);
                    break;
            }
        }

    }

    public String getNEWREPORTID() {
        return NEWREPORTID;
    }

    public void setNEWREPORTID(String NEWREPORTID) {
        this.NEWREPORTID = NEWREPORTID;
    }

    public String getCRTIME() {
        return CRTIME;
    }

    public void setCRTIME(String CRTIME) {
        this.CRTIME = CRTIME;
    }

    public String getENDTIME() {
        return ENDTIME;
    }

    public void setENDTIME(String ENDTIME) {
        this.ENDTIME = ENDTIME;
    }

    public String getTENANTID() {
        return TENANTID;
    }

    public void setTENANTID(String TENANTID) {
        this.TENANTID = TENANTID;
    }

    public String getTOPICID() {
        return TOPICID;
    }

    public void setTOPICID(String TOPICID) {
        this.TOPICID = TOPICID;
    }

    public String getTOPICNAME() {
        return TOPICNAME;
    }

    public void setTOPICNAME(String TOPICNAME) {
        this.TOPICNAME = TOPICNAME;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getGROUPID() {
        return GROUPID;
    }

    public void setGROUPID(String GROUPID) {
        this.GROUPID = GROUPID;
    }

    public String getGROUPNAME() {
        return GROUPNAME;
    }

    public void setGROUPNAME(String GROUPNAME) {
        this.GROUPNAME = GROUPNAME;
    }

    public String getISPASS() {
        return ISPASS;
    }

    public void setISPASS(String ISPASS) {
        this.ISPASS = ISPASS;
    }

    public String getSTARTTIME() {
        return STARTTIME;
    }

    public void setSTARTTIME(String STARTTIME) {
        this.STARTTIME = STARTTIME;
    }

    public String getREPORTTYPE() {
        return REPORTTYPE;
    }

    public void setREPORTTYPE(String REPORTTYPE) {
        this.REPORTTYPE = REPORTTYPE;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getCRUSER() {
        return CRUSER;
    }

    public void setCRUSER(String CRUSER) {
        this.CRUSER = CRUSER;
    }

    public String getGROUPTYPE() {
        return GROUPTYPE;
    }

    public void setGROUPTYPE(String GROUPTYPE) {
        this.GROUPTYPE = GROUPTYPE;
    }

    /**
     * Passes the stored content through UrlReplaceUtil.replaceIP2Domain on every read. The field
     * keeps exactly what setCONTENT or deserialization put there, so getter and field can differ.
     */
    public String getCONTENT() {
        return UrlReplaceUtil.replaceIP2Domain(CONTENT);
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public String getCRUSERNAME() {
        return CRUSERNAME;
    }

    public void setCRUSERNAME(String CRUSERNAME) {
        this.CRUSERNAME = CRUSERNAME;
    }

    public String getISSHOWRECORD() {
        return ISSHOWRECORD;
    }

    public void setISSHOWRECORD(String ISSHOWRECORD) {
        this.ISSHOWRECORD = ISSHOWRECORD;
    }

    public List<METATYPEINFOBean> getMETATYPEINFO() {
        return METATYPEINFO;
    }

    public void setMETATYPEINFO(List<METATYPEINFOBean> METATYPEINFO) {
        this.METATYPEINFO = METATYPEINFO;
    }

    public List<REPLIESINFO> getREPLIESINFO() {
        return REPLIESINFO;
    }

    public void setREPLIESINFO(List<REPLIESINFO> REPLIESINFO) {
        this.REPLIESINFO = REPLIESINFO;
    }

    public List<MEETINGSUMMARY> getMEETINGSUMMARY() {
        return MEETINGSUMMARY;
    }

    public void setMEETINGSUMMARY(List<MEETINGSUMMARY> MEETINGSUMMARY) {
        this.MEETINGSUMMARY = MEETINGSUMMARY;
    }

    public List<ReportOperationRight> getFLAG() {
        return FLAG;
    }

    public void setFLAG(List<ReportOperationRight> FLAG) {
        this.FLAG = FLAG;
    }

    public List<ReportExecutor> getEXECUTOR() {
        return EXECUTOR;
    }

    public void setEXECUTOR(List<ReportExecutor> EXECUTOR) {
        this.EXECUTOR = EXECUTOR;
    }

    public List<APPENDIXINFO> getAPPENDIXINFO() {
        return APPENDIXINFO;
    }

    public void setAPPENDIXINFO(List<APPENDIXINFO> APPENDIXINFO) {
        this.APPENDIXINFO = APPENDIXINFO;
    }


    public List<METADATAINFO> getMETADATAINFO() {
        return METADATAINFO;
    }

    public void setMETADATAINFO(List<METADATAINFO> METADATAINFO) {
        this.METADATAINFO = METADATAINFO;
    }

    public List<?> getRECORDS() {
        return RECORDS;
    }

    public void setRECORDS(List<?> RECORDS) {
        this.RECORDS = RECORDS;
    }

    public List<RELATETASK> getRELATETASKS() {
        return RELATETASKS;
    }

    public void setRELATETASKS(List<RELATETASK> RELATETASKS) {
        this.RELATETASKS = RELATETASKS;
    }

    public String getRELATEMETASTATUSNUM() {
        return RELATEMETASTATUSNUM;
    }

    public void setRELATEMETASTATUSNUM(String RELATEMETASTATUSNUM) {
        this.RELATEMETASTATUSNUM = RELATEMETASTATUSNUM;
    }

    /**
     * Used only as a fallback by getExecutorNames when EXECUTOR is null or empty.
     */
    private String EXECUTORUSERNAMES;

    /**
     * Joins each executor's USERNAME with "、" between entries but not after the last. For example,
     * names A, B and C give "A、B、C", and a single name gives that name alone. With no executors,
     * EXECUTORUSERNAMES is returned as stored, even if it is null.
     */
    public String getExecutorNames(){
        if(EXECUTOR==null||EXECUTOR.size()==0) return EXECUTORUSERNAMES;
        StringBuilder result=new StringBuilder();
        for(int i=0;i<EXECUTOR.size();i++){
            result.append(EXECUTOR.get(i).getUSERNAME());
            if(i!=EXECUTOR.size()-1){
                result.append("、");
            }
        }
        return result.toString();
    }
    /**
     * Puts the 执行人 label in front of the result of getExecutorNames.
     */
    public String getExecutorNamesWithPrefix(){
        return "执行人: "+getExecutorNames();
    }

    /**
     * Joins each executor's USERID with "," in list order, so ids 7, 9 and 12 give "7,9,12".
     * Unlike getExecutorNames there is no fallback: an empty list gives "", and EXECUTOR is
     * expected to be non-null.
     */
    public String getExecutorIds(){
        StringBuilder result=new StringBuilder();
        for(int i=0;i<EXECUTOR.size();i++){
            result.append(EXECUTOR.get(i).getUSERID());
            if(i!=EXECUTOR.size()-1){
                result.append(",");
            }
        }
        return result.toString();
    }

    /**
     * Lists the NAME of every channel whose selected-item list is non-empty, in REPORTCHANNEL
     * order. The list must already be filled, normally by packREPORTCHANNEL.
     */
    public String getChannelString(){
        StringBuilder result=new StringBuilder();
        for (int i=0;i<REPORTCHANNEL.size();i++){
            ReportChannel channel=REPORTCHANNEL.get(i);
            // Channels with nothing selected are skipped entirely, so they add neither a name nor
            // a separator.
            if(channel.getSelectedItem().size()>0){
                result.append(channel.getNAME());
                result.append("、");
            }
        }
        String s = result.toString();
        // Every kept name is followed by "、", so for names X and Y the builder holds "X、Y、".
        // Cutting at the last "、" removes only that trailing separator and gives "X、Y", even if a
        // name itself contains "、". When no channel is kept, "" is returned.
        if(!TextUtils.isEmpty(s)&&s.length()>0){
            return result.toString().substring(0,result.toString().lastIndexOf("、"));
        }else {
            return "";
        }

    }
    /**
     * Keeps only the text before the first space of STARTTIME and ENDTIME, so a value in "<date>
     * <time>" form shows just its date part. Unlike getTimeRange it has no empty check and expects
     * both values to be non-null.
     */
    public String getExecuteTime(){
        return "时间: "+STARTTIME.split(" ")[0]+" 至 "+ENDTIME.split(" ")[0];
    }

    public String getCreator(){
        // Builds the creator name, then the relative form of CRTIME from
        // TimeFormatUtil.getFriendlyTimeSpanInList, then the 创建 suffix, separated by single
        // spaces.
        return CRUSERNAME+" "+ TimeFormatUtil.getFriendlyTimeSpanInList(CRTIME)+" 创建";
    }

    /**
     * Maps REPORTTYPE "2", "3" and "4" to their own colours. Any other value, including the
     * default "1", keeps the first colour. Keep this branching in step with getStatusName, because
     * getItemTag and getItemTagRadiusColor pair the label with the colour.
     */
    public int getStatusColor(){
        int color=Color.parseColor("#7095FF");
        if(REPORTTYPE.equals("2")){
            color=Color.parseColor("#F3CE00");
        }else if(REPORTTYPE.equals("3")){
            color=Color.parseColor("#FF8C3D");
        }else if(REPORTTYPE.equals("4")){
            color=Color.parseColor("#E32528");
        }
        return color;
    }

    /**
     * Uses the same REPORTTYPE branches as getStatusColor: "2", "3" and "4" pick their labels, and
     * anything else stays 普通.
     */
    public String getStatusName(){

        String statusName="普通";
        if(REPORTTYPE.equals("2")){
            statusName="重要";
        }else if(REPORTTYPE.equals("3")){
            statusName="紧急";
        }else if(REPORTTYPE.equals("4")){
            statusName="敏感";
        }
        return statusName;
    }

    /**
     * Returns "" when either STARTTIME or ENDTIME is null or empty. Otherwise it gives the two
     * date parts, cut at the first space, joined by 至.
     */
    public String getTimeRange(){
        if(TextUtils.isEmpty(STARTTIME)||TextUtils.isEmpty(ENDTIME)) return "";
        return STARTTIME.split(" ")[0]+" 至 "+ENDTIME.split(" ")[0];
    }

    /**
     * Delegates to getStatusName so that the list tag text always follows REPORTTYPE.
     */
    public String getItemTag() {
        return getStatusName();
    }

    /**
     * Delegates to getStatusColor so that the tag's colour always matches the label from
     * getItemTag.
     */
    public int getItemTagRadiusColor() {
        return getStatusColor();
    }

    /**
     * Returns the raw TITLE, which may be null if the title was never set.
     */
    public String getItemTitle() {
        return TITLE;
    }

    /**
     * 是否已停报
     */
    public String getItemTail() {
        // Shows 停 only when STATUS is exactly "1"; any other value gives an empty tail. STATUS is
        // expected to be non-null.
        if(STATUS.equals("1")) return "停";
        return "";
    }

    /**
     * Uses the same fixed colour as getItemTailTextColor, whatever the value of STATUS.
     */
    public int getItemTailRadiusColor() {
        return Color.parseColor("#F5443F");
    }

    /**
     * Returns the same fixed colour as getItemTailRadiusColor.
     */
    public int getItemTailTextColor() {
        return Color.parseColor("#F5443F");
    }

    /**
     * Returns true only when ISPASS is exactly "1". ISPASS has no default, so it must be set
     * before this is called.
     */
    public boolean getIsPass() {
        return ISPASS.equals("1");
    }
}
