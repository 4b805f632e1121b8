/*
 * Holds one editor from the edit flow reply, with fields named as the reply's keys so Gson can
 * fill them, and turns it into a Contact for the chooser lists.
 */
package com.calbedor.mediacloud.edit.compose.choose_editor;

import com.calbedor.mediacloud.contact.entity.Contact;

public class EditorEntity {
    private String GROUPPATH;
    private String POST;
    private String CATEGORY;
    private String USERNAME;
    private String DEPT;
    private String ID;
    private String PRESS;
    private String COMPANY;

    public String getGROUPPATH() {
        return GROUPPATH;
    }

    public void setGROUPPATH(String GROUPPATH) {
        this.GROUPPATH = GROUPPATH;
    }

    public String getPOST() {
        return POST;
    }

    public void setPOST(String POST) {
        this.POST = POST;
    }

    public String getCATEGORY() {
        return CATEGORY;
    }

    public void setCATEGORY(String CATEGORY) {
        this.CATEGORY = CATEGORY;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getDEPT() {
        return DEPT;
    }

    public void setDEPT(String DEPT) {
        this.DEPT = DEPT;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPRESS() {
        return PRESS;
    }

    public void setPRESS(String PRESS) {
        this.PRESS = PRESS;
    }

    public String getCOMPANY() {
        return COMPANY;
    }

    public void setCOMPANY(String COMPANY) {
        this.COMPANY = COMPANY;
    }

    public Contact convertToContact() {
        Contact contact = new Contact();
        // ID must parse as an int; null or non-numeric text throws NumberFormatException out of
        // convertToContact. USERNAME fills both USERNAME and TRUENAME, so the list's name search
        // matches on USERNAME, and the other fields are not carried over.
        contact.setUSERID(Integer.valueOf(ID));
        contact.setUSERNAME(USERNAME);
        contact.setTRUENAME(USERNAME);
        return contact;
    }
}
