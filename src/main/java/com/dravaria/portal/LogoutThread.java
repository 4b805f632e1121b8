/*
 * Sends a terminate request from a fresh PortalSession on a background thread and writes any
 * exception to the log file instead of propagating it.
 */
package com.dravaria.portal;

import com.dravaria.Logger;

final class LogoutThread extends WorkerThread {

	@Override
	public final void run() {

		Throwable error;
		try {
			PortalSession session = new PortalSession(
					PortalSession.getLocalIp(), (short) 0);
			session.sendTerminate(null, 0);
			return;
		} catch (Exception e) {
			error = e;
		}
		Logger.saveExceptionToFile(error);
	}

}
