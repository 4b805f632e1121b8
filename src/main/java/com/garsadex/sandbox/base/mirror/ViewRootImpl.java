/*
 * Handles on the older window session accessor, which takes a Looper, and the static field holding
 * the session.
 */
package com.garsadex.sandbox.base.mirror;

import android.os.Looper;

/** Mirror of android.view.ViewRootImpl (window session before Android 4.1). */
public class ViewRootImpl {
    public static final Class<?> TYPE = RefClass.load("android.view.ViewRootImpl");
    /**
     * Bound only to the Looper overload; null on builds where that overload is absent.
     */
    public static final RefStaticMethod<Object> getWindowSession = RefStaticMethod.of(TYPE, "getWindowSession", Looper.class);
    public static final RefStaticObject<Object> sWindowSession = RefStaticObject.of(TYPE, "sWindowSession");
}
