package com.garsadex.sdk.base;

/** Why the session ended: the user logged out, or the gateway ended it. */
public enum SFLogoutType {
    LOGOUT_TYPE_USER,
    LOGOUT_TYPE_SERVER
}
