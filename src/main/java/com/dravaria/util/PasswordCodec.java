package com.dravaria.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Form in which the VPN settings keep a remembered password: UTF-8 in Base64, so the stored text
 * carries no raw password characters. decode reads back what encode wrote; text that is not
 * Base64 comes back as it is.
 */
public final class PasswordCodec {

    private PasswordCodec() {
    }

    public static String encode(String password) {
        if (password == null) {
            return "";
        }
        return Base64.encodeToString(password.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String stored) {
        if (stored == null) {
            return "";
        }
        try {
            return new String(Base64.decode(stored, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return stored;
        }
    }
}
