package com.calbedor.mediacloud.dyps.entity;

/**
 * An image review: the picture's path and its thumbnail.
 */
public class ImageMsgBody extends FileMsgBody {

    private String thumbUrl;

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
}
