/*
 * Plain string record for one category entry: identifiers, a parent link, tenant details, a set of
 * flag-like fields, a status, a name and an order value. Every field starts null and is stored and
 * returned as given, with no parsing or checks.
 */
package com.calbedor.mediacloud.workbench.entity;

public class XianRongCategory {
    /**
     * The flag-like fields here (OPENTOPUBLIC, ISCROSSTENANT, ISCORE, ISUGC, ISGONGGAO, ISSPECIAL,
     * NOAUTH) have no boolean helpers, unlike the right classes in this package, so callers decide
     * how to read their text and must allow for null.
     */
    private String OPENTOPUBLIC;
    private String MODALID;
    private String ISCROSSTENANT;
    private String TENANTID;
    private String ISCORE;
    private String ISUGC;
    private String TENANTNAME;
    private String ISGONGGAO;
    private String STATUS;
    private String PARENTID;
    private String ISSPECIAL;
    /**
     * equals and hashCode are inherited from Object, so two instances carrying the same ID are
     * still unequal and count as separate entries in a set.
     */
    private String ID;
    private String CATEGORYNAME;
    private String NOAUTH;
    /**
     * Kept as a string, so sorting on it directly is lexical: "10" comes before "9" unless it is
     * parsed to a number first.
     */
    private String CORDER;

    public String getOPENTOPUBLIC() {
        return OPENTOPUBLIC;
    }

    public void setOPENTOPUBLIC(String OPENTOPUBLIC) {
        this.OPENTOPUBLIC = OPENTOPUBLIC;
    }

    public String getMODALID() {
        return MODALID;
    }

    public void setMODALID(String MODALID) {
        this.MODALID = MODALID;
    }

    public String getISCROSSTENANT() {
        return ISCROSSTENANT;
    }

    public void setISCROSSTENANT(String ISCROSSTENANT) {
        this.ISCROSSTENANT = ISCROSSTENANT;
    }

    public String getTENANTID() {
        return TENANTID;
    }

    public void setTENANTID(String TENANTID) {
        this.TENANTID = TENANTID;
    }

    public String getISCORE() {
        return ISCORE;
    }

    public void setISCORE(String ISCORE) {
        this.ISCORE = ISCORE;
    }

    public String getISUGC() {
        return ISUGC;
    }

    public void setISUGC(String ISUGC) {
        this.ISUGC = ISUGC;
    }

    public String getTENANTNAME() {
        return TENANTNAME;
    }

    public void setTENANTNAME(String TENANTNAME) {
        this.TENANTNAME = TENANTNAME;
    }

    public String getISGONGGAO() {
        return ISGONGGAO;
    }

    public void setISGONGGAO(String ISGONGGAO) {
        this.ISGONGGAO = ISGONGGAO;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getPARENTID() {
        return PARENTID;
    }

    public void setPARENTID(String PARENTID) {
        this.PARENTID = PARENTID;
    }

    public String getISSPECIAL() {
        return ISSPECIAL;
    }

    public void setISSPECIAL(String ISSPECIAL) {
        this.ISSPECIAL = ISSPECIAL;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCATEGORYNAME() {
        return CATEGORYNAME;
    }

    public void setCATEGORYNAME(String CATEGORYNAME) {
        this.CATEGORYNAME = CATEGORYNAME;
    }

    public String getNOAUTH() {
        return NOAUTH;
    }

    public void setNOAUTH(String NOAUTH) {
        this.NOAUTH = NOAUTH;
    }

    public String getCORDER() {
        return CORDER;
    }

    public void setCORDER(String CORDER) {
        this.CORDER = CORDER;
    }
}
