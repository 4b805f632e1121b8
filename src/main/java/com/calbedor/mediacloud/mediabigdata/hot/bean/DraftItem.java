/*
 * Holds one item of the hot-manuscript list. It is Serializable and is also turned into JSON by
 * Gson when passed to the detail screen. Most accessors are plain. Online state collapses to a
 * fixed label or boolean, and the publish time, sent as a number or a string, becomes
 * milliseconds. getOnlinestate and isOnLine apply the same test, so they stay consistent only if
 * changed together.
 */
package com.calbedor.mediacloud.mediabigdata.hot.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.JsonElement;

import java.io.Serializable;

/**
 * description: 热点稿件列表的item <br>
 */
public class DraftItem implements Serializable {
    /**
     * Typed Object so any JSON shape is accepted; the value is never interpreted here.
     */
    private Object infotype;
    private String keywords;
    private String mediaareacode;
    private String areacodelist;
    private String channel;  // 热点稿件-频道
    private Object starttime;
    private Object endtime;
    private String content;  //字段：content ：热点稿件-正文
    private String puburl;   // 热点稿件-url
    private String title;   //字段：title ：热点稿件-标题
    private String arealist;  //字段：arealist ：热点稿件-地区
    private Object picurl;    //字段：picurl ：热点稿件-图片
    private String srcname;  // 字段： srcname ：热点稿件-来源
    private String docabstract;  //字段： docabstract ：热点稿件-摘要
    /**
     * Kept as a raw JsonElement so both the numeric and the string form survive deserialization;
     * read it through getPubtime.
     */
    private JsonElement pubtime;  //字段：pubtime ：热点稿件-发布时间，可能是数字或字符串
    private String sitename;   //字段：sitename ：热点稿件-网站
    private String guid;       //字段：guid ：热点稿件-主键
    private String id;   // 热点稿件 id
    private String onlinestate; // 是否在线
    private String zb_source_site;

    public String getOnlinestate() {
        // A null or empty state, or any text without 在线, maps to 已下线, so callers only ever see one
        // of these two labels.
        if (!TextUtils.isEmpty(onlinestate) && onlinestate.contains("在线")) {
            return "在线";
        }
        return "已下线";
    }

    public void setOnlinestate(String onlinestate) {
        this.onlinestate = onlinestate;
    }

    public Object getInfotype() {
        return infotype;
    }

    public void setInfotype(Object infotype) {
        this.infotype = infotype;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getMediaareacode() {
        return mediaareacode;
    }

    public void setMediaareacode(String mediaareacode) {
        this.mediaareacode = mediaareacode;
    }

    public String getAreacodelist() {
        return areacodelist;
    }

    public void setAreacodelist(String areacodelist) {
        this.areacodelist = areacodelist;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public Object getEndtime() {
        return endtime;
    }

    public void setEndtime(Object endtime) {
        this.endtime = endtime;
    }

    public Object getStarttime() {
        return starttime;
    }

    public void setStarttime(Object starttime) {
        this.starttime = starttime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getZb_source_site() {
        return zb_source_site;
    }

    public void setZb_source_site(String zb_source_site) {
        this.zb_source_site = zb_source_site;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPuburl() {
        return puburl;
    }

    public void setPuburl(String puburl) {
        this.puburl = puburl;
    }

    public String getArealist() {
        return arealist;
    }

    public void setArealist(String arealist) {
        this.arealist = arealist;
    }

    public Object getPicurl() {
        return picurl;
    }

    public void setPicurl(Object picurl) {
        this.picurl = picurl;
    }

    public String getSrcname() {
        return srcname;
    }

    public void setSrcname(String srcname) {
        this.srcname = srcname;
    }


    public String getDocabstract() {
        return docabstract;
    }

    public void setDocabstract(String docabstract) {
        this.docabstract = docabstract;
    }

    /**
     * Returns milliseconds, with 0 as the fallback for a missing or unusable value.
     */
    public long getPubtime() {
        // A Java null here means the field was absent from the JSON.
        if (pubtime == null) {
            return 0;
        }
        // A JSON number is taken as milliseconds and returned unchanged.
        if (pubtime.isJsonPrimitive() && pubtime.getAsJsonPrimitive().isNumber()) {
            return pubtime.getAsLong();
        } else if (pubtime.isJsonPrimitive() && pubtime.getAsJsonPrimitive().isString()) {
            // A string must match yyyy/MM/dd HH:mm:ss with slashes, not the yyyy-MM-dd form built
            // by MediaBigDataTimeUtils.
            return TimeUtils.string2Millis(pubtime.getAsString(), "yyyy/MM/dd HH:mm:ss");
        }
        // JSON null, arrays, objects and booleans all fall through to 0.
        return 0;
    }

    public void setPubtime(JsonElement pubtime) {
        this.pubtime = pubtime;
    }

    public String getSitename() {
        return sitename;
    }

    public void setSitename(String sitename) {
        this.sitename = sitename;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Uses the same test as getOnlinestate, so it is true exactly when that method returns 在线.
     */
    public boolean isOnLine(){
        return !TextUtils.isEmpty(onlinestate) && onlinestate.contains("在线") ? true : false;
    }
}
