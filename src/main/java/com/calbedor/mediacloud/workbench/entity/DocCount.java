package com.calbedor.mediacloud.workbench.entity;

/**
 * Number of drafts waiting for sign-off (mlf_fusion.queryFusionDocumentsCountInShenQianApp).
 */
public class DocCount {
    private String DOCCOUNT;

    public String getDOCCOUNT() {
        return DOCCOUNT;
    }

    public void setDOCCOUNT(String DOCCOUNT) {
        this.DOCCOUNT = DOCCOUNT;
    }
}
