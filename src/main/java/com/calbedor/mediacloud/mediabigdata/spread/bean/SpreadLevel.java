package com.calbedor.mediacloud.mediabigdata.spread.bean;

/**
 * One section of a spread analysis (a media level or a reprinting site) and its count.
 */
public class SpreadLevel {

    private String section_name;
    private int count;

    public String getSection_name() {
        return section_name;
    }

    public int getCount() {
        return count;
    }
}
