package com.garsadex.sandbox.common.utils;

import com.garsadex.sdk.utils.SFLogN;

import java.lang.reflect.Method;

/**
 * Lets the sandbox reach hidden framework members from Android 9 on: the runtime is asked, by
 * reflection on reflection, to exempt every member from the hidden-API check.
 */
public final class SandBoxHookUtil {

    private static final String TAG = "SandBoxHookUtil";

    private SandBoxHookUtil() {
    }

    public static boolean passApiCheck() {
        try {
            Method forName = Class.class.getDeclaredMethod("forName", String.class);
            Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
            Class<?> vmRuntimeClass = (Class<?>) forName.invoke(null, "dalvik.system.VMRuntime");
            Method getRuntime = (Method) getDeclaredMethod.invoke(vmRuntimeClass, "getRuntime", null);
            Method setExemptions = (Method) getDeclaredMethod.invoke(vmRuntimeClass, "setHiddenApiExemptions",
                    new Class[]{String[].class});
            Object runtime = getRuntime.invoke(null);
            setExemptions.invoke(runtime, new Object[]{new String[]{"L"}});
            return true;
        } catch (Throwable e) {
            SFLogN.warn(TAG, "passApiCheck failed", e);
            return false;
        }
    }
}
