/*
 * Describes one site as mapped by Gson from upper-case keys, with a list of SiteChannelEntity
 * pages under CHILDREN. The MEDIA_TYPE_* and SITE_TYPE_* constants give the expected int codes.
 * The defaults 0 and -1 match no constant, so an absent key shows as "no known type". isZhaoPai
 * turns the raw int into a boolean, and toString returns the site name for list display.
 */
package com.calbedor.mediacloud.edit.sample.entity;

import com.google.gson.annotations.SerializedName;
import com.calbedor.mediacloud.edit.sign.entity.Checkable;

import java.io.Serializable;
import java.util.List;

public class SiteEntity extends Checkable implements Serializable {

    /**
     * Compared with getMediaType(); the field default 0 is none of these.
     */
    public static final int MEDIA_TYPE_APP = 1;
    public static final int MEDIA_TYPE_WEBSITE = 2;
    public static final int MEDIA_TYPE_PAPER = 3;
    /**
     * Compared with getSiteType(); the field default -1 is none of these.
     */
    public static final int SITE_TYPE_ORIGINAL = 1;
    public static final int SITE_TYPE_SUBSCRIPTION = 2;
    public static final int SITE_TYPE_UGC = 3;
    /**
     * 版面名字field
     */
    @SerializedName("SITENAME")
    private String mSiteName = null;

    @SerializedName("SITEDESC")
    private String mSiteDesc = null;
    /**
     * 版面id
     */
    @SerializedName("SITEID")
    private String mSiteId = null;
    /**
     * 媒体类型，取值见 MEDIA_TYPE_*
     */
    @SerializedName("MEDIATYPE")
    private int mMediaType = 0;
    /**
     * 值为 1 时 isZhaoPai() 为真
     */
    @SerializedName("ISZHAOPAI")
    private int mIsZhaoPai = -1;

    /**
     * Kept as a String, so isMultiReview returns the raw text rather than a boolean.
     */
    @SerializedName("ISDUOJISHEN")
    private String mIsMultiReview;

    /**
     * Public and also set through hasChildren(boolean); Gson fills it from HASCHILDREN.
     */
    @SerializedName("HASCHILDREN")
    public boolean hasChildren;
    /**
     * 站点类型，取值见 SITE_TYPE_*
     */
    @SerializedName("SITETYPE")
    private int mSiteType = -1;

    @SerializedName("DOCCOUNT")
    private int mDocCount = 0;
    /**
     * 页面列表
     */
    @SerializedName("CHILDREN")
    private List<SiteChannelEntity> mPagerList = null;

    // get/set
    // -------------------------------------------------------------------

    public String getSiteName() {
        return mSiteName;
    }

    public void setSiteName(String siteName) {
        mSiteName = siteName;
    }

    public String getSiteId() {
        return mSiteId;
    }

    public String getSiteDesc() {
        return mSiteDesc;
    }

    public void setSiteDesc(String siteDesc) {
        mSiteDesc = siteDesc;
    }

    public void setSiteId(String siteId) {
        mSiteId = siteId;
    }

    public int getMediaType() {
        return mMediaType;
    }

    public void setMediaType(int mediaType) {
        mMediaType = mediaType;
    }

    /**
     * Returns the raw code, -1 when the key was absent; use isZhaoPai for the yes/no test.
     */
    public int getIsZhaoPai() {
        return mIsZhaoPai;
    }

    public void setIsZhaoPai(int isZhaoPai) {
        mIsZhaoPai = isZhaoPai;
    }

    /**
     * Despite the boolean-style name this returns the stored text, which is null when absent.
     */
    public String isMultiReview() {
        return mIsMultiReview;
    }

    public void setIsMultiReview(String isMultiReview) {
        mIsMultiReview = isMultiReview;
    }

    /**
     * Only 1 counts: the default -1, 0 and any other value give false.
     */
    public boolean isZhaoPai() {
        return mIsZhaoPai == 1;
    }

    public List<SiteChannelEntity> getPagerList() {
        return mPagerList;
    }

    public void setPagerList(List<SiteChannelEntity> pagerList) {
        mPagerList = pagerList;
    }

    public int getSiteType() {
        return mSiteType;
    }

    public void setSiteType(int siteType) {
        mSiteType = siteType;
    }

    public int getDocCount() {
        return mDocCount;
    }

    public void setDocCount(int docCount) {
        mDocCount = docCount;
    }

    /**
     * Despite its name this is a setter that writes the public hasChildren field; it returns
     * nothing.
     */
    public void hasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    @Override
    public String toString() {
        // Returns the site name, which is null when SITENAME was absent.
        return getSiteName();
    }
}
