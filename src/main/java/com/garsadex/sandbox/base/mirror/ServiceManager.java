/*
 * Handles on the service registry's name lookup and its static name-to-binder cache.
 */
package com.garsadex.sandbox.base.mirror;

import android.os.IBinder;

import java.util.Map;

/** Mirror of android.os.ServiceManager. */
public class ServiceManager {
    public static final Class<?> TYPE = RefClass.load("android.os.ServiceManager");
    public static final RefStaticMethod<IBinder> getService = RefStaticMethod.of(TYPE, "getService", String.class);
    /**
     * A live reference to the framework's own map, not a copy, so put() on it changes the entry
     * for that name.
     */
    public static final RefStaticObject<Map<String, IBinder>> sCache = RefStaticObject.of(TYPE, "sCache");
}
