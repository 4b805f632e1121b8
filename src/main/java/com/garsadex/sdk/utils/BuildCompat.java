package com.garsadex.sdk.utils;

import android.os.Build;

/**
 * Android version checks of the security SDK parts, named after the release they test for.
 */
public final class BuildCompat {

    private BuildCompat() {
    }

    /** Below Android 4.1 (API 16). */
    public static boolean isBelowJellyBean4_1() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN;
    }

    /** Android 4.1 (API 16) or later. */
    public static boolean isAboveJellyBean4_1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /** Exactly Android 4.1 (API 16), the release between the two window-session paths. */
    public static boolean isJellyBean4_2() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN;
    }

    /** Android 4.3 (API 18) or later. */
    public static boolean isAboveJellyBean4_3() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    /** Android 8.0 (API 26) or later. */
    public static boolean isOre8() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /** Android 9 (API 28) or later. */
    public static boolean isAbovePie() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /** Android 10 (API 29) or later. */
    public static boolean AboveOrEqualAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
