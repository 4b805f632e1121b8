// Stand-in for com.zxy.android:recovery (not served): catches uncaught exceptions, reports them to
// the callback and restarts the app at its launcher activity.
package com.zxy.recovery.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.zxy.recovery.callback.RecoveryCallback;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Recovery {
    public enum SilentMode {
        /** Start the app again at its launcher activity. */
        RESTART
    }

    private static final String TAG = "Recovery";
    private static volatile Recovery instance;

    private boolean debug;
    private boolean recoverInBackground;
    private boolean recoverStack;
    private boolean recoverEnabled = true;
    private boolean silent;
    private SilentMode silentMode = SilentMode.RESTART;
    private RecoveryCallback callback;
    private Context context;
    private int startedActivities;

    public static Recovery getInstance() {
        if (instance == null) {
            synchronized (Recovery.class) {
                if (instance == null) {
                    instance = new Recovery();
                }
            }
        }
        return instance;
    }

    public Recovery debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public Recovery recoverInBackground(boolean recoverInBackground) {
        this.recoverInBackground = recoverInBackground;
        return this;
    }

    public Recovery recoverStack(boolean recoverStack) {
        this.recoverStack = recoverStack;
        return this;
    }

    public Recovery callback(RecoveryCallback callback) {
        this.callback = callback;
        return this;
    }

    public Recovery recoverEnabled(boolean recoverEnabled) {
        this.recoverEnabled = recoverEnabled;
        return this;
    }

    public Recovery silent(boolean silent, SilentMode mode) {
        this.silent = silent;
        this.silentMode = mode == null ? SilentMode.RESTART : mode;
        return this;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        if (this.context instanceof Application) {
            ((Application) this.context).registerActivityLifecycleCallbacks(new ForegroundCounter());
        }
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            report(e);
            if (!recoverEnabled || (!recoverInBackground && startedActivities == 0)) {
                if (previous != null) {
                    previous.uncaughtException(thread, e);
                }
                return;
            }
            // Unlike the Recovery library, which opens its own recovery screen after a crash
            // unless silent mode is on, this stub always goes straight to restart() and then kills
            // the process.
            restart();
            android.os.Process.killProcess(android.os.Process.myPid());
        });
    }

    void report(Throwable e) {
        StringWriter trace = new StringWriter();
        e.printStackTrace(new PrintWriter(trace));
        Throwable cause = e;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        if (debug) {
            Log.e(TAG, trace.toString());
        }
        if (callback == null) {
            return;
        }
        callback.stackTrace(trace.toString());
        callback.cause(String.valueOf(cause));
        StackTraceElement[] elements = cause.getStackTrace();
        StackTraceElement top = elements.length > 0 ? elements[0] : null;
        callback.exception(cause.getClass().getName(), top == null ? "" : top.getClassName(),
                top == null ? "" : top.getMethodName(), top == null ? -1 : top.getLineNumber());
        callback.throwable(e);
    }

    /** Starts the launcher activity again, in a new task when the stack is to be recovered or the mode is silent. */
    void restart() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (recoverStack || (silent && silentMode == SilentMode.RESTART)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    private class ForegroundCounter implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
