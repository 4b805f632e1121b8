/*
 * Wraps the package service interface held in ActivityThread's static sPackageManager, which is
 * read once when initHooker first creates the shared stub. inject writes the proxy into that
 * static and into mPM of the package manager from SandboxManager.getBasePackageManager(). Either
 * spot is skipped when its handle or object is missing, and isInjectSuccess checks only the
 * ActivityThread static, by identity.
 */
package com.garsadex.sandbox.stub.packge;

import android.content.pm.PackageManager;

import com.garsadex.sandbox.SandboxManager;
import com.garsadex.sandbox.base.MethodInvocationProxy;
import com.garsadex.sandbox.base.mirror.ActivityThread;
import com.garsadex.sandbox.base.mirror.RefClass;
import com.garsadex.sandbox.base.mirror.RefObject;
import com.garsadex.sandbox.base.mirror.RefStaticObject;

/**
 * Hooks the package service of this process: the proxy goes into ActivityThread's cached
 * package service and into the context's package manager.
 */
public class PackageManagerStub extends MethodInvocationProxy {

    private static final RefStaticObject<Object> sPackageManager = RefStaticObject.of(ActivityThread.TYPE, "sPackageManager");
    private static final RefObject<Object> sPmField = RefObject.of(
            RefClass.load("android.app.ApplicationPackageManager"), "mPM");

    private static PackageManagerStub sInstance;

    public static synchronized PackageManagerStub initHooker() {
        if (sInstance == null) {
            // The base is read before inject replaces the static, and it is null when the
            // sPackageManager handle did not resolve.
            sInstance = new PackageManagerStub(sPackageManager == null ? null : sPackageManager.get());
        }
        return sInstance;
    }

    private PackageManagerStub(Object base) {
        super(base);
    }

    @Override
    public void inject() throws Throwable {
        if (sPackageManager != null) {
            sPackageManager.set(getProxyInterface());
        }
        PackageManager pm = SandboxManager.getBasePackageManager();
        if (pm != null && sPmField != null) {
            // The package manager holds its own reference to the service, so replacing only the
            // static would leave it calling the unwrapped interface.
            sPmField.set(pm, getProxyInterface());
        }
    }

    @Override
    public boolean isInjectSuccess() {
        return getProxyInterface() != null && sPackageManager != null && sPackageManager.get() == getProxyInterface();
    }
}
