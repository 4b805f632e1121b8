/*
 * Wraps one article's detail (title, body markup, site name and publish time) inside a single
 * article field, with plain accessors except for the body getter.
 */
package com.calbedor.mediacloud.mediabigdata.spread.bean;

public class DraftSpreadDetail {

    private Article article;

    public Article getArticle() {
        return article;
    }

    public void setArticle(Article article) {
        this.article = article;
    }

    public static class Article{

        private String title;
        private String html_content;

        private String sitename;
        private String pubtime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Converts each CRLF pair to <br/> on every read without changing the stored text, e.g.
         * "a\r\nb" becomes "a<br/>b". A lone \n or \r is left as is, and null is returned as null.
         */
        public String getHtml_content() {
            if (html_content != null && html_content.contains("\r\n")){
                return html_content.replace("\r\n","<br/>");
            }
            return html_content;
        }

        public void setHtml_content(String html_content) {
            this.html_content = html_content;
        }

        public String getSitename() {
            return sitename;
        }

        public void setSitename(String sitename) {
            this.sitename = sitename;
        }

        public String getPubtime() {
            return pubtime;
        }

        public void setPubtime(String pubtime) {
            this.pubtime = pubtime;
        }
    }
}
