/*
 * Holds sixteen right flags as strings, all starting empty, each with a raw getter and setter.
 * Nine of them also get a boolean getter that is true only when the string is exactly "true"; the
 * other seven have no boolean view, so callers that need them must compare the raw string
 * themselves. The two views read the same field, so one setter call changes both at once.
 */
package com.calbedor.mediacloud.workbench.entity;

public class WorkbenchIWORight {
    /**
     * The empty default lets the boolean getters run on an object where nothing was set, returning
     * false; a null passed to a setter would instead make the matching boolean getter throw a
     * NullPointerException.
     */
    private String PERSONALMANUSCRIPT = "";

    private String RECEIVEDMANUSCRIPT = "";

    private String DEPARTMENTMANUSCRIPT = "";

    private String IWOXIUDING = "";

    private String IWOFINISHXIUDING = "";

    /**
     * MANUSCRIPTARCHIVES, PERSONALMATERIAL, MANUSCRIPTCOLLECTION, DRAFTBOX, SHAREDOCMANAGE, NOTICE
     * and WITHDRAWCOMMAND are read only through their raw getters; no boolean helper below
     * interprets them.
     */
    private String MANUSCRIPTARCHIVES = "";

    private String FUSIONPENDING = "";

    private String FUSIONSIGN = "";

    private String PERSONALMATERIAL = "";

    private String MANUSCRIPTCOLLECTION = "";

    private String DRAFTBOX = "";

    private String SHAREDOCMANAGE = "";

    private String NOTICE = "";

    private String WITHDRAWCOMMAND = "";

    private String DAYANGSHENYUE = "";

    private String WECHATZUBAN = "";

    public String getWECHATZUBAN() {
        return WECHATZUBAN;
    }

    public void setWECHATZUBAN(String WECHATZUBAN) {
        this.WECHATZUBAN = WECHATZUBAN;
    }

    public String getPERSONALMANUSCRIPT() {
        return PERSONALMANUSCRIPT;
    }

    public void setPERSONALMANUSCRIPT(String PERSONALMANUSCRIPT) {
        this.PERSONALMANUSCRIPT = PERSONALMANUSCRIPT;
    }

    public String getRECEIVEDMANUSCRIPT() {
        return RECEIVEDMANUSCRIPT;
    }

    public void setRECEIVEDMANUSCRIPT(String RECEIVEDMANUSCRIPT) {
        this.RECEIVEDMANUSCRIPT = RECEIVEDMANUSCRIPT;
    }

    public String getDEPARTMENTMANUSCRIPT() {
        return DEPARTMENTMANUSCRIPT;
    }

    public void setDEPARTMENTMANUSCRIPT(String DEPARTMENTMANUSCRIPT) {
        this.DEPARTMENTMANUSCRIPT = DEPARTMENTMANUSCRIPT;
    }

    public String getIWOXIUDING() {
        return IWOXIUDING;
    }

    public void setIWOXIUDING(String IWOXIUDING) {
        this.IWOXIUDING = IWOXIUDING;
    }

    public String getIWOFINISHXIUDING() {
        return IWOFINISHXIUDING;
    }

    public void setIWOFINISHXIUDING(String IWOFINISHXIUDING) {
        this.IWOFINISHXIUDING = IWOFINISHXIUDING;
    }

    public String getMANUSCRIPTARCHIVES() {
        return MANUSCRIPTARCHIVES;
    }

    public void setMANUSCRIPTARCHIVES(String MANUSCRIPTARCHIVES) {
        this.MANUSCRIPTARCHIVES = MANUSCRIPTARCHIVES;
    }

    public String getFUSIONPENDING() {
        return FUSIONPENDING;
    }

    public void setFUSIONPENDING(String FUSIONPENDING) {
        this.FUSIONPENDING = FUSIONPENDING;
    }

    public String getFUSIONSIGN() {
        return FUSIONSIGN;
    }

    public void setFUSIONSIGN(String FUSIONSIGN) {
        this.FUSIONSIGN = FUSIONSIGN;
    }

    public String getPERSONALMATERIAL() {
        return PERSONALMATERIAL;
    }

    public void setPERSONALMATERIAL(String PERSONALMATERIAL) {
        this.PERSONALMATERIAL = PERSONALMATERIAL;
    }

    public String getMANUSCRIPTCOLLECTION() {
        return MANUSCRIPTCOLLECTION;
    }

    public void setMANUSCRIPTCOLLECTION(String MANUSCRIPTCOLLECTION) {
        this.MANUSCRIPTCOLLECTION = MANUSCRIPTCOLLECTION;
    }

    public String getDRAFTBOX() {
        return DRAFTBOX;
    }

    public void setDRAFTBOX(String DRAFTBOX) {
        this.DRAFTBOX = DRAFTBOX;
    }

    public String getSHAREDOCMANAGE() {
        return SHAREDOCMANAGE;
    }

    public void setSHAREDOCMANAGE(String SHAREDOCMANAGE) {
        this.SHAREDOCMANAGE = SHAREDOCMANAGE;
    }

    public String getNOTICE() {
        return NOTICE;
    }

    public void setNOTICE(String NOTICE) {
        this.NOTICE = NOTICE;
    }

    public String getWITHDRAWCOMMAND() {
        return WITHDRAWCOMMAND;
    }

    public void setWITHDRAWCOMMAND(String WITHDRAWCOMMAND) {
        this.WITHDRAWCOMMAND = WITHDRAWCOMMAND;
    }

    public String getDAYANGSHENYUE() {
        return DAYANGSHENYUE;
    }

    public void setDAYANGSHENYUE(String DAYANGSHENYUE) {
        this.DAYANGSHENYUE = DAYANGSHENYUE;
    }

    /**
     * Boolean getters compare with the field on the left, so "true" yields true and any other
     * text, including the empty default, yields false; for example PERSONALMANUSCRIPT set to
     * "True" still reads as false.
     */
    public boolean getPersonalRight(){
        return PERSONALMANUSCRIPT.equals("true");
    }

    public boolean getReceivedRight(){
        return RECEIVEDMANUSCRIPT.equals("true");
    }

    public boolean getDepartmentRight(){
        return DEPARTMENTMANUSCRIPT.equals("true");
    }

    /**
     * Differs from getFUSIONSIGN only by letter case: this one returns the boolean view, that one
     * the raw string.
     */
    public boolean getFusionSign(){
        return FUSIONSIGN.equals("true");
    }

    public boolean getDaYangShenYue(){
        return DAYANGSHENYUE.equals("true");
    }

    /**
     * Each boolean getter reads only its own field; none falls back to another flag.
     */
    public boolean getFusionPending(){
        return FUSIONPENDING.equals("true");
    }

    public boolean getWechatZuBan(){
        return WECHATZUBAN.equals("true");
    }

    /**
     * IWOXIUDING and IWOFINISHXIUDING are independent fields, so both, either or neither can read
     * true.
     */
    public boolean getIwoXiuDing() {
        return IWOXIUDING.equals("true");
    }

    public boolean getIwoFinishXiuding() {
        return IWOFINISHXIUDING.equals("true");
    }
}
