/*
 * Stand-in for the security SDK's native device-id encryption. Without the native library it
 * derives the value in Java: the SHA-256 of the id, as lower-case hex ("" for a null id).
 */
package com.garsadex.sdk.device;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class EncryDeviceManager {

    private EncryDeviceManager() {
    }

    public static String nEncryptoMobileId(String mobileId) {
        if (mobileId == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(mobileId.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
