package com.dravaria.util;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/** Value conversions for the gateway's login data. */
public final class DataUtils {

    private DataUtils() {
    }

    /** An IPv6 literal, with or without brackets and port. */
    public static boolean isIpv6(String address) {
        return address != null && address.indexOf(':') != address.lastIndexOf(':');
    }

    /** Big-endian int of up to four bytes. */
    public static int bytesToInt(byte[] value) {
        int result = 0;
        for (int i = 0; i < value.length && i < 4; i++) {
            result = (result << 8) | (value[i] & 0xFF);
        }
        return result;
    }

    /** UTF-8 text, up to the first zero byte. */
    public static String bytesToString(byte[] value) {
        int end = 0;
        while (end < value.length && value[end] != 0) {
            end++;
        }
        return new String(value, 0, end, StandardCharsets.UTF_8);
    }

    /** Inflates a zlib block; data that is not zlib is returned as it is. */
    public static byte[] unpack(byte[] data) {
        Inflater inflater = new Inflater();
        try {
            inflater.setInput(data);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buf, 0, n);
            }
            return inflater.finished() ? out.toByteArray() : data;
        } catch (DataFormatException e) {
            return data;
        } finally {
            inflater.end();
        }
    }
}
