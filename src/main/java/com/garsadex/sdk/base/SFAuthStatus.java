package com.garsadex.sdk.base;

/** Where the authentication stands. */
public enum SFAuthStatus {
    AuthStatusNone,
    AuthStatusAuthing,
    AuthStatusAuthOk,
    AuthStatusLogouting,
    AuthStatusLogout
}
