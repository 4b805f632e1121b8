/*
 * Wraps the system storage service registered as "mount" in a MethodInvocationProxy. getInterface
 * looks up its binder and turns it into an IInterface through the asInterface mirror that
 * BuildCompat.isOre8 selects. inject puts the proxy in place under the same service name, and
 * isInjectSuccess compares binders.
 */
package com.garsadex.sandbox.stub.storage;

import android.os.IBinder;
import android.os.IInterface;

import com.garsadex.sandbox.base.MethodInvocationProxy;
import com.garsadex.sandbox.base.mirror.IStorageManager;
import com.garsadex.sandbox.base.mirror.ServiceManager;
import com.garsadex.sdk.utils.BuildCompat;

public class StorageVolumeStub extends MethodInvocationProxy {

    private static final String STORAGE_SERVICE_NAME = "mount";
    private static final String TAG = "StorageVolumeStub";

    public static StorageVolumeStub initHooker() {
        return new StorageVolumeStub();
    }

    private StorageVolumeStub() {
        super(getInterface());
    }

    public static IInterface getInterface() {
        IBinder bind = ServiceManager.getService.call(STORAGE_SERVICE_NAME);
        IInterface storageManager;
        if (BuildCompat.isOre8()) {
            storageManager = IStorageManager.V28.asInterface.call(bind);
        } else {
            storageManager = IStorageManager.V26.asInterface.call(bind);
        }
        return storageManager;
    }

    @Override
    public void inject() throws Throwable {
        replaceService(STORAGE_SERVICE_NAME);
    }

    @Override
    public boolean isInjectSuccess() {
        IBinder bind = ServiceManager.getService.call(STORAGE_SERVICE_NAME);
        boolean isSuccess = false;
        // Success means the binder now registered as "mount" is the same object getIBinder
        // returns; a null getIBinder always gives false.
        if (getIBinder() != null) {
            if (BuildCompat.isOre8()) {
                isSuccess = bind == getIBinder();
            } else {
                isSuccess = bind == getIBinder();
            }
        }
        return isSuccess;
    }
}
