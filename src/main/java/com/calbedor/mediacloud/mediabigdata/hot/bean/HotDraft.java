/*
 * Models one hot topic, a clustered event. The same class deserializes both the hot list and its
 * detail list, because two fields accept alternate JSON names. It is Serializable so
 * ViewClickProvider can pass it whole in a Bundle. Most accessors are plain. The media string is
 * split into names on read, and the original flag is exposed as a boolean.
 */
package com.calbedor.mediacloud.mediabigdata.hot.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HotDraft implements Serializable {
    private String sitename;
    private String url;
    /**
     * Accepts publish_time from one endpoint and pubtime from another. If a response carried both,
     * Gson would keep the last one it reads.
     */
    @SerializedName(value = "publish_time", alternate = {"pubtime"})
    private String publish_time;    // 兼容 热点列表、详情列表的接口不同字段
    private String clustertype;   // 聚类类型
    private long firsttime;
    private String tippingmedia; // 热点-热点详情
    /**
     * Filled from tippingmedias or participatemedias and stored as the raw semicolon-separated
     * text. getTippingmedias returns it parsed.
     */
    @SerializedName(value = "tippingmedias", alternate = {"participatemedias"})
    private String tippingmedias; // 热点列表
    private String clustername;      //微接口返回的热点列表字段
    private long loadtime;        //微接口返回的热点列表字段 加载时间
    private String shorttitle;    //微接口返回的热点列表字段
    private int clusternums;      //微接口返回的热点列表字段
    private String guids; // 热点中稿件的主键的集合
    private String clusterid; // 主键id
    private String title;
    private String content;
    private String guid;
    private String clustercode;
    private int id; // 热点详情主键
    private String original; // 热点详情,非发稿统计字段
    private String firstmedia;    //首发媒体
    private int taskid; //任务ID

    /**
     * True only for the exact string "0". A null, "1" or "00" all give false.
     */
    public boolean isOriginalBoolean() {
        return "0".equals(original);
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getSitename() {
        return sitename;
    }

    public void setSitename(String sitename) {
        this.sitename = sitename;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getClustertype() {
        return clustertype;
    }

    public void setClustertype(String clustertype) {
        this.clustertype = clustertype;
    }

    public long getFirsttime() {
        return firsttime;
    }

    public void setFirsttime(long firsttime) {
        this.firsttime = firsttime;
    }

    /**
     * Builds a new list on every call, so editing the returned list does not change the stored
     * string.
     */
    public List<String> getTippingmedias() {
        if (!TextUtils.isEmpty(tippingmedias)) {
            // Splits on semicolons: "A:3;B;C:1" becomes A:3, B, C:1. Java's split drops trailing
            // empty parts but keeps "a;;b" as a, an empty name, and b.
            String[] split = tippingmedias.split(";");
            List<String> tippingmediasList = new ArrayList<>();
            for (String tippingmedia : split) {
                // Keeps only the text before the first colon, so "A:3" becomes A and a segment
                // without a colon is kept whole.
                if (tippingmedia.contains(":")) {
                    tippingmedia = tippingmedia.substring(0, tippingmedia.indexOf(":"));
                }
                tippingmediasList.add(tippingmedia);
            }
            return tippingmediasList;
        }
        // A null or empty string gives an empty list, never null.
        return new ArrayList<>();
    }

    /**
     * 设置关键媒体
     *
     * @param tippingmedias
     */
    public void setTippingmedias(String tippingmedias) {
        // Takes the raw semicolon form, while the getter returns the parsed list, so the setter
        // and getter types differ by design.
        this.tippingmedias = tippingmedias;
    }


    public long getLoadtime() {
        return loadtime;
    }

    public void setLoadtime(long loadtime) {
        this.loadtime = loadtime;
    }

    public String getClustername() {
        return clustername;
    }

    public void setClustername(String clustername) {
        this.clustername = clustername;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    public int getClusternums() {
        return clusternums;
    }

    public void setClusternums(int clusternums) {
        this.clusternums = clusternums;
    }

    public String getGuids() {
        return guids;
    }

    public void setGuids(String guids) {
        this.guids = guids;
    }

    public String getClusterid() {
        return clusterid;
    }

    public void setClusterid(String clusterid) {
        this.clusterid = clusterid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The singular field is returned as stored, with no splitting.
     */
    public String getTippingmedia() {
        return tippingmedia;
    }

    public void setTippingmedia(String tippingmedia) {
        this.tippingmedia = tippingmedia;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getClustercode() {
        return clustercode;
    }

    public void setClustercode(String clustercode) {
        this.clustercode = clustercode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFirstmedia() {
        return firstmedia;
    }

    public void setFirstmedia(String firstmedia) {
        this.firstmedia = firstmedia;
    }


    public int getTaskid() {
        return taskid;
    }

    public void setTaskid(int taskid) {
        this.taskid = taskid;
    }
}
