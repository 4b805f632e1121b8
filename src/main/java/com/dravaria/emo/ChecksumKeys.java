/*
 * Holds the integer cipher key and the bytes appended to packets before MD5 checksumming.
 */
package com.dravaria.emo;

public final class ChecksumKeys {
	final static int[] keys = { 0, 0, 0, 0 };

	final static byte[] checksumKey = ("CHECKSUM_KEY_PLACEHOLDER").getBytes();
}
