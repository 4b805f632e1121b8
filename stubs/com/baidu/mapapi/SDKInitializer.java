// Stand-in for the Baidu map SDK's initializer (native + cloud service, not served): keeps the context, nothing is loaded.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context context;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static boolean isInitialized() {
        return context != null;
    }
}
