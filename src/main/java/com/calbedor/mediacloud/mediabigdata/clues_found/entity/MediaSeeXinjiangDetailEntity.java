/*
 * Holds one detail record whose areasitemedias field carries JSON text listing the other outlets
 * that ran the same item, grouped by area. getPublishMedias decodes that text with Gson into
 * PublishMediaOfProvince objects, each holding a list of SitemediatypesBean sites.
 * getDisplayOtherChannelInfo walks the decoded list to build the display string. Nothing decoded
 * is cached, so every call parses the JSON again and sees whatever areasitemedias holds at that
 * moment.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.entity;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class MediaSeeXinjiangDetailEntity {

    private String md5tag;
    private String htmlcontent;
    private int weight;
    private String mediaarea;
    private String title;
    private String content;
    /**
     * The Object-typed fields (puburl, picurl, docabstract, keyword) have no fixed type here, so a
     * caller must check the runtime type before casting.
     */
    private Object puburl;
    private Object picurl;
    private Object docabstract;
    private String videourl;
    private String pubtime;
    private String sitename;
    private String guid;
    private Object keyword;

    /**
     * medias is only stored and returned here; the other-outlet text is built from areasitemedias,
     * not from this list.
     */
    private List<String> medias;
    /**
     * JSON text of the other-outlet list; null or empty means no other outlets.
     */
    private String areasitemedias;


    /**
     * 格式化其他发布媒体信息
     *
     * @param isFullInfo 是否只按照名称全量显示
     */
    public String getDisplayOtherChannelInfo(boolean isFullInfo) {

        // An empty or unparseable areasitemedias gives an empty list, so the result is "" rather
        // than a bare heading. The list is decoded once here and again by the loop below.
        if (getPublishMedias().size() == 0) {
            return "";
        }

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("其他发布媒体:\n");
        // Full mode prints every site name in one run with no area headings. With areas A=[x,y]
        // and B=[z], the output is the heading followed by "x y z ", where each name carries a
        // trailing space.
        if (isFullInfo) {
            for (PublishMediaOfProvince publishMediasBean : getPublishMedias()) {
                // Each decoded area needs a non-null sitemediatypes list, because the list is
                // iterated directly.
                for (PublishMediaOfProvince.SitemediatypesBean sitemediatypesBean : publishMediasBean.getSitemediatypes()) {
                    stringBuilder.append(sitemediatypesBean.getSitename()).append(" ");
                }
            }

        } else {
            // Grouped mode puts each area on its own line as its name plus a colon. The same input
            // gives the heading, a blank line, "A:", "x y ", then "B:", "z ".
            for (PublishMediaOfProvince publishMediasBean : getPublishMedias()) {

                stringBuilder.append("\n").append(publishMediasBean.getMeidaarea()).append(":\n");
                for (PublishMediaOfProvince.SitemediatypesBean sitemediatypesBean : publishMediasBean.getSitemediatypes()) {

                    stringBuilder.append(sitemediatypesBean.getSitename()).append(" ");
                }

            }
        }

        return stringBuilder.toString();
    }

    /**
     * 反序列化areasitemedias，获取其他发布媒体数据
     */
    public List<PublishMediaOfProvince> getPublishMedias() {

        // TextUtils.isEmpty treats both null and "" as empty, so neither reaches Gson.
        if (TextUtils.isEmpty(areasitemedias)) {
            return new ArrayList<>();
        }
        List<PublishMediaOfProvince> list = new ArrayList<>();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // PublishMediaOfProvince objects instead of generic maps.
        try {
            List<PublishMediaOfProvince> temp = GsonUtils.fromJson(areasitemedias, new TypeToken<List<PublishMediaOfProvince>>() {
            }.getType());
            list.addAll(temp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public String getMd5tag() {
        return md5tag;
    }

    public void setMd5tag(String md5tag) {
        this.md5tag = md5tag;
    }

    public String getHtmlcontent() {
        return htmlcontent;
    }

    public void setHtmlcontent(String htmlcontent) {
        this.htmlcontent = htmlcontent;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getMediaarea() {
        return mediaarea;
    }

    public void setMediaarea(String mediaarea) {
        this.mediaarea = mediaarea;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public Object getPicurl() {
        return picurl;
    }

    public void setPicurl(Object picurl) {
        this.picurl = picurl;
    }

    public Object getDocabstract() {
        return docabstract;
    }

    public void setDocabstract(Object docabstract) {
        this.docabstract = docabstract;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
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

    public Object getKeyword() {
        return keyword;
    }

    public void setKeyword(Object keyword) {
        this.keyword = keyword;
    }

    public List<String> getMedias() {
        return medias;
    }

    public void setMedias(List<String> medias) {
        this.medias = medias;
    }

    public String getAreasitemedias() {
        return areasitemedias;
    }

    public void setAreasitemedias(String areasitemedias) {
        this.areasitemedias = areasitemedias;
    }

    /**
     * One area's entry in the areasitemedias array. Gson fills these fields by matching JSON keys
     * to the field names, so renaming meidaarea or sitemediatypes would leave them null.
     */
    public static class PublishMediaOfProvince {

        private String meidaarea;
        private List<SitemediatypesBean> sitemediatypes;

        public String getMeidaarea() {
            return meidaarea;
        }

        public void setMeidaarea(String meidaarea) {
            this.meidaarea = meidaarea;
        }

        public List<SitemediatypesBean> getSitemediatypes() {
            return sitemediatypes;
        }

        public void setSitemediatypes(List<SitemediatypesBean> sitemediatypes) {
            this.sitemediatypes = sitemediatypes;
        }

        /**
         * One outlet within an area. getDisplayOtherChannelInfo reads only its sitename; mediaarea
         * and mediatype are stored but not read in this file.
         */
        public static class SitemediatypesBean {

            private String mediaarea;
            private String mediatype;

            public String getMediaarea() {
                return mediaarea;
            }

            public void setMediaarea(String mediaarea) {
                this.mediaarea = mediaarea;
            }

            public String getMediatype() {
                return mediatype;
            }

            public void setMediatype(String mediatype) {
                this.mediatype = mediatype;
            }

            public String getSitename() {
                return sitename;
            }

            public void setSitename(String sitename) {
                this.sitename = sitename;
            }

            private String sitename;
        }
    }
}
