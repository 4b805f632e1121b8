package com.garsadex.sandbox.common.compat;

import android.os.Build;
import android.os.Process;

/** Process checks across Android versions. */
public final class ProcessCompat {

    private static final int PER_USER_RANGE = 100000;
    private static final int FIRST_ISOLATED_UID = 99000;
    private static final int LAST_ISOLATED_UID = 99999;

    private ProcessCompat() {
    }

    /** Whether this process runs under an isolated uid (an isolated service). */
    public static boolean isIsolated() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Process.isIsolated();
        }
        int appId = Process.myUid() % PER_USER_RANGE;
        return appId >= FIRST_ISOLATED_UID && appId <= LAST_ISOLATED_UID;
    }
}
