/*
 * AES stream cipher for locally stored data. The constructor derives a fixed key and IV from the
 * key text once. encrypt and decrypt both stream through crypt with a fresh Cipher on each call,
 * so one instance can serve any number of calls. The hex helpers convert between bytes and text,
 * and hexToByte reverses byteToHex.
 */
package com.garsadex.vpn.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stream cipher for the SDK's locally stored values: AES/CBC/PKCS5Padding with the key taken from
 * the SHA-256 of the key text and the IV from its MD5, so one key text always reads back what it
 * wrote.
 */
public class Crypto {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private final SecretKeySpec mKey;
    private final IvParameterSpec mIv;

    /**
     * The first 16 bytes of the SHA-256 digest give an AES-128 key. The IV is the MD5 digest of
     * the same bytes, which is 16 bytes long, one AES block, as CBC needs.
     */
    public Crypto(String key) throws GeneralSecurityException {
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        byte[] sha = MessageDigest.getInstance("SHA-256").digest(keyBytes);
        // 16 bytes selects AES-128; the remaining 16 bytes of the digest are unused.
        byte[] aesKey = new byte[16];
        System.arraycopy(sha, 0, aesKey, 0, aesKey.length);
        mKey = new SecretKeySpec(aesKey, "AES");
        // The IV depends only on the key text, so the same text yields the same ciphertext for the
        // same input.
        mIv = new IvParameterSpec(MessageDigest.getInstance("MD5").digest(keyBytes));
    }

    public void encrypt(InputStream in, OutputStream out) throws GeneralSecurityException, IOException {
        crypt(Cipher.ENCRYPT_MODE, in, out);
    }

    public void decrypt(InputStream in, OutputStream out) throws GeneralSecurityException, IOException {
        crypt(Cipher.DECRYPT_MODE, in, out);
    }

    /**
     * Neither stream is closed; the caller owns both and must close them.
     */
    private void crypt(int mode, InputStream in, OutputStream out) throws GeneralSecurityException, IOException {
        // A new Cipher on every call keeps state from leaking between calls and between threads.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, mKey, mIv);
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            // update returns null while it has less than a block buffered, so only completed
            // output is written.
            byte[] part = cipher.update(buffer, 0, n);
            if (part != null) {
                out.write(part);
            }
        }
        // On encryption this adds the padded last block, so 20 input bytes become 32. On
        // decryption it strips the padding, and a wrong key or damaged data throws
        // BadPaddingException here.
        out.write(cipher.doFinal());
        out.flush();
    }

    /**
     * Two upper-case digits per byte: {0x0A, (byte) 0xF3} gives "0AF3".
     */
    public static String byteToHex(byte[] data) {
        char[] chars = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // The mask after the shift removes the sign extension of negative bytes; 0xF3 >> 4
            // would otherwise index with a negative value.
            chars[i * 2] = HEX[(data[i] >> 4) & 0x0F];
            chars[i * 2 + 1] = HEX[data[i] & 0x0F];
        }
        return new String(chars);
    }

    /** The bytes of a hex text; IllegalArgumentException for an odd length or a non-hex digit. */
    public static byte[] hexToByte(String hex) {
        // An odd length cannot pair into bytes, so it is rejected before any parsing starts.
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length");
        }
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            // Character.digit accepts both cases, so "0af3" and "0AF3" give the same bytes.
            int hi = Character.digit(hex.charAt(i * 2), 16);
            int lo = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not a hex digit at " + (i * 2));
            }
            // "F3" gives (15 << 4) | 3 = 243, which the cast stores as the byte -13.
            data[i] = (byte) ((hi << 4) | lo);
        }
        return data;
    }
}
