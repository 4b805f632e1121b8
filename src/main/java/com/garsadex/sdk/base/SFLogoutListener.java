package com.garsadex.sdk.base;

/** Hears when the session ends. */
public interface SFLogoutListener {
    void onLogout(SFLogoutType type, SFBaseMessage message);
}
