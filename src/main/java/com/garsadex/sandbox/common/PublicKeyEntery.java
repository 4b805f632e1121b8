/*
 * Turns a public key into an uppercase hex string and derives a 16-character key from it. The key
 * comes either from a JKS keystore file given by path, password and alias, or from the first
 * signing certificate of the running app. The static sSignature array, once set through
 * setSignatures, replaces the package manager lookup in getPublicKey(Context), so it must be set
 * before that call to take effect. Each getCryptKey overload calls the matching getPublicKey,
 * hashes the hex text's bytes with MD5, hex-encodes the digest and keeps its first 16 characters.
 */
package com.garsadex.sandbox.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class PublicKeyEntery {

    /**
     * Shared by every caller; while it is null, getPublicKey(Context) asks the package manager for
     * the signatures instead.
     */
    private static Signature[] sSignature = null;

    public static void setSignatures(Signature[] signature) {
        sSignature = signature;
    }

    public static Signature[] getSignatures() {
        return sSignature;
    }

    /**
     * 获得公钥
     *
     * @param keystoreFile Android打包密钥文件（jks格式）
     * @param password     密钥库密码
     * @param alias        密钥的别名,(输入终端keytool -list -v -keystore 路径的命令查看)
     * @return 公钥，失败返回null
     */
    private static String getPublicKey(File keystoreFile, String password, String alias) {
        //验证是否是Android密钥文件
        try (FileInputStream in = new FileInputStream(keystoreFile)) {
            KeyStore keyStore = KeyStore.getInstance("JKS");
            keyStore.load(in, password.toCharArray());
            Certificate certificate = keyStore.getCertificate(alias);
            // KeyStore.getCertificate returns null for an unknown alias, so the resulting
            // NullPointerException ends in the catch and yields null, as a wrong password or a
            // non-JKS file does.
            return getFormattedText(certificate.getPublicKey().getEncoded());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String getFormattedText(byte[] bytes) {
        final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        int len = bytes.length;
        StringBuilder buf = new StringBuilder(len * 2);
        for (int j = 0; j < len; j++) {
            // The mask after the shift drops sign-extended bits: byte 0xAB is -85, -85 >> 4 is -6,
            // and -6 & 0x0f is 10, giving 'A'; -85 & 0x0f is 11, giving 'B', so the byte becomes
            // "AB".
            buf.append(HEX_DIGITS[(bytes[j] >> 4) & 0x0f]);
            buf.append(HEX_DIGITS[bytes[j] & 0x0f]);
        }
        return buf.toString();
    }
    public static String getPublicKey(String path, String password, String alias) {
        File keystoreFile = new File(path);
        if (!keystoreFile.exists()) {
            System.err.println(path);
            // A missing file returns an empty string rather than null, so getCryptKey's null check
            // does not stop it and it goes on to be hashed.
            return "";
        }
        return getPublicKey(keystoreFile,password,alias);
    }

    /**
     * 获得公钥MD5信息
     *
     * @param path       Android打包密钥的路径（jks格式）
     * @param password   密钥库密码
     * @param alias      密钥的别名,(输入终端keytool -list -v -keystore 路径的命令查看)
     * @return 公钥MD5
     */
    public static String getCryptKey(String path, String password, String alias) {
        String keyString = "";
        try {
            String filename = getPublicKey(path, password, alias);
            // Only a failed keystore load in the File overload gives null; in that case the empty
            // default is returned without hashing.
            if (filename == null) {
                return keyString;
            }
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(filename.getBytes());
            keyString = getFormattedText(messageDigest.digest());
            // MD5 yields 16 bytes, which is 32 hex characters; keeping characters 0 to 15 keeps
            // the first 8 digest bytes.
            keyString = keyString.substring(0, 16);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return keyString;
    }

    public static String getPublicKey(Context context) {
        String publicKey = "";
        try {
            Signature[] signatures;
            if(null == sSignature) {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                signatures = packageInfo.signatures;
            } else {
                signatures = sSignature;
            }
            CertificateFactory certictFact = CertificateFactory.getInstance("X.509");
            // Only the first signature is used; an empty array or unparsable bytes throws, is
            // caught, and leaves the empty result.
            X509Certificate cert = (X509Certificate) certictFact.generateCertificate(
                    new ByteArrayInputStream(signatures[0].toByteArray()));
            publicKey = getFormattedText(cert.getPublicKey().getEncoded());
            return publicKey;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return publicKey;
    }

    public static String getCryptKey(Context context) {
        String keyString = "";
        try {
            // Never null here, because getPublicKey(Context) falls back to an empty string, so no
            // null check is made.
            String filename = getPublicKey(context);
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(filename.getBytes());
            keyString = getFormattedText(messageDigest.digest());
            keyString = keyString.substring(0, 16);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return keyString;
    }
}
