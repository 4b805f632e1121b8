package com.garsadex.bugreport.easyapp.logger;

/**
 * Bug-report logger of the security SDK parts; writes to the Android log.
 */
public final class Log {

    private static volatile boolean sEnabled = true;

    private Log() {
    }

    public static void setEnabled(boolean enabled) {
        sEnabled = enabled;
    }

    public static void info(String tag, String msg) {
        if (sEnabled) {
            android.util.Log.i(tag, msg);
        }
    }
}
