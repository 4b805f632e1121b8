/*
 * Keeps a Wi-Fi-only image-loading flag, which defaults to false, in a SharedPreferences file
 * named after the app package. It also reports whether the screen size class is large or bigger.
 */
package com.calbedor.library.util;

import android.content.Context;
import android.content.res.Configuration;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;

public class SettingUtil {

    public static boolean getOnlyWifiLoadImg() {
        return SPUtils.getInstance(AppUtils.getAppPackageName()).getBoolean("OnlyWifiLoadImg", false);
    }

    public static void setOnlyWifiLoadImg(Context context,boolean onlyWifiLoadImg) {
        SPUtils.getInstance(AppUtils.getAppPackageName()).put("OnlyWifiLoadImg", onlyWifiLoadImg);
    }

    /**
     * 是平板设备
     */
    public static boolean isPad(Context context) {
        // Masks out the size bits of screenLayout; LARGE and XLARGE are the highest size values,
        // so both count as a pad.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

}
