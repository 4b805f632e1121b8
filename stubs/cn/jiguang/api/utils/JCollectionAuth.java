// Stand-in for the JPush/JCore SDK's JCollectionAuth (push service, not served): keeps the auto-wakeup flag.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static boolean autoWakeup = true;

    public static void enableAutoWakeup(Context context, boolean enable) {
        autoWakeup = enable;
    }

    public static boolean isAutoWakeupEnabled() {
        return autoWakeup;
    }
}
