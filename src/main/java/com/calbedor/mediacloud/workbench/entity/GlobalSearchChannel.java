package com.calbedor.mediacloud.workbench.entity;

import java.util.List;

/**
 * Hit counts of a global search per media channel (mlf_hybasesearch.queryDocumentTypeHitCount);
 * CODE "200" on success.
 */
public class GlobalSearchChannel {
    private String CODE;
    private List<GlobalSearchChannelItem> DATAS;

    public String getCODE() {
        return CODE;
    }

    public List<GlobalSearchChannelItem> getDATAS() {
        return DATAS;
    }
}
