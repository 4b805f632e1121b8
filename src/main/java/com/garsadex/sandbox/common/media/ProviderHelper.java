package com.garsadex.sandbox.common.media;

import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Process;

import com.garsadex.sdk.utils.SFLogN;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 根据Provider的uri获取应用相关信息
 */
public final class ProviderHelper {
    private static final String TAG = "ProviderHelper";

    /**
     * Returned when the text before '@' is not a number.
     */
    private static final int USER_NULL = -10000; // ActivityManager.USER_NULL

    private ProviderHelper() {
    }

    private static final Method sCurrentActivityThreadMethod;
    private static final Method sGetApplicationThreadMethod;
    private static final Method sGetDefaultMethod;
    private static final Method sGetContentProviderMethod;
    private static final Field sInfoField;
    private static String CONTENT_PROVIDER_HOLDER_NAME;

    static {
        // content provider类名
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            CONTENT_PROVIDER_HOLDER_NAME = "android.app.IActivityManager$ContentProviderHolder";
        } else {
            CONTENT_PROVIDER_HOLDER_NAME = "android.app.ContentProviderHolder";
        }

        // 初始化各种反射
        Method currentActivityThread = null;
        Method getApplicationThread = null;
        Method getDefault = null;
        Method getContentProvider = null;
        Field info = null;
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            currentActivityThread = activityThread.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            getApplicationThread = activityThread.getDeclaredMethod("getApplicationThread");
            getApplicationThread.setAccessible(true);
            Class<?> activityManagerNative = Class.forName("android.app.ActivityManagerNative");
            getDefault = activityManagerNative.getDeclaredMethod("getDefault");
            getDefault.setAccessible(true);
            Class<?> iApplicationThread = Class.forName("android.app.IApplicationThread");
            Class<?> iActivityThread = Class.forName("android.app.IActivityManager");
            // Parameter lists by SDK: from API 17 (thread, name, int user id, boolean), at API 16
            // (thread, name, boolean), below that (thread, name); the invoke calls in
            // getPackageFromUri pass the same shapes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                getContentProvider = iActivityThread.getDeclaredMethod("getContentProvider",
                        iApplicationThread, String.class, int.class, boolean.class);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                getContentProvider = iActivityThread.getDeclaredMethod("getContentProvider",
                        iApplicationThread, String.class, boolean.class);
            } else {
                getContentProvider = iActivityThread.getDeclaredMethod("getContentProvider",
                        iApplicationThread, String.class);
            }
            getContentProvider.setAccessible(true);
            Class<?> contentProviderHolder = Class.forName(CONTENT_PROVIDER_HOLDER_NAME);
            info = contentProviderHolder.getDeclaredField("info");
            info.setAccessible(true);
        } catch (Exception e) {
            // 任一反射失败则全部置空
            currentActivityThread = null;
            getApplicationThread = null;
            getDefault = null;
            getContentProvider = null;
            info = null;
        }
        sCurrentActivityThreadMethod = currentActivityThread;
        sGetApplicationThreadMethod = getApplicationThread;
        sGetDefaultMethod = getDefault;
        sGetContentProviderMethod = getContentProvider;
        sInfoField = info;
    }

    /**
     * 根据provider的uri获取应用包名
     * 
     * @param uri provider的uri
     * 
     * @return 若成功则返回包名，失败则返回null
     */
    public static String getPackageFromUri(Uri uri) {
        // One null check covers every handle, because the initializer sets them all together.
        if (sCurrentActivityThreadMethod == null) {
            SFLogN.error(TAG, "Not init yet or init failed");
            return null;
        }
        try {
            Object activityThread = sCurrentActivityThreadMethod.invoke(null); // currentActivityThread();
            Object appThread = sGetApplicationThreadMethod.invoke(activityThread); // activityThread.getApplicationThread();
            Object am = sGetDefaultMethod.invoke(null); // ActivityManagerNative.getDefault();
            Object cph = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                cph = sGetContentProviderMethod.invoke(am, appThread,
                        getAuthorityWithoutUserId(uri.getAuthority()), resolveUserIdFromAuthority(uri.getAuthority()),
                        false); // am.getContentProvider(appThread, name,
                                // callingUserId, false);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // API 16 and below pass the raw authority with no user id handling.
                cph = sGetContentProviderMethod.invoke(am, appThread, uri.getAuthority(), false); // am.getContentProvider(appThread,
                                                                                                  // name, false);
            } else {
                cph = sGetContentProviderMethod.invoke(am, appThread, uri.getAuthority()); // am.getContentProvider(appThread,
                                                                                           // name);
            }

            if (cph == null) {
                SFLogN.error(TAG, "get ContentProviderHolder failed");
                return null;
            }

            ProviderInfo info = (ProviderInfo) sInfoField.get(cph);
            if (info == null) {
                SFLogN.error(TAG, "get info field failed");
                return null;
            }
            return info.packageName;
        } catch (Exception e) {
            // Any reflective or remote failure, including an exception thrown by the invoked
            // method, ends here and returns null.
            SFLogN.error(TAG, "getPackageFromUri failed", e);
        }
        return null;
    }

    /**
     * 获取去除userId的authority<br/>
     * see {@link ContentProvider#getAuthorityWithoutUserId}
     * 
     * @param cleanAuthority Authority
     * 
     * @return 去除userId的authority
     */
    private static String getAuthorityWithoutUserId(String cleanAuthority) {
        if (cleanAuthority == null)
            return null;
        return cleanAuthority.substring(cleanAuthority.lastIndexOf('@') + 1);
    }

    /**
     * 获取当前userId<br/>
     * see {@link ContentProvider#resolveUserIdFromAuthority}
     * 
     * @param auth Authority
     * 
     * @return 当前userId
     */
    private static int resolveUserIdFromAuthority(String auth) {
        // When there is no '@' prefix, the user id falls back to the hash code of the calling
        // process's UserHandle.
        return getUserIdFromAuthority(auth, Process.myUserHandle().hashCode());
    }

    /**
     * 获取应用所在的userId<br/>
     * see {@link ContentProvider#getUserIdFromAuthority}
     * 
     * @param auth Authority
     * @param defaultUserId 默认userId
     * 
     * @return 应用所在的userId
     */
    private static int getUserIdFromAuthority(String auth, int defaultUserId) {
        if (auth == null)
            return defaultUserId;
        int end = auth.lastIndexOf('@');
        if (end == -1)
            return defaultUserId;
        String userIdString = auth.substring(0, end);
        try {
            return Integer.parseInt(userIdString);
        } catch (NumberFormatException e) {
            SFLogN.warn2(TAG, "getUserIdFromAuthority failed", "Error parsing userId.", e);
        }
        return USER_NULL;
    }
}
