/*
 * Plain data holder for a result summary: paging counters (total, ITEMCOUNT, PAGECOUNT, CURRPAGE,
 * PAGESIZE), the strings maxId, indexName and guids, and a list of HybaseFieldBean name pairs. It
 * holds no logic, and each method reads or writes exactly one field, so keeping the counters
 * consistent with each other is up to whoever fills the object.
 */
package com.calbedor.mediacloud.resource.entity;

import java.util.List;

public class ResourceSummaryInfo {

    private int total;
    private int ITEMCOUNT;
    private String maxId;
    private int PAGECOUNT;
    private String indexName;
    private String guids;
    private int CURRPAGE;
    private int PAGESIZE;
    /**
     * Null until set, and the getter hands back the same list reference the setter was given.
     */
    private List<HybaseFieldBean> hybaseField;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getITEMCOUNT() {
        return ITEMCOUNT;
    }

    public void setITEMCOUNT(int ITEMCOUNT) {
        this.ITEMCOUNT = ITEMCOUNT;
    }

    public String getMaxId() {
        return maxId;
    }

    public void setMaxId(String maxId) {
        this.maxId = maxId;
    }

    public int getPAGECOUNT() {
        return PAGECOUNT;
    }

    public void setPAGECOUNT(int PAGECOUNT) {
        this.PAGECOUNT = PAGECOUNT;
    }

    public String getIndexName() {
        return indexName;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public String getGuids() {
        return guids;
    }

    public void setGuids(String guids) {
        this.guids = guids;
    }

    public int getCURRPAGE() {
        return CURRPAGE;
    }

    public void setCURRPAGE(int CURRPAGE) {
        this.CURRPAGE = CURRPAGE;
    }

    public int getPAGESIZE() {
        return PAGESIZE;
    }

    public void setPAGESIZE(int PAGESIZE) {
        this.PAGESIZE = PAGESIZE;
    }

    public List<HybaseFieldBean> getHybaseField() {
        return hybaseField;
    }

    public void setHybaseField(List<HybaseFieldBean> hybaseField) {
        this.hybaseField = hybaseField;
    }

    /**
     * Holds the two name strings FIELDCNNAME and FIELDENNAME of one entry, both null until set.
     */
    public static class HybaseFieldBean {

        private String FIELDCNNAME;
        private String FIELDENNAME;

        public String getFIELDCNNAME() {
            return FIELDCNNAME;
        }

        public void setFIELDCNNAME(String FIELDCNNAME) {
            this.FIELDCNNAME = FIELDCNNAME;
        }

        public String getFIELDENNAME() {
            return FIELDENNAME;
        }

        public void setFIELDENNAME(String FIELDENNAME) {
            this.FIELDENNAME = FIELDENNAME;
        }
    }
}
