/*
 * Receiver for wifi STATE_CHANGE broadcasts. A CONNECTED state sets the wifi bit and asks the
 * owning service to relogin through reloginWhenNetConnected. Any other state clears the bit, and
 * once no network bit is left it may post message 7 to the owner's handler.
 */
package com.dravaria.sslvpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Message;
import android.os.Parcelable;

import com.dravaria.Logger;

/**
 * Tracks wifi connectivity in bit 0 of owner.netState and reacts to changes in the wifi network
 * state.
 */
final class WifiStateReceiver extends BroadcastReceiver {
	private SslVpnService owner;

	@Override
	public final void onReceive(Context context,
			Intent intent) {
		String action = intent.getAction();
		if ("android.net.wifi.STATE_CHANGE".equals(action)) {
			Parcelable networkInfoExtra = intent
					.getParcelableExtra("networkInfo");
			// Broadcasts without a networkInfo extra only log a line.
			if (null != networkInfoExtra) {
				NetworkInfo networkInfo = (NetworkInfo) networkInfoExtra;
				NetworkInfo.State state = networkInfo.getState();

				if (NetworkInfo.State.CONNECTED == state) {
					owner.netState = owner.netState | 1;
					Logger.writeLog("Wifi is connected. iNetState=" + owner.netState);

					SslVpnService.reloginWhenNetConnected(owner);
				} else {
					// -2 has every bit set except bit 0, so only the wifi bit is cleared. For
					// example, netState 3 becomes 2 and the other network bits survive.
					owner.netState = owner.netState & -2;
					Logger.writeLog("Wifi is unconnected. iNetState=" + owner.netState);
					Logger.writeLog("networkinfo.getState()=" + state);
					// States such as CONNECTING also clear the bit, but the message is sent only
					// for DISCONNECTED, with no network bit left and the VPN service still alive.
					if ((owner.netState == 0)
							&& (NetworkInfo.State.DISCONNECTED == state)
							&& (SslVpnOperate.getCurrentOperate().isSvpnServiceAlive(context))) {
						long now = System.currentTimeMillis();
						// Throttle the disconnect notification to once every 30 seconds
						if (now - owner.lastActiveTime > 30000) {
							owner.lastActiveTime = now;
							Message message = owner.messageHandler.obtainMessage();
							message.what = 7;
							owner.messageHandler.sendMessage(message);
						}
					}
				}
			} else {
				Logger.writeLog("NetWorkChangeBroadcastReceiver.onReceive() parceLableExtra is null");
			}
		} 
	}
	private WifiStateReceiver(SslVpnService owner) {
		super();
		this.owner = owner;
	}

	WifiStateReceiver(SslVpnService owner, byte unused) {
		this(owner);
	}
}
