/*
 * One role of a user, with an ID, a name and a description, filled by Gson from the role list
 * inside the stored UserInfo JSON under keys equal to the field names.
 */
package com.calbedor.mediacloud.login.entity;

public class UserRole {
    private String ROLEID;//角色ID
    private String ROLENAME;//角色名称
    private String ROLEDESC;//角色描述

    public String getROLEID() {
        return ROLEID;
    }

    public void setROLEID(String ROLEID) {
        this.ROLEID = ROLEID;
    }

    public String getROLENAME() {
        return ROLENAME;
    }

    public void setROLENAME(String ROLENAME) {
        this.ROLENAME = ROLENAME;
    }

    public String getROLEDESC() {
        return ROLEDESC;
    }

    public void setROLEDESC(String ROLEDESC) {
        this.ROLEDESC = ROLEDESC;
    }
}
