package com.garsadex.sandbox.base.mirror;

/** Mirror of the content provider holder (a top-level class from Android 8.0, nested before). */
public class ContentProviderHolder {
    public static final Class<?> TYPE = RefClass.load("android.app.ContentProviderHolder") != null
            ? RefClass.load("android.app.ContentProviderHolder")
            : RefClass.load("android.app.IActivityManager$ContentProviderHolder");
    public static final RefObject<Object> provider = RefObject.of(TYPE, "provider");
}
