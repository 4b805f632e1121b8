package com.calbedor.mediacloud.mediabigdata.hot.bean;

/**
 * An area of the hot point dictionary: its name and its dictionary number.
 */
public class HotPointArea {

    private String dictname;
    private String dictnum;

    public String getDictname() {
        return dictname;
    }

    public String getDictnum() {
        return dictnum;
    }
}
