/*
 * Represents one media policy article from the server, with a labeled source string and a
 * publish-time string built from either of two input shapes.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.entity;

import com.calbedor.library.util.TimeFormatUtil;

public class MediaPolicyItem  {

    /**
     * srcname :
     * sitename :
     * channel : 地方主流网络媒体
     * id : 2478
     * guid :
     * crtime : 1586665148000
     * title :
     * pubtime : 2020-04-11 17:53:00
     * urlname :
     * area : 中国,石家庄
     * mediaarea : 中国,河北,秦皇岛
     */

    private String srcname;
    /**
     * A null sitename appears as the text null after the source label.
     */
    private String sitename;
    private String channel;
    private int id;
    private String guid;
    /**
     * Epoch milliseconds, as the sample value shows.
     */
    private long crtime;
    private String title;
    /**
     * Held as a string because it may carry either epoch milliseconds or date text;
     * getDisplayPublistTime handles both.
     */
    private String pubtime;
    private String urlname;
    /**
     * The samples show comma-joined place names for both area and mediaarea; no splitting is done
     * here.
     */
    private String area;
    private String mediaarea;
    private String category;

    public String getDisplaySource() {
        return "来源: "+sitename;
    }

    /**
     * First tries pubtime as epoch milliseconds, so "1586665148000" is formatted from that number.
     * Text such as yyyy/MM/dd HH:mm:ss makes Long.valueOf throw a NumberFormatException. The catch
     * then swaps slashes for dashes and formats the value as a date string. A null pubtime also
     * fails the first parse and then reaches replace, so pubtime must be non-null.
     */
    public String getDisplayPublistTime() {
        try {
            return TimeFormatUtil.getFriendlyTimeSpanInList(Long.valueOf(this.pubtime).longValue())+" 发布";
        }catch (Exception e) {
            return TimeFormatUtil.getFriendlyTimeSpanInList(this.pubtime.replace("/","-"))+" 发布";
        }
    }

    public String getSrcname() {
        return srcname;
    }

    public void setSrcname(String srcname) {
        this.srcname = srcname;
    }

    public String getPubtime() {
        return pubtime;
    }

    public void setPubtime(String pubtime) {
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }



    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public long getCrtime() {
        return crtime;
    }

    public void setCrtime(long crtime) {
        this.crtime = crtime;
    }



    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMediaarea() {
        return mediaarea;
    }

    public void setMediaarea(String mediaarea) {
        this.mediaarea = mediaarea;
    }

    public String getUrlname() {
        return urlname;
    }

    public void setUrlname(String urlname) {
        this.urlname = urlname;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
