/*
 * Copies traffic from the tunnel socket to the tun interface. run treats each read from
 * owner.tunnelSocket as one framed packet, skips type-2 control packets, and writes the payload
 * after the 4-byte header to the tun file descriptor. On end of stream it waits for an
 * OfflineCheckTask, then either hands the tunnel to reloginWhenTunnelBroken or closes it.
 */
package com.dravaria.sslvpn;

import com.dravaria.IESSDK;
import com.dravaria.Logger;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;

final class RealToVirtualThread extends Thread {
	private static final int MAX_PACKET_SIZE = 65535;

	/**
	 * Written by OfflineCheckTask on its own thread. run reads it only after join, which makes
	 * that write visible here.
	 */
	boolean vpnNotOnline;
	private volatile boolean stopRequested;
	private Thread offlineCheckThread;
	private SslVpnService owner;

	public final void stopThread() {
		stopRequested = true;
	}

	@Override
	public final void run() {

		stopRequested = false;
		vpnNotOnline = false;

		Logger.writeLog("RealToVirtualThread is started");
		FileOutputStream tunnelOutput = new FileOutputStream(owner.tunInterface.getFileDescriptor());
		byte[] buffer = new byte[MAX_PACKET_SIZE];
		InputStream tunnelInput = null;
		try {
			tunnelInput = owner.tunnelSocket.getInputStream();
		} catch (Exception e) {
			Logger.saveExceptionToFile(e);
		}
		if (null != tunnelInput) {
			// Bit value 2 marks this direction ready; VirtualToRealThread sets bit value 1.
			owner.readyFlags = owner.readyFlags | 2;
			while (true) {
				if (stopRequested) {
					break;
				}
				try {
					int iLength = tunnelInput.read(buffer);
					if (iLength > 0) {
						// A read shorter than the 4-byte header is logged and dropped, and reading
						// goes on.
						if ((iLength > MAX_PACKET_SIZE) || (iLength < 4)) {
							if (iLength < 4) {
								Logger.writeLog("S.RealToVirtualThread: Read buffer length is less than four. Length="
										+ String.valueOf(iLength));
							} else {
								Logger.writeLog("S.RealToVirtualThread: Read buffer over flow. Length="
										+ String.valueOf(iLength));

							}

						} else {
							// Packets of type 2 are control packets and are not forwarded
							if (buffer[0] == 2)
								continue;
							tunnelOutput.write(buffer, 4, iLength - 4);

						}
					} else {

						// A zero-length read is retried; only -1, end of stream, starts the
						// offline check.
						if (-1 != iLength) {
							continue;
						}
						// At most one offline check runs at a time; the loop waits for it, and if
						// the VPN is still online the broken tunnel is handed to relogin.
						if ((null == offlineCheckThread)
								|| (!(offlineCheckThread.isAlive()))) {
							offlineCheckThread = new Thread(
									new OfflineCheckTask(this));
							offlineCheckThread.start();
						}
						offlineCheckThread.join();
						if (stopRequested) {
							continue;
						}
						if (!(vpnNotOnline)) {
							Logger.writeLog("S.RealToVirtualThread: Read length is -1 and VPN is online.");
							SslVpnService.reloginWhenTunnelBroken(owner);
							break;
						}
						Logger.writeLog("S.RealToVirtualThread: Read length is -1 and VPN is not online.");
						// Offline case: relogin happens only when the operate allows reconnecting
						// after a forced offline, and otherwise the tunnel is closed. Either way
						// this thread ends.
						if (SslVpnOperate.getCurrentOperate()
								.isReconnectOnForcedOffline()) {
							Logger.writeLog("policy allow Relogin");
							SslVpnService.reloginWhenTunnelBroken(owner);
						} else {
							SslVpnOperate.getCurrentOperate().closeSvpnTunel(IESSDK.getContext());
							Logger.writeLog("policy disallow Relogin");
						}
						break;
					}
				} catch (SocketTimeoutException e) {
				} catch (IOException e) {
					// An I/O error while stopping leaves through the stop check at the top of the
					// loop. Otherwise the tunnel counts as broken and relogin starts. Read
					// timeouts, caught just above, are ignored so the loop rechecks the stop flag.
					Logger.saveExceptionToFile(e);
					if (stopRequested) {
						continue;
					}
					SslVpnService.reloginWhenTunnelBroken(owner);
					break;
				} catch (Exception e) {
					// Any other exception ends the loop without relogin.
					Logger.saveExceptionToFile(e);
					break;
				}
			}
		} else {
			Logger.writeLog("RealToVirtualThread sslsocket reader == null");
		}
		try {
			tunnelOutput.close();
		} catch (Exception e) {
			Logger.saveExceptionToFile(e);
		}
		if (tunnelInput != null)
			try {
				tunnelInput.close();
			} catch (Exception e) {
				Logger.saveExceptionToFile(e);
			}
		Logger.writeLog("RealToVirtualThread is stopped");
	
	}

	private RealToVirtualThread(SslVpnService service) {
		super();
		owner = service;
	}

	RealToVirtualThread(SslVpnService service, byte unused) {
		this(service);
	}
}
