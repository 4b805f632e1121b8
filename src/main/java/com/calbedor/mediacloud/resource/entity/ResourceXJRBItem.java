/*
 * Holds one resource-list entry read from JSON and adapts it to the Draft display contract, with
 * its overrides turning raw fields into a type label, title, publish-time line, summary, image
 * list and video-thumbnail list. DOC_TYPE drives the type: getItemType parses it to an int,
 * getDOCTYPE and getDraftTag map that int to a label, and the parse also stores its result in
 * docType, which getDraftTagRadiusColor reads later. Several getters replace missing values with
 * "0", " " or empty text, and getDraftSummary rewrites IR_ABSTRACT in place while cleaning it.
 */
package com.calbedor.mediacloud.resource.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.calbedor.mediacloud.base.entity.Draft;

import java.util.ArrayList;
import java.util.List;

public class ResourceXJRBItem extends Draft {
    private List<ResourceImgEntity> IMG_INFO;
    private String DOCAUTHOR;
    private String ID;
    /**
     * MD5TAG, BC, BM and IR_SCREEN_NAME are typed Object, so Gson stores whatever the JSON holds:
     * a string, a Double for numbers, or a map or list for objects and arrays, and callers must
     * check the runtime type.
     */
    private Object MD5TAG;
    private Object BC;
    private String DOCCHANNEL;
    private String PUBURL;
    private String PICTURE_NUM;
    private String IMGURLS;
    private Object BM;
    private String DOC_TYPE;
    private String TXS;
    private String DOCTITLE;
    private String DOCPUBTIME_FORMAT;
    private Object IR_SCREEN_NAME;
    private String IR_RDCOUNT;
    private String ZB_SOURCE_SITE;
    private String IR_COMMTCOUNT;
    private String IR_PRCOUNT;
    private String IR_VIEDO_URL;
    private String SOURCE_CHINESE_NAME;
    private String DOCUMENTID;
    private String IR_ABSTRACT;
    private String ZB_GUID;
    private String ZB_KEYWORDS5;
    @SerializedName("LISTSTYLE")
    private String LISTSTYLE;
    private String BMZB;
    private List<VIDEOINFOBean> VIDEO_INFO;

    /**
     * Declared to return Object although the field is a String, so callers must cast or call
     * toString to use it as text.
     */
    public Object getDOCAUTHOR() {
        return DOCAUTHOR;
    }

    @Override
    public String getDOCTYPE() {
        // The label comes from the int parsed by getItemType: DOC_TYPE "7" gives 7 and the video
        // label, a null or empty DOC_TYPE gives 1, and 1 or any other unlisted code falls through
        // to the news label.
        switch (getItemType()) {
            case 2:
                //多图
                return "图集";
            case 7:
                //视频
                return "视频";
            case 12:
                //音频
                return "音频";
            case 4:
                //链接
                return "链接";
        }
        return "新闻";
    }

    public String getLISTSTYLE() {
        // A missing key yields "0" rather than null, so callers can compare without a null check;
        // an empty string is returned unchanged.
        return LISTSTYLE == null ? "0" : LISTSTYLE;
    }

    public List<VIDEOINFOBean> getVIDEO_INFO() {
        return VIDEO_INFO;
    }

    public void setVIDEO_INFO(List<VIDEOINFOBean> VIDEO_INFO) {
        this.VIDEO_INFO = VIDEO_INFO;
    }


    public Object getMD5TAG() {
        return MD5TAG;
    }

    public void setMD5TAG(Object MD5TAG) {
        this.MD5TAG = MD5TAG;
    }

    public Object getBC() {
        return BC;
    }

    public void setBC(Object BC) {
        this.BC = BC;
    }

    public String getPUBURL() {
        return PUBURL;
    }

    public void setPUBURL(String PUBURL) {
        this.PUBURL = PUBURL;
    }

    public String getPICTURE_NUM() {
        return PICTURE_NUM;
    }

    public void setPICTURE_NUM(String PICTURE_NUM) {
        this.PICTURE_NUM = PICTURE_NUM;
    }

    public Object getBM() {
        return BM;
    }

    public void setBM(Object BM) {
        this.BM = BM;
    }

    public String getIR_VIEDO_URL() {
        return IR_VIEDO_URL;
    }

    public void setIR_VIEDO_URL(String IR_VIEDO_URL) {
        this.IR_VIEDO_URL = IR_VIEDO_URL;
    }

    public Object getIR_SCREEN_NAME() {
        return IR_SCREEN_NAME;
    }

    public void setIR_SCREEN_NAME(Object IR_SCREEN_NAME) {
        this.IR_SCREEN_NAME = IR_SCREEN_NAME;
    }

    public String getTXS() {
        return TXS;
    }

    public void setTXS(String TXS) {
        this.TXS = TXS;
    }

    public String getDOC_TYPE() {
        return DOC_TYPE;
    }

    public void setDOC_TYPE(String DOC_TYPE) {
        this.DOC_TYPE = DOC_TYPE;
    }

    public void setDOCTITLE(String DOCTITLE) {
        this.DOCTITLE = DOCTITLE;
    }

    public String getDOCPUBTIME_FORMAT() {
        return DOCPUBTIME_FORMAT;
    }

    public void setDOCPUBTIME_FORMAT(String DOCPUBTIME_FORMAT) {
        this.DOCPUBTIME_FORMAT = DOCPUBTIME_FORMAT;
    }

    public String getIMGURLS() {
        return IMGURLS;
    }

    public void setIMGURLS(String IMGURLS) {
        this.IMGURLS = IMGURLS;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getZB_KEYWORDS5() {
        return ZB_KEYWORDS5;
    }

    public void setZB_KEYWORDS5(String ZB_KEYWORDS5) {
        this.ZB_KEYWORDS5 = ZB_KEYWORDS5;
    }

    public String getDOCUMENTID() {
        return DOCUMENTID;
    }

    public void setDOCUMENTID(String DOCUMENTID) {
        this.DOCUMENTID = DOCUMENTID;
    }

    public String getIR_COMMTCOUNT() {
        return IR_COMMTCOUNT;
    }

    public void setIR_COMMTCOUNT(String IR_COMMTCOUNT) {
        this.IR_COMMTCOUNT = IR_COMMTCOUNT;
    }


    public String getZB_SOURCE_SITE() {
        return ZB_SOURCE_SITE;
    }

    public void setZB_SOURCE_SITE(String ZB_SOURCE_SITE) {
        this.ZB_SOURCE_SITE = ZB_SOURCE_SITE;
    }

    public String getSOURCE_CHINESE_NAME() {
        return SOURCE_CHINESE_NAME;
    }

    public void setSOURCE_CHINESE_NAME(String SOURCE_CHINESE_NAME) {
        this.SOURCE_CHINESE_NAME = SOURCE_CHINESE_NAME;
    }

    public String getIR_ABSTRACT() {
        return IR_ABSTRACT;
    }

    public void setIR_ABSTRACT(String IR_ABSTRACT) {
        this.IR_ABSTRACT = IR_ABSTRACT;
    }

    public String getZB_GUID() {
        return ZB_GUID;
    }

    public void setZB_GUID(String ZB_GUID) {
        this.ZB_GUID = ZB_GUID;
    }

    public String getBMZB() {
        return BMZB;
    }

    public void setBMZB(String BMZB) {
        this.BMZB = BMZB;
    }

    public String getIR_RDCOUNT() {
        return IR_RDCOUNT;
    }

    public void setIR_RDCOUNT(String IR_RDCOUNT) {
        this.IR_RDCOUNT = IR_RDCOUNT;
    }

    public String getDOCCHANNEL() {
        return DOCCHANNEL;
    }

    public void setDOCCHANNEL(String DOCCHANNEL) {
        this.DOCCHANNEL = DOCCHANNEL;
    }

    public String getIR_PRCOUNT() {
        return IR_PRCOUNT;
    }

    public void setIR_PRCOUNT(String IR_PRCOUNT) {
        this.IR_PRCOUNT = IR_PRCOUNT;
    }

    /**
     * Written only by getItemType and read by getDraftTagRadiusColor without recomputing, so it
     * stays 0 until getItemType has run, directly or through getDOCTYPE or getDraftTag, and then
     * reflects DOC_TYPE as of that call.
     */
    private int docType;

    @Override
    public String getTITLE() {
        return DOCTITLE;
    }

    @Override
    public int getItemType() {
        // A non-numeric DOC_TYPE such as "x" makes parseInt throw NumberFormatException, which
        // propagates to every caller, including getDOCTYPE and getDraftTag.
        if (DOC_TYPE == null || TextUtils.isEmpty(DOC_TYPE)) {
            docType = 1;
        } else {
            docType = Integer.parseInt(DOC_TYPE);
        }
        return docType;
    }

    @Override
    public String getOperID() {
        // A missing ZB_GUID maps to a single space, so the result is never null or empty.
        if (ZB_GUID == null) {
            return " ";
        }
        return ZB_GUID;
    }

    /**
     * @return 发布时间及字数
     */
    @Override
    public String getOperTime() {
        // Slash-separated publish times are converted to dashes, so "a/b c" becomes "a-b c", and
        // then the published label and the word-count suffix are appended; if getDOCPUBTIME
        // returns null, Java string concatenation renders it as "null".
        return (!TextUtils.isEmpty(getDOCPUBTIME()) && getDOCPUBTIME().contains("/")
                ? getDOCPUBTIME().replace("/", "-") : getDOCPUBTIME()) + " 发布" + getDOCWORDSCOUNT();
    }

    /**
     * @return 字数统计
     */
    @Override
    public String getDOCWORDSCOUNT() {
        // TXS "350" yields four spaces, 350 and the 字 suffix, while null, empty and "0" yield
        // empty text, so getOperTime then ends right after the published label.
        if (TextUtils.isEmpty(TXS) || TXS.equals("0")) {
            return "";
        } else {
            return "    " + TXS + "字";
        }
    }

    @Override
    public String getDraftSummary() {
        if (IR_ABSTRACT != null) {
            // 去掉开头的全角空格
            while (IR_ABSTRACT.startsWith("　")) {
                IR_ABSTRACT = IR_ABSTRACT.substring(1).trim();
            }
        }
        // The literal text "null" is treated like a missing abstract and returns empty.
        return IR_ABSTRACT != null && !"null".equals(IR_ABSTRACT) ? IR_ABSTRACT : "";
    }

    @Override
    public List<String> getDraftImages() {
        List<String> images = new ArrayList<>();
        if (IMG_INFO == null)
            return images;
        // One URL per IMG_INFO entry, in the same order; a null IMG_INFO gives an empty list,
        // never null.
        for (ResourceImgEntity entity : IMG_INFO) {
            images.add(entity.getImgurl());
        }
        return images;
    }

    @Override
    public List<String> getDraftVideos() {
        List<String> videos = new ArrayList<>();
        // Only the first VIDEO_INFO entry is consulted, and only its thumbnail, so the list has
        // zero or one element; an empty first thumbnail gives an empty list even if later entries
        // have one.
        if (VIDEO_INFO == null || VIDEO_INFO.size() == 0 || TextUtils.isEmpty(VIDEO_INFO.get(0).getThumbImg())) {
            return new ArrayList<>();
        } else {
            videos.add(VIDEO_INFO.get(0).getThumbImg());
        }
        return videos;
    }

    @Override
    public String getDraftTitle() {
        return DOCTITLE;
    }

    @Override
    public String getDraftTag() {
        // Gives the same label as getDOCTYPE and, through getItemType, refreshes docType as a side
        // effect.
        return getDOCTYPE();
    }

    @Override
    public int getDraftTagRadiusColor() {
        // Passes docType as text, so 7 becomes "7"; it does not call getItemType itself.
        return getStatusColor(docType + "");
    }

    @Override
    public String getDraftSourceSite() {
        // Always empty, whatever ZB_SOURCE_SITE holds.
        return "";
    }

    /**
     * One VIDEO_INFO entry; within this class only thumbImg is read, by getDraftVideos.
     */
    public static class VIDEOINFOBean {
        private String platformFlag;
        private String crTime;
        private String videoUrl;
        private String size;
        private String thumbImg;
        private String videoid;

        public String getPlatformFlag() {
            return platformFlag;
        }

        public void setPlatformFlag(String platformFlag) {
            this.platformFlag = platformFlag;
        }

        public String getCrTime() {
            return crTime;
        }

        public void setCrTime(String crTime) {
            this.crTime = crTime;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getThumbImg() {
            return thumbImg;
        }

        public void setThumbImg(String thumbImg) {
            this.thumbImg = thumbImg;
        }

        public String getVideoid() {
            return videoid;
        }

        public void setVideoid(String videoid) {
            this.videoid = videoid;
        }
    }
}
