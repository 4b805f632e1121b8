package com.dravaria.util;

import android.util.Base64;

/** Encodes binary fields of the gateway protocol as Base64 text without line breaks. */
public final class ByteEncoder {

    private ByteEncoder() {
    }

    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }
}
