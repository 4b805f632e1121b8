package com.garsadex.sdk.Internal;

import android.content.Context;

/**
 * Holds the application context of the security SDK; the SDK's initialisation hands it in.
 */
public final class GarsadexCore {

    private static volatile Context sContext;

    private GarsadexCore() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return sContext;
    }
}
