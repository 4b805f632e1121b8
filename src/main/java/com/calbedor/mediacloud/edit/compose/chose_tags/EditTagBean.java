/*
 * Gson model for one label row. Each server field is mapped to an upper-case JSON key by
 * @SerializedName. isSelected has no annotation and is set only locally by the chooser, but Gson
 * serializes it as well under its field name, so the flag travels inside the JSON result the
 * chooser returns.
 */
package com.calbedor.mediacloud.edit.compose.chose_tags;

import com.google.gson.annotations.SerializedName;

//留用标签Bean实体
public class EditTagBean {


    /**
     * Beans parsed from the server start with this at false, because the field has no initializer
     * and the response carries no matching key.
     */
    private boolean isSelected ;
    @SerializedName("APPLABELID")
    private String aPPLABELID;   //应用标签ID
    /**
     * Every value, including the creation time and sort order, is held as a string exactly as
     * received; nothing in this class parses or sorts them.
     */
    @SerializedName("CRTIME")
    private String cRTIME;      //创建时间
    @SerializedName("LABELNAME")
    private String lABELNAME; //标签名称
    @SerializedName("TENANTID")
    private String tENANTID; //租户ID
    @SerializedName("CRUSER")
    private String cRUSER;  //创建用户
    @SerializedName("LABELDESC")
    private String lABELDESC;   //标签描述
    @SerializedName("SITEID")
    private String sITEID;     //站点ID
    @SerializedName("SYSORDER")
    private String sYSORDER; // 排序

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getLABELDESC() {
        return lABELDESC;
    }

    public void setLABELDESC(String LABELDESC) {
        this.lABELDESC = LABELDESC;
    }

    public String getAPPLABELID() {
        return aPPLABELID;
    }

    public void setAPPLABELID(String APPLABELID) {
        this.aPPLABELID = APPLABELID;
    }

    public String getCRTIME() {
        return cRTIME;
    }

    public void setCRTIME(String CRTIME) {
        this.cRTIME = CRTIME;
    }

    public String getLABELNAME() {
        return lABELNAME;
    }

    public void setLABELNAME(String LABELNAME) {
        this.lABELNAME = LABELNAME;
    }

    public String getTENANTID() {
        return tENANTID;
    }

    public void setTENANTID(String TENANTID) {
        this.tENANTID = TENANTID;
    }

    public String getCRUSER() {
        return cRUSER;
    }

    public void setCRUSER(String CRUSER) {
        this.cRUSER = CRUSER;
    }

    public String getSITEID() {
        return sITEID;
    }

    public void setSITEID(String SITEID) {
        this.sITEID = SITEID;
    }

    public String getSYSORDER() {
        return sYSORDER;
    }

    public void setSYSORDER(String SYSORDER) {
        this.sYSORDER = SYSORDER;
    }
}
