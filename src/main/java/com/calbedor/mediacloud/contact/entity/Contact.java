/*
 * Holds one person from the contact directory: server fields use upper-case names, and local UI
 * state sits beside them (selected, clickable, online). Identity rests on USERID alone, since
 * equals and hashCode both use it. So two objects for the same user count as one in sets and in
 * list lookups even when their other fields differ. Helper getters derive display text from the
 * name, the pinyin and the online flag.
 */
package com.calbedor.mediacloud.contact.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Objects;

public class Contact implements Serializable {
    /**
     * A static switch shared by every adapter that allows the online-status label, so changing it
     * affects all lists at once.
     */
    public static boolean isShowImStatus = true;
    private int USERID;
    private String USERPINYIN;
    private String TRUENAME;
    private String USERNAME;
    private String SEX;
    private int IDENTIFIER;
    private int USERORDER;
    private String USERHEAD;
    private String groupId;
    private String tenantId;

    private boolean ISDEFAULTTENANTADMIN = false;

    /**
     * 是否可点击
     **/
    private boolean canClick = true;
    /**
     * Selection state toggled by the pickers; it is not part of equals or hashCode.
     */
    private boolean isSelected;
    private boolean isImOnline = false;

    public boolean isCanClick() {
        return canClick;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public int getUSERID() {
        return USERID;
    }

    public void setUSERID(int USERID) {
        this.USERID = USERID;
    }

    public String getUSERPINYIN() {
        return USERPINYIN;
    }

    public void setUSERPINYIN(String USERPINYIN) {
        this.USERPINYIN = USERPINYIN;
    }

    public String getTRUENAME() {
        return TRUENAME;
    }

    public void setTRUENAME(String TRUENAME) {
        this.TRUENAME = TRUENAME;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getSEX() {
        return SEX;
    }

    public void setSEX(String SEX) {
        this.SEX = SEX;
    }

    public int getIDENTIFIER() {
        return IDENTIFIER;
    }

    public void setIDENTIFIER(int IDENTIFIER) {
        this.IDENTIFIER = IDENTIFIER;
    }

    public int getUSERORDER() {
        return USERORDER;
    }

    public void setUSERORDER(int USERORDER) {
        this.USERORDER = USERORDER;
    }

    public String getUSERHEAD() {
        return USERHEAD;
    }

    public void setUSERHEAD(String USERHEAD) {
        this.USERHEAD = USERHEAD;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public boolean isISDEFAULTTENANTADMIN() {
        return ISDEFAULTTENANTADMIN;
    }

    public void setISDEFAULTTENANTADMIN(boolean ISDEFAULTTENANTADMIN) {
        this.ISDEFAULTTENANTADMIN = ISDEFAULTTENANTADMIN;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isImOnline() {
        return isImOnline;
    }

    public void setImOnline(boolean imOnline) {
        isImOnline = imOnline;
    }

    /**
     * 获取在线状态
     */
    public String getOnlineStatus() {
        // Returns one of two fixed labels, chosen by isImOnline.
        return isImOnline ? "[在线]" : "[离线请留言]";
    }

    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof Contact)) return false;
        // Only USERID is compared, so selection and clickable state are ignored; two objects with
        // USERID 7 are equal.
        return ((Contact) obj).USERID == this.USERID;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, which keeps hash-based collections
        // consistent with equals.
        return Objects.hash(this.USERID);
    }

    public String getNameSuffix() {
        // A null or empty name yields "", a one-character name is returned whole, and a longer
        // name gives its last two characters, so a three-character name yields its second and
        // third.
        if (TextUtils.isEmpty(TRUENAME)) return "";
        return TRUENAME.length() >= 2 ?
                TRUENAME.substring(TRUENAME.length() - 2) :
                TRUENAME;
    }

    public String getNamePinYinIndex() {
        // Returns the first pinyin letter in upper case, so "zhang" gives "Z"; a null or empty
        // pinyin gives "".
        if (TextUtils.isEmpty(USERPINYIN)) return "";
        return USERPINYIN.length() >= 1 ?
                USERPINYIN.substring(0, 1).toUpperCase() :
                "";
    }
}
