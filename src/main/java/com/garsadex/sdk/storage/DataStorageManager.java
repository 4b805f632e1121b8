package com.garsadex.sdk.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.garsadex.sdk.Internal.GarsadexCore;

/** The SDK's own key-value store, kept in the app's shared preferences. */
public final class DataStorageManager {

    private static final String PREFS = "garsadex_sdk_global";
    private static final DataStorageManager sInstance = new DataStorageManager();

    private DataStorageManager() {
    }

    public static DataStorageManager getInstance() {
        return sInstance;
    }

    private SharedPreferences prefs() {
        return GarsadexCore.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The stored value, or null when none is stored. */
    public String getGlobalValue(String key) {
        return prefs().getString(key, null);
    }

    public void setGlobalValue(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
