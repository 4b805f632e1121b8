/*
 * Plain data holder for one real-time-focus entry. Each field has a getter and a setter, with no
 * formatting or validation.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.entity;

/**
 * 实时关注
 */
public class RealTimeFocusItem {

    private String srcname;
    /**
     * md5tag and puburl are typed Object, so a caller must check the runtime type before using
     * them as text.
     */
    private Object md5tag;
    private String htmlcontent;
    private String sitename;
    /**
     * zbtype and nrtype are returned exactly as stored; nothing here maps them to display labels.
     */
    private String zbtype;
    private String id;
    private String title;
    private String nrtype;
    /**
     * docpubtime stays a raw string. Unlike MediaSeeXinjiangItem, this class has no relative-time
     * formatter for it.
     */
    private String docpubtime;
    private String content;
    private Object puburl;

    public String getSrcname() {
        return srcname;
    }

    public void setSrcname(String srcname) {
        this.srcname = srcname;
    }

    public Object getMd5tag() {
        return md5tag;
    }

    public void setMd5tag(Object md5tag) {
        this.md5tag = md5tag;
    }

    public String getHtmlcontent() {
        return htmlcontent;
    }

    public void setHtmlcontent(String htmlcontent) {
        this.htmlcontent = htmlcontent;
    }

    public String getSitename() {
        return sitename;
    }

    public void setSitename(String sitename) {
        this.sitename = sitename;
    }

    public String getZbtype() {
        return zbtype;
    }

    public void setZbtype(String zbtype) {
        this.zbtype = zbtype;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNrtype() {
        return nrtype;
    }

    public void setNrtype(String nrtype) {
        this.nrtype = nrtype;
    }

    public String getDocpubtime() {
        return docpubtime;
    }

    public void setDocpubtime(String docpubtime) {
        this.docpubtime = docpubtime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Object getPuburl() {
        return puburl;
    }

    public void setPuburl(Object puburl) {
        this.puburl = puburl;
    }
}
