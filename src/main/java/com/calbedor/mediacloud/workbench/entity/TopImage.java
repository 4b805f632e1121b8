/*
 * Holds the workbench header picture's address, read and written as BGURL.
 */
package com.calbedor.mediacloud.workbench.entity;

/**
 * Workbench header picture (mlf_appmetadata.getWorkBenchBG).
 */
public class TopImage {
    private String BGURL;

    public String getBGURL() {
        return BGURL;
    }

    public void setBGURL(String BGURL) {
        this.BGURL = BGURL;
    }
}
