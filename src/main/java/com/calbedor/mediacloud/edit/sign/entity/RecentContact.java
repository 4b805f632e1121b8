/*
 * Gson model of a recent contact. Id and name are filled from whichever of several JSON key names
 * is present, and checked marks local selection.
 */
package com.calbedor.mediacloud.edit.sign.entity;

import com.google.gson.annotations.SerializedName;

public class RecentContact {

    //最近联系人id
    @SerializedName(
            value = "OPERID",
            alternate = {"VERIFYID", "ID", "OPID"}
    )
    public String OPERID;

    //最近联系人姓名
    @SerializedName(
            value = "OPERUSER",
            alternate = {"VERIFYUSER", "USERNAME", "OPUSER"}
    )
    public String OPERUSER;

    public boolean checked;

}
