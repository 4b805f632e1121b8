package com.garsadex.sdk.appstore;

/** The app store's state in this process: its list and the badge count of waiting updates. */
public final class AppStore {

    private static final AppStore sInstance = new AppStore();

    private final AppList mAppList = new AppList();
    private volatile int mBadgeNumber;

    private AppStore() {
    }

    public static AppStore getInstance() {
        return sInstance;
    }

    public AppList getAppList() {
        return mAppList;
    }

    /** The id under which the store lists the package; null when it does not list it. */
    public String getAppIdByPackageName(String packageName) {
        AppList.AppListItem item = mAppList.getItemByPackageName(packageName);
        return item == null || item.appInfo == null ? null : item.appInfo.appId;
    }

    public void updateBadgeNumber(int badgeNumber) {
        mBadgeNumber = badgeNumber;
    }

    public int getBadgeNumber() {
        return mBadgeNumber;
    }
}
