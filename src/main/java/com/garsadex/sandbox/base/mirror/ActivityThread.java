/*
 * Reflective handles on the main-thread object, its instrumentation and message-handler fields,
 * two static int codes of the handler class, and three fields of the activity client record. Each
 * handle is null when this build lacks the class or member, so callers check it before get or
 * call.
 */
package com.garsadex.sandbox.base.mirror;

import android.content.Intent;
import android.os.IBinder;

/** Mirror of android.app.ActivityThread. */
public class ActivityThread {
    public static final Class<?> TYPE = RefClass.load("android.app.ActivityThread");
    /**
     * call() takes no arguments; its result is the receiver that mInstrumentation.get and mH.get
     * need.
     */
    public static final RefStaticMethod<Object> currentActivityThread = RefStaticMethod.of(TYPE, "currentActivityThread");
    public static final RefObject<Object> mInstrumentation = RefObject.of(TYPE, "mInstrumentation");
    public static final RefObject<android.os.Handler> mH = RefObject.of(TYPE, "mH");

    /** Mirror of ActivityThread.H, the main thread's message handler. */
    public static class H {
        public static final Class<?> TYPE = RefClass.load("android.app.ActivityThread$H");
        /**
         * get() reads the static int through getInt(null), so no receiver is passed.
         */
        public static final RefStaticInt LAUNCH_ACTIVITY = RefStaticInt.of(TYPE, "LAUNCH_ACTIVITY");
        public static final RefStaticInt RECEIVER = RefStaticInt.of(TYPE, "RECEIVER");
    }

    /** Mirror of ActivityThread.ActivityClientRecord. */
    public static class ActivityClientRecord {
        public static final Class<?> TYPE = RefClass.load("android.app.ActivityThread$ActivityClientRecord");
        /**
         * Read with get(record) on an activity client record object, not on the thread.
         */
        public static final RefObject<Intent> intent = RefObject.of(TYPE, "intent");
        public static final RefObject<String> referrer = RefObject.of(TYPE, "referrer");
        public static final RefObject<IBinder> token = RefObject.of(TYPE, "token");
    }
}
