/*
 * Wraps a single report-monitor record, which is either a WeiBoEntity or a NormalEntity, kept as
 * an untyped Object. The constructor decides the kind once with instanceof and stores it in
 * isNormalEntity. Callers can branch on that flag and then fetch the matching typed entity. Each
 * typed getter checks the actual class and returns null on a mismatch instead of throwing. The two
 * nested classes are plain data holders for the server fields of each record kind.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.entity;

import java.io.Serializable;

public class MediaReportMonitorItem {

    /**
     * Reflects only the constructor's check: it is true for anything that is not a WeiBoEntity.
     */
    public boolean isNormalEntity() {
        return isNormalEntity;
    }

    /**
     * Returns null unless the wrapped object is a WeiBoEntity, so a caller that skipped the flag
     * gets null rather than a ClassCastException.
     */
    public WeiBoEntity getWeiboEntity() {
        if (entity instanceof WeiBoEntity) {
            return (WeiBoEntity) entity;
        }
        return null;
    }

    /**
     * Returns null for a WeiBoEntity, and also for null or any other type, even though
     * isNormalEntity is then true.
     */
    public NormalEntity getNormalEntity() {
        if (entity instanceof NormalEntity) {
            return (NormalEntity) entity;
        }
        return null;
    }


    /**
     * Set only in the constructor and never changed, so the kind is fixed after creation.
     */
    private Object entity;
    private boolean isNormalEntity;

    /**
     * A null entity or any class other than WeiBoEntity is classed as normal. For example, passing
     * a NormalEntity gives isNormalEntity true and a non-null getNormalEntity, while passing a
     * plain String gives true but a null getNormalEntity.
     */
    public MediaReportMonitorItem(Object entity) {
        this.entity = entity;

        if (entity instanceof WeiBoEntity) {
            isNormalEntity = false;
        } else {
            isNormalEntity = true;
        }
    }

    /**
     * Serializable, unlike WeiBoEntity, so it can be placed in a Bundle or Intent as an extra.
     */
    public static class NormalEntity implements Serializable {
        /**
         * truename :
         * images :
         * mobile :
         * videos :
         * userName :
         * articleHtmlCon :
         * postTime : 2020-04-30 13:19:03
         * unit :
         * audios :
         * articleWordsCount : 472
         * id : 31
         * operTime : 2020-04-30 13:26:35
         */

        private String truename;
        /**
         * images, videos and audios are single strings; any structure inside them is not parsed
         * here.
         */
        private String images;
        private String mobile;
        private String videos;
        private String userName;
        private String articleHtmlCon;
        /**
         * postTime and operTime are date text in the sample and are kept unparsed.
         */
        private String postTime;
        private String unit;
        private String audios;
        /**
         * Comes from the server; it is not computed from the article content here.
         */
        private int articleWordsCount;
        private int id;
        private String operTime;

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getVideos() {
            return videos;
        }

        public void setVideos(String videos) {
            this.videos = videos;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getArticleHtmlCon() {
            return articleHtmlCon;
        }

        public void setArticleHtmlCon(String articleHtmlCon) {
            this.articleHtmlCon = articleHtmlCon;
        }

        public String getPostTime() {
            return postTime;
        }

        public void setPostTime(String postTime) {
            this.postTime = postTime;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getAudios() {
            return audios;
        }

        public void setAudios(String audios) {
            this.audios = audios;
        }

        public int getArticleWordsCount() {
            return articleWordsCount;
        }

        public void setArticleWordsCount(int articleWordsCount) {
            this.articleWordsCount = articleWordsCount;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOperTime() {
            return operTime;
        }

        public void setOperTime(String operTime) {
            this.operTime = operTime;
        }
    }

    /**
     * Data holder for the other record kind; wrapping one of these is what makes isNormalEntity
     * false.
     */
    public static class WeiBoEntity {

        /**
         * pubtime : 202004011149
         * original : null
         * sitename : 石家庄
         * imagelist : null
         * urlname :
         * userimage : null
         * content :
         */
        private String pubtime;
        /**
         * original, imagelist and userimage are typed as Object because the sample shows null for
         * them, so callers must check and cast before use.
         */
        private Object original;
        private String sitename;
        private Object imagelist;
        private String urlname;
        private Object userimage;
        private String content;

        private String account;
        /**
         * Also typed as Object, unlike the String title fields of the other entity classes.
         */
        private Object title;

        public Object getOriginal() {
            return original;
        }

        public void setOriginal(Object original) {
            this.original = original;
        }

        public Object getUserimage() {
            return userimage;
        }

        public void setUserimage(Object userimage) {
            this.userimage = userimage;
        }


        /**
         * pubtime is a raw digit string in the sample, a different shape from
         * NormalEntity.postTime, and nothing here converts it.
         */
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


        public Object getImagelist() {
            return imagelist;
        }

        public void setImagelist(Object imagelist) {
            this.imagelist = imagelist;
        }


        public String getUrlname() {
            return urlname;
        }

        public void setUrlname(String urlname) {
            this.urlname = urlname;
        }

        public Object getTitle() {
            return title;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
