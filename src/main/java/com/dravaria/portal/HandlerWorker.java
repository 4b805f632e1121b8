/*
 * Base WorkerThread that forwards messages to an optional Android Handler; with a null handler,
 * messages are dropped.
 */
package com.dravaria.portal;

import android.os.Handler;
import android.os.Message;

class HandlerWorker extends WorkerThread {
	
	private Handler handler;

	public HandlerWorker(Handler handler) {
		this.handler = handler;
	}

	protected final void sendToHandler(Message message) {
		if (this.handler != null)
			this.handler.sendMessage(message);
	}

}
