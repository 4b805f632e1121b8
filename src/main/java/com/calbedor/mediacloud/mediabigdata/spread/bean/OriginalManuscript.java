/*
 * Carries one article of the original-manuscript list. It holds title, url, content, sitename,
 * channel, authors, pubday and publish_time as strings, plus engagement counts, per-channel
 * reprint counts, an overall reprint count and a ceiindex score. It only stores values: no method
 * computes or checks anything, so unset ints read 0, the double reads 0.0 and strings read null.
 * The accessors copy the field names exactly, underscores and spellings included, and JavaBeans
 * property names follow those accessor names.
 */
package com.calbedor.mediacloud.mediabigdata.spread.bean;

/**
 * 原创稿件列表
 */
public class OriginalManuscript {
    /**
     * This is one of seven per-channel reprint counts: websitereprints, tou_tiao_reprint,
     * self_media_reprint, epaperreprints, weixinreprints, weiboreptints and appreptints. Nothing
     * here sums them into reprints.
     */
    private int websitereprints;
    private int tou_tiao_reprint;
    private int self_media_reprint;
    private int comments_count;
    private int praise_count;
    private int epaperreprints;
    private int  read_count;
    private int weixinreprints;
    private String channel;
    private String pubday;
    /**
     * Stored independently of the per-channel counts, so it need not equal their sum.
     */
    private int reprints;
    private String title;
    private String media_type;
    private String url;
    /**
     * Returned exactly as stored, unlike the detail article body, whose getter swaps CRLF for
     * <br/>.
     */
    private String content;
    /**
     * The only fractional value in the class; it defaults to 0.0.
     */
    private double ceiindex;
    /**
     * Spelled reptints, as is appreptints. The accessors carry the same spelling, so
     * getWeiboreptints is the name to call.
     */
    private int weiboreptints;
    /**
     * Kept as a raw string beside pubday; neither is parsed or checked against the other.
     */
    private String publish_time;
    private String sitename;
    private int appreptints;
    private String authors;
    private String zbguid;

    public int getWeiboreptints() {
        return weiboreptints;
    }

    public void setWeiboreptints(int weiboreptints) {
        this.weiboreptints = weiboreptints;
    }

    public String getPubday() {
        return pubday;
    }

    public void setPubday(String pubday) {
        this.pubday = pubday;
    }

    public int getWeixinreprints() {
        return weixinreprints;
    }

    public void setWeixinreprints(int weixinreprints) {
        this.weixinreprints = weixinreprints;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getReprints() {
        return reprints;
    }

    public void setReprints(int reprints) {
        this.reprints = reprints;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSelf_media_reprint() {
        return self_media_reprint;
    }

    public void setSelf_media_reprint(int self_media_reprint) {
        this.self_media_reprint = self_media_reprint;
    }

    public int getWebsitereprints() {
        return websitereprints;
    }

    public void setWebsitereprints(int websitereprints) {
        this.websitereprints = websitereprints;
    }

    public int getTou_tiao_reprint() {
        return tou_tiao_reprint;
    }

    public void setTou_tiao_reprint(int tou_tiao_reprint) {
        this.tou_tiao_reprint = tou_tiao_reprint;
    }

    public String getZbguid() {
        return zbguid;
    }

    public void setZbguid(String zbguid) {
        this.zbguid = zbguid;
    }

    public String getMedia_type() {
        return media_type;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public int getEpaperreprints() {
        return epaperreprints;
    }

    public void setEpaperreprints(int epaperreprints) {
        this.epaperreprints = epaperreprints;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public int getComments_count() {
        return comments_count;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public String getSitename() {
        return sitename;
    }

    public void setSitename(String sitename) {
        this.sitename = sitename;
    }

    public int getPraise_count() {
        return praise_count;
    }

    public void setPraise_count(int praise_count) {
        this.praise_count = praise_count;
    }

    public double getCeiindex() {
        return ceiindex;
    }

    public void setCeiindex(double ceiindex) {
        this.ceiindex = ceiindex;
    }

    public int getAppreptints() {
        return appreptints;
    }

    public void setAppreptints(int appreptints) {
        this.appreptints = appreptints;
    }

    public String getAuthors() {
        return authors;
    }

    public void setAuthors(String authors) {
        this.authors = authors;
    }

    public int getRead_count() {
        return read_count;
    }

    public void setRead_count(int read_count) {
        this.read_count = read_count;
    }
}
