/*
 * Holds one distribution detail row, with title, source site, content and publish time as strings
 * in upper-case fields.
 */
package com.calbedor.mediacloud.mediabigdata.spread.bean;

public class SistributionStatisticsDetail {
    private String DOCTITLE;
    private String ZB_SOURCE_SITE;
    /**
     * Starts as "", so getCONTENT returns an empty string rather than null when it was never set.
     * The other three fields start as null, and setCONTENT(null) still stores null.
     */
    private String CONTENT = "";
    private String DOCPUBTIME;

    public String getDOCTITLE() {
        return DOCTITLE;
    }

    public void setDOCTITLE(String DOCTITLE) {
        this.DOCTITLE = DOCTITLE;
    }

    public String getZB_SOURCE_SITE() {
        return ZB_SOURCE_SITE;
    }

    public void setZB_SOURCE_SITE(String ZB_SOURCE_SITE) {
        this.ZB_SOURCE_SITE = ZB_SOURCE_SITE;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public String getDOCPUBTIME() {
        return DOCPUBTIME;
    }

    public void setDOCPUBTIME(String DOCPUBTIME) {
        this.DOCPUBTIME = DOCPUBTIME;
    }
}
