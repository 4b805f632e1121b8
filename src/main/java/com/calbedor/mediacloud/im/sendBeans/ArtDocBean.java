/*
 * Carries a draft card's data as plain string fields with getters and setters and no checks. It is
 * filled through the setters and stored as JSON in a message body's extraInfo.
 */
package com.calbedor.mediacloud.im.sendBeans;

/**
 * Extra info of a draft card (ARTICLE_DOC): the draft, its type, source and the right type it is
 * opened with.
 */
public class ArtDocBean {
    private String outerSourceId;
    /**
     * The channel document id is kept separately from outerSourceId, and the card carries both.
     */
    private String chnlDocId;
    private String title;
    /**
     * The URL is stored as given, and nothing here checks that it is a valid link.
     */
    private String url;
    private String articleDocType;
    private String articleMediaType;
    /**
     * The right type is a free string, with no fixed set of values enforced here.
     */
    private String oprType;

    public String getOuterSourceId() {
        return outerSourceId;
    }

    public void setOuterSourceId(String outerSourceId) {
        this.outerSourceId = outerSourceId;
    }

    public String getChnlDocId() {
        return chnlDocId;
    }

    public void setChnlDocId(String chnlDocId) {
        this.chnlDocId = chnlDocId;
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

    public String getArticleDocType() {
        return articleDocType;
    }

    public void setArticleDocType(String articleDocType) {
        this.articleDocType = articleDocType;
    }

    public String getArticleMediaType() {
        return articleMediaType;
    }

    public void setArticleMediaType(String articleMediaType) {
        this.articleMediaType = articleMediaType;
    }

    public String getOprType() {
        return oprType;
    }

    public void setOprType(String oprType) {
        this.oprType = oprType;
    }
}
