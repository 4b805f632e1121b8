/*
 * Keep-alive sender for the VPN tunnel: run builds one 4-byte packet and sends it through
 * owner.sendToTunnel, then waits owner.keepAliveTime seconds, or one second when that is zero,
 * before sending it again. stopThread sets a volatile flag that the wait loop checks about once a
 * second.
 */
package com.dravaria.sslvpn;

import com.dravaria.Logger;
import com.dravaria.util.ByteUtil;

/**
 * Sends the 4-byte keep-alive packet repeatedly until stopThread is called; at least one packet
 * is always sent.
 */
final class OnlineCheckThread extends Thread {
	private volatile boolean stopRequested;
	private SslVpnService owner;

	private OnlineCheckThread(SslVpnService owner) {
		super();
		this.owner = owner;
	}

	OnlineCheckThread(SslVpnService owner, byte unused) {
		this(owner);
	}

	public final void stopThread() {
		stopRequested = true;
	}

	@Override
	public final void run() {

		stopRequested = false;

		Logger.writeLog("OnlineCheckThread is started");
		// Keep-alive packet: type 2, flag 1, zero payload length
		byte[] type = { 2 };
		byte[] flag = { 1 };
		byte[] payloadLength = ByteUtil.shortToBytes((short) 0);
		byte[] packet = new byte[4];
		System.arraycopy(type, 0, packet, 0, 1);
		System.arraycopy(flag, 0, packet, 1, 1);
		System.arraycopy(payloadLength, 0, packet, 2, payloadLength.length);

		long waitStart = System.currentTimeMillis();
		long now = System.currentTimeMillis();

		do {
			try {

				Logger.writeLog("OnlineCheckThread sendData");
				owner.sendToTunnel(packet, 4);
			} catch (Exception e) {
				// A failed send is only logged, and the loop keeps sending.
				Logger.saveExceptionToFile(e);
			}
			if (owner.keepAliveTime == 0) {
				try {
					sleep(1000L);
				} catch (InterruptedException e) {
				}
			} else {
				// Sleeps in one-second steps so a stop request cuts the wait short. With
				// keepAliveTime 30 this loop runs about 30 times, so a packet goes out roughly
				// every 30 seconds.
				while (!stopRequested) {
					long elapsed = now - waitStart;
					if (elapsed >= owner.keepAliveTime * 1000)
						break;
					try {
						sleep(1000L);
					} catch (InterruptedException e) {
					}
					now = System.currentTimeMillis();
				}

				// Restarting the window here measures the next wait from about the next send.
				waitStart = System.currentTimeMillis();
				now = System.currentTimeMillis();
			}
		} while (!stopRequested);

		Logger.writeLog("OnlineCheckThread is stopped");
	}
}
