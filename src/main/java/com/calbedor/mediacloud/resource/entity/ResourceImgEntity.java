/*
 * Describes one image with its URLs, name, a meiziid and a ts value, all kept as strings.
 */
package com.calbedor.mediacloud.resource.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResourceImgEntity implements Serializable {
    private String perpicurl;
    private String imgName;
    /**
     * When Gson reads JSON, this field is filled from either an "imgurl" or a "url" key. When Gson
     * writes JSON, it always uses "imgurl". If both keys appear, the later one wins.
     */
    @SerializedName(value = "imgurl", alternate = {"url"})
    private String imgurl;
    private String meiziid;
    private String ts;

    public String getPerpicurl() {
        return perpicurl;
    }

    public void setPerpicurl(String perpicurl) {
        this.perpicurl = perpicurl;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getMeiziid() {
        return meiziid;
    }

    public void setMeiziid(String meiziid) {
        this.meiziid = meiziid;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }
}
