package com.garsadex.sdk.base;

/** Hears whether a new SMS code was sent. */
public interface SFRegetSmsListener {
    void onRegetSmsCode(boolean result, SFSmsMessage message);
}
