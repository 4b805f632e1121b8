package com.garsadex.sdk.utils;

/**
 * Reader of the SDK's hidden injected configuration. The hidden configuration is not decoded in
 * this build, so decrypt always refuses.
 */
public class InjectConfCyptoUtil {

    public InjectConfCyptoUtil(String key) {
    }

    public String decrypt(byte[] source) {
        throw new UnsupportedOperationException("hidden configuration is not decoded in this build");
    }
}
