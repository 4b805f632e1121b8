/*
 * Holds the top-level share reply, whose REPORTS, TITLE and ISSUCCESS are mapped by Gson from
 * upper-case keys. ShareSameListFragment reads it from its arguments under this class's simple
 * name and shows REPORTS.
 */
package com.calbedor.mediacloud.edit.operation.same;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShareSameResult implements Serializable {
    @SerializedName("REPORTS")
    private List<REPORTSDTO> rEPORTS;
    @SerializedName("TITLE")
    private String tITLE;
    @SerializedName("ISSUCCESS")
    private String iSSUCCESS;

    public String getTITLE() {
        return tITLE;
    }

    public void setTITLE(String tITLE) {
        this.tITLE = tITLE;
    }

    public String getISSUCCESS() {
        return iSSUCCESS;
    }

    public void setISSUCCESS(String iSSUCCESS) {
        this.iSSUCCESS = iSSUCCESS;
    }

    public List<REPORTSDTO> getREPORTS() {
        return rEPORTS;
    }

    public void setREPORTS(List<REPORTSDTO> rEPORTS) {
        this.rEPORTS = rEPORTS;
    }

    /**
     * Sets only ISSUCCESS; REPORTS stays null until setREPORTS is called, yet the fragment passes
     * getREPORTS straight to its adapter.
     */
    public ShareSameResult(String iSSUCCESS) {
        this.iSSUCCESS = iSSUCCESS;
    }
}
