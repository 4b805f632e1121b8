package com.calbedor.app.privacy;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

/**
 * The application as seen by the privacy check: holds whether the user has accepted the privacy
 * policy and user agreement, and the activities that may show before that (unchecked). Once a
 * {@link CheckActivity} is on screen without consent, any other activity of the app that is not
 * unchecked goes back to it.
 */
public class CheckApp extends ContextWrapper {

    private static final String SP_NAME = "privacy_check";
    private static final String KEY_AGREED = "agreed";

    private static CheckApp app;

    private final Set<String> uncheckedClasses = new HashSet<>();
    private Class<? extends Activity> checkActivityClass;

    private CheckApp(Application application) {
        super(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (checkActivityClass != null && !isAgreed() && !(activity instanceof CheckActivity)
                        && !isUnchecked(activity.getClass())) {
                    Intent intent = new Intent(activity, checkActivityClass);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Called once by the application as it starts.
     */
    public static void init(Application application) {
        if (app == null) {
            app = new CheckApp(application);
        }
    }

    public static CheckApp getApp() {
        return app;
    }

    /**
     * The activity may show before the user has agreed.
     */
    public void uncheck(Class<? extends Activity> activityClass) {
        uncheckedClasses.add(activityClass.getName());
    }

    public boolean isUnchecked(Class<?> activityClass) {
        return uncheckedClasses.contains(activityClass.getName());
    }

    public boolean isAgreed() {
        return prefs().getBoolean(KEY_AGREED, false);
    }

    public void setAgreed(boolean agreed) {
        prefs().edit().putBoolean(KEY_AGREED, agreed).apply();
    }

    void onCheckActivityShown(Class<? extends Activity> activityClass) {
        checkActivityClass = activityClass;
    }

    private SharedPreferences prefs() {
        return getSharedPreferences(SP_NAME, MODE_PRIVATE);
    }
}
