package com.dravaria.util;

import android.util.Base64;

/** Decodes the Base64 fields of the gateway protocol. */
public final class ByteDecoder {

    private ByteDecoder() {
    }

    public static byte[] decode(byte[] data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
