/*
 * Holds one reminder record as Gson parses it from the JSON in WorkRemindRepo, and exposes it to
 * the item layouts through getters. Three display values are derived from the plain fields.
 * isCanClick maps opertype through RemindOperType.valueOfId, getDealPubtime formats pubtime, which
 * is in seconds, as text, and isShowTime compares pubtime with lastPubTime. WorkRemindViewModel
 * fills lastPubTime from the preceding entry before the list is shown.
 */
package com.calbedor.mediacloud.im.workremind;

import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.Date;

public class WorkRemindEntity {

    private String author;
    private int channelid;
    private int chnldocid;
    private long crtime;
    private int docid;
    private String doctitle;
    private int doctype;
    private String domainurl;
    private String editurl;
    private int formtype;
    private String mediaName;
    private int mediatype;
    /**
     * Chooses the row layout in WorkRemindAdapter: 2, 3 and 4 select the resource-update, xcb and
     * system layouts, and any other value selects the work layout.
     */
    private int messageType;
    private int messageid;
    private int objid;
    private int objtype;
    /**
     * Read through RemindOperType.valueOfId in isCanClick, where an unknown id is treated as
     * SYSTEM_NOTICE.
     */
    private int opertype;
    /**
     * Seconds, not milliseconds: getDealPubtime multiplies it by 1000, and isShowTime uses 300 as
     * a five-minute gap.
     */
    private long pubtime;
    private int siteid;
    private int statusid;
    private int tenantid;
    private String typedesc;

    /**
     * 生成是否可以点击跳转逻辑
     * @return
     */
    public boolean isCanClick() {
        // valueOfId never returns null, so this switch cannot fail on a null constant. An unknown
        // opertype becomes SYSTEM_NOTICE and yields false. Example: opertype 2
        // (IM_WORK_DRAFT_TRANSFER) returns true, while opertype 3 (IM_WORK_DRAFT_REVERT) returns
        // false.
        RemindOperType type = RemindOperType.valueOfId(getOpertype());
        switch (type) {
            case IM_WORK_DRAFT_NEED_REVIEW:
            case XCB_SUPERIOR_REVERT_DRAFT:
            case IM_WORK_DRAFT_TRANSFER:
            case IM_WORK_TASK_ASSIGNMENT:
            case IM_WORK_TASK_AUDIT:
            case SYSTEM_REMIND_SUBMIT_DRAFR:
                return true;
        }
        return false;
    }

    private String oprType;

    public String getOprType() {
        return oprType;
    }

    public void setOprType(String oprType) {
        this.oprType = oprType;
    }

    private String executor;

    public String getExecutor() {
        return executor;
    }

    public void setExecutor(String executor) {
        this.executor = executor;
    }

    private int fromtype;

    public int getFromtype() {
        return fromtype;
    }

    public void setFromtype(int fromtype) {
        this.fromtype = fromtype;
    }

    private int newReportGroupId;
    private int newReportId;

    public int getNewReportGroupId() {
        return newReportGroupId;
    }

    public void setNewReportGroupId(int newReportGroupId) {
        this.newReportGroupId = newReportGroupId;
    }

    public int getNewReportId() {
        return newReportId;
    }

    public void setNewReportId(int newReportId) {
        this.newReportId = newReportId;
    }

    private String taskCommandExecutors;

    public String getTaskCommandExecutors() {
        return taskCommandExecutors;
    }

    public void setTaskCommandExecutors(String taskCommandExecutors) {
        this.taskCommandExecutors = taskCommandExecutors;
    }

    private String taskCommandExecutorNames;

    public String getTaskCommandExecutorNames() {
        return taskCommandExecutorNames;
    }

    public void setTaskCommandExecutorNames(String taskCommandExecutorNames) {
        this.taskCommandExecutorNames = taskCommandExecutorNames;
    }

    private int isUnRead;

    public int getIsUnRead() {
        return isUnRead;
    }

    public void setIsUnRead(int isUnRead) {
        this.isUnRead = isUnRead;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getChannelid() {
        return channelid;
    }

    public void setChannelid(int channelid) {
        this.channelid = channelid;
    }

    public int getChnldocid() {
        return chnldocid;
    }

    public void setChnldocid(int chnldocid) {
        this.chnldocid = chnldocid;
    }

    public long getCrtime() {
        return crtime;
    }

    public void setCrtime(long crtime) {
        this.crtime = crtime;
    }

    public int getDocid() {
        return docid;
    }

    public void setDocid(int docid) {
        this.docid = docid;
    }

    public String getDoctitle() {
        return doctitle;
    }

    public void setDoctitle(String doctitle) {
        this.doctitle = doctitle;
    }

    public int getDoctype() {
        return doctype;
    }

    public void setDoctype(int doctype) {
        this.doctype = doctype;
    }

    public String getDomainurl() {
        return domainurl;
    }

    public void setDomainurl(String domainurl) {
        this.domainurl = domainurl;
    }

    public String getEditurl() {
        return editurl;
    }

    public void setEditurl(String editurl) {
        this.editurl = editurl;
    }

    public int getFormtype() {
        return formtype;
    }

    public void setFormtype(int formtype) {
        this.formtype = formtype;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public int getMediatype() {
        return mediatype;
    }

    public void setMediatype(int mediatype) {
        this.mediatype = mediatype;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getMessageid() {
        return messageid;
    }

    public void setMessageid(int messageid) {
        this.messageid = messageid;
    }

    public int getObjid() {
        return objid;
    }

    public void setObjid(int objid) {
        this.objid = objid;
    }

    public int getObjtype() {
        return objtype;
    }

    public void setObjtype(int objtype) {
        this.objtype = objtype;
    }

    public int getOpertype() {
        return opertype;
    }

    public void setOpertype(int opertype) {
        this.opertype = opertype;
    }

    public int getSiteid() {
        return siteid;
    }

    public void setSiteid(int siteid) {
        this.siteid = siteid;
    }

    public int getStatusid() {
        return statusid;
    }

    public void setStatusid(int statusid) {
        this.statusid = statusid;
    }

    public int getTenantid() {
        return tenantid;
    }

    public void setTenantid(int tenantid) {
        this.tenantid = tenantid;
    }

    public String getTypedesc() {
        return typedesc;
    }

    public void setTypedesc(String typedesc) {
        this.typedesc = typedesc;
    }


    /**
     * 获取上一条信息的发送时间
     * <p>
     * 仅作内部数据传递时用，不需要展示
     */
    public long lastPubTime;

    /**
     * Stays 0 for the first entry, because the view model fills this value only from index 1
     * onward.
     */
    public long getLastPubTime() {
        return lastPubTime;
    }

    public String getDealPubtime() {
        // pubtime is a long, so the multiplication by 1000 is done in long arithmetic and large
        // second values do not overflow int. Example: 1500 seconds becomes 1,500,000 milliseconds.
        Date date = new Date(pubtime * 1000);
        return DateTimeUtil.getTimeFormatText(date);
    }

    public boolean isShowTime() {
        // Shows the time label when at least 300 seconds separate this entry from the previous
        // one. Example: pubtime 1600 with lastPubTime 1300 gives 300 and true, while 1599 gives
        // 299 and false. For the first entry lastPubTime is 0, so its time shows only if pubtime
        // is 300 or more. When the list is not in ascending order the difference is negative and
        // the label stays hidden.
        if (pubtime - lastPubTime >= 300) {
            return true;
        }
        return false;
    }

    public void setLastPubTime(long lastPubTime) {
        this.lastPubTime = lastPubTime;
    }

    public long getPubtime() {
        return pubtime;
    }

    public void setPubtime(long pubtime) {
        this.pubtime = pubtime;
    }
}
