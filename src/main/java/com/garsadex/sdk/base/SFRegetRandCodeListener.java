package com.garsadex.sdk.base;

/** Receives a new picture code (image bytes) or a failure. */
public interface SFRegetRandCodeListener {
    void onRegetRandCode(boolean result, byte[] pictureData, int code);
}
