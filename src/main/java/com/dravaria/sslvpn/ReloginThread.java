/*
 * Recovers a broken VPN session. run waits up to 5 seconds while owner.started is true, then tries
 * a rehandshake through SslVpnService.reconnect. If that fails, it logs out and retries vpnConnect
 * plus loginForV7 with the stored VpnConfigStore credentials, and after a successful login it
 * rebuilds the tunnel. The operate is marked reconnecting from the rehandshake until every exit.
 * stopThread and requestRetry come from other threads to end the retries or restart the attempt
 * count.
 */
package com.dravaria.sslvpn;

import android.os.Message;

import com.dravaria.IESException;
import com.dravaria.Logger;

final class ReloginThread extends Thread {
	private volatile boolean stopRequested;
	private boolean retryRequested;
	private boolean reloginDone;
	private SslVpnService owner;

	@Override
	public final void run() {

		int iTime;
		stopRequested = false;
		retryRequested = false;
		long startTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// Polls every 200 ms, so the wait ends soon after owner.started turns false.
		while ((owner.started) && (now - startTime < 5000L)) {
			try {
				Thread.sleep(200L);
			} catch (InterruptedException ignored) {
			}
			now = System.currentTimeMillis();
		}

		boolean bLoginOk = false;
		reloginDone = false;
		SslVpnOperate.getCurrentOperate().setReconnecting(true);
		Logger.writeLog("Begin rehandshake.");
		if (SslVpnService.reconnect(owner, true)) {
			Logger.writeLog("Rehandshake succeed, no need to relogin.");
			reloginDone = true;
			SslVpnService.clearReloginPending(owner,
					false);
			SslVpnOperate.getCurrentOperate().setReconnecting(false);
			return;
		}
		Logger.writeLog("Begin relogin.");
		iTime = 0;
		try {
			Logger.writeLog("logout first.");
			SslVpnOperate.getCurrentOperate().logoutSilently();
		} catch (Exception e) {
			Logger.saveExceptionToFile(e);
		}
		// Retries only while forced offline, not stopped, netState nonzero and fewer than 20
		// attempts made.
		while ((SslVpnOperate.getCurrentOperate().isForcedOffline())
				&& (!stopRequested) && (0 != owner.netState)
				&& (iTime < 20)) {
			Logger.writeLog("Relogin try time=" + String.valueOf(iTime));
			// After every fourth failed attempt (attempts 4, 8, 12 and 16), message 6 is posted to
			// the owner's handler.
			if ((iTime > 0) && (iTime % 4 == 0)) {
				Message message = owner.messageHandler
						.obtainMessage();
				message.what = 6;
				owner.messageHandler.sendMessage(message);
			}
			try {
				SslVpnOperate.getCurrentOperate().vpnConnect(
						VpnConfigStore.getVpnAddress(), VpnConfigStore.getDomain());
				SslVpnOperate.getCurrentOperate().loginForV7(
						VpnConfigStore.getLastUser(), 
						VpnConfigStore.getLastUserPwd(), 
						null,
						null, VpnConfigStore.getLastCertPath(),
						VpnConfigStore.getLastCertPwd());

				bLoginOk = true;
				Logger.writeLog("Relogin success and ReloginVpnThread will exit");
				break;
			} catch (Exception e) {
				Logger.saveExceptionToFile(e);
				// Error code 101 ends the retries at once, with no wait.
				if ((e instanceof IESException)
						&& (101 == ((IESException) e)
								.getErrorCode())) {
					Logger.saveExceptionToFile(e);
					reloginDone = true;

					break;
				}

				Logger.writeLog("Exception caught when relogin."
						+ e.getMessage());
				// Short waits for the first attempts, longer waits afterwards
				if ((iTime < 2) && (0 != owner.netState)) {
					// Attempts 0 and 1 wait up to 1 second (2 × 500 ms), and later ones up to 15
					// seconds (30 × 500 ms). Each wait ends early on losing every network bit, a
					// stop or a retry request.
					int j = 0;
					while ((j < 2) && (0 != owner.netState)
							&& (!stopRequested) && (!retryRequested)) {
						try {
							Thread.sleep(500L);
						} catch (InterruptedException ignored) {
						}
						++j;
					}
				} else if ((iTime >= 2) && (0 != owner.netState)) {
					int k = 0;
					while ((k < 30) && (0 != owner.netState)
							&& (!stopRequested) && (!retryRequested)) {
						try {
							Thread.sleep(500L);
						} catch (InterruptedException ignored) {
						}
						++k;
					}
				}
				// Losing every network bit or a stop request abandons relogin.
				if ((0 == owner.netState) || (stopRequested)) {
					reloginDone = true;

					break;
				}
				// requestRetry restarts the count at 0, so the next attempts get the short wait
				// and a full 20 tries again.
				if (retryRequested) {
					iTime = 0;
					retryRequested = false;
				} else {
					++iTime;
				}
			}
		}
		if (bLoginOk) {
			// Login alone does not finish recovery: the tunnel must be rebuilt, and if that fails
			// the connection is stopped with true.
			if (!(SslVpnService.reconnect(
					owner, true))) {
				reloginDone = true;
				SslVpnService.stopConnection(owner, true);
			}
			SslVpnOperate.getCurrentOperate().setReconnecting(false);
			return;
		}
		reloginDone = true;

		// After 20 failed attempts the connection is stopped with false.
		if (iTime >= 20) {
			Logger.writeLog("Relogin time exceed 20 times");
			SslVpnService.stopConnection(owner, false);
			SslVpnOperate.getCurrentOperate().setReconnecting(false);
			return;
		}
		Logger.writeLog("Relogin thread exit. bStopped=" + stopRequested
				+ ", iTime=" + iTime + ", iNetState=" + owner.netState);
		SslVpnOperate.getCurrentOperate().setReconnecting(false);
	}

	public final void stopThread() {
		stopRequested = true;
	}

	public final void requestRetry() {
		retryRequested = true;
	}

	public final boolean isReloginDone() {
		return reloginDone;
	}

	private ReloginThread(SslVpnService service) {
		super();
		owner = service;
	}

	ReloginThread(SslVpnService service, byte unused) {
		this(service);
	}
}
