/*
 * Holds a title, a flag kept as a string under ISSUCCESS and a list of WeChatREPORTSDTO under
 * REPORTS, all filled by Gson through the fields by their keys. The flag is never parsed, so
 * callers compare the string themselves.
 */
package com.calbedor.mediacloud.edit.groupedition.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ZuBanOpResult {
    @SerializedName("TITLE")
    private String title;

    @SerializedName("ISSUCCESS")
    private String isSuccess;

    @SerializedName("REPORTS")
    private List<WeChatREPORTSDTO> reports;

    public String getTITLE() {
        return title;
    }

    public void setTITLE(String title) {
        this.title = title;
    }

    public String getISSUCCESS() {
        return isSuccess;
    }

    public void setISSUCCESS(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public List<WeChatREPORTSDTO> getREPORTS() {
        return reports;
    }

    public void setREPORTS(List<WeChatREPORTSDTO> reports) {
        this.reports = reports;
    }
}
