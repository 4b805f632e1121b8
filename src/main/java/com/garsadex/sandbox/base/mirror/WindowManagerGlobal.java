/*
 * Window-session handles for two releases: V17 binds the getWindowSession overload taking a
 * Looper, V23 the no-argument one. Both groups read the same static session field.
 */
package com.garsadex.sandbox.base.mirror;

import android.os.Looper;

/** Mirror of android.view.WindowManagerGlobal, with the window-session members of each release. */
public class WindowManagerGlobal {
    public static final Class<?> TYPE = RefClass.load("android.view.WindowManagerGlobal");

    public static class V17 {
        /**
         * On a build with only one of the overloads, the other group's method handle is null,
         * which tells a caller which group applies.
         */
        public static final RefStaticMethod<Object> getWindowSession = RefStaticMethod.of(TYPE, "getWindowSession", Looper.class);
        public static final RefStaticObject<Object> sWindowSession = RefStaticObject.of(TYPE, "sWindowSession");
    }

    public static class V23 {
        public static final RefStaticMethod<Object> getWindowSession = RefStaticMethod.of(TYPE, "getWindowSession");
        public static final RefStaticObject<Object> sWindowSession = RefStaticObject.of(TYPE, "sWindowSession");
    }
}
