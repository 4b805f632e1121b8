/*
 * asInterface converters of the storage service stub under its two interface names; each group is
 * null where its stub class is missing.
 */
package com.garsadex.sandbox.base.mirror;

import android.os.IBinder;
import android.os.IInterface;

/** Mirror of the storage service interface: IStorageManager from Android 8.0, IMountService before. */
public class IStorageManager {

    public static class V28 {
        public static final Class<?> TYPE = RefClass.load("android.os.storage.IStorageManager$Stub");
        /**
         * call(binder) wraps a raw storage binder into its interface object, typed IInterface by
         * an unchecked cast.
         */
        public static final RefStaticMethod<IInterface> asInterface = RefStaticMethod.of(TYPE, "asInterface", IBinder.class);
    }

    public static class V26 {
        public static final Class<?> TYPE = RefClass.load("android.os.storage.IMountService$Stub");
        public static final RefStaticMethod<IInterface> asInterface = RefStaticMethod.of(TYPE, "asInterface", IBinder.class);
    }
}
