/*
 * Reflective handles on the hidden activity manager class and its static getDefault accessor.
 */
package com.garsadex.sandbox.base.mirror;

/** Mirror of android.app.ActivityManagerNative. */
public class ActivityManagerNative {
    public static final Class<?> TYPE = RefClass.load("android.app.ActivityManagerNative");
    /**
     * Null when the class is missing, since of() skips the lookup for a null type; check before
     * call().
     */
    public static final RefStaticMethod<Object> getDefault = RefStaticMethod.of(TYPE, "getDefault");
}
