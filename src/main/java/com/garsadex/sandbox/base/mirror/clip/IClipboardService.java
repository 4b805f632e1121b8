/*
 * Handle on the vendor clipboard service's addClip method.
 */
package com.garsadex.sandbox.base.mirror.clip;

import com.garsadex.sandbox.base.mirror.RefClass;
import com.garsadex.sandbox.base.mirror.RefMethod;

/** Mirror of Samsung's clipboard service interface. */
public class IClipboardService {
    public static final Class<?> TYPE = RefClass.load("android.sec.clipboard.IClipboardService");

    public static class IClipboardServiceA {
        /**
         * The data type is passed by name; if that class cannot be loaded, RefClass.method returns
         * null and so does this handle.
         */
        public static final RefMethod<Object> addClip = RefMethod.of(TYPE, "addClip",
                "android.sec.clipboard.data.ClipboardData", String.class);
    }
}
