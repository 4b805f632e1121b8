/*
 * Holds one row of publishing statistics as the server returns it, with plain getters and setters
 * and no logic. The fields typed Object take whatever JSON shape arrives, so callers must check
 * the runtime type before use. The int counters stay 0 when the field is absent from the response.
 */
package com.calbedor.mediacloud.mediabigdata.hot.bean;

/**
 * description: 发稿统计<br>
 */
public class DistributionStatistics {
    /**
     * Typed Object, so Gson can fill it with a string, number, array or nested object; read it
     * with an instanceof check, and expect null when missing.
     */
    private Object bc;
    private String original;
    private int prcount;
    private Object author;
    private Object channel;
    private Object bm;
    /**
     * A primitive int, so a count the server leaves out reads as 0 and cannot be told apart from a
     * real zero.
     */
    private int commitcount;
    private String title;
    private String puburl;
    private int rdcount;
    private int rttcount;
    private String producttype;
    private Object srcname;
    /**
     * Kept as the raw server string with no parsing here, unlike DraftItem, which converts its
     * publish time into milliseconds.
     */
    private String pubtime;
    private String sitename;
    private String guid;
    private String id;

    public Object getBc() {
        return bc;
    }

    public void setBc(Object bc) {
        this.bc = bc;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    /**
     * Returns the stored primitive, so it never returns null and gives 0 for an absent value.
     */
    public int getPrcount() {
        return prcount;
    }

    public void setPrcount(int prcount) {
        this.prcount = prcount;
    }

    public Object getAuthor() {
        return author;
    }

    public void setAuthor(Object author) {
        this.author = author;
    }

    public Object getChannel() {
        return channel;
    }

    public void setChannel(Object channel) {
        this.channel = channel;
    }

    public Object getBm() {
        return bm;
    }

    public void setBm(Object bm) {
        this.bm = bm;
    }

    public int getCommitcount() {
        return commitcount;
    }

    public void setCommitcount(int commitcount) {
        this.commitcount = commitcount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPuburl() {
        return puburl;
    }

    public void setPuburl(String puburl) {
        this.puburl = puburl;
    }

    public int getRdcount() {
        return rdcount;
    }

    public void setRdcount(int rdcount) {
        this.rdcount = rdcount;
    }

    public int getRttcount() {
        return rttcount;
    }

    public void setRttcount(int rttcount) {
        this.rttcount = rttcount;
    }

    public String getProducttype() {
        return producttype;
    }

    public void setProducttype(String producttype) {
        this.producttype = producttype;
    }

    public Object getSrcname() {
        return srcname;
    }

    public void setSrcname(Object srcname) {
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
