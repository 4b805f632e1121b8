/*
 * Holds one department record as string fields, plus nested child departments and the department's
 * users, so one object carries a whole branch of the department tree. It is Serializable so the
 * tab adapter can put it in a fragment's argument Bundle. Java serialization then also writes the
 * CHILDREN and USERS lists and every element in them.
 */
package com.calbedor.mediacloud.edit.operation.submitdept.entity;

import com.calbedor.mediacloud.contact.entity.Contact;

import java.io.Serializable;
import java.util.List;

public class SubmitDept implements Serializable {

    /**
     * The field is not transient, so the flag is written and restored with the rest of the object;
     * it starts as false.
     */
    private boolean isSelected;

    private String DEPARTDESC;//实际描述
    private String STATUS;
    private String CRTIME;
    private String PARENTID;//父id
    /**
     * The value is kept as text, so any ordering on it is lexical: "10" sorts before "9" unless it
     * is parsed first.
     */
    private String DEPARTORDER;//排序号
    private String TENANTID;
    /**
     * The submit-department tab adapter shows this value as the tab title.
     */
    private String DEPARTNAME;
    private String TRUENAME;
    private String ISHIDE;//0可见，1不可见
    private String CRUSER;
    private String DEPARTMENTALDOCID;
    /**
     * The list holds the same type as its owner, so departments nest to any depth, and serializing
     * a parent carries its whole subtree.
     */
    private List<SubmitDept> CHILDREN;
    private List<Contact> USERS;

    public String getDEPARTDESC() {
        return DEPARTDESC;
    }

    public void setDEPARTDESC(String DEPARTDESC) {
        this.DEPARTDESC = DEPARTDESC;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getCRTIME() {
        return CRTIME;
    }

    public void setCRTIME(String CRTIME) {
        this.CRTIME = CRTIME;
    }

    public String getPARENTID() {
        return PARENTID;
    }

    public void setPARENTID(String PARENTID) {
        this.PARENTID = PARENTID;
    }

    public String getDEPARTORDER() {
        return DEPARTORDER;
    }

    public void setDEPARTORDER(String DEPARTORDER) {
        this.DEPARTORDER = DEPARTORDER;
    }

    public String getTENANTID() {
        return TENANTID;
    }

    public void setTENANTID(String TENANTID) {
        this.TENANTID = TENANTID;
    }

    public String getDEPARTNAME() {
        return DEPARTNAME;
    }

    public void setDEPARTNAME(String DEPARTNAME) {
        this.DEPARTNAME = DEPARTNAME;
    }

    public String getTRUENAME() {
        return TRUENAME;
    }

    public void setTRUENAME(String TRUENAME) {
        this.TRUENAME = TRUENAME;
    }

    public String getISHIDE() {
        return ISHIDE;
    }

    public void setISHIDE(String ISHIDE) {
        this.ISHIDE = ISHIDE;
    }

    public String getCRUSER() {
        return CRUSER;
    }

    public void setCRUSER(String CRUSER) {
        this.CRUSER = CRUSER;
    }

    public String getDEPARTMENTALDOCID() {
        return DEPARTMENTALDOCID;
    }

    public void setDEPARTMENTALDOCID(String DEPARTMENTALDOCID) {
        this.DEPARTMENTALDOCID = DEPARTMENTALDOCID;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it change this department; it is
     * null until set.
     */
    public List<SubmitDept> getCHILDREN() {
        return CHILDREN;
    }

    public void setCHILDREN(List<SubmitDept> CHILDREN) {
        this.CHILDREN = CHILDREN;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public List<Contact> getUSERS() {
        return USERS;
    }

    public void setUSERS(List<Contact> USERS) {
        this.USERS = USERS;
    }
}
