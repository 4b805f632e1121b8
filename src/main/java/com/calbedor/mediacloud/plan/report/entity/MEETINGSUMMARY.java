/*
 * A serializable bean for one meeting summary tied to a report, holding ten string fields through
 * plain getters and setters with no validation. It records who wrote the summary (USERID and
 * USERTRUENAME), who created the row, and the status, content, creation time and update time, all
 * as unparsed text.
 */
package com.calbedor.mediacloud.plan.report.entity;

import java.io.Serializable;

/*
MEETINGSUMMARY : {
	"STATUS": "状态",
	"UPDATETIME": "修改时间",
	"CRTIME": "创建时间",
	"USERTRUENAME": "用户姓名",
	"TENANTID": "租户ID",
	"MEETINGSUMMARYID": "会议总结ID",
	"USERID": "会议总结人",
	"CRUSER": "创建人ID",
	"CONTENT": "总结内容",
	"REPORTID": "报告ID"
}
*/
public class MEETINGSUMMARY implements Serializable {

    /**
     * Status is a string, not a number, so comparing it with numeric codes needs parsing by the
     * caller.
     */
    private String STATUS;
    private String UPDATETIME;
    private String CRTIME;
    private String USERTRUENAME;
    private String TENANTID;
    private String MEETINGSUMMARYID;
    /**
     * USERID names the summarizing user and is kept apart from CRUSER, the creator, so the two can
     * differ.
     */
    private String USERID;
    private String CRUSER;
    /**
     * Content is stored exactly as given; no escaping or trimming happens in this class.
     */
    private String CONTENT;
    private String REPORTID;

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String sTATUS) {
        this.STATUS = sTATUS;
    }

    public String getUPDATETIME() {
        return UPDATETIME;
    }

    public void setUPDATETIME(String uPDATETIME) {
        this.UPDATETIME = uPDATETIME;
    }

    public String getCRTIME() {
        return CRTIME;
    }

    public void setCRTIME(String cRTIME) {
        this.CRTIME = cRTIME;
    }

    public String getUSERTRUENAME() {
        return USERTRUENAME;
    }

    public void setUSERTRUENAME(String uSERTRUENAME) {
        this.USERTRUENAME = uSERTRUENAME;
    }

    public String getTENANTID() {
        return TENANTID;
    }

    public void setTENANTID(String tENANTID) {
        this.TENANTID = tENANTID;
    }

    public String getMEETINGSUMMARYID() {
        return MEETINGSUMMARYID;
    }

    public void setMEETINGSUMMARYID(String mEETINGSUMMARYID) {
        this.MEETINGSUMMARYID = mEETINGSUMMARYID;
    }

    public String getUSERID() {
        return USERID;
    }

    public void setUSERID(String uSERID) {
        this.USERID = uSERID;
    }

    public String getCRUSER() {
        return CRUSER;
    }

    public void setCRUSER(String cRUSER) {
        this.CRUSER = cRUSER;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String cONTENT) {
        this.CONTENT = cONTENT;
    }

    public String getREPORTID() {
        return REPORTID;
    }

    public void setREPORTID(String rEPORTID) {
        this.REPORTID = rEPORTID;
    }

}
