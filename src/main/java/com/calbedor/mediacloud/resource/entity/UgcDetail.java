/*
 * Models the JSON detail of a submitted article: the article record, the submitting user, a list
 * of video attachment objects and a list of audio URL strings. Most members are plain accessors.
 * ArticleBean is the exception: it keeps mlfDocId and articlePublishDept as raw JsonElement values
 * because each may arrive as a JSON array or as a single value, and on every call its getters
 * convert either shape into a List<String> using Gson.
 */
package com.calbedor.mediacloud.resource.entity;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class UgcDetail {
    private ArticleBean article;
    private UserBean user;
    /**
     * Video entries are VideoBean objects, while audio entries are plain URL strings.
     */
    private List<VideoBean> videoUrlList;
    private List<String> audioUrlList;

    public ArticleBean getArticle() {
        return article;
    }

    public void setArticle(ArticleBean article) {
        this.article = article;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<VideoBean> getVideoUrlList() {
        return videoUrlList;
    }

    public void setVideoUrlList(List<VideoBean> videoUrlList) {
        this.videoUrlList = videoUrlList;
    }

    public List<String> getAudioUrlList() {
        return audioUrlList;
    }

    public void setAudioUrlList(List<String> audioUrlList) {
        this.audioUrlList = audioUrlList;
    }

    /**
     * The status, class, id and count fields are primitive ints, so a key missing from the JSON
     * leaves them at 0, which cannot be told apart from an explicit 0.
     */
    public static class ArticleBean {
        private int id;
        private String articleTitle;
        private String address;
        private int articleUseStatus;
        private int mlfTakeStatus;
        private int articleCostStatus;
        private int firstClassId;
        private String remark; //	稿件批注
        /**
         * The raw value as received, either an array or a single value; read it through
         * getMlfDocId, which converts it and fills mlfDocIdList.
         */
        private JsonElement mlfDocId;
        /**
         * Derived list written only by getMlfDocId and replaced on each call; setMlfDocId does not
         * update it.
         */
        private List<String> mlfDocIdList;//	媒立方文档ID
        private int secondClassId;
        private int userId;
        private String articleHtmlCon;
        private String crtime;
        private String postTime; //	投稿时间
        private String postUser; //	投稿用户
        private int articleType; //	稿件类型
        private int articleStatus; //	稿件状态
        private String cruser;
        private String articleContent;
        private int articleWordsCount;
        /**
         * Has the same array-or-single shape as mlfDocId and is converted by getArticlePublishDept
         * into articlePublishDeptList.
         */
        private JsonElement articlePublishDept; //	文档发布部门
        private List<String> articlePublishDeptList; //	文档发布部门
        private String operUser; //	操作用户
        private String operTime; //	操作时间
        private String DOCSHAREMEDIA;

        public String getDOCSHAREMEDIA() {
            return DOCSHAREMEDIA;
        }

        public void setDOCSHAREMEDIA(String DOCSHAREMEDIA) {
            this.DOCSHAREMEDIA = DOCSHAREMEDIA;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getArticleUseStatus() {
            return articleUseStatus;
        }

        public void setArticleUseStatus(int articleUseStatus) {
            this.articleUseStatus = articleUseStatus;
        }

        public int getMlfTakeStatus() {
            return mlfTakeStatus;
        }

        public void setMlfTakeStatus(int mlfTakeStatus) {
            this.mlfTakeStatus = mlfTakeStatus;
        }

        public int getArticleCostStatus() {
            return articleCostStatus;
        }

        public void setArticleCostStatus(int articleCostStatus) {
            this.articleCostStatus = articleCostStatus;
        }

        public int getFirstClassId() {
            return firstClassId;
        }

        public void setFirstClassId(int firstClassId) {
            this.firstClassId = firstClassId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<String> getMlfDocId() {
            // An array such as ["a","b"] becomes [a, b], and any other element becomes a one-item
            // list, so the number 12 gives ["12"]. A null field or JSON null gives a list holding
            // a single null rather than an empty list, and a JSON object makes Gson throw
            // JsonSyntaxException.
            if (mlfDocId != null && mlfDocId.isJsonArray()) {
                // The anonymous TypeToken subclass captures List<String> so Gson knows the element
                // type at runtime.
                mlfDocIdList = GsonUtils.getGson().fromJson(mlfDocId, new TypeToken<List<String>>() {
                }.getType());
            } else {
                List<String> list = new ArrayList<>();
                list.add(GsonUtils.getGson().fromJson(mlfDocId, String.class));
                mlfDocIdList = list;
            }
            // A new list is built on each call, so edits to the returned list do not change
            // mlfDocId.
            return mlfDocIdList;
        }

        /**
         * Replaces only the raw element; the list form is rebuilt the next time getMlfDocId is
         * called.
         */
        public void setMlfDocId(JsonElement mlfDocId) {
            this.mlfDocId = mlfDocId;
        }

        public int getSecondClassId() {
            return secondClassId;
        }

        public void setSecondClassId(int secondClassId) {
            this.secondClassId = secondClassId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getArticleHtmlCon() {
            return articleHtmlCon;
        }

        public void setArticleHtmlCon(String articleHtmlCon) {
            this.articleHtmlCon = articleHtmlCon;
        }

        public String getCrtime() {
            return crtime;
        }

        public void setCrtime(String crtime) {
            this.crtime = crtime;
        }

        public String getPostTime() {
            return postTime;
        }

        public void setPostTime(String postTime) {
            this.postTime = postTime;
        }

        public String getPostUser() {
            return postUser;
        }

        public void setPostUser(String postUser) {
            this.postUser = postUser;
        }

        public int getArticleType() {
            return articleType;
        }

        public void setArticleType(int articleType) {
            this.articleType = articleType;
        }

        public int getArticleStatus() {
            return articleStatus;
        }

        public void setArticleStatus(int articleStatus) {
            this.articleStatus = articleStatus;
        }

        public String getCruser() {
            return cruser;
        }

        public void setCruser(String cruser) {
            this.cruser = cruser;
        }

        public String getArticleContent() {
            return articleContent;
        }

        public void setArticleContent(String articleContent) {
            this.articleContent = articleContent;
        }

        public int getArticleWordsCount() {
            return articleWordsCount;
        }

        public void setArticleWordsCount(int articleWordsCount) {
            this.articleWordsCount = articleWordsCount;
        }

        public List<String> getArticlePublishDept() {
            // Follows the same rules as getMlfDocId: an array becomes its strings, a single value
            // becomes a one-item list, and a missing value becomes a list holding one null.
            if (articlePublishDept != null && articlePublishDept.isJsonArray()) {
                articlePublishDeptList = GsonUtils.getGson().fromJson(articlePublishDept, new TypeToken<List<String>>() {
                }.getType());
            } else {
                List<String> list = new ArrayList<>();
                list.add(GsonUtils.getGson().fromJson(articlePublishDept, String.class));
                articlePublishDeptList = list;
            }
            return articlePublishDeptList;
        }

        public void setArticlePublishDept(JsonElement articlePublishDept) {
            this.articlePublishDept = articlePublishDept;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOperUser() {
            return operUser;
        }

        public void setOperUser(String operUser) {
            this.operUser = operUser;
        }

        public String getOperTime() {
            return operTime;
        }

        public void setOperTime(String operTime) {
            this.operTime = operTime;
        }
    }

    /**
     * Details of the submitter as returned with the article; every field is a plain string with no
     * conversion.
     */
    public static class UserBean {
        private String truename;
        private String userName;
        private String unit;
        private String mobile;

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }

    /**
     * One video attachment. audioVideoId is a boxed Integer, so it stays null when the key is
     * absent, unlike the int fields of ArticleBean.
     */
    public static class VideoBean {
        private String appendixId;
        private Integer audioVideoId;
        private String fileType;
        private String qiniuId;
        private String url;

        public String getAppendixId() {
            return appendixId;
        }

        public void setAppendixId(String appendixId) {
            this.appendixId = appendixId;
        }

        public Integer getAudioVideoId() {
            return audioVideoId;
        }

        public void setAudioVideoId(Integer audioVideoId) {
            this.audioVideoId = audioVideoId;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getQiniuId() {
            return qiniuId;
        }

        public void setQiniuId(String qiniuId) {
            this.qiniuId = qiniuId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
