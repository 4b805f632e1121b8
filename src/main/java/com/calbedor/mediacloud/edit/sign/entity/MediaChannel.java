/*
 * Describes one media type entry with its name, type code, document count and last operation time,
 * mapped from upper-case JSON keys through @SerializedName.
 */
package com.calbedor.mediacloud.edit.sign.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 描述：媒体对象
 */

public class MediaChannel implements Serializable {

    @SerializedName("LASTOPRTIME")
    private String lastOprTime;
    /**
     * The count is kept as a String, so callers must parse it before doing arithmetic with it.
     */
    @SerializedName("DOCCOUNT")
    private String doCount;
    @SerializedName("MEDIATYPENAME")
    private String mediaTypeName;
    @SerializedName("MEDIATYPE")
    private String mediaType;

    /**
     * The only constructor takes the name and the type. The count and the time stay null until
     * their setters run or deserialization fills them.
     */
    public MediaChannel(String mediaTypeName, String mediaType) {
        this.mediaTypeName = mediaTypeName;
        this.mediaType = mediaType;
    }

    public String getLastOprTime() {
        return lastOprTime;
    }

    public void setLastOprTime(String lastOprTime) {
        this.lastOprTime = lastOprTime;
    }

    public String getDoCount() {
        return doCount;
    }

    public void setDoCount(String doCount) {
        this.doCount = doCount;
    }

    public String getMediaTypeName() {
        return mediaTypeName;
    }

    public void setMediaTypeName(String mediaTypeName) {
        this.mediaTypeName = mediaTypeName;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }
}
