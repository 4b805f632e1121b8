/*
 * Holds the logged-in user's profile as a Gson-mapped bean and keeps one process-wide current
 * instance backed by SharedPreferences. setCurrUserInfo serializes a profile to JSON, stores it
 * under one key and keeps it in memory. getCurrUserInfo returns the in-memory instance and parses
 * the stored JSON only while that instance is still null, as after a process restart. The IM
 * account and password live only in static fields, so they are not part of the saved JSON.
 */
package com.calbedor.mediacloud.login.entity;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import java.util.List;

/**
 * Gson reads and writes these fields under keys equal to their names, since none carries a
 * serialized-name annotation, so renaming a field changes both the stored and the parsed JSON
 * format.
 */
public class UserInfo {

    /**
     * Key of the JSON profile inside the SharedPreferences file named after the app package;
     * getCurrUserInfo and setCurrUserInfo must use the same key and the same file.
     */
    private static final String CACHE_KEY = "SpUserInfo";
    private String ID;//用户ID
    private String USERNAME;//用户名
    private String TRUENAME;//真实姓名
    private String ADDRESS;//家庭地址
    private String TELEPHONE;//办公电话
    private String MOBILE;//手机
    private String EMAIL;//电子邮件
    private String SEX;//性别
    private String FGDSFZ;//身份证号
    private String BANKACCOUNT;//银行账号
    private String BANKCARDNUMBER;//银行卡号
    private String FAX;//通讯地址
    private String REMARK;//备注
    private String MOBILESUB;//副手机号
    private String HOMETEL;//家庭电话
    private String OFFICE;//办公地点
    private String USERNUM;
    private String SWITCHREPORTAUDIT;
    private String OPERTIME;//操作时间
    private String USERHEAD;//用户头像
    private String COMPANY;//单位
    private String DEPT;//部门
    private String GROUPID;//群组ID
    private String COMPYRIGHT;//版权
    private String TENANTID;//所属租户
    private String LOGINACCOUNTNAME;//登录账户

    /**
     * Static, so Gson skips this field when serializing; the value is lost when the process ends
     * and must be set again after each login.
     */
    private static String imLoginAccount;
    private static String imLoginPwd;

    private List<UserRole> USERROLELIST;//用户角色

    /**
     * In-memory copy of the stored profile, shared by the whole process; getCurrUserInfo fills it
     * lazily, and setCurrUserInfo sets it directly.
     */
    private static UserInfo currUserInfo;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getTRUENAME() {
        return TRUENAME;
    }

    public void setTRUENAME(String TRUENAME) {
        this.TRUENAME = TRUENAME;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getTELEPHONE() {
        return TELEPHONE;
    }

    public void setTELEPHONE(String TELEPHONE) {
        this.TELEPHONE = TELEPHONE;
    }

    public String getMOBILE() {
        return MOBILE;
    }

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public String getSEX() {
        return SEX;
    }

    public void setSEX(String SEX) {
        this.SEX = SEX;
    }

    public String getFGDSFZ() {
        return FGDSFZ;
    }

    public void setFGDSFZ(String FGDSFZ) {
        this.FGDSFZ = FGDSFZ;
    }

    public String getBANKACCOUNT() {
        return BANKACCOUNT;
    }

    public void setBANKACCOUNT(String BANKACCOUNT) {
        this.BANKACCOUNT = BANKACCOUNT;
    }

    public String getBANKCARDNUMBER() {
        return BANKCARDNUMBER;
    }

    public void setBANKCARDNUMBER(String BANKCARDNUMBER) {
        this.BANKCARDNUMBER = BANKCARDNUMBER;
    }

    public String getFAX() {
        return FAX;
    }

    public void setFAX(String FAX) {
        this.FAX = FAX;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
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

    public String getUSERNUM() {
        return USERNUM;
    }

    public void setUSERNUM(String USERNUM) {
        this.USERNUM = USERNUM;
    }

    /**
     * Returns an empty string instead of null. The field itself can still be null when a key is
     * absent from the JSON, because Gson sets fields directly and does not call this setter.
     */
    public String getSWITCHREPORTAUDIT() {
        return SWITCHREPORTAUDIT == null ? "" : SWITCHREPORTAUDIT;
    }

    public void setSWITCHREPORTAUDIT(String SWITCHREPORTAUDIT) {
        this.SWITCHREPORTAUDIT = SWITCHREPORTAUDIT == null ? "" : SWITCHREPORTAUDIT;
    }

    public String getOPERTIME() {
        return OPERTIME;
    }

    public void setOPERTIME(String OPERTIME) {
        this.OPERTIME = OPERTIME;
    }

    public String getUSERHEAD() {
        return USERHEAD;
    }

    public void setUSERHEAD(String USERHEAD) {
        this.USERHEAD = USERHEAD;
    }

    public String getCOMPANY() {
        return COMPANY;
    }

    public void setCOMPANY(String COMPANY) {
        this.COMPANY = COMPANY;
    }

    public String getDEPT() {
        return DEPT;
    }

    public void setDEPT(String DEPT) {
        this.DEPT = DEPT;
    }

    public String getGROUPID() {
        return GROUPID;
    }

    public void setGROUPID(String GROUPID) {
        this.GROUPID = GROUPID;
    }

    public String getTENANTID() {
        return TENANTID;
    }

    public void setTENANTID(String TENANTID) {
        this.TENANTID = TENANTID;
    }

    public String getCOMPYRIGHT() {
        return COMPYRIGHT;
    }

    public void setCOMPYRIGHT(String COMPYRIGHT) {
        this.COMPYRIGHT = COMPYRIGHT;
    }

    public List<UserRole> getUSERROLELIST() {
        return USERROLELIST;
    }

    public void setUSERROLELIST(List<UserRole> ROLELIST) {
        this.USERROLELIST = ROLELIST;
    }

    /**
     * Returns the last two characters of the real name, e.g. "ABCD" gives "CD". A one-character
     * name is returned whole, and a null or empty name gives "". Length counts UTF-16 units, so a
     * character outside the Basic Multilingual Plane counts as two.
     */
    public String getTrueNameSuffix() {
        if(TextUtils.isEmpty(TRUENAME)){
            return "";
        }
        if(TRUENAME.length()>=2){
            return TRUENAME.substring(TRUENAME.length()-2);
        }
        return TRUENAME;
    }

    public String getLOGINACCOUNTNAME() {
        return LOGINACCOUNTNAME == null ? "" : LOGINACCOUNTNAME;
    }

    public void setLOGINACCOUNTNAME(String loginAccountName) {
        this.LOGINACCOUNTNAME = loginAccountName == null ? "" : loginAccountName;
    }

    /**
     * Reads storage only while the cache is null. If nothing parses to a profile, the result is
     * null and the cache stays null, so the next call reads storage again.
     */
    public static UserInfo getCurrUserInfo() {
        if (currUserInfo == null) {
            String userInfoJson = SPUtils.getInstance(AppUtils.getAppPackageName()).getString(CACHE_KEY);
            Gson gson = new Gson();
            currUserInfo = gson.fromJson(userInfoJson, UserInfo.class);
        }
        return currUserInfo;
    }

    /**
     * The JSON is built from the passed object before the cache is updated and the disk is
     * written. Later changes to that same object show in memory but are not saved until this
     * method is called again.
     */
    public static void setCurrUserInfo(UserInfo thisUserInfo) {
        Gson gson = new Gson();
        String userInfoJson = gson.toJson(thisUserInfo);
        currUserInfo = thisUserInfo;
        SPUtils.getInstance(AppUtils.getAppPackageName()).put(CACHE_KEY, userInfoJson);
    }

    public static void setImLoginAccount(String loginAccount) {
        imLoginAccount = loginAccount;
    }

    public static void setImLoginPwd(String loginPwd) {
        imLoginPwd = loginPwd;
    }

    public static String getImLoginAccount() {
        return imLoginAccount;
    }

    public static String getImLoginPwd() {
        return imLoginPwd;
    }
}
