/*
 * Holds one compose-page record filled from JSON whose upper-case keys are bound to fields through
 * @SerializedName, plus helpers that turn raw values into list text and placeholder images.
 * getTitle, getUpdateTime and getSingStatus build display strings from the stored fields.
 * getErrorImageId maps the status code to a drawable. equals and hashCode compare the data fields
 * so instances can be matched in collections. Flow is a nested holder for one operation-log entry.
 */
package com.calbedor.mediacloud.edit.sample.entity;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.sample.PaperSampleListActivity;

import java.io.Serializable;
import java.util.Objects;

public class ComposePageEntity implements Serializable {
    @SerializedName("PAGENAME")
    private String mPageName = null;
    @SerializedName("UPDATEDATE")
    private String mUpdateDate = null;
    @SerializedName("DIECINAME")
    private String mDieci = null;
    @SerializedName("OPRUSER_TNAME")
    private String mOperUserName = null;
    @SerializedName("STATUS_NAME")
    private String mIssuedStatus = null;
    @SerializedName("COMPOSEPAGEINFOID")
    private String mComposePageInfoId = null;
    @SerializedName("DYFILEPATH")
    private String mDyFilePath = null;
    @SerializedName("PUBDATE")
    private String publishDate;
    @SerializedName("ISCOMMENTED")
    private int mCommentFlag = 0;
    private String oprType;
    @SerializedName("PAPERID")
    private String paperId;
    @SerializedName("PAGECODE")
    private String pageCode;
    @SerializedName("CHANNELNAME")
    private String channelName;
    @SerializedName("STATUS")
    private String status;

    public String getStatus() {
        return status;
    }

    /**
     * Only the status text "45" gives the issued label; any other value, including null, gives the
     * not-issued label.
     */
    public String getSingStatus() {
        return "45".equals(getStatus()) ? "已签发" : "未签发";
    }

    public String getTitle() {
        // With the static SHOW_DIE_CI flag on, the die ci value and a hyphen come first: die ci
        // "A" and page "01" give "A-01", an empty die ci gives "01". With the flag off only the
        // page name is returned. A null page name comes back as null with the flag off but is
        // concatenated as the text "null" with the flag on.
        return PaperSampleListActivity.SHOW_DIE_CI ? (TextUtils.isEmpty(getDieCi()) ? "" : getDieCi() + "-") + getPageName() : getPageName();
    }

    public String getUpdateTime() {
        // An empty or null update date falls back to OPERTIME, which may itself be null if no
        // value was ever set.
        return TextUtils.isEmpty(getUpdateDate()) ? OPERTIME : getUpdateDate();
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPageName(String pageName) {
        mPageName = pageName;
    }

    public void setUpdateDate(String updateDate) {
        mUpdateDate = updateDate;
    }

    public void setDieCi(String dieCi) {
        mDieci = dieCi;
    }

    public void setOperUserName(String operUserName) {
        mOperUserName = operUserName;
    }

    public void setIssuedStatus(String issuedStatus) {
        mIssuedStatus = issuedStatus;
    }

    public void setComposePageInfoId(String composePageInfoId) {
        mComposePageInfoId = composePageInfoId;
    }

    public void setDyFilePath(String dyFilePath) {
        mDyFilePath = dyFilePath;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setCommentFlag(int flag) {
        mCommentFlag = flag;
    }

    public String getPageName() {
        return mPageName;
    }

    public String getUpdateDate() {
        return mUpdateDate;
    }

    public String getDieCi() {
        return mDieci;
    }

    public String getOperUserName() {
        return mOperUserName;
    }

    public String getIssuedStatus() {
        return mIssuedStatus;
    }

    public String getComposePageInfoId() {
        return mComposePageInfoId;
    }

    public String getDyFilePath() {
        return mDyFilePath;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public int getCommentFlag() {
        return mCommentFlag;
    }

    public String getOprType() {
        return oprType;
    }

    public void setOprType(String oprType) {
        this.oprType = oprType;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public String getPageCode() {
        return pageCode;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * Public and unannotated, so Gson binds it to a key named exactly OPERTIME; getUpdateTime
     * reads it as the fallback time.
     */
    public String OPERTIME;
    /**
     * transient keeps this Uri out of Java serialization, and Gson skips transient fields by
     * default, so it exists only in memory.
     */
    public transient Uri preViewUri;

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ComposePageEntity that = (ComposePageEntity) o;
        // Every data field plus OPERTIME takes part; preViewUri is ignored, so two records that
        // differ only in preview Uri are equal.
        return mCommentFlag == that.mCommentFlag && Objects.equals(mPageName, that.mPageName) && Objects.equals(mUpdateDate, that.mUpdateDate) && Objects.equals(mDieci, that.mDieci) && Objects.equals(mOperUserName, that.mOperUserName) && Objects.equals(mIssuedStatus, that.mIssuedStatus) && Objects.equals(mComposePageInfoId, that.mComposePageInfoId) && Objects.equals(mDyFilePath, that.mDyFilePath) && Objects.equals(publishDate, that.publishDate) && Objects.equals(oprType, that.oprType) && Objects.equals(paperId, that.paperId) && Objects.equals(OPERTIME, that.OPERTIME) && Objects.equals(status, that.status) && Objects.equals(pageCode, that.pageCode) && Objects.equals(channelName, that.channelName);
    }

    @Override
    public int hashCode() {
        // pageCode and channelName are left out here but compared in equals; equal objects still
        // hash alike because every hashed field is also compared.
        return Objects.hash(mPageName, mUpdateDate, mDieci, mOperUserName, mIssuedStatus, mComposePageInfoId, mDyFilePath, publishDate, mCommentFlag, oprType, paperId, OPERTIME, status);
    }

    /**
     * entity must be non-null. An empty or null status gives the generic icon. "39" gives
     * ic_paper_zuban_ing, "40" gives ic_paper_zuban_pause, and any other code gives the generic
     * icon.
     */
    public static int getErrorImageId(ComposePageEntity entity) {
        if (TextUtils.isEmpty(entity.getStatus())) {
            return R.drawable.mediacloud_image_icon;
        } else if (entity.getStatus().equals("39")) {
            return R.drawable.ic_paper_zuban_ing;
        } else if (entity.getStatus().equals("40")) {
            return R.drawable.ic_paper_zuban_pause;
        }
        return R.drawable.mediacloud_image_icon;
    }


    /**
     * Flow is an inner, non-static class, so each instance needs an enclosing ComposePageEntity.
     * Serializing a Flow also writes that enclosing entity through the hidden outer reference.
     */
    public class Flow implements Serializable {

        private String UserName;     // 操作用户
        private String TrueName;     // 操作用户 真实姓名
        private String OpreName;     // 操作动作
        private String TargetName;   // 操作目标
        private String OpreTime;     // 操作时间

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getTrueName() {
            return TrueName;
        }

        public void setTrueName(String TrueName) {
            this.TrueName = TrueName;
        }

        public String getOpreName() {
            return OpreName;
        }

        public void setOpreName(String OpreName) {
            this.OpreName = OpreName;
        }

        public String getTargetName() {
            return TargetName;
        }

        public void setTargetName(String TargetName) {
            this.TargetName = TargetName;
        }

        public String getOpreTime() {
            return OpreTime;
        }

        public void setOpreTime(String OpreTime) {
            this.OpreTime = OpreTime;
        }
    }

}
