/*
 * Holds one task's data, mostly as string fields, together with its executor list, a location
 * object and a set of per-action permission flags, and derives display text from them. Executor
 * names and ids are joined from EXECUTORS, and the address line is built from TASKADDRESS. The
 * static getStatusColor maps a status code to a color, and TaskList reuses it. getItemTag,
 * getItemTagRadiusColor and getItemTitle give a list row its tag text, tag color and title from
 * STATUSNAME, STATUS and TASKNAME. Serializing a Task also serializes its executor list and
 * location, so those element types must be serializable too.
 */
package com.calbedor.mediacloud.plan.task.entity;

import android.graphics.Color;
import android.text.TextUtils;

import com.calbedor.mediacloud.map.LocationEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Task implements Serializable {

    private String TASKCOMMANDID;
    private String TASKNAME;
    private String TASKTYPE;
    private String TASKTIME;
    private String CONTENT;
    private String USERIDS;
    private String USERS;
    private String CRUSER;
    private String CRUSERNAME;
    private String CRTIME;
    private String REMARKS;
    private String TENANTID;
    private String AUDITTIME;
    private String LASTMODIFYTIME;
    private String MYSTATUSNAME;
    private String MYSTATUS;
    private String USERNAMES;
    private String STATUSNAME;
    private String STATUS;
    private String COMPLETETIME;
    private String STATUSORDER;
    private LocationEntity TASKADDRESS;//任务地点
    /**
     * Plain address string kept apart from TASKADDRESS; getTaskAddressDetail does not read it.
     */
    private String ADDRESS;
    /**
     * Starts as an empty list so the executor join methods return an empty string on a freshly
     * built task instead of failing; setEXECUTORS replaces this reference with whatever list it is
     * given.
     */
    private List<Executor> EXECUTORS = new ArrayList<>();
    private String HASOPERLOGS;
    private String HASRELNEWREPORTS;//有关联新闻稿为不为空
    private String HASRELDOCS;//是否有素材关联
    private String NEWREPORTIDS;//已关联新闻稿

    //本地判断权限
    private String CAN_CHAKAN = "";//查看 可查看
    /**
     * Each permission flag starts as an empty string, so its getter returns "" rather than null
     * until a value is set; nothing in this class reads the flags beyond their getters.
     */
    private String CAN_EDIT = "";//编辑 即修改
    private String CAN_SONGSHEN = "";//送审
    private String CAN_DELETE = "";//删除 
    private String CAN_CHECKPASS = "";//审核通过
    private String CAN_CHECKUNPASS = "";//审核不通过
    private String CAN_WRITENEWS = "";//撰写新闻
    private String CAN_PUBPIC = "";//发布图片
    private String CAN_PUBVIDEO = "";//发布视频
    private String CAN_RELEVANT = "";//关联
    private String CAN_RELEVANTCANCEL = "";//取消关联
    private String CAN_COMPLETE = "";//完成

    public String getTASKCOMMANDID() {
        return TASKCOMMANDID;
    }

    public void setTASKCOMMANDID(String TASKCOMMANDID) {
        this.TASKCOMMANDID = TASKCOMMANDID;
    }

    public String getTASKNAME() {
        return TASKNAME;
    }

    public void setTASKNAME(String TASKNAME) {
        this.TASKNAME = TASKNAME;
    }


    /**
     * Returns the stored time with its last three characters cut off, or an empty string when the
     * time is null or empty; for example a value of 10 characters keeps its first 7. The setter
     * stores the full value, so what is set is longer than what is read back.
     */
    public String getTASKTIME() {
        if (TextUtils.isEmpty(TASKTIME)) {
            return "";
        }
        return TASKTIME.substring(0, TASKTIME.length() - 3);
    }

    public void setTASKTIME(String TASKTIME) {
        this.TASKTIME = TASKTIME;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public String getCRUSER() {
        return CRUSER;
    }

    public void setCRUSER(String CRUSER) {
        this.CRUSER = CRUSER;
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

    public String getTENANTID() {
        return TENANTID;
    }

    public void setTENANTID(String TENANTID) {
        this.TENANTID = TENANTID;
    }

    public String getLASTMODIFYTIME() {
        return LASTMODIFYTIME;
    }

    public void setLASTMODIFYTIME(String LASTMODIFYTIME) {
        this.LASTMODIFYTIME = LASTMODIFYTIME;
    }

    public String getSTATUSNAME() {
        return STATUSNAME;
    }

    public void setSTATUSNAME(String STATUSNAME) {
        this.STATUSNAME = STATUSNAME;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    /**
     * Returns the stored list itself, so adding to it changes what getExecutorNames and
     * getExecutorIds produce.
     */
    public List<Executor> getEXECUTORS() {
        return EXECUTORS;
    }

    public void setEXECUTORS(List<Executor> EXECUTORS) {
        this.EXECUTORS = EXECUTORS;
    }

    public LocationEntity getTASKADDRESS() {
        return TASKADDRESS;
    }

    public void setTASKADDRESS(LocationEntity TASKADDRESS) {
        this.TASKADDRESS = TASKADDRESS;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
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

    public String getSTATUSORDER() {
        return STATUSORDER;
    }

    public void setSTATUSORDER(String STATUSORDER) {
        this.STATUSORDER = STATUSORDER;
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

    public String getMYSTATUSNAME() {
        return MYSTATUSNAME;
    }

    public void setMYSTATUSNAME(String MYSTATUSNAME) {
        this.MYSTATUSNAME = MYSTATUSNAME;
    }

    public String getCOMPLETETIME() {
        return COMPLETETIME;
    }

    public void setCOMPLETETIME(String COMPLETETIME) {
        this.COMPLETETIME = COMPLETETIME;
    }

    public String getTASKTYPE() {
        return TASKTYPE;
    }

    public void setTASKTYPE(String TASKTYPE) {
        this.TASKTYPE = TASKTYPE;
    }

    public String getHASOPERLOGS() {
        return HASOPERLOGS;
    }

    public void setHASOPERLOGS(String HASOPERLOGS) {
        this.HASOPERLOGS = HASOPERLOGS;
    }

    public String getHASRELNEWREPORTS() {
        return HASRELNEWREPORTS;
    }

    public void setHASRELNEWREPORTS(String HASRELNEWREPORTS) {
        this.HASRELNEWREPORTS = HASRELNEWREPORTS;
    }

    public String getHASRELDOCS() {
        return HASRELDOCS;
    }

    public void setHASRELDOCS(String HASRELDOCS) {
        this.HASRELDOCS = HASRELDOCS;
    }

    public String getNEWREPORTIDS() {
        return NEWREPORTIDS;
    }

    public void setNEWREPORTIDS(String NEWREPORTIDS) {
        this.NEWREPORTIDS = NEWREPORTIDS;
    }

    /**
     * 执行人
     */
    public String getExecutorNames() {
        // Joins executor display names in list order with the ideographic comma, adding the
        // separator only between items: executors A, B and C give "A、B、C", one executor gives just
        // its name, and an empty list gives "".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < EXECUTORS.size(); i++) {
            stringBuilder.append(EXECUTORS.get(i).getEXECUTORUSERNAME());
            if (i != EXECUTORS.size() - 1) {
                stringBuilder.append("、");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * The same join as getExecutorNames but over executor ids with a plain comma, so ids 7 and 9
     * give "7,9" with no trailing comma, in the same order as the name string.
     */
    public String getExecutorIds() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < EXECUTORS.size(); i++) {
            stringBuilder.append(EXECUTORS.get(i).getEXECUTORUSERID());
            if (i != EXECUTORS.size() - 1) {
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Prefixes the joined executor names with the label; with no executors the result is the label
     * alone.
     */
    public String getExecutorNamesWithPrefix() {
        return "执行人: " + getExecutorNames();
    }

    /**
     * Builds the location line from TASKADDRESS. No location gives "", and a location without
     * address detail gives just its name. Otherwise name and address are joined by " - ", so name
     * "Hall" and address "Floor 2" give "Hall - Floor 2".
     */
    public String getTaskAddressDetail() {

        if (TASKADDRESS == null) {
            return "";
        } else {
            if (TextUtils.isEmpty(TASKADDRESS.getAddress())) {
                return TASKADDRESS.getName();
            }
            return TASKADDRESS.getName() + " - " + TASKADDRESS.getAddress();
        }

    }

    /**
     * Status "5" is the TaskStatus.COMPLETED value written as a string; calling equals on the
     * constant makes a null STATUS return false.
     */
    public boolean isFinished() {
        return "5".equals(STATUS);
    }

    /**
     * Maps a status code string to an ARGB color int. "0", "1", "-1", "3" and "5" match the values
     * of the corresponding TaskStatus constants. Other codes, such as the TaskStatus.ALL value
     * -1000 written as a string, get the light grey default. The method is static so TaskList can
     * color its rows the same way without a Task instance.
     */
    public static int getStatusColor(String taskStatus) {
        int defaultColor = Color.parseColor("#F5F5F5");
        if (taskStatus.equals("0")) {// 待送审
            return Color.parseColor("#FD8D3C");
        } else if (taskStatus.equals("1")) {// 待审核
            return Color.parseColor("#F4CD00");
        } else if (taskStatus.equals("-1")) {// 已驳回
            return Color.parseColor("#E3252A");
        } else if (taskStatus.equals("3")) {
            return Color.parseColor("#90C868");//执行中
        } else if (taskStatus.equals("5")) {// 已完成
            return Color.parseColor("#7196FF");
        } else {
            return defaultColor;
        }
    }

    /**
     * Tag text and tag color are read from separate fields, STATUSNAME and STATUS, so both have to
     * be set for the label and its color to agree.
     */
    public String getItemTag() {
        return STATUSNAME;
    }

    public int getItemTagRadiusColor() {
        return getStatusColor(STATUS);
    }

    public String getItemTitle() {
        return TASKNAME;
    }

    /**
     * Permission getters and setters store and return the flag strings unchanged; no code here
     * compares them against any value.
     */
    public String getCAN_WRITENEWS() {
        return CAN_WRITENEWS;
    }

    public void setCAN_WRITENEWS(String CAN_WRITENEWS) {
        this.CAN_WRITENEWS = CAN_WRITENEWS;
    }

    public String getCAN_CHAKAN() {
        return CAN_CHAKAN;
    }

    public void setCAN_CHAKAN(String CAN_CHAKAN) {
        this.CAN_CHAKAN = CAN_CHAKAN;
    }

    public String getCAN_RELEVANT() {
        return CAN_RELEVANT;
    }

    public void setCAN_RELEVANT(String CAN_RELEVANT) {
        this.CAN_RELEVANT = CAN_RELEVANT;
    }

    public String getCAN_COMPLETE() {
        return CAN_COMPLETE;
    }

    public void setCAN_COMPLETE(String CAN_COMPLETE) {
        this.CAN_COMPLETE = CAN_COMPLETE;
    }

    public String getCAN_PUBPIC() {
        return CAN_PUBPIC;
    }

    public void setCAN_PUBPIC(String CAN_PUBPIC) {
        this.CAN_PUBPIC = CAN_PUBPIC;
    }

    public String getCAN_EDIT() {
        return CAN_EDIT;
    }

    public void setCAN_EDIT(String CAN_EDIT) {
        this.CAN_EDIT = CAN_EDIT;
    }

    public String getCAN_RELEVANTCANCEL() {
        return CAN_RELEVANTCANCEL;
    }

    public void setCAN_RELEVANTCANCEL(String CAN_RELEVANTCANCEL) {
        this.CAN_RELEVANTCANCEL = CAN_RELEVANTCANCEL;
    }

    public String getCAN_PUBVIDEO() {
        return CAN_PUBVIDEO;
    }

    public void setCAN_PUBVIDEO(String CAN_PUBVIDEO) {
        this.CAN_PUBVIDEO = CAN_PUBVIDEO;
    }

    public String getCAN_SONGSHEN() {
        return CAN_SONGSHEN;
    }

    public void setCAN_SONGSHEN(String CAN_SONGSHEN) {
        this.CAN_SONGSHEN = CAN_SONGSHEN;
    }

    public String getCAN_DELETE() {
        return CAN_DELETE;
    }

    public void setCAN_DELETE(String CAN_DELETE) {
        this.CAN_DELETE = CAN_DELETE;
    }

    public String getCAN_CHECKPASS() {
        return CAN_CHECKPASS;
    }

    public void setCAN_CHECKPASS(String CAN_CHECKPASS) {
        this.CAN_CHECKPASS = CAN_CHECKPASS;
    }

    public String getCAN_CHECKUNPASS() {
        return CAN_CHECKUNPASS;
    }

    public void setCAN_CHECKUNPASS(String CAN_CHECKUNPASS) {
        this.CAN_CHECKUNPASS = CAN_CHECKUNPASS;
    }
}
