/*
 * Holds a user's detail record as three lists of user, group and role entries, and derives display
 * strings from the user list. Each derived getter checks that the user list is non-empty and reads
 * only index 0, so any further user entries are ignored. A missing value becomes either an empty
 * string or the placeholder "暂无信息". Which one is returned depends on the getter, and on whether
 * the user list is empty or only the field in the first entry is blank.
 */
package com.calbedor.mediacloud.contact.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *  用户详情
 */
public class UserDetail {

    /**
     * The lists start empty rather than null, so size() in the derived getters works on a fresh
     * instance; a null set later through setUSER makes those getters throw NullPointerException.
     */
    private List<USERBean> USER=new ArrayList<>();
    private List<GROUPBean> GROUP=new ArrayList<>();
    private List<ROLEDATABean> ROLEDATA=new ArrayList<>();

    public List<USERBean> getUSER() {
        return USER;
    }

    /**
     * Stores the given list by reference, and every derived getter reads from it, so it must not
     * be null.
     */
    public void setUSER(List<USERBean> USER) {
        this.USER = USER;
    }

    public List<GROUPBean> getGROUP() {
        return GROUP;
    }

    public void setGROUP(List<GROUPBean> GROUP) {
        this.GROUP = GROUP;
    }

    public List<ROLEDATABean> getROLEDATA() {
        return ROLEDATA;
    }

    public void setROLEDATA(List<ROLEDATABean> ROLEDATA) {
        this.ROLEDATA = ROLEDATA;
    }


    /**
     * Returns the last two characters of the first user's TRUENAME. For example, a five-character
     * name has length 5, so substring(3) keeps the characters at indexes 3 and 4. A one-character
     * name comes back whole, and a null or empty name or an empty user list gives "".
     */
    public String getNameSuffix(){
        if (USER.size()>0){
            String mTRUENAME = USER.get(0).getTRUENAME();
            if (TextUtils.isEmpty(mTRUENAME)){
                return "";
            }else {
                if (mTRUENAME.length()>=2){
                    return mTRUENAME.substring(mTRUENAME.length()-2);
                }else {
                    return mTRUENAME;
                }
            }
        }else {
            return  "";
        }

    }

    /**
     * Passes the first user's SEX value through unchanged, with no mapping of codes to labels; a
     * null or empty value and an empty user list both give "".
     */
    public String getGender(){
        if (USER.size()>0){
            String mGender = USER.get(0).getSEX();
            if (TextUtils.isEmpty(mGender)){
                return "";
            }else {
                return mGender;
            }
        }else {
            return  "";
        }
    }

    /**
     * Returns the placeholder "暂无信息" both when there is no user entry and when EMAIL is null or
     * empty.
     */
    public String getEmail(){
        if (USER.size()>0){
            String mEmail = USER.get(0).getEMAIL();
            if (TextUtils.isEmpty(mEmail)){
                return "暂无信息";
            }else {
                return mEmail;
            }
        }else {
            return  "暂无信息";
        }

    }
    /**
     * Follows the same rule as getEmail: the placeholder covers both an empty user list and a
     * blank MOBILE.
     */
    public String getMobile(){
        if (USER.size()>0){
            String mMobile = USER.get(0).getMOBILE();
            if (TextUtils.isEmpty(mMobile)){
                return "暂无信息";
            }else {
                return mMobile;
            }
        }else {
            return  "暂无信息";
        }

    }
    /**
     * Unlike getMobile, a blank TEL gives "" while an empty user list gives the placeholder, so
     * the two cases produce different strings.
     */
    public String getTel(){
        if (USER.size()>0){
            String mTel = USER.get(0).getTEL();
            if (TextUtils.isEmpty(mTel)){
                return  "";
            }else {
                return mTel;
            }
        }else {
            return  "暂无信息";
        }
    }
    /**
     * Uses the same split as getTel: a blank MOBILESUB gives "", and no user entry gives the
     * placeholder.
     */
    public String getMobileSub(){
        if (USER.size()>0){
            String mMobileSub = USER.get(0).getMOBILESUB();
            if (TextUtils.isEmpty(mMobileSub)){
                return  "";
            }else {
                return mMobileSub;
            }
        }else {
            return  "暂无信息";
        }
    }

    /**
     * Uses the same split as getTel: a blank ADDRESS gives "", and an empty user list gives the
     * placeholder.
     */
    public String getAddress(){
        if (USER.size()>0){
            String mAdress = USER.get(0).getADDRESS();
            if (TextUtils.isEmpty(mAdress)){
                return "";
            }else {
                return mAdress;
            }
        }else {
            return  "暂无信息";
        }
    }

    /**
     * Returns the placeholder in both cases, as getEmail does, whether BANKACCOUNT is blank or the
     * user list is empty.
     */
    public String getBank(){
        if (USER.size()>0){
            String mBank = USER.get(0).getBANKACCOUNT();
            if (TextUtils.isEmpty(mBank)){
                return "暂无信息";
            }else {
                return mBank;
            }
        }else {
            return  "暂无信息";
        }
    }
    /**
     * Like getBank, returns the placeholder for a blank BANKCARDNUMBER and for an empty user list
     * alike.
     */
    public String getBankNumber(){
        if (USER.size()>0){
            String mBankNumber = USER.get(0).getBANKCARDNUMBER();
            if (TextUtils.isEmpty(mBankNumber)){
                return "暂无信息";
            }else {
                return mBankNumber;
            }
        }else {
            return  "暂无信息";
        }
    }

    /**
     * Holds one user's profile fields, all as strings. The outer getters read only the entry at
     * index 0 of USER, and only some of these fields.
     */
    public static class USERBean {

        private String FACEURL;
        private String USERIDCARD;
        private String TRUENAME;
        private String SEX;
        private String REGTIME;
        private String EMAIL;
        private String MOBILESUB;
        private String STATUS;
        private String NICKNAME;
        private String BANKCARDNUMBER;
        private String ADDRESS;
        private String USERID;
        private String USERNAME;
        private String TEL;
        private String BANKACCOUNT;
        private String MOBILE;

        public String getFACEURL() {
            return FACEURL;
        }

        public void setFACEURL(String FACEURL) {
            this.FACEURL = FACEURL;
        }

        public String getUSERIDCARD() {
            return USERIDCARD;
        }

        public void setUSERIDCARD(String USERIDCARD) {
            this.USERIDCARD = USERIDCARD;
        }

        public String getTRUENAME() {
            return TRUENAME;
        }

        public void setTRUENAME(String TRUENAME) {
            this.TRUENAME = TRUENAME;
        }

        public String getSEX() {
            return SEX;
        }

        public void setSEX(String SEX) {
            this.SEX = SEX;
        }

        public String getREGTIME() {
            return REGTIME;
        }

        public void setREGTIME(String REGTIME) {
            this.REGTIME = REGTIME;
        }

        public String getEMAIL() {
            return EMAIL;
        }

        public void setEMAIL(String EMAIL) {
            this.EMAIL = EMAIL;
        }

        public String getMOBILESUB() {
            return MOBILESUB;
        }

        public void setMOBILESUB(String MOBILESUB) {
            this.MOBILESUB = MOBILESUB;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public String getNICKNAME() {
            return NICKNAME;
        }

        public void setNICKNAME(String NICKNAME) {
            this.NICKNAME = NICKNAME;
        }

        public String getBANKCARDNUMBER() {
            return BANKCARDNUMBER;
        }

        public void setBANKCARDNUMBER(String BANKCARDNUMBER) {
            this.BANKCARDNUMBER = BANKCARDNUMBER;
        }

        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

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

        public String getTEL() {
            return TEL;
        }

        public void setTEL(String TEL) {
            this.TEL = TEL;
        }

        public String getBANKACCOUNT() {
            return BANKACCOUNT;
        }

        public void setBANKACCOUNT(String BANKACCOUNT) {
            this.BANKACCOUNT = BANKACCOUNT;
        }

        public String getMOBILE() {
            return MOBILE;
        }

        public void setMOBILE(String MOBILE) {
            this.MOBILE = MOBILE;
        }
    }

    /**
     * Pairs a group id with its path string; no getter in the outer class reads these entries.
     */
    public static class GROUPBean {

        private String GROUPID;
        private String GROUPPATH;

        public String getGROUPID() {
            return GROUPID;
        }

        public void setGROUPID(String GROUPID) {
            this.GROUPID = GROUPID;
        }

        public String getGROUPPATH() {
            return GROUPPATH;
        }

        public void setGROUPPATH(String GROUPPATH) {
            this.GROUPPATH = GROUPPATH;
        }
    }

    /**
     * Holds one role's id, description, name and REMOVEABLE value, all kept as strings with no
     * parsing here.
     */
    public static class ROLEDATABean {

        private String ROLEID;
        private String ROLEDESC;
        private String ROLENAME;
        private String REMOVEABLE;

        public String getROLEID() {
            return ROLEID;
        }

        public void setROLEID(String ROLEID) {
            this.ROLEID = ROLEID;
        }

        public String getROLEDESC() {
            return ROLEDESC;
        }

        public void setROLEDESC(String ROLEDESC) {
            this.ROLEDESC = ROLEDESC;
        }

        public String getROLENAME() {
            return ROLENAME;
        }

        public void setROLENAME(String ROLENAME) {
            this.ROLENAME = ROLENAME;
        }

        public String getREMOVEABLE() {
            return REMOVEABLE;
        }

        public void setREMOVEABLE(String REMOVEABLE) {
            this.REMOVEABLE = REMOVEABLE;
        }
    }
}
