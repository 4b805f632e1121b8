package com.calbedor.mediacloud.mediabigdata.clues_found.page_compare;

import java.io.Serializable;

/**
 * A paper's front page: the paper name, its page number (bc), the page image and the date it was
 * published on. Serializable, as it is handed on in a Bundle.
 */
public class MediabigDataPage implements Serializable {

    private String name;
    private String bc;
    private String image_url;
    private String pubDate;

    public String getName() {
        return name;
    }

    public String getBc() {
        return bc;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }
}
