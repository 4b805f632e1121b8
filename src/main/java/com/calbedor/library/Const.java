/*
 * Holds shared string keys, a channel value and one mutable flag that other classes read through
 * static access.
 */
package com.calbedor.library;

public class Const {

    public static final String META_DATA_SKIN = "SKIN";


    public static final String MOCK_PORTAL = "http://127.0.0.1/";

    /**
     * 接口配置文件
     */
    public static final String META_DATA_APP_CONFIG = "APP_CONFIG";

    public static final String META_DATA_FONT = "FONT";

    public static final String META_DATA_BUGLY_APPID = "BUGLY_APPID";

    public static final String META_DATA_DOMAIN = "DOMAIN";

    public static final String THREE_CHANNEL = "firpgy";

    /**
     * This is not final: BaseFragmentActivity relaunches the app on a restored launch while this
     * is still false.
     */
    public static boolean IS_NORMAL = false;

    public static final String META_DATA_UPLOAD_CHANNEL_VALUE = "UPLOAD_CHANNEL_VALUE";

    /**
     * SHAREPRENCE中存储列表中是否只有wifi下才查看图片
     */

    public static final String ONLY_WIFI_LOAD_IMG = "OnlyWifiLoadImg";
}
