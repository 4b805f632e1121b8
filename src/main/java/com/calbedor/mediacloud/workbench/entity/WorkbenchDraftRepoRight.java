/*
 * Stores ten right flags as strings, each starting as an empty string, and pairs every raw getter
 * and setter with a boolean getter that reads the same field. The boolean view is true only for
 * the exact text "true", so a freshly built object reports every right as false until setters
 * supply values.
 */
package com.calbedor.mediacloud.workbench.entity;

public class WorkbenchDraftRepoRight {
    /**
     * Each boolean getter below calls equals on its field directly, so the field has to be
     * non-null when that getter runs; the empty default covers fields that were never set, but a
     * setter stores whatever it is given.
     */
    private String XHSRIGHT = "";

    private String XRGRIGHT = "";

    private String XJRBRIGHT = "";

    private String PERSONALLIBRIGHT = "";

    private String RECEIVEDLIBRIGHT = "";

    private String RECORDLIBRIGHT = "";

    private String KSXGRIGHT = "";

    private String DEPTLIBRIGHT = "";

    private String MZLIBRIGHT = "";

    private String SHARELIBRIGHT = "";

    /**
     * Raw accessors return and store the string unchanged; only the boolean methods at the end of
     * the class interpret it.
     */
    public String getXHSRIGHT() {
        return XHSRIGHT;
    }

    public void setXHSRIGHT(String XHSRIGHT) {
        this.XHSRIGHT = XHSRIGHT;
    }

    public String getXRGRIGHT() {
        return XRGRIGHT;
    }

    public void setXRGRIGHT(String XRGRIGHT) {
        this.XRGRIGHT = XRGRIGHT;
    }

    public String getXJRBRIGHT() {
        return XJRBRIGHT;
    }

    public void setXJRBRIGHT(String XJRBRIGHT) {
        this.XJRBRIGHT = XJRBRIGHT;
    }


    public String getPERSONALLIBRIGHT() {
        return PERSONALLIBRIGHT;
    }

    public void setPERSONALLIBRIGHT(String PERSONALLIBRIGHT) {
        this.PERSONALLIBRIGHT = PERSONALLIBRIGHT;
    }

    public String getRECEIVEDLIBRIGHT() {
        return RECEIVEDLIBRIGHT;
    }

    public void setRECEIVEDLIBRIGHT(String RECEIVEDLIBRIGHT) {
        this.RECEIVEDLIBRIGHT = RECEIVEDLIBRIGHT;
    }

    public String getRECORDLIBRIGHT() {
        return RECORDLIBRIGHT;
    }

    public void setRECORDLIBRIGHT(String RECORDLIBRIGHT) {
        this.RECORDLIBRIGHT = RECORDLIBRIGHT;
    }

    public String getKSXGRIGHT() {
        return KSXGRIGHT;
    }

    public void setKSXGRIGHT(String KSXGRIGHT) {
        this.KSXGRIGHT = KSXGRIGHT;
    }

    public String getDEPTLIBRIGHT() {
        return DEPTLIBRIGHT;
    }

    public void setDEPTLIBRIGHT(String DEPTLIBRIGHT) {
        this.DEPTLIBRIGHT = DEPTLIBRIGHT;
    }

    public String getMZLIBRIGHT() {
        return MZLIBRIGHT;
    }

    public void setMZLIBRIGHT(String MZLIBRIGHT) {
        this.MZLIBRIGHT = MZLIBRIGHT;
    }

    public String getSHARELIBRIGHT() {
        return SHARELIBRIGHT;
    }

    public void setSHARELIBRIGHT(String SHARELIBRIGHT) {
        this.SHARELIBRIGHT = SHARELIBRIGHT;
    }

    /**
     * Comparison is exact and case-sensitive: "true" gives true, while "TRUE", " true", "1" or the
     * default "" all give false.
     */
    public boolean getXinHuaShe(){
        return XHSRIGHT.equals("true");
    }

    public boolean getXianRong(){
        return XRGRIGHT.equals("true");
    }

    public boolean getXinJiangRiBao(){
        return XJRBRIGHT.equals("true");
    }

    public boolean getPersonal(){
        return PERSONALLIBRIGHT.equals("true");
    }

    public boolean getReceived(){
        return RECEIVEDLIBRIGHT.equals("true");
    }

    public boolean getRecord(){
        return RECORDLIBRIGHT.equals("true");
    }

    public boolean getKsxg(){
        return KSXGRIGHT.equals("true");
    }

    public boolean getDept(){
        return DEPTLIBRIGHT.equals("true");
    }

    public boolean getMz(){
        return MZLIBRIGHT.equals("true");
    }

    public boolean getShare(){
        return SHARELIBRIGHT.equals("true");
    }
}
