/*
 * Reflective handles on two token-based queries of the activity manager interface.
 */
package com.garsadex.sandbox.base.mirror;

import android.os.IBinder;

/** Mirror of android.app.IActivityManager. */
public class IActivityManager {
    public static final Class<?> TYPE = RefClass.load("android.app.IActivityManager");
    /**
     * Bound only to the overload taking exactly one IBinder; call() takes the activity manager
     * object as receiver, then the token.
     */
    public static final RefMethod<Object> getLaunchedFromPackage = RefMethod.of(TYPE, "getLaunchedFromPackage", IBinder.class);
    public static final RefMethod<Object> getLaunchedFromUid = RefMethod.of(TYPE, "getLaunchedFromUid", IBinder.class);
}
