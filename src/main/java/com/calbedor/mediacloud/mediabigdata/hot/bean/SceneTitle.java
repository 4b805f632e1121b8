package com.calbedor.mediacloud.mediabigdata.hot.bean;

/**
 * Head of a hot point: its title, its status tag and the number of articles.
 */
public class SceneTitle {

    private String title;
    private String status;
    private int count;

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public int getCount() {
        return count;
    }
}
