/*
 * Keeps one static portal address shared by every subclass; getPortal throws RuntimeException
 * while it is null or empty.
 */
package com.calbedor.library.data;

import android.text.TextUtils;

/**
 * Repository的基类
 *
 */
public class BaseRepository {

	protected static String portal = "";//yun的地址

	public static String getPortal() {
		if (TextUtils.isEmpty(portal)) {
			// portal 未初始化时直接报错
			throw new RuntimeException("AppConfig init null");
		}
		return portal;
	}
}
