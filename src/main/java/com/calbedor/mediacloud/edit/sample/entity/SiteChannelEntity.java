/*
 * Describes one channel node in a tree, mapped by Gson from upper-case keys. CHILDREN is read
 * recursively into a list of the same type, so one parsed object can carry a whole subtree. isLoad
 * and isSelect have no @SerializedName and start false. The HASCHILDREN flag and the child list
 * are stored separately.
 */
package com.calbedor.mediacloud.edit.sample.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SiteChannelEntity implements Serializable {
    /**
     * 栏目名字等field
     */
    @SerializedName("CHNLNAME")
    private String mChnlName = null;
    /**
     * 栏目描述field
     */
    @SerializedName("CHNLDESC")
    private String mChnlDesc = null;
    /**
     * 栏目id field
     */
    @SerializedName("CHANNELID")
    private String mChnlId = null;
    /**
     * 栏目所属版面id field
     */
    @SerializedName("SITEID")
    private String mSiteId = null;
    /**
     * 当前仅是存储内存
     * 默认为false
     */
    private boolean isLoad = false;
    /**
     * 当前仅是存储内存
     * 默认为false
     */
    private boolean isSelect = false;
    /**
     * 是否有孩子
     */
    @SerializedName("HASCHILDREN")
    private boolean mHasChildren = false;
    /**
     * 版面列表
     */
    @SerializedName("CHILDREN")
    private List<SiteChannelEntity> mEditionList = null;

    // get/set
    // -------------------------------------------------------------------------
    public String getChnlName() {
        return mChnlName;
    }

    public void setChnlName(String mChnlName) {
        this.mChnlName = mChnlName;
    }

    public String getChnlDesc() {
        return mChnlDesc;
    }

    public void setChnlDesc(String mChnlDesc) {
        this.mChnlDesc = mChnlDesc;
    }

    public String getChnlId() {
        return mChnlId;
    }

    public void setChnlId(String mChnlId) {
        this.mChnlId = mChnlId;
    }

    public String getSiteId() {
        return mSiteId;
    }

    public void setSiteId(String mSiteId) {
        this.mSiteId = mSiteId;
    }

    /**
     * The flag is read on its own; nothing here keeps it in agreement with whether the child list
     * is null or empty.
     */
    public boolean isHasChildren() {
        return mHasChildren;
    }

    public void setHasChildren(boolean mHasChildren) {
        this.mHasChildren = mHasChildren;
    }

    /**
     * Returns the stored CHILDREN list itself, which is null when the key was absent, so callers
     * must check before iterating.
     */
    public List<SiteChannelEntity> getChannelList() {
        return mEditionList;
    }

    /**
     * Stores the given reference, so later changes to the caller's list show through this node.
     */
    public void setChannelList(List<SiteChannelEntity> mEditionList) {
        this.mEditionList = mEditionList;
    }

    public boolean isLoad() {
        return isLoad;
    }

    /**
     * Changes only this in-memory flag; it does not load or clear the child list.
     */
    public void setLoad(boolean load) {
        isLoad = load;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
