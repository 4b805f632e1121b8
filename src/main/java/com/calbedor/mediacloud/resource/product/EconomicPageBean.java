/*
 * Plain data holder for one entry of the grid list, layered on Draft so an instance can be used
 * wherever a Draft is expected. Its getters and setters only store and return the fields as given,
 * with no checking, defaulting or conversion.
 */
package com.calbedor.mediacloud.resource.product;

import com.calbedor.mediacloud.base.entity.Draft;

public class EconomicPageBean extends Draft {
    /**
     * Every field starts as null until its setter is called, and the getters hand back exactly
     * what was stored.
     */
    private String BC;
    private String IR_JPPATH;
    private String IR_URLTIME;
    private String IR_ORDER;
    /**
     * Typed Object rather than String, like REMARKS below, so a reader must check the type or cast
     * before using the value.
     */
    private Object IR_PDFPATH;
    private String IR_URLNAME;
    private String IR_SITENAME;
    private Object REMARKS;

    public String getBC() {
        return BC;
    }

    public void setBC(String BC) {
        this.BC = BC;
    }

    public String getIR_JPPATH() {
        return IR_JPPATH;
    }

    public void setIR_JPPATH(String IR_JPPATH) {
        this.IR_JPPATH = IR_JPPATH;
    }

    public String getIR_URLTIME() {
        return IR_URLTIME;
    }

    public void setIR_URLTIME(String IR_URLTIME) {
        this.IR_URLTIME = IR_URLTIME;
    }

    public String getIR_ORDER() {
        return IR_ORDER;
    }

    public void setIR_ORDER(String IR_ORDER) {
        this.IR_ORDER = IR_ORDER;
    }

    public Object getIR_PDFPATH() {
        return IR_PDFPATH;
    }

    public void setIR_PDFPATH(Object IR_PDFPATH) {
        this.IR_PDFPATH = IR_PDFPATH;
    }

    public String getIR_URLNAME() {
        return IR_URLNAME;
    }

    public void setIR_URLNAME(String IR_URLNAME) {
        this.IR_URLNAME = IR_URLNAME;
    }

    public String getIR_SITENAME() {
        return IR_SITENAME;
    }

    public void setIR_SITENAME(String IR_SITENAME) {
        this.IR_SITENAME = IR_SITENAME;
    }

    public Object getREMARKS() {
        return REMARKS;
    }

    public void setREMARKS(Object REMARKS) {
        this.REMARKS = REMARKS;
    }
}
