/*
 * Holds one list row and turns its raw fields into display values. getDisplayTitle prefixes the
 * title with a colored area tag unless the area is the central one or the caller opts out.
 * getDisplayPubTime maps the publish timestamp to a coarse relative-age label, and
 * getDisplayHeadRate labels the weight. Each formatter reads fields directly and keeps no state,
 * so its output follows whatever the setters last stored. The nested TabItem is a separate plain
 * record of one scene's settings and is not used by these formatters.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.entity;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.RadiusBackgroundSpan;

import java.text.SimpleDateFormat;

public class MediaSeeXinjiangItem {

    private String createtime;
    /**
     * htmlcontent is typed Object here, unlike the String in the detail entity, so callers must
     * check its runtime type before use.
     */
    private Object htmlcontent;
    private int weight;
    private String mediaarea;
    private String title;
    private String content;
    private int sceneresultid;
    private String picurl;
    private String srcname;
    private String docabstract;
    private String pubtime;
    private String sitename;
    private int sceneid;
    private String guid;
    private String keyword;


    /**
     * mediatype is stored and returned only; none of the formatters read it.
     */
    private String mediatype;


    /**
     * Only an exact match counts. A null mediaarea returns false, because the literal is the
     * receiver of equals.
     */
    public boolean isCentralMedia() {
        return "中央".equals(mediaarea);
    }

    /**
     * 格式化title
     */
    public SpannableStringBuilder getDisplayTitle(boolean hasDisplayTag) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Passing true returns the bare title with no span attached, whatever the area.
        if (hasDisplayTag) {
            spannableStringBuilder.append(title);
            return spannableStringBuilder;
        }

        // The central area gets no tag, matching isCentralMedia, so its title renders plain.
        if ("中央".equals(mediaarea)) {
            spannableStringBuilder.append(title);
        } else {

            // Every other area uses the app's primary color. Only the exact value "多省" switches to
            // the fixed color #FFA400.
            int backgroundColor = ColorUtils.getColor(R.color.colorPrimary);
            // 多省
            if ("多省".equals(mediaarea)) {
                backgroundColor = Color.parseColor("#FFA400");
            }

            // The span receives the background color, white for the text, and 3dp converted to
            // pixels for the current screen density; the last argument is false.
            RadiusBackgroundSpan radiusBackgroundSpan = new RadiusBackgroundSpan(backgroundColor,
                    ColorUtils.getColor(android.R.color.white), ConvertUtils.dp2px(3f), false);

            // SPAN_INCLUSIVE_EXCLUSIVE excludes text appended after the span's end, so the spaces
            // and title stay unstyled. For mediaarea "X" and title "T", the result is "X  T" with
            // only "X" tagged.
            spannableStringBuilder.append(mediaarea, radiusBackgroundSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The two spaces keep a visible gap between the tag's background and the title.
            spannableStringBuilder.append("  ");
            spannableStringBuilder.append(title);

        }

        return spannableStringBuilder;
    }


    // 格式化 pubtime
    public String getDisplayPubTime() {

        // 时间格式化
        long pubLongTime = TimeUtils.string2Millis(pubtime, new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"));

        // 当前时间
        long currentTime = System.currentTimeMillis();

        // 计算时间差
        long diffTime = currentTime - pubLongTime;
        // pubtime must match yyyy/MM/dd HH:mm:ss and is read in the device's default time zone.
        // Each branch returns its bucket's lower-edge label using a strict less-than: 2 hours
        // gives "1小时前", 10 days gives "1周前", and exactly 30 minutes already gives "半小时前". A future
        // time makes the difference negative and yields "刚才". The last bound needs 30L because
        // 30*24*60*60*1000 = 2,592,000,000 exceeds the int maximum of 2,147,483,647. The 15-day
        // product, 1,296,000,000, still fits in an int.
        if (diffTime < 30 * 60 * 1000) {
            // 半小时以内 ：刚才
            return "刚才";
        } else if (diffTime < 60 * 60 * 1000) {
            // 一小时以内：半小时前
            return "半小时前";
        } else if (diffTime < 5 * 60 * 60 * 1000) {
            // 五小时以内：1小时前
            return "1小时前";
        } else if (diffTime < 24 * 60 * 60 * 1000) {
            // 一天之内：5小时前
            return "5小时前";
        } else if (diffTime < 3 * 24 * 60 * 60 * 1000) {
            // 3天之内：1天前
            return "1天前";
        } else if (diffTime < 7 * 24 * 60 * 60 * 1000) {
            // 7天之内：3天前
            return "3天前";
        } else if (diffTime < 15 * 24 * 60 * 60 * 1000) {
            // 15天之内：1周前
            return "1周前";
        } else if (diffTime < 30L * 24 * 60 * 60 * 1000) {
            // 30天之内，半个月前
            return "半个月前";
        } else {
            // 30天及以上：1个月前
            return "1个月前";
        }
    }

    // 格式化热度
    public String getDisplayHeadRate() {

        // Plain concatenation: weight 87 gives "热度: 87", and the default 0 gives "热度: 0".
        return "热度: " + weight;
    }


    /**
     * Settings for one scene tab. The Object-typed fields (the three searchinclude fields and
     * endtime) have no fixed type, so callers must check them before use. starttime and createtime
     * stay as raw strings with no parsing here.
     */
    public static class TabItem {

        private String createtime;
        private int iscustom;
        private Object searchincludeanyone;
        private String scenedesc;
        private String scenename;
        private Object searchincludeall;
        private Object endtime;
        private String starttime;
        private Object searchincludenone;
        private int sceneid;
        private String tenantid; // 租户ID
        private String mediatype; // 媒体类型
        /**
         * trsl is stored and returned only; nothing in this class interprets it.
         */
        private String trsl;

        public String getTrsl() {
            return trsl;
        }

        public void setTrsl(String trsl) {
            this.trsl = trsl;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getIscustom() {
            return iscustom;
        }

        public void setIscustom(int iscustom) {
            this.iscustom = iscustom;
        }

        public Object getSearchincludeanyone() {
            return searchincludeanyone;
        }

        public void setSearchincludeanyone(Object searchincludeanyone) {
            this.searchincludeanyone = searchincludeanyone;
        }

        public String getScenedesc() {
            return scenedesc;
        }

        public void setScenedesc(String scenedesc) {
            this.scenedesc = scenedesc;
        }

        public String getScenename() {
            return scenename;
        }

        public void setScenename(String scenename) {
            this.scenename = scenename;
        }

        public Object getSearchincludeall() {
            return searchincludeall;
        }

        public void setSearchincludeall(Object searchincludeall) {
            this.searchincludeall = searchincludeall;
        }

        public Object getEndtime() {
            return endtime;
        }

        public void setEndtime(Object endtime) {
            this.endtime = endtime;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public Object getSearchincludenone() {
            return searchincludenone;
        }

        public void setSearchincludenone(Object searchincludenone) {
            this.searchincludenone = searchincludenone;
        }

        public int getSceneid() {
            return sceneid;
        }

        public void setSceneid(int sceneid) {
            this.sceneid = sceneid;
        }

        public String getTenantid() {
            return tenantid;
        }

        public void setTenantid(String tenantid) {
            this.tenantid = tenantid;
        }

        public String getMediatype() {
            return mediatype;
        }

        public void setMediatype(String mediatype) {
            this.mediatype = mediatype;
        }
    }


    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public Object getHtmlcontent() {
        return htmlcontent;
    }

    public void setHtmlcontent(Object htmlcontent) {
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

    public int getSceneresultid() {
        return sceneresultid;
    }

    public void setSceneresultid(int sceneresultid) {
        this.sceneresultid = sceneresultid;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getSrcname() {
        return srcname;
    }

    public void setSrcname(String srcname) {
        this.srcname = srcname;
    }

    public String getDocabstract() {
        return docabstract;
    }

    public void setDocabstract(String docabstract) {
        this.docabstract = docabstract;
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

    public int getSceneid() {
        return sceneid;
    }

    public void setSceneid(int sceneid) {
        this.sceneid = sceneid;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getMediatype() {
        return mediatype;
    }

    public void setMediatype(String mediatype) {
        this.mediatype = mediatype;
    }
}
