/*
 * Runnable started by RealToVirtualThread after a tunnel read returns -1. It records in the
 * reader's vpnNotOnline whether the current operate reports it is offline, and counts any
 * exception as offline.
 */
package com.dravaria.sslvpn;

import com.dravaria.Logger;

final class OfflineCheckTask implements Runnable {
	private RealToVirtualThread reader;

	@Override
	public final void run() {
		try {
			Logger.writeLog("S.RealToVirtualThread: Read length is -1.");

			reader.vpnNotOnline = !SslVpnOperate.getCurrentOperate().isOnline();
			Logger.writeLog("bVpnNotOnline = " + reader.vpnNotOnline);

		} catch (Exception e) {
			reader.vpnNotOnline = true;
			Logger.saveExceptionToFile(e);
		}
	}

	OfflineCheckTask(RealToVirtualThread reader) {
		this.reader = reader;
	}
}
