/*
 * Carries one message record from the message query as a flat set of String fields, two boolean
 * flags and a getter and setter for each, with no logic of its own. ImGroupFileViewModel receives
 * lists of these from IMRepo.queryMessage. It either hands them unchanged to its observers or
 * groups them by day into PicBean entries, reading only sendmessagedatetime for that. Sizes,
 * durations and times are stored as Strings, so any arithmetic or ordering needs the caller to
 * parse them first. No constructor is declared, so a new instance has every String null and both
 * flags false.
 */
package com.calbedor.mediacloud.im.chat;

/**
 * Declares no superclass or interface, so it is not Serializable despite the serialversionuid
 * field, and equals and hashCode are not overridden, so two instances with equal values still
 * compare unequal.
 */
public class ImFileBean {
    /**
     * Plain String key; nothing here checks that it is set or unique.
     */
    private String id;
    private String appname;
    private String bizid;
    /**
     * createtime and updatetime are raw Strings with no format checked here, so compare them only
     * after parsing.
     */
    private String createtime;
    private String updatetime;
    private String platform;
    private String outersourceplatform;
    private String outersourceid;
    private String messagetype;
    /**
     * content and extrainfo are opaque Strings; the class does not parse or validate what they
     * hold.
     */
    private String content;
    private String sendfromaccountname;
    private String createbyaccountid;
    /**
     * sendtoaccountname and sendtogroupname can both be set on one record; nothing here makes them
     * exclusive.
     */
    private String sendtoaccountname;
    private String sendid;
    /**
     * Separate from sendmessagedatetime; the day grouping in ImGroupFileViewModel ignores this
     * field and reads only sendmessagedatetime.
     */
    private String sendtime;
    private String status;
    private String toptime;
    private String tenantid;
    private String businessid;
    private String serialversionuid;
    private String extrainfo;
    private String tmp;
    private String imageformat;
    private String articlemediatype;
    private String articledoctype;
    private String dayangjianbaotime;
    private String articleurl;
    private String sendtogroupname;
    private String title;
    private String dayangpic;
    private String dayangurl;
    private String imageurl;
    /**
     * imagesize, videosize and filesize stay Strings, null unless set, and the class adds no unit,
     * default or numeric check.
     */
    private String imagesize;
    private String newreporturl;
    private String newreportgroupname;
    private String newreportgroup;
    private String taskcommandurl;
    /**
     * taskcommandexecutornames and taskcommandexecutors are single Strings; if they carry several
     * entries, splitting them is up to the caller.
     */
    private String taskcommandexecutornames;
    private String taskcommandexecutors;
    /**
     * Kept as a String like the sizes, so a duration must be parsed before any arithmetic.
     */
    private String videoduration;
    private String videoformat;
    private String videosize;
    private String videothumbformat;
    private String videothumburl;
    private String videourl;
    private String filename;
    private String fileurl;
    private String filesize;
    private String fileformat;
    private String messagebodyid;
    /**
     * Primitive, so an unset value reads as false rather than null; its getter is isIsdeleteornot
     * because the bean convention prefixes boolean getters with is.
     */
    private boolean isdeleteornot;
    /**
     * Selection flag for one item, separate from the isSelect of a whole PicBean day group;
     * setting one does not change the other.
     */
    private boolean isSelect;

    /**
     * The isSelect and setSelect pair names the bean property select while the field is isSelect,
     * so tools that map by accessor and those that map by field see different names.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * An ordinary String instance field with no link to the static serialVersionUID of Java
     * serialization; it is read and written like any other value.
     */
    public String getSerialversionuid() {
        return serialversionuid;
    }

    public void setSerialversionuid(String serialversionuid) {
        this.serialversionuid = serialversionuid;
    }

    public String getSendtoaccountname() {
        return sendtoaccountname;
    }

    public void setSendtoaccountname(String sendtoaccountname) {
        this.sendtoaccountname = sendtoaccountname;
    }

    public String getCreatebyaccountid() {
        return createbyaccountid;
    }

    public void setCreatebyaccountid(String createbyaccountid) {
        this.createbyaccountid = createbyaccountid;
    }

    public String getSendtogroupname() {
        return sendtogroupname;
    }

    public void setSendtogroupname(String sendtogroupname) {
        this.sendtogroupname = sendtogroupname;
    }

    public String getVideoduration() {
        return videoduration;
    }

    public void setVideoduration(String videoduration) {
        this.videoduration = videoduration;
    }

    public String getDayangjianbaotime() {
        return dayangjianbaotime;
    }

    public void setDayangjianbaotime(String dayangjianbaotime) {
        this.dayangjianbaotime = dayangjianbaotime;
    }

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getTmp() {
        return tmp;
    }

    public void setTmp(String tmp) {
        this.tmp = tmp;
    }

    public String getSendfromaccountname() {
        return sendfromaccountname;
    }

    public void setSendfromaccountname(String sendfromaccountname) {
        this.sendfromaccountname = sendfromaccountname;
    }

    public String getId() {
        return id;
    }

    /**
     * Stores the reference as given, with no trimming or null check, so getId returns exactly this
     * value.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getSendid() {
        return sendid;
    }

    public void setSendid(String sendid) {
        this.sendid = sendid;
    }

    public String getDayangpic() {
        return dayangpic;
    }

    public void setDayangpic(String dayangpic) {
        this.dayangpic = dayangpic;
    }

    public String getBusinessid() {
        return businessid;
    }

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }

    public String getOutersourceplatform() {
        return outersourceplatform;
    }

    public void setOutersourceplatform(String outersourceplatform) {
        this.outersourceplatform = outersourceplatform;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    /**
     * ImGroupFileViewModel reads this with Long.parseLong. When set, it must be a decimal integer
     * within long range, since other text throws NumberFormatException. A null value drops the
     * item from the picture and video day groups.
     */
    public String getSendmessagedatetime() {
        return sendmessagedatetime;
    }

    public void setSendmessagedatetime(String sendmessagedatetime) {
        this.sendmessagedatetime = sendmessagedatetime;
    }

    public String getSendtime() {
        return sendtime;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Declared among the methods rather than with the other fields; field position has no effect
     * in Java, so the accessors above still use it.
     */
    private String sendmessagedatetime;

    public String getToptime() {
        return toptime;
    }

    public void setToptime(String toptime) {
        this.toptime = toptime;
    }

    public String getNewreporturl() {
        return newreporturl;
    }

    public void setNewreporturl(String newreporturl) {
        this.newreporturl = newreporturl;
    }

    public String getVideothumbformat() {
        return videothumbformat;
    }

    public void setVideothumbformat(String videothumbformat) {
        this.videothumbformat = videothumbformat;
    }

    public String getMessagetype() {
        return messagetype;
    }

    public void setMessagetype(String messagetype) {
        this.messagetype = messagetype;
    }

    public String getFilesize() {
        return filesize;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExtrainfo() {
        return extrainfo;
    }

    public void setExtrainfo(String extrainfo) {
        this.extrainfo = extrainfo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getTaskcommandurl() {
        return taskcommandurl;
    }

    public void setTaskcommandurl(String taskcommandurl) {
        this.taskcommandurl = taskcommandurl;
    }

    public String getDayangurl() {
        return dayangurl;
    }

    public void setDayangurl(String dayangurl) {
        this.dayangurl = dayangurl;
    }

    /**
     * Returns the primitive flag, false until setIsdeleteornot(true) is called.
     */
    public boolean isIsdeleteornot() {
        return isdeleteornot;
    }

    public void setIsdeleteornot(boolean isdeleteornot) {
        this.isdeleteornot = isdeleteornot;
    }

    public String getTenantid() {
        return tenantid;
    }

    public void setTenantid(String tenantid) {
        this.tenantid = tenantid;
    }

    public String getOutersourceid() {
        return outersourceid;
    }

    public void setOutersourceid(String outersourceid) {
        this.outersourceid = outersourceid;
    }

    public String getImageformat() {
        return imageformat;
    }

    public void setImageformat(String imageformat) {
        this.imageformat = imageformat;
    }

    public String getNewreportgroupname() {
        return newreportgroupname;
    }

    public void setNewreportgroupname(String newreportgroupname) {
        this.newreportgroupname = newreportgroupname;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getNewreportgroup() {
        return newreportgroup;
    }

    public void setNewreportgroup(String newreportgroup) {
        this.newreportgroup = newreportgroup;
    }

    public String getArticlemediatype() {
        return articlemediatype;
    }

    public void setArticlemediatype(String articlemediatype) {
        this.articlemediatype = articlemediatype;
    }

    public String getImagesize() {
        return imagesize;
    }

    public void setImagesize(String imagesize) {
        this.imagesize = imagesize;
    }

    public String getArticleurl() {
        return articleurl;
    }

    public void setArticleurl(String articleurl) {
        this.articleurl = articleurl;
    }

    public String getArticledoctype() {
        return articledoctype;
    }

    public void setArticledoctype(String articledoctype) {
        this.articledoctype = articledoctype;
    }

    public String getTaskcommandexecutors() {
        return taskcommandexecutors;
    }

    public void setTaskcommandexecutors(String taskcommandexecutors) {
        this.taskcommandexecutors = taskcommandexecutors;
    }

    public String getVideothumburl() {
        return videothumburl;
    }

    public void setVideothumburl(String videothumburl) {
        this.videothumburl = videothumburl;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getBizid() {
        return bizid;
    }

    public void setBizid(String bizid) {
        this.bizid = bizid;
    }

    public String getTaskcommandexecutornames() {
        return taskcommandexecutornames;
    }

    public void setTaskcommandexecutornames(String taskcommandexecutornames) {
        this.taskcommandexecutornames = taskcommandexecutornames;
    }

    /**
     * Held apart from id and sendid; the class keeps the three separately and does not relate
     * them.
     */
    public String getMessagebodyid() {
        return messagebodyid;
    }

    public void setMessagebodyid(String messagebodyid) {
        this.messagebodyid = messagebodyid;
    }

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public String getFileformat() {
        return fileformat;
    }

    public void setFileformat(String fileformat) {
        this.fileformat = fileformat;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getVideoformat() {
        return videoformat;
    }

    public void setVideoformat(String videoformat) {
        this.videoformat = videoformat;
    }

    public String getVideosize() {
        return videosize;
    }

    public void setVideosize(String videosize) {
        this.videosize = videosize;
    }
}
