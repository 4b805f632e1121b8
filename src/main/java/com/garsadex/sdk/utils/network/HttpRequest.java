package com.garsadex.sdk.utils.network;

import java.nio.charset.StandardCharsets;

/**
 * Request helpers of the SDK's network layer.
 */
public final class HttpRequest {

    private HttpRequest() {
    }

    /** Base64 as the app-store requests carry names: UTF-8 text, no line breaks. */
    public static final class Base64 {

        private Base64() {
        }

        public static String encode(String value) {
            return android.util.Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), android.util.Base64.NO_WRAP);
        }
    }
}
