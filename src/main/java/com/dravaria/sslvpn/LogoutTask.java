package com.dravaria.sslvpn;

import com.dravaria.Logger;

final class LogoutTask implements Runnable {
	@Override
	public final void run() {
		// Logout errors are logged and swallowed, never thrown to the runner.
		try {
			SslVpnOperate.getCurrentOperate().logout();
		} catch (Exception localIESException) {
			Logger.saveExceptionToFile(localIESException);
		}
	}

	LogoutTask(SslVpnOperate paramTask) {
		super();
	}
}
