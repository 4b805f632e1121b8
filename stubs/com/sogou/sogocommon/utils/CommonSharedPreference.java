// Stand-in for the Sogou speech SDK's CommonSharedPreference: the SDK's settings in SharedPreferences.
package com.sogou.sogocommon.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class CommonSharedPreference {
    private static CommonSharedPreference instance;
    private final SharedPreferences prefs;

    private CommonSharedPreference(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("sogou_speech", Context.MODE_PRIVATE);
    }

    public static synchronized CommonSharedPreference getInstance(Context context) {
        if (instance == null) {
            instance = new CommonSharedPreference(context);
        }
        return instance;
    }

    public long getLong(String key, long def) {
        return prefs.getLong(key, def);
    }

    public void setLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public void setString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }
}
