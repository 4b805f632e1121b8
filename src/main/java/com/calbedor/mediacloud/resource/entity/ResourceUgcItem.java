/*
 * Contribution entry that adapts its own camelCase fields to the Draft interface so it can be
 * handled like other drafts. Title, images and videos come straight from articleTitle, images and
 * videos. The type code docType drives getItemType, the text label from getDOCTYPE and
 * getDraftTag, and the value passed to getStatusColor. getOperTime builds the caption from
 * userName, postTime and the inherited word count, and the summary is always empty.
 */
package com.calbedor.mediacloud.resource.entity;

import android.text.TextUtils;

import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.mediacloud.base.entity.Draft;

import java.io.Serializable;
import java.util.List;

public class ResourceUgcItem extends Draft implements Serializable {
    private String truename;
    private String articleTitle;
    private int docType;// 类型（2:图集,4:外链,7:视频,12:音频）
    private String unit; // 单位
    private String mobile; //手机号
    private String postTime;//投稿时间
    private String userName; // 名
    private int secondClassId;
    private String secondClassicName;
    private int articleWordsCount; // 字数
    private int id;//新闻id
    private List<String> images;//图片
    private List<String> videos;//视频
    private List<String> audios;// 音频


    @Override
    public String getDraftTitle() {
        return articleTitle;
    }

    @Override
    public List<String> getDraftVideos() {
        return videos;
    }

    @Override
    public List<String> getDraftImages() {
        return images;
    }

    /**
     * Returns an empty string instead of the inherited abstract.
     */
    @Override
    public String getDraftSummary() {
        return "";
    }

    /**
     * Uses userName, not truename, then a relative time from TimeFormatUtil, the contribution
     * label, and the word count appended with no space. An empty or null postTime gives an empty
     * caption.
     */
    @Override
    public String getOperTime() {
        if(!TextUtils.isEmpty(postTime) ){
            return userName +" "+ TimeFormatUtil.getFriendlyTimeSpanInList(postTime) +" 投稿" + getDOCWORDSCOUNT();
        }else {
            return "";
        }
    }

    @Override
    public int getItemType() {
        return docType;
    }

    /**
     * Renders the numeric id as a decimal string, so an id of 42 becomes "42" and an unset id
     * gives "0".
     */
    @Override
    public String getOperID() {
        return id + "";
    }

    @Override
    public String getDraftTag() {
        return getDOCTYPE();
    }

    /**
     * Maps the code from getItemType to a label. Codes 2, 4, 7 and 12 have their own labels, and
     * any other code, including the default 0, falls back to the news label. getDraftTag returns
     * this same text.
     */
    @Override
    public String getDOCTYPE() {
        String type;
        switch (getItemType()) {
            case 2:
                type = "图集";
                break;
            case 4:
                type = "链接";
                break;
            case 7:
                type = "视频";
                break;
            case 12:
                type = "音频";
                break;
            default:
                type = "新闻";
                break;

        }

        return type;
    }

    /**
     * Passes the numeric docType as text to the inherited getStatusColor, so a code of 7 is passed
     * as "7".
     */
    @Override
    public int getDraftTagRadiusColor() {
        return getStatusColor(docType + "");
    }


    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public int getDocType() {
        return docType;
    }

    public void setDocType(int docType) {
        this.docType = docType;
    }

    public String getSecondClassicName() {
        return secondClassicName;
    }

    public void setSecondClassicName(String secondClassicName) {
        this.secondClassicName = secondClassicName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getSecondClassId() {
        return secondClassId;
    }

    public void setSecondClassId(int secondClassId) {
        this.secondClassId = secondClassId;
    }

    public String getPostTime() {
        return postTime;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getArticleWordsCount() {
        return articleWordsCount;
    }

    public void setArticleWordsCount(int articleWordsCount) {
        this.articleWordsCount = articleWordsCount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<String> getVideos() {
        return videos;
    }

    public void setVideos(List<String> videos) {
        this.videos = videos;
    }

    public List<String> getAudios() {
        return audios;
    }

    public void setAudios(List<String> audios) {
        this.audios = audios;
    }


}
