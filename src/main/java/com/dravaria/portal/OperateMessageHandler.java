/*
 * Runs what=1 failure messages from the heartbeat and receive threads on the handler's thread. It
 * stops the background session, passes the error code to the abnormal-logout listener if one is
 * set, and starts a background logout for codes 2011, 2012 and 2013.
 */
package com.dravaria.portal;

import android.os.Handler;
import android.os.Message;

import com.dravaria.IESException;

final class OperateMessageHandler extends Handler {

	private PortalOperate operate;
	
	OperateMessageHandler(PortalOperate operate) {
		super();
		this.operate = operate;
	}
	
	@Override
	public final void handleMessage(Message message) {
		if (message.what == 1) {
			if (this.operate.session != null)
			{
				this.operate.session.stop();

			}

			IESException exception = (IESException) message.obj;

			if (exception != null) {
				if (this.operate.abnormalLogoutListener != null) {

					operate.abnormalLogoutListener
							.abnormalLogout(exception.getErrorCode());
				}

				switch (exception.getErrorCode()) {
				case 2011: 
				case 2012: 
					PortalOperate.startLogoutThread();
					break;
				case 2013:

					PortalOperate.startLogoutThread();

					break;

				}

			}

		}

	}
}
