/*
 * Holds one hot-item record as plain fields with getters and setters and no logic of its own.
 * WeiXinArticleAdapter binds these records into list rows, and WeiXinArticleListFragment reads
 * urlname when a row is tapped. The class is Serializable, so a record can travel in a Bundle or
 * Intent extra.
 */
package com.calbedor.mediacloud.mediabigdata.weibo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives the stream id from the class shape. Adding,
 * removing or retyping a field makes previously serialized copies fail to deserialize.
 */
public class WeiboHotItem implements Serializable {
    private String imageurl;
    /**
     * loadtime, pubtime, crtime and taskid are held as long. Every other field is a String,
     * including count-like values such as clusternums, interactnum1 and interactnum3, so callers
     * must parse those before doing arithmetic.
     */
    private long loadtime;
    private String keywords;
    private String author;
    private String shorttitle;
    /**
     * In WeiboRelateItem the same-named clusternums field is an int, so values cannot be copied
     * between the two classes without conversion.
     */
    private String clusternums;
    private String guids;
    private String title;
    private String clustercode;
    private String interactnum1;
    private String id;
    /**
     * The list fragment passes this value unchanged as the "url" argument to
     * NetFocusDetailFragment, so a null here opens the detail page with no address.
     */
    private String urlname;
    private long taskid;
    private String interactnum3;
    private String account;
    /**
     * Unlike the other time fields, keeptime is text, so it cannot be compared numerically with
     * pubtime or loadtime without parsing.
     */
    private String keeptime;
    private long pubtime;
    private String participatemedias;
    private String guid;
    private String clusterid;
    private String clustertype;
    private long crtime;
    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public long getLoadtime() {
        return loadtime;
    }

    public void setLoadtime(long loadtime) {
        this.loadtime = loadtime;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    public String getClusternums() {
        return clusternums;
    }

    public void setClusternums(String clusternums) {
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

    public String getClustertype() {
        return clustertype;
    }

    public void setClustertype(String clustertype) {
        this.clustertype = clustertype;
    }

    public long getCrtime() {
        return crtime;
    }

    public void setCrtime(long crtime) {
        this.crtime = crtime;
    }


    public String getInteractnum1() {
        return interactnum1;
    }

    public void setInteractnum1(String interactnum1) {
        this.interactnum1 = interactnum1;
    }

    public String getInteractnum3() {
        return interactnum3;
    }

    public void setInteractnum3(String interactnum3) {
        this.interactnum3 = interactnum3;
    }

    public long getPubtime() {
        return pubtime;
    }

    public void setPubtime(long pubtime) {
        this.pubtime = pubtime;
    }

    public String getParticipatemedias() {
        return participatemedias;
    }

    public void setParticipatemedias(String participatemedias) {
        this.participatemedias = participatemedias;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrlname() {
        return urlname;
    }

    public void setUrlname(String urlname) {
        this.urlname = urlname;
    }

    /**
     * taskid is a long here but a String in WeiboRelateItem, so matching the two records by task
     * needs a conversion on one side.
     */
    public long getTaskid() {
        return taskid;
    }

    public void setTaskid(long taskid) {
        this.taskid = taskid;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getKeeptime() {
        return keeptime;
    }

    public void setKeeptime(String keeptime) {
        this.keeptime = keeptime;
    }
}
