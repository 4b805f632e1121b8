package com.calbedor.app.aim_tip;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.calbedor.app.aim_tip.impl.TRSTipShowController;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Shows what a runtime permission is for while it is being asked. Permission requests of the app
 * go through a request screen that carries the asked names in its intent (the permission
 * library's bridge activity); when such a screen comes up with names that are not granted yet,
 * the controller shows their descriptions on top of it, until the screen goes away.
 */
public final class PermissionAimTipHelper {

    private static final String PERMISSION_PREFIX = "android.permission.";

    private PermissionAimTipHelper() {
    }

    public static void init(Application application, TRSTipShowController controller) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                List<String> asked = askedPermissions(activity);
                if (!asked.isEmpty()) {
                    activity.getWindow().getDecorView().post(() -> {
                        if (!activity.isFinishing()) {
                            controller.show(activity, asked);
                        }
                    });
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
                controller.dismiss(activity);
            }
        });
    }

    /**
     * The not yet granted permission names that the activity's intent carries as a String[] extra.
     */
    static List<String> askedPermissions(Activity activity) {
        Set<String> names = new LinkedHashSet<>();
        Intent intent = activity.getIntent();
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value;
                try {
                    value = extras.get(key);
                } catch (RuntimeException e) {
                    continue;
                }
                if (value instanceof String[]) {
                    for (String name : (String[]) value) {
                        if (name != null && name.startsWith(PERMISSION_PREFIX)
                                && ContextCompat.checkSelfPermission(activity, name) != PackageManager.PERMISSION_GRANTED) {
                            names.add(name);
                        }
                    }
                }
            }
        }
        return new ArrayList<>(names);
    }
}
