/*
 * One reply to a report carrying extra requirements, stored as string fields that start as the
 * empty string rather than null. ADDCONTENT holds HTML whose image sources can be rewritten.
 * getADDCONTENTWithHost prefixes each image source with the portal from
 * BaseRepository.getPortal(). setADDCONTENTWithoutHost strips that prefix before storing, so the
 * two form a round trip.
 */
package com.calbedor.mediacloud.plan.report.entity;

import com.calbedor.library.data.BaseRepository;

import java.io.Serializable;

/*REPLIESINFO：[{
		"NEWPLANREPLIESID":"回复id",
		"STATUS":"数据状态",
		"CRTIME":"创建时间",
		"USERTRUENAME":"回复人员名称",
		"TENANTID":"租户id",
		"USERID":"回复人员",
		"CRUSER":"创建人",
		"ADDCONTENT":"补充要求",
		"REPORTID":"报告id"
	}]*/

public class REPLIESINFO implements Serializable {
    /**
     * Empty-string defaults mean getters return "" for fields never set, unless a setter is passed
     * null.
     */
    private String NEWPLANREPLIESID = "";
    private String STATUS = "";
    private String CRTIME = "";
    private String USERTRUENAME = "";
    private String TENANTID = "";
    private String USERID = "";
    private String CRUSER = "";
    private String ADDCONTENT = "";
    private String REPORTID = "";

    public String getNEWPLANREPLIESID() {
        return NEWPLANREPLIESID;
    }

    public void setNEWPLANREPLIESID(String NEWPLANREPLIESID) {
        this.NEWPLANREPLIESID = NEWPLANREPLIESID;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getCRTIME() {
        return CRTIME;
    }

    public void setCRTIME(String CRTIME) {
        this.CRTIME = CRTIME;
    }

    public String getUSERTRUENAME() {
        return USERTRUENAME;
    }

    public void setUSERTRUENAME(String USERTRUENAME) {
        this.USERTRUENAME = USERTRUENAME;
    }

    public String getTENANTID() {
        return TENANTID;
    }

    public void setTENANTID(String TENANTID) {
        this.TENANTID = TENANTID;
    }

    public String getUSERID() {
        return USERID;
    }

    public void setUSERID(String USERID) {
        this.USERID = USERID;
    }

    public String getCRUSER() {
        return CRUSER;
    }

    public void setCRUSER(String CRUSER) {
        this.CRUSER = CRUSER;
    }

    public String getADDCONTENT() {
        return ADDCONTENT;
    }

    /**
     * Inserts the portal after every literal <img src=" sequence, so <img src="/a.png"> with
     * portal P becomes <img src="P/a.png">; only that exact double-quoted form is matched.
     */
    public String getADDCONTENTWithHost() {
        return getADDCONTENT().replace("<img src=\"", "<img src=\"" + BaseRepository.getPortal());
    }

    public void setADDCONTENT(String ADDCONTENT) {
        this.ADDCONTENT = ADDCONTENT;
    }

    /**
     * Removes the portal after each <img src=" sequence, reversing getADDCONTENTWithHost; a null
     * argument makes replace throw NullPointerException.
     */
    public void setADDCONTENTWithoutHost(String ADDCONTENT) {
        this.ADDCONTENT = ADDCONTENT.replace("<img src=\"" + BaseRepository.getPortal(), "<img src=\"");
    }

    public String getREPORTID() {
        return REPORTID;
    }

    public void setREPORTID(String REPORTID) {
        this.REPORTID = REPORTID;
    }

}
