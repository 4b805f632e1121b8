package com.dravaria;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Cipher of the licence and portal packets: XTEA with a 128-bit key given as up to four ints
 * (missing ones are zero), run in counter mode, so the output has the input's length and
 * encrypting again decrypts. The static part holds this client's signature key, derived once from
 * the device id (init), which the login packets carry.
 */
public class IntKeyCipher {

    private static final int DELTA = 0x9E3779B9;
    private static final int ROUNDS = 32;

    private static volatile byte[] sKey;

    /** Derives this client's signature key (MD5 of package and device id); idempotent. */
    public static synchronized void init() {
        if (sKey != null) {
            return;
        }
        String seed = "ies";
        Context context = IESSDK.getContext();
        if (context != null) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            seed = context.getPackageName() + ":" + androidId;
        }
        try {
            sKey = MessageDigest.getInstance("MD5").digest(seed.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            sKey = new byte[16];
        }
    }

    /** The client's 16-byte signature key. */
    public static byte[] getKey() {
        init();
        return sKey.clone();
    }

    /** The first four bytes of the signature key as an int, the header of portal logins. */
    public static int getHeader() {
        byte[] key = getKey();
        return ((key[0] & 0xFF) << 24) | ((key[1] & 0xFF) << 16) | ((key[2] & 0xFF) << 8) | (key[3] & 0xFF);
    }

    public byte[] encrypt(byte[] data, int[] key) {
        return crypt(data, key);
    }

    public byte[] decrypt(byte[] data, int[] key) {
        return crypt(data, key);
    }

    private static byte[] crypt(byte[] data, int[] key) {
        int[] k = new int[4];
        for (int i = 0; i < 4 && key != null && i < key.length; i++) {
            k[i] = key[i];
        }
        byte[] out = new byte[data.length];
        int[] block = new int[2];
        for (int offset = 0, counter = 0; offset < data.length; offset += 8, counter++) {
            block[0] = counter;
            block[1] = 0;
            encipher(block, k);
            for (int i = 0; i < 8 && offset + i < data.length; i++) {
                int word = block[i / 4];
                byte ks = (byte) (word >>> (24 - 8 * (i % 4)));
                out[offset + i] = (byte) (data[offset + i] ^ ks);
            }
        }
        return out;
    }

    private static void encipher(int[] v, int[] k) {
        int v0 = v[0];
        int v1 = v[1];
        int sum = 0;
        for (int i = 0; i < ROUNDS; i++) {
            v0 += (((v1 << 4) ^ (v1 >>> 5)) + v1) ^ (sum + k[sum & 3]);
            sum += DELTA;
            v1 += (((v0 << 4) ^ (v0 >>> 5)) + v0) ^ (sum + k[(sum >>> 11) & 3]);
        }
        v[0] = v0;
        v[1] = v1;
    }
}
