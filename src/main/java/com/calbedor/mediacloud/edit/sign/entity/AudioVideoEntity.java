/*
 * Holds one audio or video file record as four String fields, each with a plain getter and setter.
 * duration is kept as the text received, with no unit or number parsing. It is Serializable, so it
 * can be put in an Intent or Bundle as it is.
 */
package com.calbedor.mediacloud.edit.sign.entity;

import java.io.Serializable;

/**
 * The video platform's record of one audio/video file: where it plays from, its cover and length.
 */
public class AudioVideoEntity implements Serializable {

    private String videoId;
    private String resourceUrl;
    private String thumbImg;
    private String duration;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public String getThumbImg() {
        return thumbImg;
    }

    public void setThumbImg(String thumbImg) {
        this.thumbImg = thumbImg;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
