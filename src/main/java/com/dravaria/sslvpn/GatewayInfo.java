/*
 * Holds the gateway flags and URLs parsed by GatewayInfoXmlHandler, which writes these
 * package-private fields directly. The getters give other callers read access, and the URL fields
 * start empty rather than null.
 */
package com.dravaria.sslvpn;

final class GatewayInfo {
	boolean supportDKey;
	boolean supportVldImg;
	String verifyImageUrl = "";
	String loginUrl = "";
	String logoutUrl = "";
	String checkOnlineUrl = "";

	final boolean isSupportDKey() {
		return supportDKey;
	}

	final boolean isSupportVldImg() {
		return supportVldImg;
	}

	final String getVerifyImageUrl() {
		return verifyImageUrl;
	}

	final String getLoginUrl() {
		return loginUrl;
	}

	final String getLogoutUrl() {
		return logoutUrl;
	}

	final String getCheckOnlineUrl() {
		return checkOnlineUrl;
	}

	GatewayInfo(GatewayInfoXmlHandler handler) {
	}
}
