package com.garsadex.sdk.appstore;

/** Queries over the app store list. */
public final class AppListUtil {

    private AppListUtil() {
    }

    /** Whether the store lists the package as a secure app with an update waiting. */
    public static boolean isSafeAppNeedUpdate(String packageName) {
        AppList.AppListItem item = AppStore.getInstance().getAppList().getItemByPackageName(packageName);
        return item != null && item.appInfo != null && item.appInfo.appType == 1
                && item.appInfo.state == AppInfo.STATE_UPDATE;
    }
}
