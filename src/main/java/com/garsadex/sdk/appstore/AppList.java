/*
 * Keeps the store's ordered items and a map from app id to RecommendInfo. Every method
 * synchronizes on the instance, so setItems replaces both collections in one step as seen by
 * readers. Lookups scan the items in order and return the first match, or null when nothing
 * matches or the key is null.
 */
package com.garsadex.sdk.appstore;

import com.garsadex.sdk.appstore.bean.RecommendInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The app store's list: its items in order, and the recommendations by app id. */
public class AppList {

    public static class AppListItem {
        public AppInfo appInfo;

        public AppListItem(AppInfo appInfo) {
            this.appInfo = appInfo;
        }
    }

    private final List<AppListItem> mItems = new ArrayList<>();
    private final Map<String, RecommendInfo> mRecommendInfos = new HashMap<>();

    public synchronized void setItems(List<AppListItem> items, List<RecommendInfo> recommendInfos) {
        // Clearing first makes each call replace the previous list rather than merge with it.
        mItems.clear();
        mItems.addAll(items);
        mRecommendInfos.clear();
        for (RecommendInfo info : recommendInfos) {
            // When an app id repeats, the later RecommendInfo overwrites the earlier one.
            mRecommendInfos.put(info.getAppId(), info);
        }
    }

    public synchronized AppListItem getItemByAppId(String appId) {
        for (AppListItem item : mItems) {
            // Items whose appInfo is null are skipped rather than matched.
            if (item.appInfo != null && appId != null && appId.equals(item.appInfo.appId)) {
                return item;
            }
        }
        return null;
    }

    public synchronized AppListItem getItemByPackageName(String packageName) {
        for (AppListItem item : mItems) {
            if (item.appInfo != null && packageName != null && packageName.equals(item.appInfo.packageName)) {
                return item;
            }
        }
        return null;
    }

    public synchronized RecommendInfo getRecommendInfoById(String appId) {
        return mRecommendInfos.get(appId);
    }

    /** Appends the items to the given list. */
    public synchronized void copyTo(List<AppListItem> target) {
        // Copies under the lock, so the caller can then read target without holding it.
        target.addAll(mItems);
    }
}
