/*
 * Holds one task row for list display, with its fields kept as raw strings, and turns some of them
 * into labelled display text. Row tag text, title and color mirror Task. The color comes from
 * Task.getStatusColor, so both types share one status-to-color mapping. A selection flag lives on
 * each row, and equality compares only TASKCOMMANDID.
 */
package com.calbedor.mediacloud.plan.task.entity;

import android.text.TextUtils;

import com.calbedor.library.util.TimeFormatUtil;

import java.io.Serializable;

public class TaskList implements Serializable {

    private String STATUSNAME;//状态名称
    private String MYSTATUS;//个人状态
    private String USERNAMES;//执行人
    private String CRUSERNAME;//创建人员
    private String CRTIME;//创建时间
    private String NEWREPORTIDS;//关联新闻报道
    private String TENANTID;//访问码
    private String TASKCOMMANDID;//ID
    private String REMARKS;//备注
    private String USERIDS;//执行人ID
    private String USERS;//执行人
    private String AUDITTIME;//审核时间
    private String TASKNAME;//名称
    private String TASKTIME;//任务时间
    private String LASTMODIFYTIME;//修改时间
    private String STATUS;//状态
    private String ADDRESS;//地点信息
    private String MYSTATUSNAME;//个人状态名称
    private String CRUSER;//创建人员
    private String COMPLETETIME;//完成时间
    private String CONTENT;//内容信息
    private String FROMPMTYPE;//任务或命令类型

    public String getSTATUSNAME() {
        return STATUSNAME;
    }

    public void setSTATUSNAME(String STATUSNAME) {
        this.STATUSNAME = STATUSNAME;
    }

    public String getMYSTATUS() {
        return MYSTATUS;
    }

    public void setMYSTATUS(String MYSTATUS) {
        this.MYSTATUS = MYSTATUS;
    }

    public String getUSERNAMES() {
        return USERNAMES;
    }

    public void setUSERNAMES(String USERNAMES) {
        this.USERNAMES = USERNAMES;
    }

    public String getCRUSERNAME() {
        return CRUSERNAME;
    }

    public void setCRUSERNAME(String CRUSERNAME) {
        this.CRUSERNAME = CRUSERNAME;
    }

    public String getCRTIME() {
        return CRTIME;
    }

    public void setCRTIME(String CRTIME) {
        this.CRTIME = CRTIME;
    }

    public String getNEWREPORTIDS() {
        return NEWREPORTIDS;
    }

    public void setNEWREPORTIDS(String NEWREPORTIDS) {
        this.NEWREPORTIDS = NEWREPORTIDS;
    }

    public String getTENANTID() {
        return TENANTID;
    }

    public void setTENANTID(String TENANTID) {
        this.TENANTID = TENANTID;
    }

    public String getTASKCOMMANDID() {
        return TASKCOMMANDID;
    }

    public void setTASKCOMMANDID(String TASKCOMMANDID) {
        this.TASKCOMMANDID = TASKCOMMANDID;
    }

    public String getREMARKS() {
        return REMARKS;
    }

    public void setREMARKS(String REMARKS) {
        this.REMARKS = REMARKS;
    }

    public String getUSERIDS() {
        return USERIDS;
    }

    public void setUSERIDS(String USERIDS) {
        this.USERIDS = USERIDS;
    }

    public String getUSERS() {
        return USERS;
    }

    public void setUSERS(String USERS) {
        this.USERS = USERS;
    }

    public String getAUDITTIME() {
        return AUDITTIME;
    }

    public void setAUDITTIME(String AUDITTIME) {
        this.AUDITTIME = AUDITTIME;
    }

    public String getTASKNAME() {
        return TASKNAME;
    }

    public void setTASKNAME(String TASKNAME) {
        this.TASKNAME = TASKNAME;
    }

    public String getTASKTIME() {
        return TASKTIME;
    }

    public void setTASKTIME(String TASKTIME) {
        this.TASKTIME = TASKTIME;
    }

    public String getLASTMODIFYTIME() {
        return LASTMODIFYTIME;
    }

    public void setLASTMODIFYTIME(String LASTMODIFYTIME) {
        this.LASTMODIFYTIME = LASTMODIFYTIME;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getMYSTATUSNAME() {
        return MYSTATUSNAME;
    }

    public void setMYSTATUSNAME(String MYSTATUSNAME) {
        this.MYSTATUSNAME = MYSTATUSNAME;
    }

    public String getCRUSER() {
        return CRUSER;
    }

    public void setCRUSER(String CRUSER) {
        this.CRUSER = CRUSER;
    }

    public String getCOMPLETETIME() {
        return COMPLETETIME;
    }

    public void setCOMPLETETIME(String COMPLETETIME) {
        this.COMPLETETIME = COMPLETETIME;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    /**
     * Unlike Task, which joins its executor objects, this reads the single USERNAMES string as
     * stored and only adds the label.
     */
    public String getExecutorNames() {
        return "执行人: " + USERNAMES;
    }

    /**
     * Returns the label alone when TASKTIME is null or empty. Otherwise it drops the last three
     * characters, the same trimming Task.getTASKTIME applies, so a 10-character time keeps its
     * first 7 after the label.
     */
    public String getExecutTime() {
        // 去掉时间末尾的秒的小数部分
        if (TextUtils.isEmpty(TASKTIME)) {
            return "任务时间: ";
        }
        return "任务时间: " + TASKTIME.substring(0, TASKTIME.length() - 3);
    }

    /**
     * Adds the label to COMPLETETIME as stored, with no trimming or empty check, unlike
     * getExecutTime.
     */
    public String getCompletedTime() {
        return "完成时间: " + COMPLETETIME;
    }

    /**
     * Joins the creator name, the relative time text that TimeFormatUtil derives from the raw
     * CRTIME, and a trailing created label, separated by single spaces.
     */
    public String getCreator() {
        /*发起人 发起时间（如11分钟前）*/
        return CRUSERNAME + " " + TimeFormatUtil.getFriendlyTimeSpanInList(CRTIME) + " 创建";
    }

    /**
     * Tag text, tag color and title follow the same fields as in Task, so a TaskList row and a
     * Task with equal STATUSNAME, STATUS and TASKNAME display alike.
     */
    public String getItemTag() {
        return STATUSNAME;
    }


    public int getItemTagRadiusColor() {
        return Task.getStatusColor(STATUS);
    }

    public String getItemTitle() {
        return TASKNAME;
    }

    /**
     * Selection state kept on the row itself; it starts false and, not being transient, is
     * serialized along with the other fields.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getFROMPMTYPE() {
        return FROMPMTYPE;
    }

    public void setFROMPMTYPE(String FROMPMTYPE) {
        this.FROMPMTYPE = FROMPMTYPE;
    }

    /**
     * Two rows are equal whenever their TASKCOMMANDID values match, whatever their other fields. A
     * null or non-TaskList argument gives false because instanceof rejects it. List lookups such
     * as contains or remove(Object) therefore find a row by its id.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TaskList)) return false;
        return ((TaskList) obj).TASKCOMMANDID.equals(this.TASKCOMMANDID);
    }
}
