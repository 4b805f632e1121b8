/*
 * Runnable that calls logoutBeforeConn on the given SslVpnOperate and writes any exception to the
 * log instead of letting it end the thread.
 */
package com.dravaria.sslvpn;

import com.dravaria.Logger;

final class LogoutBeforeConnTask implements Runnable {
	private SslVpnOperate operate;

	@Override
	public final void run() {
		try {
			operate.logoutBeforeConn();
		} catch (Exception e) {
			Logger.saveDetailInfo("logout before conn exception.");
			Logger.saveExceptionToFile(e);
		}
	}

	LogoutBeforeConnTask(SslVpnOperate operate) {
		this.operate = operate;
	}
}
