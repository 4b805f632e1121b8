/*
 * Holds one entry of a task's operation log: who acted, from which department, what the operation
 * was and when, plus the task fields before and after an edit. CONTENT arrives as a raw JSON
 * element that may be a single string or an array of strings. getCONTENT turns it into a list, and
 * getContentAll joins that list into lines. getModifyBefore and getModifyAfter assemble multi-line
 * before and after texts straight from the stored fields.
 */
package com.calbedor.mediacloud.plan.task.entity;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskOperLog implements Serializable {
    private String OPERUSER;
    private String OPERUSERDEPT;
    private String OPERNAME;
    private String OPERTIME;
    /**
     * Kept as a JsonElement so the same field can hold either a JSON string or a JSON array.
     */
    private JsonElement CONTENT;


    // 编辑前后的数据

    private String  TASKNAME;//修改后的标题
    private String  LAST_TASKNAME;
    private String  EXECUTORUSERS;
    private String  LAST_EXECUTORUSERS;
    private String  TASKTIME;//任务时间
    private String  LAST_TASKTIME;
    private String  ADDRESS;//修改后的地址内容
    private String  LAST_ADDRESS;
    private String  LAST_CONTENT;

    public String getOPERUSER() {
        return OPERUSER;
    }

    public void setOPERUSER(String OPERUSER) {
        this.OPERUSER = OPERUSER;
    }

    public String getOPERUSERDEPT() {
        return OPERUSERDEPT;
    }

    public void setOPERUSERDEPT(String OPERUSERDEPT) {
        this.OPERUSERDEPT = OPERUSERDEPT;
    }

    public String getOPERNAME() {
        return OPERNAME;
    }

    public void setOPERNAME(String OPERNAME) {
        this.OPERNAME = OPERNAME;
    }

    public String getOPERTIME() {
        return OPERTIME;
    }

    public void setOPERTIME(String OPERTIME) {
        this.OPERTIME = OPERTIME;
    }

    /**
     * Builds a fresh list from CONTENT on each call. A JSON primitive becomes a one-item list, and
     * an array is parsed into strings through GsonUtils, with an empty list if parsing yields
     * null. Null, JSON null or a JSON object give an empty list.
     */
    public List<String> getCONTENT() {
        if (CONTENT != null && CONTENT.isJsonPrimitive()) {
            List<String> datas = new ArrayList<>();
            datas.add(CONTENT.getAsString());
            return datas;
        }
        if (CONTENT != null && CONTENT.isJsonArray()) {
            List<String> datas = GsonUtils.fromJson(CONTENT.toString(), new TypeToken<List<String>>() {}.getType());
            if (datas == null) {
                return new ArrayList<>();
            }
            return datas;
        }
        return new ArrayList<>();
    }

    public void setCONTENT(JsonElement CONTENT) {
        this.CONTENT = CONTENT;
    }

    public String getNameAndDept() {
        return OPERUSER + " " + OPERUSERDEPT;
    }
    /**
     * Appends every content item followed by a newline, then cuts at the last newline to drop the
     * trailing one: items "a" and "b" give "a\nb", and no items give "".
     */
    public String getContentAll(){
        StringBuilder builder = new StringBuilder();
        for(String content : getCONTENT()){
            builder.append(content).append("\n");
        }
        String data = builder.toString();
        if(TextUtils.isEmpty(data)){
            return "";
        }
        return data.substring(0, data.lastIndexOf("\n"));
    }


    /**
     * Reads the LAST_ fields directly rather than through their getters, so the empty-string
     * substitution in getLAST_TASKTIME does not apply here.
     */
    public String getModifyBefore() {

        return "编辑前\n任务名称: " + LAST_TASKNAME
                + "\n执行人: " + LAST_EXECUTORUSERS
                + "\n任务地点: " + LAST_ADDRESS
                + "\n任务时间: " + LAST_TASKTIME
                + "\n任务信息: " + LAST_CONTENT;
    }



    /**
     * Concatenates the CONTENT element itself rather than getCONTENT, so the text shows the
     * element in its JSON form.
     */
    public String getModifyAfter(){

        return "编辑后\n任务名称: " + TASKNAME
                + "\n执行人: " + EXECUTORUSERS
                + "\n任务地点: "+ADDRESS
                + "\n任务时间: "+TASKTIME
                + "\n任务信息: "+CONTENT;


    }

    public String getTASKNAME() {
        return TASKNAME;
    }

    public void setTASKNAME(String TASKNAME) {
        this.TASKNAME = TASKNAME;
    }

    public String getLAST_TASKNAME() {
        return LAST_TASKNAME;
    }

    public void setLAST_TASKNAME(String LAST_TASKNAME) {
        this.LAST_TASKNAME = LAST_TASKNAME;
    }

    public String getEXECUTORUSERS() {
        return EXECUTORUSERS;
    }

    public void setEXECUTORUSERS(String EXECUTORUSERS) {
        this.EXECUTORUSERS = EXECUTORUSERS;
    }

    public String getLAST_EXECUTORUSERS() {
        return LAST_EXECUTORUSERS;
    }

    public void setLAST_EXECUTORUSERS(String LAST_EXECUTORUSERS) {
        this.LAST_EXECUTORUSERS = LAST_EXECUTORUSERS;
    }

    /**
     * Returns an empty string for a null or empty time so callers get text rather than null.
     */
    public String getTASKTIME() {
        if (TextUtils.isEmpty(TASKTIME)) {
            return "";
        } else
            return TASKTIME;

    }

    public void setTASKTIME(String TASKTIME) {
        this.TASKTIME = TASKTIME;
    }

    public String getLAST_TASKTIME() {
        if (TextUtils.isEmpty(LAST_TASKTIME)) {
            return "";
        } else
            return LAST_TASKTIME;

    }

    public void setLAST_TASKTIME(String LAST_TASKTIME) {
        this.LAST_TASKTIME = LAST_TASKTIME;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getLAST_ADDRESS() {
        return LAST_ADDRESS;
    }

    public void setLAST_ADDRESS(String LAST_ADDRESS) {
        this.LAST_ADDRESS = LAST_ADDRESS;
    }

    public String getLAST_CONTENT() {
        return LAST_CONTENT;
    }

    public void setLAST_CONTENT(String LAST_CONTENT) {
        this.LAST_CONTENT = LAST_CONTENT;
    }


}
