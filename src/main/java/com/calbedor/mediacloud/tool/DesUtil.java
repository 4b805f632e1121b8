/*
 * Encrypts and decrypts strings with DES under one fixed key, DEFAULTKEY, taken as UTF-8 bytes.
 * encrypt turns the text into UTF-8 bytes, runs them through a DES cipher and returns Base64 text,
 * and decrypt undoes those steps in reverse order. The byte-level helpers rebuild the SecretKey
 * and Cipher on every call. No state is shared between calls, and the class holds only constants.
 */
package com.calbedor.mediacloud.tool;

import android.util.Base64;

import java.io.IOException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesUtil {

    private static final String DEFAULTKEY = "";

    private static final String ENCODE = "UTF-8";

    private static final String DES = "DES";

    /**
     * Description 根据键值进行加密
     *
     * @throws Exception
     */
    public static String encrypt(String data) throws Exception {
        // A null data throws NullPointerException here, unlike decrypt, which returns null for
        // null input.
        byte[] bt = encrypt(data.getBytes(ENCODE), DEFAULTKEY.getBytes(ENCODE));
        // Base64.DEFAULT wraps long output and ends it with a newline, so the result carries line
        // breaks; decrypt's Base64.DEFAULT decode accepts them.
        return Base64.encodeToString(bt, Base64.DEFAULT);
    }

    /**
     * 加密方法
     *
     * @param src
     * @param key
     * @return
     * @throws Exception
     */
    private static byte[] encrypt(byte[] src, byte[] key) throws Exception {
        // DES算法要求有一个可信任的随机数源
        SecureRandom sr = new SecureRandom();
        // 从原始密匙数据创建DESKeySpec对象
        DESKeySpec dks = new DESKeySpec(key);
        // 创建一个密匙工厂，然后用它把DESKeySpec转换成一个SecretKey对象
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(DES);
        // DESKeySpec uses the first 8 bytes of key and needs at least 8; a shorter key throws
        // InvalidKeyException.
        SecretKey securekey = keyFactory.generateSecret(dks);
        // Cipher对象实际完成加密操作
        Cipher cipher = Cipher.getInstance(DES);
        // 用密匙初始化Cipher对象
        cipher.init(Cipher.ENCRYPT_MODE, securekey, sr);
        // 正式执行加密
        return cipher.doFinal(src);
    }

    /**
     * Description 根据键值进行解密
     *
     * @param strs
     * @return
     * @throws IOException
     * @throws Exception
     */
    public static String decrypt(String strs) throws IOException, Exception {
        // Null in gives null out, before any decoding is tried.
        if (strs == null) {
            return null;
        }
        byte[] src = Base64.decode(strs, Base64.DEFAULT);
        // Both directions must use the same key bytes and the same Cipher.getInstance(DES)
        // transformation, or doFinal fails or yields different bytes.
        byte[] bt = decrypt(src, DEFAULTKEY.getBytes(ENCODE));
        return new String(bt, ENCODE);
    }

    /**
     * 解密方法
     *
     * @param src
     * @param key
     * @return
     * @throws Exception
     */
    private static byte[] decrypt(byte[] src, byte[] key) throws Exception {
        // DES算法要求有一个可信任的随机数源
        SecureRandom sr = new SecureRandom();
        // 从原始密匙数据创建DESKeySpec对象
        DESKeySpec dks = new DESKeySpec(key);
        // 创建一个密匙工厂，然后用它把DESKeySpec转换成一个SecretKey对象
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(DES);
        SecretKey securekey = keyFactory.generateSecret(dks);
        // Cipher对象实际完成解密操作
        Cipher cipher = Cipher.getInstance(DES);
        // 用密匙初始化Cipher对象
        cipher.init(Cipher.DECRYPT_MODE, securekey, sr);
        // 正式执行解密操作
        return cipher.doFinal(src);
    }

    /**
     * Prints the encrypted form of data and then the round trip, which should print data again.
     */
    public static void main(String[] args) throws Exception {
        String data = "";
        // 进行DES加密
        System.out.println(encrypt(data));
        // 进行DES解密
        System.out.println(decrypt(encrypt(data)));
    }
}
