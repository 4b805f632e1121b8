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
		byte[] arrayOfByte1 = { 2 };
		byte[] arrayOfByte2 = { 1 };
		byte[] arrayOfByte3 = ByteUtil.shortToBytes((short) 0);
		byte[] arrayOfByte4 = new byte[4];
		System.arraycopy(arrayOfByte1, 0, arrayOfByte4, 0, 1);
		System.arraycopy(arrayOfByte2, 0, arrayOfByte4, 1, 1);
		System.arraycopy(arrayOfByte3, 0, arrayOfByte4, 2, arrayOfByte3.length);

		long l1 = System.currentTimeMillis();
		long l2 = System.currentTimeMillis();

		do {
			try {

				Logger.writeLog("OnlineCheckThread sendData");
				owner.sendToTunnel(arrayOfByte4, 4);
			} catch (Exception e) {
				Logger.saveExceptionToFile(e);
			}
			// A keepAliveTime of 0 resends every second.
			if (owner.keepAliveTime == 0) {
				try {
					sleep(1000L);
				} catch (InterruptedException e) {
				}
			} else {
				// Waits keepAliveTime seconds in 1-second sleeps, so a stop request is seen within
				// about a second; for example, 30 gives 30000 ms.
				while (!stopRequested) {
					long l3 = l2 - l1;
					if (l3 >= owner.keepAliveTime * 1000)
						break;
					try {
						sleep(1000L);
					} catch (InterruptedException e) {
					}
					l2 = System.currentTimeMillis();
				}

				l1 = System.currentTimeMillis();
				l2 = System.currentTimeMillis();
			}
		} while (!stopRequested);

		Logger.writeLog("OnlineCheckThread is stopped");
	}
}
