/*
 * Stores, reads and removes a calling package name in an Intent extra under one fixed key; every
 * method ignores a null Intent, and the getter then returns null.
 */
package com.garsadex.sandbox.business.share;

import android.content.Intent;

import com.garsadex.sdk.utils.SFLogN;

public final class CallingPackageHelper {
    private static final String TAG = "CallingPackageHelper";

    private static final String EXTRA_CALLING_PACKAGE = "com.garsadex.extra_calling_package";

    public static void putCallingPackageIntoIntent(Intent intent, String callingPackage) {
        SFLogN.info(TAG, "callingPackage: " + callingPackage + ", intent=" + intent);
        if (intent != null) {
            intent.putExtra(EXTRA_CALLING_PACKAGE, callingPackage);
        }
    }

    public static String getCallingPackageFromIntent(Intent intent) {
        String callingPackage = null;
        if (intent != null) {
            callingPackage = intent.getStringExtra(EXTRA_CALLING_PACKAGE);
        }
        return callingPackage;
    }

    /**
     * InstrumentBusinessProxy calls this after its share check has read the value, so the Intent
     * passed on to newActivity no longer carries it.
     */
    public static void removeCallingPackageFromIntent(Intent intent) {
        if (intent != null) {
            intent.removeExtra(EXTRA_CALLING_PACKAGE);
        }
    }
}
