/*
 * Runnable that logs out whichever SslVpnOperate is current when it runs, saving any exception to
 * the log.
 */
package com.dravaria.sslvpn;

import com.dravaria.Logger;

final class LogoutTask implements Runnable {
	@Override
	public final void run() {
		try {
			SslVpnOperate.getCurrentOperate().logout();
		} catch (Exception e) {
			Logger.saveExceptionToFile(e);
		}
	}

	LogoutTask(SslVpnOperate operate) {
		super();
	}
}
