package com.garsadex.sdk.utils;

/**
 * The SDK hides some of its own strings as byte arrays. They are not decoded in this build: the
 * call hands back an opaque token made from the hidden bytes as they stand (their hex form), so a
 * value used as a key stays the same from run to run while its text stays hidden.
 */
public final class ObfuscateHelper {

    private ObfuscateHelper() {
    }

    public static String OBFUSCATION_JAVASTRING(boolean flag, byte[] hidden) {
        return com.garsadex.sdk.https.HttpRequest.toHexString(hidden);
    }
}
