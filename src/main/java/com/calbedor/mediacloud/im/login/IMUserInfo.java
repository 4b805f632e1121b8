/*
 * Reads and writes three IM login values directly to a SharedPreferences file named after the
 * app's package. Nothing is cached in the object, so every getter sees the latest put. The single
 * instance is created lazily under a lock. The defaults are an empty token, an empty avatar and
 * auto login off.
 */
package com.calbedor.mediacloud.im.login;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;

/**
 * The IM login of this device: its token, the user's avatar, and whether IM logs in again by
 * itself. Kept in the app's preferences.
 */
public class IMUserInfo {
    private static final String SP_KEY_TOKEN = "IMUserToken";
    private static final String SP_KEY_AUTO_LOGIN = "IMUserAutoLogin";
    private static final String SP_KEY_AVATAR = "IMUserAvatar";

    private static IMUserInfo instance;

    public static synchronized IMUserInfo getInstance() {
        if (instance == null) {
            instance = new IMUserInfo();
        }
        return instance;
    }

    /**
     * The preferences are looked up on each call rather than kept in a field.
     */
    private SPUtils sp() {
        return SPUtils.getInstance(AppUtils.getAppPackageName());
    }

    public String getToken() {
        return sp().getString(SP_KEY_TOKEN, "");
    }

    public void setToken(String token) {
        sp().put(SP_KEY_TOKEN, token);
    }

    public boolean isAutoLogin() {
        return sp().getBoolean(SP_KEY_AUTO_LOGIN, false);
    }

    public void setAutoLogin(boolean autoLogin) {
        sp().put(SP_KEY_AUTO_LOGIN, autoLogin);
    }

    public String getAvatar() {
        return sp().getString(SP_KEY_AVATAR, "");
    }

    public void setAvatar(String avatar) {
        sp().put(SP_KEY_AVATAR, avatar);
    }
}
