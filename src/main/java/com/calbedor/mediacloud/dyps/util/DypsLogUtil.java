/*
 * Debug logging helper that tags every message "dyps" in Android's log.
 */
package com.calbedor.mediacloud.dyps.util;

import android.util.Log;

public class DypsLogUtil {

    public static void d(String message) {
        Log.d("dyps", message);
    }
    
}
