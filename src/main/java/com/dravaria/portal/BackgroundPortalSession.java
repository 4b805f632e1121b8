/*
 * Holds the long-lived PortalSession connection and the two worker threads that use it. start
 * resolves the local IP, connects, and only then launches the heartbeat and receive threads, which
 * both read the socket field and post failures to the same Handler. stop tears them down.
 */
package com.dravaria.portal;

import android.os.Handler;

import com.dravaria.IESException;
import com.dravaria.Logger;

final class BackgroundPortalSession {
	
	PortalSession socket;
	private Handler handler;
	private ReceiveThread receiveThread;
	HeartbeatThread heartbeatThread;
	
	
	public BackgroundPortalSession(Handler h) {
		super();
		this.handler = h;
	}
	
	public final void start() {
		// Falls back to the wildcard address when the local IP lookup throws, so a connection is
		// still attempted.
		String localIp = "0.0.0.0";
		try {
			localIp = PortalSession.getLocalIp();
		} catch (IESException e) {
			Logger.saveDetailInfo("SDK not init. localIp is"+"0.0.0.0");
			
		} 
		
		socket = new PortalSession(localIp, (short) 0);
		if (!socket.connect()) {
			Logger.saveDetailInfo("create connect failed. localHost="
					+ localIp + " localPort=" + "0");
			return;
		} 
		
		heartbeatThread = new HeartbeatThread(this, handler);
		receiveThread = new ReceiveThread(this, handler);
		heartbeatThread.start();
		receiveThread.start();

	}

	public final void stop() {
		
		// Threads are stopped before the socket is disconnected, and each field is nulled, so a
		// second call finds nothing to do.
		if (heartbeatThread != null){
			heartbeatThread.stopWorker();
			heartbeatThread = null;
			
		}

		if (receiveThread != null){
			receiveThread.stopWorker();
			receiveThread = null;
			
		}
		if (socket != null){
			socket.disconnect();
			socket = null;
		}

	}

}
