/*
 * Represents one task linked to a report and turns its raw string fields into display text and a
 * status color. getExecutors, getTime and getCreate build labels from the fields. getStatusColor
 * parses STATUS into one of the TASK_ codes and maps it to a color, which getItemTagRadiusColor
 * reuses. getItemTag and getItemTitle expose STATUSNAME and TASKNAME.
 */
package com.calbedor.mediacloud.plan.report.entity;

import android.graphics.Color;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/*
"TASKCOMMANDS": "关联任务列表"
RELATETASK : {
	"STATUSNAME": "任务状态名称",
	"MYSTATUSNAME": "我的状态名称",
	"USERNAMES": "关联任务人列表",
	"MYSTATUS": "我的状态",
	"CRUSER": "创建人",
	"STATUS": "任务状态",
	"TASKCOMMANDID": "指挥任务ID",
	"CRTIME": "创建时间",
	"TASKNAME": "任务标题",
	"TASKTIME": "任务时间",
	"CRUSERNAME": "创建人姓名"
}
*/
public class RELATETASK implements Serializable {

    private String STATUSNAME;
    private String MYSTATUSNAME;
    private String USERNAMES;
    private String MYSTATUS;
    private String CRUSER;
    private String STATUS;
    private String TASKCOMMANDID;
    private String CRTIME;
    private String TASKNAME;
    private String TASKTIME;
    private String CRUSERNAME;

    public String getSTATUSNAME() {
        return STATUSNAME;
    }

    public void setSTATUSNAME(String sTATUSNAME) {
        this.STATUSNAME = sTATUSNAME;
    }

    public String getTASKTIME() {
        return TASKTIME;
    }

    public void setTASKTIME(String tASKTIME) {
        this.TASKTIME = tASKTIME;
    }

    public String getMYSTATUS() {
        return MYSTATUS;
    }

    public void setMYSTATUS(String mYSTATUS) {
        this.MYSTATUS = mYSTATUS;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String sTATUS) {
        this.STATUS = sTATUS;
    }

    public String getUSERNAMES() {
        return USERNAMES;
    }

    public void setUSERNAMES(String uSERNAMES) {
        this.USERNAMES = uSERNAMES;
    }

    public String getCRUSERNAME() {
        return CRUSERNAME;
    }

    public void setCRUSERNAME(String cRUSERNAME) {
        this.CRUSERNAME = cRUSERNAME;
    }

    public String getCRTIME() {
        return CRTIME;
    }

    public void setCRTIME(String cRTIME) {
        this.CRTIME = cRTIME;
    }

    public String getTASKCOMMANDID() {
        return TASKCOMMANDID;
    }

    public void setTASKCOMMANDID(String tASKCOMMANDID) {
        this.TASKCOMMANDID = tASKCOMMANDID;
    }

    public String getMYSTATUSNAME() {
        return MYSTATUSNAME;
    }

    public void setMYSTATUSNAME(String mYSTATUSNAME) {
        this.MYSTATUSNAME = mYSTATUSNAME;
    }

    public String getCRUSER() {
        return CRUSER;
    }

    public void setCRUSER(String cRUSER) {
        this.CRUSER = cRUSER;
    }

    public String getTASKNAME() {
        return TASKNAME;
    }

    public void setTASKNAME(String tASKNAME) {
        this.TASKNAME = tASKNAME;
    }

    /**
     * Numeric task-status codes that getStatusColor matches after parsing the STATUS string; codes
     * 0 and 1 have no case there.
     */
    public static final int TASK_ALL = 0;           //全部
    public static final int TASK_NEW_CREATE = 1;    //新建
    public static final int TASK_TO_RECEIVED = 2;   //待认领
    public static final int TASK_EXECUTING = 3;     //执行中
    public static final int TASK_EXECUTING_PART = 4;        //部分完成
    public static final int TASK_COMPLETED = 5;     //已完成
    public static final int TASK_COMPLETED_PART = 6;        //部分完成

    /**
     * Source-only marker annotation with no members, used to tag the parsed int status in
     * getStatusColor.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface STATUS {

    }

    /**
     * String concatenation turns a null USERNAMES into the text "null" after the prefix rather
     * than throwing.
     */
    public String getExecutors() {
        return "执行人: " + USERNAMES;
    }

    public String getTime() {
        return "任务时间: " + TASKTIME;
    }

    /**
     * Joins creator name and creation time with a space and appends the suffix, so name N and time
     * T give "N T 创建".
     */
    public String getCreate() {
        return CRUSERNAME + " " + CRTIME + " 创建";
    }

    public int getStatusColor() {
        // The default is the same color as the TASK_TO_RECEIVED case and is kept for any code
        // without a case, such as TASK_ALL, TASK_NEW_CREATE or an unknown number.
        int statusColor = Color.parseColor("#FE9345");
        // Integer.valueOf throws NumberFormatException when STATUS is null or not a decimal
        // integer, so STATUS must be set before this is called.
        @STATUS int status = Integer.valueOf(STATUS);
        switch (status) {
            case TASK_TO_RECEIVED:
                statusColor = Color.parseColor("#FE9345");
                break;
            // Codes 3, 4 and 6 share one color; for example STATUS "4" gives this second color,
            // while "5" gives the completed color.
            case TASK_EXECUTING:
            case TASK_EXECUTING_PART:
            case TASK_COMPLETED_PART:
                statusColor = Color.parseColor("#359CEB");
                break;
            case TASK_COMPLETED:
                statusColor = Color.parseColor("#2DB165");
                break;
        }
        return statusColor;
    }

    public String getItemTag() {
        return STATUSNAME;
    }

    /**
     * The tag outline color follows the status color, so it has the same parsing precondition on
     * STATUS.
     */
    public int getItemTagRadiusColor() {
        return getStatusColor();
    }

    public String getItemTitle() {
        return TASKNAME;
    }
}
