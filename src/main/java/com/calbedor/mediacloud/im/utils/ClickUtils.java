package com.calbedor.mediacloud.im.utils;

/**
 * Click guard of the IM screens: the time of the last click taken; clear() forgets it so the next
 * click on a screen that has come to the front is taken at once.
 */
public class ClickUtils {
    private static long lastClickTime;

    public static void clear() {
        lastClickTime = 0;
    }
}
