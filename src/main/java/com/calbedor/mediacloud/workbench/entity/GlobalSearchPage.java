package com.calbedor.mediacloud.workbench.entity;

import java.util.List;

/**
 * One page of global search hits of a channel (mlf_hybasesearch.queryOneMedia); CODE "200" on
 * success, SUMMARYINFO the total count.
 */
public class GlobalSearchPage {
    private String CODE;
    private List<GlobalSearchItem> DATAS;
    private SummaryInfo SUMMARYINFO;

    public String getCODE() {
        return CODE;
    }

    public List<GlobalSearchItem> getDATAS() {
        return DATAS;
    }

    public SummaryInfo getSUMMARYINFO() {
        return SUMMARYINFO;
    }

    public static class SummaryInfo {
        private int total;

        public int getTotal() {
            return total;
        }
    }
}
