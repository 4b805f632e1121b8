/*
 * Holds one disaster event as parsed from the server and builds labeled display strings for the
 * publish time, area and warning level.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.entity;

import com.blankj.utilcode.util.TimeUtils;
import com.calbedor.library.util.TimeFormatUtil;

public class DisasterEventItem {
    /**
     * crtime and pubtime are epoch milliseconds held as longs.
     */
    private long crtime;
    private String rate;
    private String category;
    private String area;
    private String title;
    private int id;
    private String guid;
    private String urlname;
    private String sitename;
    private long pubtime;

    /**
     * Formats pubtime into a date string through TimeUtils.millis2String, then turns that into a
     * relative span for lists after a fixed label. A pubtime of 0 formats as the epoch instant
     * rather than as missing.
     */
    public String getDisplayPublishTimeStr() {
        return "发布时间："+TimeFormatUtil.getFriendlyTimeSpanInList(TimeUtils.millis2String(pubtime));
    }

    /**
     * String concatenation renders a null area or rate as the text null, in this method and the
     * next one.
     */
    public String getDisplayEventLocationStr() {
        return "发生地域："+area;
    }

    public String getDisplayLevel() {
        return "预警级别："+rate;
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

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public long getPubtime() {
        return pubtime;
    }

    public void setPubtime(long pubtime) {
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


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrlname() {
        return urlname;
    }

    public void setUrlname(String urlname) {
        this.urlname = urlname;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
