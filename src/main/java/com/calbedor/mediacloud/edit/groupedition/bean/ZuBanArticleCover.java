/*
 * Holds an article's cover under the JSON keys TOPSRCPICURL, SRCPICURL and DOCID, all strings that
 * Gson maps through the fields. It is Serializable because ZuBanArticle keeps one as a field and
 * is itself Serializable.
 */
package com.calbedor.mediacloud.edit.groupedition.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZuBanArticleCover implements Serializable {
    @SerializedName("TOPSRCPICURL")
    private String topSrcPicUrl;

    @SerializedName("SRCPICURL")
    private String srcPicUrl;

    @SerializedName("DOCID")
    private String docId;

    public String getTopSrcPicUrl() {
        return topSrcPicUrl;
    }

    public void setTOPSRCPICURL(String topSrcPicUrl) {
        this.topSrcPicUrl = topSrcPicUrl;
    }

    public String getSRCPICURL() {
        return srcPicUrl;
    }

    public void setSRCPICURL(String srcPicUrl) {
        this.srcPicUrl = srcPicUrl;
    }

    public String getDOCID() {
        return docId;
    }

    public void setDOCID(String docId) {
        this.docId = docId;
    }
}
