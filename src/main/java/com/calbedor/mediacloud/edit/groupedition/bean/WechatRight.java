/*
 * Holds six string values read from JSON, each field bound by its @SerializedName to an upper-case
 * key such as DAIBIAN. Gson reads and writes the fields directly, so the getter and setter names
 * play no part in the mapping, and a key missing from the JSON leaves its field null.
 */
package com.calbedor.mediacloud.edit.groupedition.bean;

import com.google.gson.annotations.SerializedName;

public class WechatRight {
    @SerializedName("DAIBIAN")
    private String daiBian;

    /**
     * Returns the stored string unchanged, or null if the key was absent; no parsing or default
     * value is applied here or in the other getters.
     */
    public String getDAIBIAN() {
        return daiBian;
    }

    public void setDAIBIAN(String daiBian) {
        this.daiBian = daiBian;
    }

    public String getDAISHEN() {
        return daiShen;
    }

    public void setDAISHEN(String daiShen) {
        this.daiShen = daiShen;
    }

    public String getYIQIANFA() {
        return yiQianFa;
    }

    public void setYIQIANFA(String yiQianFa) {
        this.yiQianFa = yiQianFa;
    }

    public String getRECYCLEMGR() {
        return recycleMgr;
    }

    public void setRECYCLEMGR(String recycleMgr) {
        this.recycleMgr = recycleMgr;
    }

    public String getQUNFAHISTORY() {
        return qunFaHistory;
    }

    public void setQUNFAHISTORY(String qunFaHistory) {
        this.qunFaHistory = qunFaHistory;
    }

    public String getYIZUBAN() {
        return yiZuBan;
    }

    public void setYIZUBAN(String yiZuBan) {
        this.yiZuBan = yiZuBan;
    }

    @SerializedName("DAISHEN")
    private String daiShen;

    @SerializedName("YIQIANFA")
    private String yiQianFa;

    @SerializedName("RECYCLEMGR")
    private String recycleMgr;

    @SerializedName("QUNFAHISTORY")
    private String qunFaHistory;

    @SerializedName("YIZUBAN")
    private String yiZuBan;
}
