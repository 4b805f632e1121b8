/*
 * A selectable executor entry with user ID, name, group name and head picture. Equality is by
 * USERID alone, and the isSelected flag plays no part in it. getNameSuffix gives a short label
 * from the last two characters of the name.
 */
package com.calbedor.mediacloud.plan.report.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReportExecutor implements Serializable {

    private boolean isSelected;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ReportExecutor)) {
            return false;
        } else {
            // The other object's USERID must be non-null, because equals is called on it.
            return ((ReportExecutor) obj).getUSERID().equals(this.USERID);
        }
    }

    /*
    "USERNAME":"执行人姓名",
	"GROUPNAME":"执行人部门"
    "USERHEADPIC":"用户头像",
	"USERID":"执行人ID"
	*/

    private String USERNAME;
    /**
     * Gson fills this field from either a GROUPNAME or a GNAME key and writes it out as GROUPNAME.
     */
    @SerializedName(value = "GROUPNAME", alternate = "GNAME")
    private String GROUPNAME;
    private String USERHEADPIC;
    private String USERID;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getGROUPNAME() {
        return GROUPNAME;
    }

    public void setGROUPNAME(String GROUPNAME) {
        this.GROUPNAME = GROUPNAME;
    }

    public String getUSERHEADPIC() {
        return USERHEADPIC;
    }

    public void setUSERHEADPIC(String USERHEADPIC) {
        this.USERHEADPIC = USERHEADPIC;
    }

    public String getUSERID() {
        return USERID;
    }

    public void setUSERID(String USERID) {
        this.USERID = USERID;
    }

    public String getNameSuffix() {
        if (TextUtils.isEmpty(USERNAME)) {
            return "";
        }
        // Returns the last two characters: "abcd" gives "cd", "a" stays "a", and null or "" gives
        // "". Length counts UTF-16 units, so a surrogate pair counts as two.
        if (USERNAME.length() >= 2) {
            return USERNAME.substring(USERNAME.length() - 2);
        } else {
            return USERNAME;
        }
    }
}
