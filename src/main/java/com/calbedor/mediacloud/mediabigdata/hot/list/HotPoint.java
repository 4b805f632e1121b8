package com.calbedor.mediacloud.mediabigdata.hot.list;

/**
 * An entry of the bundled hot point list (raw/hotpoint); nothing reads its fields.
 */
public class HotPoint {
}
