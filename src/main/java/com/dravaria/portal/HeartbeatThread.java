/*
 * Keeps the portal connection alive by sending heartbeats on the shared session socket and
 * declaring the user offline when replies stop. It sends one heartbeat at start, then wakes about
 * once a second. Each time it compares the seconds since the last recorded send against the
 * handshake interval and timeout stored in PortalSettings. ReceiveThread calls resetState when a
 * handshake reply arrives. On a timeout or a zero interval it stops the session and posts a what=1
 * message carrying an IESException.
 */
package com.dravaria.portal;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.dravaria.IESException;
import com.dravaria.Logger;

final class HeartbeatThread extends HandlerWorker {

	private BackgroundPortalSession session;
	private long lastHandshakeTime = 0L;
	/**
	 * Set to 1 after a successful send and to 0 after a failed send or a resetState call.
	 */
	private int handshakeState = 0;

	public HeartbeatThread(BackgroundPortalSession session,
			Handler handler) {

		super(handler);

		this.session = session;
	}

	public final void resetState(int handshakeState) {
		this.handshakeState = 0;
	}

	@Override
	public final void run() {

		running = true;
		Logger.writeLog("Start Thread: HeatbeatThread");

		if (this.session.socket == null) {
			running = false;
			return;
		}

		if (!this.session.socket.sendHeartbeat()) {
			Logger.saveDetailInfo("HeatbeatThread:sendHandShake failed!");
			handshakeState = 0;
		} else {
			handshakeState = 1;
		}

		lastHandshakeTime = SystemClock.elapsedRealtime();
		PortalSettings.setLastHeartbeatSentTime(lastHandshakeTime);

		do {
			if (!running) {

				break;
			}

			try {
				Thread.sleep(1000L);
			} catch (InterruptedException interrupted) {
			}
			// Measured from the persisted send time rather than the field; for example, 12.7
			// seconds after the last stored send gives 12.
			long elapsedSeconds = (SystemClock.elapsedRealtime() - PortalSettings
					.getLastHeartbeatSentTime()) / 1000L;

			// Read on every tick, so clearing the stored interval ends the thread within about a
			// second.
			if (PortalSettings.getHandshakeInterval() == 0) {
				running = false;

				notifyFailure(new IESException(2012));

				Logger.saveDetailInfo("HeartbeatThread out: handshakeInterval is 0");
				continue;
			}

			if (PortalSettings.getUserId() == 0L) {
				running = false;

				Logger.saveDetailInfo("HeartbeatThread out: the connection is not online");
				continue;
				
			}

			switch (handshakeState) {

			case 0:
				if (elapsedSeconds >= PortalSettings.getHandshakeTimeout()) {
					Logger.saveDetailInfo("send heartBeat pkt failed. timeout, offline. handshake timeout is："
							+ PortalSettings.getHandshakeTimeout());

					notifyFailure(new IESException(2013));

					running = false;
					continue;
				}

				// Retries only on elapsed values that are multiples of 5 at or past the interval;
				// with interval 30 and timeout 60, attempts fall at 30, 35, …, 55.
				if ((elapsedSeconds >= PortalSettings.getHandshakeInterval()) && ((elapsedSeconds % 5L) == 0L)) {
					if (session.socket.sendHeartbeat()) {
						Logger.saveDetailInfo("send handshake successfully!");
						lastHandshakeTime = SystemClock.elapsedRealtime();
						PortalSettings.setLastHeartbeatSentTime(lastHandshakeTime);
						this.handshakeState = 1;

					} else {
						this.handshakeState = 0;
					}
				}

				break;

			case 1:
				if (elapsedSeconds >= PortalSettings.getHandshakeTimeout()) {
					Logger.saveDetailInfo("No heartBeat response pkt received, timeout, offline");

					notifyFailure(new IESException(2013));

					running = false;
					continue;
				}

				// Resends every 5 seconds without updating the stored send time, so the timeout
				// still counts from the last send recorded at start or in state 0.
				if ((elapsedSeconds > 0L) && ((elapsedSeconds % 5L) == 0L)){
					Logger.saveDetailInfo("send handshake");

					session.socket.sendHeartbeat();

				}

				break;
			}
		} while (true);

		running = false;
		Logger.saveDetailInfo("End Thread: HeatbeatThread");
		return;
	}

	/**
	 * Stops the whole session before posting what=1, which is the message OperateMessageHandler
	 * acts on.
	 */
	private void notifyFailure(IESException exception) {
		this.session.stop();

		Message message = new Message();
		message.what = 1;
		message.obj = exception;

		sendToHandler(message);
	}

}
