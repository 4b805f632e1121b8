/*
 * Copies packets from the tun interface into the tunnel. run reads each packet from the tun file
 * descriptor, puts a 4-byte header in front of it, and passes the frame to owner.sendToTunnel.
 * stopThread sets a volatile flag that is checked before each read, and also interrupts the
 * thread.
 */
package com.dravaria.sslvpn;

import com.dravaria.Logger;
import com.dravaria.util.ByteUtil;

import java.io.FileInputStream;
import java.io.IOException;

final class VirtualToRealThread extends Thread {
	private static final int MAX_PACKET_SIZE = 65535;

	private volatile boolean stopRequested;
	private SslVpnService owner;
	private FileInputStream tunnelInput = null;

	public final void stopThread() {
		stopRequested = true;
	
		Logger.writeLog("VirtualToRealThread interupt start");
		interrupt();
		Logger.writeLog("VirtualToRealThread  interupt end");
	}

	@Override
	public final void run() {

		stopRequested = false;

		Logger.writeLog("VirtualToRealThread is started");

		tunnelInput = new FileInputStream(
				owner.tunInterface.getFileDescriptor());

		byte[] packet = new byte[MAX_PACKET_SIZE];
		// Four bytes larger than the read buffer, so the header plus a full-size packet fits.
		byte[] frame = new byte[MAX_PACKET_SIZE + 4];

		byte[] type = { 1 };
		byte[] flag = new byte[1];
		// Bit value 1 marks this direction ready; RealToVirtualThread sets bit value 2.
		owner.readyFlags = owner.readyFlags | 1;
		while (true) {
			if (stopRequested) {
				Logger.writeLog("VirtualToRealThread is stopped");
				return;
			}

			try {
				int iLength = tunnelInput.read(packet);
				
				if (stopRequested) {
					Logger.writeLog("after read.===");
				}
				if ((iLength > 0) && (iLength > MAX_PACKET_SIZE)) {
					Logger.writeLog("S.VirtualToRealThread: Read buffer over flow. Length="
									+ String.valueOf(iLength));

					continue;
				} else if (iLength > 0) {
					// Packet header: type 1, flag 0, then payload length
					System.arraycopy(type, 0, frame, 0, 1);
					System.arraycopy(flag, 0, frame, 1, 1);
					// Example: a 60-byte packet puts 60 in the length bytes and sends a 64-byte
					// frame.
					byte[] tmpBytes = ByteUtil.shortToBytes((short) iLength);

					System.arraycopy(tmpBytes, 0, frame, 2,
							tmpBytes.length);

					System.arraycopy(packet, 0, frame, 4, iLength);

					owner.sendToTunnel(frame, 4 + iLength);
				}
			} catch (java.net.SocketTimeoutException e) {
				Logger.saveExceptionToFile(e);
				continue;
			}catch (IOException e) {
				// An I/O error while stopping leaves through the stop check. Otherwise it starts
				// relogin and ends this thread, while any other exception ends the thread without
				// relogin.
				Logger.saveExceptionToFile(e);
				if (stopRequested) {
					continue;
				}
				SslVpnService.reloginWhenTunnelBroken(owner);
				break;
			}catch (Exception e) {
				Logger.saveExceptionToFile(e);
				break;
			}
		}
		Logger.writeLog("VirtualToRealThread is stopped");
	}

	private VirtualToRealThread(SslVpnService service) {
		super();
		owner = service;
	}

	VirtualToRealThread(SslVpnService service, byte unused) {
		this(service);
	}
}
