package com.calbedor.mediacloud.im.utils;

import android.util.Log;

/**
 * The IM part's log, on the system log under the caller's tag.
 */
public class DemoLog {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
