// Stand-in for ThinDownloadManager (com.mani:ThinDownloadManager, not served): its switchable log.
package com.thin.downloadmanager.util;

public final class Log {
    private static final String TAG = "ThinDownloadManager";
    private static boolean enabled;

    private Log() {
    }

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void e(String msg) {
        if (enabled) {
            android.util.Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void d(String msg) {
        if (enabled) {
            android.util.Log.d(TAG, String.valueOf(msg));
        }
    }
}
