/*
 * Carries one account's instant-messaging online status record, shaped for Gson, which by default
 * uses the field names as JSON keys. Two fields also accept alternate keys on reading, so records
 * that name the account or the status differently still land in the same getters. All values,
 * including times and ids, stay as raw strings with no parsing or checking here.
 */
package com.calbedor.mediacloud.contact.entity;

import com.google.gson.annotations.SerializedName;

/**
 *用户状态
 */

public class IMOnlineStatus {

/**
 * Every field starts as null, so a key missing from the parsed JSON leaves its getter returning
 * null.
 */
private String createtime=null;
private String appname=null;
private String createbyaccountid=null;
private String tmp=null;
private String bizid=null;
private String tenantid=null;
private String id=null;
private String updatetime=null;
/**
 * Gson reads and writes this field under the key "account"; on reading, a key "accountid" fills it
 * too, and if both keys appear the last one processed wins.
 */
@SerializedName(alternate = {"accountid"}, value = "account")
private String account =null;
private String platform =null;
/**
 * Gson writes this field as "status" and on reading accepts either "status" or "accountstatus"; if
 * both appear, the last one processed wins.
 */
@SerializedName(alternate = {"accountstatus"}, value = "status")
private String status=null;


    public String getCreatetime() {
        return createtime;
    }

    public String getAppname() {
        return appname;
    }

    public String getCreatebyaccountid() {
        return createbyaccountid;
    }

    public String getTmp() {
        return tmp;
    }

    public String getBizid() {
        return bizid;
    }

    public String getTenantid() {
        return tenantid;
    }

    public String getId() {
        return id;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getAccount() {
        return account;
    }

    public String getPlatform() {
        return platform;
    }

    public String getStatus() {
        return status;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setCreatebyaccountid(String createbyaccountid) {
        this.createbyaccountid = createbyaccountid;
    }

    public void setTmp(String tmp) {
        this.tmp = tmp;
    }

    public void setBizid(String bizid) {
        this.bizid = bizid;
    }

    public void setTenantid(String tenantid) {
        this.tenantid = tenantid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
