/*
 * Carries the detailed profile of one contact as plain string fields with matching getters and
 * setters: user id, name, sex, pinyin, a suggestion text, and several phone, office and fax
 * entries. Unlike Contact, USERID is a String here. The class defines no equals, hashCode or
 * derived helpers, so two instances are equal only when they are the same object.
 */
package com.calbedor.mediacloud.contact.entity;

/**
 * There is no constructor or default value, so every field stays null until its setter is called.
 */
public class ContactDetail {
    private String USERID;
    private String USERNAME;
    private String SUGGESTION;
    private String SEX;
    private String USERPINYIN;
    private String MOBILESUB;
    private String HOMETEL;
    private String OFFICE;
    private String FAX;
    private String MOBILE;
    private String TEL;

    public String getUSERID() {
        return USERID;
    }

    public void setUSERID(String USERID) {
        this.USERID = USERID;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getSUGGESTION() {
        return SUGGESTION;
    }

    public void setSUGGESTION(String SUGGESTION) {
        this.SUGGESTION = SUGGESTION;
    }

    public String getSEX() {
        return SEX;
    }

    public void setSEX(String SEX) {
        this.SEX = SEX;
    }

    public String getUSERPINYIN() {
        return USERPINYIN;
    }

    public void setUSERPINYIN(String USERPINYIN) {
        this.USERPINYIN = USERPINYIN;
    }

    public String getMOBILESUB() {
        return MOBILESUB;
    }

    public void setMOBILESUB(String MOBILESUB) {
        this.MOBILESUB = MOBILESUB;
    }

    public String getHOMETEL() {
        return HOMETEL;
    }

    public void setHOMETEL(String HOMETEL) {
        this.HOMETEL = HOMETEL;
    }

    public String getOFFICE() {
        return OFFICE;
    }

    public void setOFFICE(String OFFICE) {
        this.OFFICE = OFFICE;
    }

    public String getFAX() {
        return FAX;
    }

    public void setFAX(String FAX) {
        this.FAX = FAX;
    }

    public String getMOBILE() {
        return MOBILE;
    }

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
    }

    public String getTEL() {
        return TEL;
    }

    public void setTEL(String TEL) {
        this.TEL = TEL;
    }
}
