/*
 * A serializable topic record with string fields and a selection flag, filled from JSON or from
 * the two-argument constructor, which sets only the ID and name. Equality is by TOPICID only.
 * getNullTopic supplies a placeholder topic with TOPICID "-1" and name "无" that equals any other
 * topic carrying that ID.
 */
package com.calbedor.mediacloud.plan.report.entity;

import java.io.Serializable;

/*{"TOPICNAME":"话题名称TOPICNAME",
			"ORDERNUM":"排序号",
			"STATUS":"状态",
			"UPDATETIME":"修改时间",
			"CRTIME":"创建时间",
			"TOPICDESC":"话题描述",
			"TENANTID":"租户id",
			"TOPICID":"话题Id",
			"CRUSER":"创建人",
			"TENANTNAME":"租户名称"}]*/
public class ReportTopic implements Serializable {

    public ReportTopic() {
    }

    /**
     * The other fields stay null and isSelected stays false.
     */
    public ReportTopic(String topicID, String topicName) {
        this.TOPICID = topicID;
        this.TOPICNAME = topicName;
    }

    private String TOPICNAME;
    /**
     * The order number is kept as text, and compared as strings "10" sorts before "9", so numeric
     * ordering needs parsing.
     */
    private String ORDERNUM;
    private String STATUS;
    private String UPDATETIME;
    private String CRTIME;
    private String TOPICDESC;
    private String TENANTID;
    private String TOPICID;
    private String CRUSER;
    private String TENANTNAME;
    /**
     * Selection flag, not part of equality; defaults to false.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getTOPICNAME() {
        return TOPICNAME;
    }

    public void setTOPICNAME(String TOPICNAME) {
        this.TOPICNAME = TOPICNAME;
    }

    public String getORDERNUM() {
        return ORDERNUM;
    }

    public void setORDERNUM(String ORDERNUM) {
        this.ORDERNUM = ORDERNUM;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getUPDATETIME() {
        return UPDATETIME;
    }

    public void setUPDATETIME(String UPDATETIME) {
        this.UPDATETIME = UPDATETIME;
    }

    public String getCRTIME() {
        return CRTIME;
    }

    public void setCRTIME(String CRTIME) {
        this.CRTIME = CRTIME;
    }

    public String getTOPICDESC() {
        return TOPICDESC;
    }

    public void setTOPICDESC(String TOPICDESC) {
        this.TOPICDESC = TOPICDESC;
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

    public String getCRUSER() {
        return CRUSER;
    }

    public void setCRUSER(String CRUSER) {
        this.CRUSER = CRUSER;
    }

    public String getTENANTNAME() {
        return TENANTNAME;
    }

    public void setTENANTNAME(String TENANTNAME) {
        this.TENANTNAME = TENANTNAME;
    }

    /**
     * Each call returns a new instance, so the placeholder must be recognised through equals
     * (TOPICID "-1") rather than by reference.
     */
    public static ReportTopic getNullTopic() {
        ReportTopic nullTopicBean = new ReportTopic();
        nullTopicBean.setTOPICID("-1");
        nullTopicBean.setTOPICNAME("无");

        return nullTopicBean;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ReportTopic)) {
            return false;
        } else {
            // The other topic's TOPICID must be non-null, because equals is called on it; a null
            // TOPICID on this side just gives false.
            return ((ReportTopic) obj).getTOPICID().equals(this.TOPICID);
        }
    }
}
