/*
 * One type serves both as the outer result, whose REPORTS list holds nested entries, and as each
 * entry with its title, success, type and detail text.
 */
package com.calbedor.mediacloud.resource.entity;

import java.util.List;

public class ResourceOperResult {

    private List<ResourceOperResult> REPORTS;

    public List<ResourceOperResult> getREPORTS() {
        return REPORTS;
    }

    public void setREPORTS(List<ResourceOperResult> REPORTS) {
        this.REPORTS = REPORTS;
    }

    private String TITLE;
    /**
     * ISSUCCESS is kept as a string, so callers compare its text rather than test a boolean.
     */
    private String ISSUCCESS;
    private String TYPE;
    private String DETAIL;

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getISSUCCESS() {
        return ISSUCCESS;
    }

    public void setISSUCCESS(String ISSUCCESS) {
        this.ISSUCCESS = ISSUCCESS;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getDETAIL() {
        return DETAIL;
    }

    public void setDETAIL(String DETAIL) {
        this.DETAIL = DETAIL;
    }
}
