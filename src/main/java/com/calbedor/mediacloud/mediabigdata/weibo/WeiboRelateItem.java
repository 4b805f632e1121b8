/*
 * Holds one related-item record as plain fields with getters and setters. Unlike WeiboHotItem, it
 * is not Serializable, so it cannot be put into a Bundle as is. Several fields share names with
 * WeiboHotItem but use different types.
 */
package com.calbedor.mediacloud.mediabigdata.weibo;

public class WeiboRelateItem {

    /**
     * This is an ordinary int instance field carried with the data. Java serialization does not
     * treat it as the static serialVersionUID, and the class is not Serializable in any case.
     */
    private int serialversionuid;
    private long loadtime;
    /**
     * clusternums is an int here, so a missing value reads as 0, whereas in WeiboHotItem it reads
     * as null.
     */
    private int clusternums;
    private String retweetedscreenname;
    private String clusterid;
    private String content;
    private long pubtime;
    /**
     * imageurl is typed Object, so callers must check its runtime type before treating it as a
     * String or a collection.
     */
    private Object imageurl;
    /**
     * synsuccess is an int with no range enforced by this class. An unset value is 0.
     */
    private int synsuccess;
    private String guid;
    private String id;
    private String urlname;
    private String screenname;
    private String keyword;
    /**
     * taskid is kept as text here, while WeiboHotItem stores it as a long.
     */
    private String taskid;

    public int getSerialversionuid() {
        return serialversionuid;
    }

    public void setSerialversionuid(int serialversionuid) {
        this.serialversionuid = serialversionuid;
    }

    public long getLoadtime() {
        return loadtime;
    }

    public void setLoadtime(long loadtime) {
        this.loadtime = loadtime;
    }

    public int getClusternums() {
        return clusternums;
    }

    public void setClusternums(int clusternums) {
        this.clusternums = clusternums;
    }

    public String getRetweetedscreenname() {
        return retweetedscreenname;
    }

    public void setRetweetedscreenname(String retweetedscreenname) {
        this.retweetedscreenname = retweetedscreenname;
    }

    public String getClusterid() {
        return clusterid;
    }

    public void setClusterid(String clusterid) {
        this.clusterid = clusterid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getPubtime() {
        return pubtime;
    }

    public void setPubtime(long pubtime) {
        this.pubtime = pubtime;
    }

    public Object getImageurl() {
        return imageurl;
    }

    public void setImageurl(Object imageurl) {
        this.imageurl = imageurl;
    }

    public int getSynsuccess() {
        return synsuccess;
    }

    public void setSynsuccess(int synsuccess) {
        this.synsuccess = synsuccess;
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

    public String getUrlname() {
        return urlname;
    }

    public void setUrlname(String urlname) {
        this.urlname = urlname;
    }

    public String getScreenname() {
        return screenname;
    }

    public void setScreenname(String screenname) {
        this.screenname = screenname;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }
}
