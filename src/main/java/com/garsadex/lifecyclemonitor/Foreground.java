/*
 * A single instance counts activities that are started but not yet stopped. The count moving from
 * 0 to 1 notifies listeners of the foreground, and reaching 0 on a stop notifies them of the
 * background. Separately, the most recently created or resumed activity is held weakly as the top
 * one and dropped when it is destroyed. init must run once with the Application before any of this
 * is tracked.
 */
package com.garsadex.lifecyclemonitor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tracks whether the app has a started activity, and which one is on top. Listeners hear when the
 * app comes to the foreground and when its last activity stops.
 */
public final class Foreground implements Application.ActivityLifecycleCallbacks {

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    private static final Foreground sInstance = new Foreground();

    /**
     * Listeners may add or remove listeners during a callback, because each loop runs over a
     * snapshot of the list.
     */
    private final List<Listener> mListeners = new CopyOnWriteArrayList<>();
    private WeakReference<Activity> mTopActivity;
    /**
     * When A launches B, B starts before A stops, so the count goes 1, 2, 1 and no background
     * event fires.
     */
    private int mStarted;
    private boolean mRegistered;

    private Foreground() {
    }

    public static Foreground get() {
        return sInstance;
    }

    /** Registers the tracker with the application once. */
    public static Foreground init(Application application) {
        // The lock makes concurrent init calls register the callbacks only once.
        synchronized (sInstance) {
            if (!sInstance.mRegistered) {
                application.registerActivityLifecycleCallbacks(sInstance);
                sInstance.mRegistered = true;
            }
        }
        return sInstance;
    }

    public boolean isForeground() {
        return mStarted > 0;
    }

    public Activity getTopActivity() {
        return mTopActivity == null ? null : mTopActivity.get();
    }

    public void addListener(Listener listener) {
        mListeners.add(listener);
    }

    public void removeListener(Listener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Set on create as well, so getTopActivity has a value before the first resume.
        mTopActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mStarted++;
        if (mStarted == 1) {
            for (Listener listener : mListeners) {
                listener.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mTopActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Keeps the count from going below zero.
        if (mStarted > 0) {
            mStarted--;
        }
        if (mStarted == 0) {
            for (Listener listener : mListeners) {
                listener.onBecameBackground();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference only if the destroyed activity is the current top one.
        if (getTopActivity() == activity) {
            mTopActivity = null;
        }
    }
}
