package com.garsadex.sandbox.common.sec;

/** Which of the secure system components the current app is, if any. */
public enum SafeComponentType {
    NONE,
    SAFE_MEDIA_SERVICE,
    SAFE_DOWNLOADS,
    SECURE_READER
}
