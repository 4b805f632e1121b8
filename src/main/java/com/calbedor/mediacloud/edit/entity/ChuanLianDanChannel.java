/*
 * Plain holder for a success flag and a message, both strings that default to empty.
 */
package com.calbedor.mediacloud.edit.entity;

public class ChuanLianDanChannel {
    private String ISSUCCESS = "";
    private String MSG = "";

    public String getISSUCCESS() {
        return ISSUCCESS;
    }

    public void setISSUCCESS(String ISSUCCESS) {
        this.ISSUCCESS = ISSUCCESS;
    }

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }
}
