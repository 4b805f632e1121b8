/*
 * Holds server base URLs that repositories share, read once from the app configuration when the
 * class is first used. Also provides a helper that adds a request parameter only when its value is
 * non-empty.
 */
package com.calbedor.mediacloud.base;

import android.text.TextUtils;

import com.calbedor.library.data.BaseRepository;

import java.util.Map;

public class BaseRepo extends BaseRepository {
    protected static String mr = "";
    protected static String bigdata = "";
    public static String data = "";
    public static String materialToken = "";
    public static String token = "";

    static {
        mr = BasicApplication.appConfig.getConfig().getMr().getUrl();
        bigdata = BasicApplication.appConfig.getConfig().getBigdata().getUrl();
        portal = BasicApplication.appConfig.getConfig().getWcm().getUrl();
        // An empty portal URL makes class initialisation fail, and the RuntimeException reaches
        // the first caller as ExceptionInInitializerError.
        if (TextUtils.isEmpty(portal)) {
            throw new RuntimeException("AppConfig init null");
        }
    }

    protected static void addIfNonNull(Map<String, String> params, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }
}
