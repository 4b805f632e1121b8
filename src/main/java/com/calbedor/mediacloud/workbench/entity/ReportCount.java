package com.calbedor.mediacloud.workbench.entity;

/**
 * Number of reports waiting for the user (mlf_newreport.queryReportCount).
 */
public class ReportCount {
    private String REPORTCOUNT;

    public String getREPORTCOUNT() {
        return REPORTCOUNT;
    }

    public void setREPORTCOUNT(String REPORTCOUNT) {
        this.REPORTCOUNT = REPORTCOUNT;
    }
}
