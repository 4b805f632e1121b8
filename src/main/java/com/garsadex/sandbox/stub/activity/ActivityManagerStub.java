/*
 * Replaces the activity manager interface that this process's framework caches with the proxy that
 * MethodInvocationProxy builds around SandboxManager.getBaseActivityManager(). initHooker creates
 * one shared stub, and inject then writes the proxy into a Singleton's mInstance or, when that
 * route is not reachable, straight into the static gDefault. isInjectSuccess checks the same place
 * by identity. The three reflective handles are resolved once at class load, and the code treats
 * each as possibly null when its field does not exist on the running release.
 */
package com.garsadex.sandbox.stub.activity;

import com.garsadex.sandbox.SandboxManager;
import com.garsadex.sandbox.base.MethodInvocationProxy;
import com.garsadex.sandbox.base.mirror.RefClass;
import com.garsadex.sandbox.base.mirror.RefObject;
import com.garsadex.sandbox.base.mirror.RefStaticObject;

/**
 * Hooks the activity manager service of this process: the proxy goes into the singleton that
 * ActivityManager (Android 8.0 on) or ActivityManagerNative (before) hands out. One stub serves
 * every business, so their method proxies add up.
 */
public class ActivityManagerStub extends MethodInvocationProxy {

    private static final RefStaticObject<Object> sAmSingleton = RefStaticObject.of(
            RefClass.load("android.app.ActivityManager"), "IActivityManagerSingleton");
    private static final RefStaticObject<Object> sGDefault = RefStaticObject.of(
            RefClass.load("android.app.ActivityManagerNative"), "gDefault");
    private static final RefObject<Object> sSingletonInstance = RefObject.of(
            RefClass.load("android.util.Singleton"), "mInstance");

    private static ActivityManagerStub sInstance;

    public static synchronized ActivityManagerStub initHooker() {
        if (sInstance == null) {
            sInstance = new ActivityManagerStub(SandboxManager.getBaseActivityManager());
        }
        return sInstance;
    }

    private ActivityManagerStub(Object base) {
        super(base);
    }

    /**
     * IActivityManagerSingleton wins whenever its handle resolved, even if it holds null, and
     * gDefault is only read otherwise; the result is null when neither handle exists.
     */
    private static Object singleton() {
        if (sAmSingleton != null) {
            return sAmSingleton.get();
        }
        return sGDefault == null ? null : sGDefault.get();
    }

    @Override
    public void inject() throws Throwable {
        Object singleton = singleton();
        if (singleton != null && sSingletonInstance != null) {
            // The Singleton keeps the interface in mInstance, so replacing that field makes anyone
            // fetching it through the singleton get the proxy.
            sSingletonInstance.set(singleton, getProxyInterface());
        } else if (sGDefault != null) {
            // With no usable singleton object or mInstance handle, the proxy itself becomes the
            // gDefault value.
            sGDefault.set(getProxyInterface());
        }
    }

    @Override
    public boolean isInjectSuccess() {
        Object singleton = singleton();
        if (singleton != null && sSingletonInstance != null) {
            return sSingletonInstance.get(singleton) == getProxyInterface();
        }
        // Covers the direct gDefault case, where singleton() returns the stored interface itself
        // rather than a Singleton wrapper.
        return singleton == getProxyInterface();
    }
}
