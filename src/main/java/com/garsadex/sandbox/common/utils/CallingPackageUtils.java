/*
 * Works out which package launched an activity from the framework's ActivityClientRecord and
 * passes the name along in an intent extra. putExtraDataIntoIntent stores it under a private key,
 * and getCallingPackageFromIntent reads that key back, giving null if it is absent.
 */
package com.garsadex.sandbox.common.utils;

import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.garsadex.sandbox.SandboxManager;
import com.garsadex.sandbox.base.mirror.ActivityThread;
import com.garsadex.sandbox.base.mirror.IActivityManager;

/**
 * 获取启动Activity的调用方包名
 */
public final class CallingPackageUtils {
    private static final String TAG = "CallingPackageUtils";

    private static final String EXTRA_CALLING_PACKAGE = "com.garsadex.extra_calling_package";

    public static String getCallingPackageFromIntent(Intent intent) {
        if (intent != null) {
            return intent.getStringExtra(EXTRA_CALLING_PACKAGE);
        }
        return null;
    }

    public static void putExtraDataIntoIntent(Object activityClientRecord) {
        Intent intent = ActivityThread.ActivityClientRecord.intent.get(activityClientRecord);
        if (intent != null) {
            // Setting the extras class loader to the sandbox context's loader before putExtra
            // means that unparcelling the existing extras, which adding a key can trigger, uses
            // that loader.
            intent.setExtrasClassLoader(SandboxManager.getContext().getClassLoader());
            intent.putExtra(EXTRA_CALLING_PACKAGE, getCallingPackage(activityClientRecord));
        }
    }

    /**
     * Returns the first non-empty name from three sources, tried in order: the record's referrer,
     * the launched-from package that the base activity manager reports for the record's token,
     * then the first package listed for the launched-from uid. Exceptions from either manager call
     * are swallowed, so a failing step falls through to the next; a null token or no result gives
     * null.
     */
    public static String getCallingPackage(Object activityClientRecord) {
        String pkgName = ActivityThread.ActivityClientRecord.referrer.get(activityClientRecord);
        if (!TextUtils.isEmpty(pkgName)) {
            return pkgName;
        }

        IBinder token = ActivityThread.ActivityClientRecord.token.get(activityClientRecord);
        if (token == null)
            return null;

        try {
            pkgName = (String) IActivityManager.getLaunchedFromPackage.call(SandboxManager.getBaseActivityManager(), token);
            if (!TextUtils.isEmpty(pkgName)) {
                return pkgName;
            }
        } catch (Exception e) {
        }

        try {
            Integer launchedFromUid = (Integer) IActivityManager.getLaunchedFromUid.call(SandboxManager.getBaseActivityManager(), token);
            if (launchedFromUid != null) {
                String[] packages = SandboxManager
                        .getContext()
                        .getPackageManager()
                        .getPackagesForUid(launchedFromUid);
                if (packages != null && packages.length > 0) {
                    pkgName = packages[0];
                }
            }

            if (!TextUtils.isEmpty(pkgName)) {
                return pkgName;
            }
        } catch (Exception e) {
        }

        return null;
    }
}
