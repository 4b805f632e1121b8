package com.calbedor.mediacloud.workbench.entity;

/**
 * Number of paper proof pages waiting for review (mlf_paper.queryComposePageInfosCounts).
 */
public class ComposePageInfosCount {
    private String COMPOSEPAGEINFOSCOUNT;

    public String getCOMPOSEPAGEINFOSCOUNT() {
        return COMPOSEPAGEINFOSCOUNT;
    }

    public void setCOMPOSEPAGEINFOSCOUNT(String COMPOSEPAGEINFOSCOUNT) {
        this.COMPOSEPAGEINFOSCOUNT = COMPOSEPAGEINFOSCOUNT;
    }
}
