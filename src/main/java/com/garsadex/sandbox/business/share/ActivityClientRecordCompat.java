/*
 * Wraps an ActivityThread$ActivityClientRecord object and reads its token, intent and referrer
 * fields through reflection. The Field objects are looked up once in the static initializer and
 * shared by every wrapper; each getter logs and returns null if its read fails.
 */
package com.garsadex.sandbox.business.share;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.garsadex.sdk.utils.SFLogN;

import java.lang.reflect.Field;

/**
 * 兼容各版本的ActivityClienRecord，封装token、intent、referrer等字段
 */
public class ActivityClientRecordCompat {

    private static final String TAG = "ActivityClientRecordCompat";

    // Don't use field directly. Use the getter instead.
    private static final Field sTokenField;
    private static final Field sIntentField;
    private static final Field sReferrerField;

    static {
        // Locals let each static final be assigned exactly once after the try, even when a lookup
        // throws midway; a missing intent field, for example, leaves token set while intent and
        // referrer stay null.
        Field tokenField = null;
        Field intentField = null;
        Field referrerField = null;

        try {
            @SuppressLint("PrivateApi") Class<?> ActivityClientRecordClass = Class.forName("android.app.ActivityThread$ActivityClientRecord");

            tokenField = ActivityClientRecordClass.getDeclaredField("token");
            tokenField.setAccessible(true);

            intentField = ActivityClientRecordClass.getDeclaredField("intent");
            intentField.setAccessible(true);

            // The referrer field is looked up only on API 22 (LOLLIPOP_MR1) and above, matching
            // the check in getReferrer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                referrerField = ActivityClientRecordClass.getDeclaredField("referrer");
                referrerField.setAccessible(true);
            }

        } catch (Exception e) {
            // ignore error if we failed to hack.
        }

        sTokenField = tokenField;
        sIntentField = intentField;
        sReferrerField = referrerField;
    }

    private final Object mActivityClientRecord;

    public ActivityClientRecordCompat(Object activityClientRecord) {
        this.mActivityClientRecord = activityClientRecord;
    }

    public IBinder getToken() {
        try {
            // If the lookup failed, sTokenField is null and the resulting NullPointerException is
            // caught here, so the getter logs and returns null; getIntent and getReferrer behave
            // the same way.
            return (IBinder) sTokenField.get(mActivityClientRecord);
        } catch (Exception e) {
            SFLogN.error(TAG, "Cannot get token from " + mActivityClientRecord, e);
        }
        return null;
    }

    public Intent getIntent() {
        try {
            return (Intent) sIntentField.get(mActivityClientRecord);
        } catch (Exception e) {
            SFLogN.error(TAG, "Cannot get intent from " + mActivityClientRecord, e);
        }
        return null;
    }

    /** Note: Returns null on API 21 or less. */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    public String getReferrer() {
        // Below API 22 sReferrerField was never looked up, so the method returns before reading
        // it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            return null;
        }

        try {
            return (String) sReferrerField.get(mActivityClientRecord);
        } catch (Exception e) {
            SFLogN.error(TAG, "Cannot get referrer from " + mActivityClientRecord, e);
        }
        return null;
    }

}
