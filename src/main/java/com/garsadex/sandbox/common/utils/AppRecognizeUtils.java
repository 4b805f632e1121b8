/*
 * Matches package names against fixed sets of known apps and turns byte arrays into an upper-case
 * hex MD5 digest. Every matcher is an exact string comparison, so a null or differently cased name
 * matches nothing.
 */
package com.garsadex.sandbox.common.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class AppRecognizeUtils {
	public static final String PACKAGE_GOOGLE_GMS = "com.google.android.gms";

	public static boolean isChrome(String pkgName) {
		return TextUtils.equals(pkgName, "org.chromium.chrome") || TextUtils.equals(pkgName, "com.android.chrome")
				|| TextUtils.equals(pkgName, "com.garsadex.chrome");
	}

	public static boolean isAlibabaSeries(String pkgName) {
		return TextUtils.equals(pkgName, "com.alibaba.android.rimet") || TextUtils.equals(pkgName, "com.UCMobile");
	}

	public static boolean isMsOfficeSeries(String pkgName) {
		return TextUtils.equals(pkgName, "com.microsoft.office.word")
				|| TextUtils.equals(pkgName, "com.microsoft.office.powerpoint")
				|| TextUtils.equals(pkgName, "com.microsoft.office.excel");
	}

	public static boolean isSecureMail(String pkgName) {
		return TextUtils.equals(pkgName, "com.securemail");
	}

	public static boolean isQQMail(String pkgName) {
		return TextUtils.equals(pkgName, "com.tencent.androidqqmail");
	}

	/**
	 * Includes every Chrome package through isChrome, plus the two Google package names compared
	 * here.
	 */
	public static boolean isGoogleSeries(String pkgName) {
		return isChrome(pkgName) || "com.google.android.gm".equals(pkgName)
				|| "com.google.android.googlequicksearchbox".equals(pkgName);
	}

	public static boolean isWps(String pkgName) {
		return TextUtils.equals(pkgName, "cn.wps.moffice_eng");
	}

	public static boolean isAnXinTong(String pkgName) {
		return TextUtils.equals(pkgName, "com.huawei.ybsit");
	}

	/**
	 * Returns 32 hex characters for MD5's 16-byte digest, or null when the platform has no MD5
	 * implementation.
	 */
	public static String computeMd5(byte[] source) {
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			md5.update(source);
			return toHexString(md5.digest());
		} catch (NoSuchAlgorithmException e) {
			return null;
		}
	}

	private static final char[] HEX_TABLE = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E',
			'F' };

	public static String toHexString(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < bytes.length; i++) {
			byte b = bytes[i];
			// The mask drops the sign bits that the shift copies from a negative byte: 0xAB (-85)
			// shifts to -6, masks to 0xA and prints "A", then its low nibble prints "B".
			sb.append(HEX_TABLE[b >> 4 & 0x0f]);
			sb.append(HEX_TABLE[b & 0x0f]);
		}
		return sb.toString();
	}

	private AppRecognizeUtils() {
	}

}
