/*
 * Holds one tagged contact as a leaf node for a tree-style list adapter built on BaseNode. It also
 * keeps the list state for that row: whether it is selected, whether it can be clicked, and a
 * selection mode. The class is Serializable, so an instance can be passed as a whole object. It
 * stores the account name, face URL, tag name and link ids. getNameSuffix turns the account name
 * into short display text.
 */
package com.calbedor.mediacloud.im.contact.entity;

import android.text.TextUtils;

import com.calbedor.mediacloud.contact.entity.ContactMode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

public class ContactTagEntity extends BaseNode implements Serializable {

    /**
     * The fields typed Object accept a value of any type, so code that reads them through their
     * getters has to check or cast the type itself.
     */
    private Object id;
    private Object createbyaccountid;
    private Object createtime;
    private Object updatetime;
    private Object status;
    private Object appname;
    private Object platform;
    private Object tenantid;
    private Object tmp;
    private int tagrelid;
    private String accountid;
    private String tagname;
    private String accountname;
    private String faceurl;
    /**
     * Starts as ContactMode.NONE and changes only through setSelectMode; the class never reads it
     * except in its getter.
     */
    private int selectMode = ContactMode.NONE;
    /**
     * Rows start unselected; isSelect and isCanClick are independent, so a row can be selected and
     * not clickable at the same time.
     */
    private boolean isSelect = false;
    private boolean isCanClick = true;//默认可点击

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isCanClick() {
        return isCanClick;
    }

    public void setCanClick(boolean canClick) {
        isCanClick = canClick;
    }

    public int getSelectMode() {
        return selectMode;
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Object getCreatebyaccountid() {
        return createbyaccountid;
    }

    public void setCreatebyaccountid(Object createbyaccountid) {
        this.createbyaccountid = createbyaccountid;
    }

    public Object getCreatetime() {
        return createtime;
    }

    public void setCreatetime(Object createtime) {
        this.createtime = createtime;
    }

    public Object getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(Object updatetime) {
        this.updatetime = updatetime;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getAppname() {
        return appname;
    }

    public void setAppname(Object appname) {
        this.appname = appname;
    }

    public Object getPlatform() {
        return platform;
    }

    public void setPlatform(Object platform) {
        this.platform = platform;
    }

    public Object getTenantid() {
        return tenantid;
    }

    public void setTenantid(Object tenantid) {
        this.tenantid = tenantid;
    }

    public Object getTmp() {
        return tmp;
    }

    public void setTmp(Object tmp) {
        this.tmp = tmp;
    }

    public int getTagrelid() {
        return tagrelid;
    }

    public void setTagrelid(int tagrelid) {
        this.tagrelid = tagrelid;
    }

    public String getAccountid() {
        return accountid;
    }

    public void setAccountid(String accountid) {
        this.accountid = accountid;
    }

    public String getTagname() {
        return tagname;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    public String getAccountname() {
        return accountname;
    }

    public void setAccountname(String accountname) {
        this.accountname = accountname;
    }

    //取用户名后两位
    public String getNameSuffix(){
        // TextUtils.isEmpty is true for both null and "", so a missing name gives an empty string
        // instead of throwing on length().
        if(TextUtils.isEmpty(accountname)){
            return "";
        }
        // For a name of length 9, substring(7) returns the last two characters, and a name of
        // exactly two characters is returned whole.
        if(accountname.length()>=2){
            return accountname.substring(accountname.length()-2);//长度大于等于2则取后两位
        }else{
            // A one-character name such as "A" is returned unchanged.
            return accountname;//长度不足2位则取用户名全部
        }
    }

    public String getFaceurl() {
        return faceurl;
    }

    public void setFaceurl(String faceurl) {
        this.faceurl = faceurl;
    }

    /**
     * Returning null marks this entity as a leaf, so the tree adapter shows no children under a
     * contact.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
