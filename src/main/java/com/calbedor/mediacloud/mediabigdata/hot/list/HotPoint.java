package com.calbedor.mediacloud.mediabigdata.hot.list;

/**
 * A hot point of the bundled list (raw/hotpoint): its title and heat.
 */
public class HotPoint {

    private String title;
    private int count;
}
