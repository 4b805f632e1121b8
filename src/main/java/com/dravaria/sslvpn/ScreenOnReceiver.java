/*
 * Broadcast receiver that asks the owning service to relogin through reloginWhenNetConnected when
 * the screen turns on, and ignores other actions.
 */
package com.dravaria.sslvpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dravaria.Logger;

final class ScreenOnReceiver extends BroadcastReceiver {
	private SslVpnService owner;

	@Override
	public final void onReceive(Context context,
			Intent intent) {
		String action = intent.getAction();
		if (action.equals("android.intent.action.SCREEN_ON")) {
			// Screen-on reconnects only when some bit of owner.netState is set, such as the
			// wifi-connected bit.
			if (0 == owner.netState)
				return;
			Logger.writeLog("Screen is set on.begin to reconnect.");
			// WifiStateReceiver calls the same entry point when wifi connects.
			SslVpnService.reloginWhenNetConnected(owner);
		} 
	}

	private ScreenOnReceiver(SslVpnService service) {
		super();
		owner = service;
	}

	ScreenOnReceiver(SslVpnService service, byte unused) {
		this(service);
	}
}
