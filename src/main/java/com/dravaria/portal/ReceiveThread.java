/*
 * Loops on the shared session socket calling receiveHandshake; each true result resets
 * HeartbeatThread's state. Errors 2012 and 3 stop the session and post a what=1 message to the
 * handler. Other IESExceptions are ignored, and other exceptions are logged, with the loop
 * continuing in both cases. It ends when running is cleared or the socket field is null.
 */
package com.dravaria.portal;

import android.os.Handler;
import android.os.Message;

import com.dravaria.IESException;
import com.dravaria.Logger;

final class ReceiveThread extends HandlerWorker {
	
	private BackgroundPortalSession session;
	
	
	public ReceiveThread(BackgroundPortalSession session, Handler handler) {
		super(handler);
		this.session = session;
	}


	@Override
	public final void run() {
		 running = true;
		 Logger.saveDetailInfo("Start Thread: ReceiveThread");
		 do {
			 if (!running) {
				 break;
			 }
			 if (session.socket == null) {
				 running = false;
			 } else {
				 try {
					 if (session.socket.receiveHandshake()) {
						 session.heartbeatThread.resetState(0);
					 }
				 } catch (IESException e){
					 if ((e.getErrorCode() == 2012) 
							 || (e.getErrorCode() == 3)) {
						 
						 session.stop();
						 
						 Message message = new Message();
				            message.what = 1;
				            message.obj = e;
				            sendToHandler(message);
					 }
				 }
				 catch (Exception e) {
					 Logger.saveDetailInfo("An error occured while receiving heartbeat.");
					 Logger.saveExceptionToFile(e);
					
				 }
				 
			 }
		 } while (true);
		 
		 running = false;
		 Logger.saveDetailInfo("End Thread: ReceiveThread");
		 return;
	}
}
