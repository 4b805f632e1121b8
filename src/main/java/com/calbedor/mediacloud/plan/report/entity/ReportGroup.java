/*
 * A serializable group record, filled either from JSON or from the two-argument constructor, which
 * sets only GROUPID and GNAME. Equality is by GROUPID only. isSelected carries selection state
 * that is not part of equality.
 */
package com.calbedor.mediacloud.plan.report.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*{"NEWGROUPUSERSID":"编辑ID",
		"GROUPID":"组ID",
		"GNAME":"组名",
		"CRTIME":"创建时间",
		"ISDEFAULT":"是否默认",
		"TENANTID":"租户ID",
		"USERTYPE":"用户类型",
		"USERID":"用户ID",
		"STATE":"状态",
		"CRUSER":"创建人",
		"GROUPNAME":"组名"}]*/

/*既作为执行组列表的item内数据model，也作为选择执行人界面的group item*/
public class ReportGroup implements Serializable {
    public ReportGroup() {
    }

    /**
     * Only GROUPID and GNAME are set; the other fields stay null and the flag stays false.
     */
    public ReportGroup(String groupId, String groupName) {
        this.GROUPID = groupId;
        this.GNAME = groupName;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns false when the other object is not a ReportGroup or has a null GROUPID, and
        // otherwise compares that ID with this GROUPID; a group with a null GROUPID therefore
        // equals nothing, not even itself.
        String gId = null;
        if (obj instanceof ReportGroup) {
            gId = ((ReportGroup) obj).getGROUPID();
            if (gId != null) {
                return gId.equals(GROUPID);
            }
        }
        return false;
    }

    private String NEWGROUPUSERSID;
    /**
     * Gson reads this field from a GROUPID or a NEWGROUPID key and writes it back as GROUPID.
     */
    @SerializedName(value = "GROUPID", alternate = "NEWGROUPID")
    private String GROUPID;
    private String CRTIME;
    private String ISDEFAULT;
    private String TENANTID;
    private String USERTYPE;
    private String USERID;
    private String STATE;
    private String CRUSER;
    /**
     * The group name comes from the GNAME key; this class has no GROUPNAME field.
     */
    private String GNAME;
    /**
     * Selection flag, ignored by equals; it defaults to false.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getNEWGROUPUSERSID() {
        return NEWGROUPUSERSID;
    }

    public void setNEWGROUPUSERSID(String NEWGROUPUSERSID) {
        this.NEWGROUPUSERSID = NEWGROUPUSERSID;
    }

    public String getGROUPID() {
        return GROUPID;
    }

    public void setGROUPID(String GROUPID) {
        this.GROUPID = GROUPID;
    }

    public String getCRTIME() {
        return CRTIME;
    }

    public void setCRTIME(String CRTIME) {
        this.CRTIME = CRTIME;
    }

    public String getISDEFAULT() {
        return ISDEFAULT;
    }

    public void setISDEFAULT(String ISDEFAULT) {
        this.ISDEFAULT = ISDEFAULT;
    }

    public String getTENANTID() {
        return TENANTID;
    }

    public void setTENANTID(String TENANTID) {
        this.TENANTID = TENANTID;
    }

    public String getUSERTYPE() {
        return USERTYPE;
    }

    public void setUSERTYPE(String USERTYPE) {
        this.USERTYPE = USERTYPE;
    }

    public String getUSERID() {
        return USERID;
    }

    public void setUSERID(String USERID) {
        this.USERID = USERID;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getCRUSER() {
        return CRUSER;
    }

    public void setCRUSER(String CRUSER) {
        this.CRUSER = CRUSER;
    }

    public String getGNAME() {
        return GNAME;
    }

    public void setGNAME(String GNAME) {
        this.GNAME = GNAME;
    }

}
