package com.garsadex.sdk.https;

/**
 * Request helpers of the SDK's https layer; here the hex form its digests are sent in.
 */
public final class HttpRequest {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private HttpRequest() {
    }

    /** Lower-case hex of the bytes, two digits each. */
    public static String toHexString(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        }
        return sb.toString();
    }
}
