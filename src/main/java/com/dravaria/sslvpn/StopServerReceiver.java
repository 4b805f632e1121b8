/*
 * Broadcast receiver that stops the owner's VPN connection, passing false, when it gets the
 * stop-server action aimed at the owner's own package.
 */
package com.dravaria.sslvpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class StopServerReceiver extends BroadcastReceiver {
	private SslVpnService owner;

	@Override
	public void onReceive(Context context,
			Intent intent) {
		String action = intent.getAction();
		// An intent with no package set fails this check, because String.equals(null) is false.
		if (("com.inode.ies.vpnservice.action.STOP_SERVER".equals(action))
				&& (owner.getPackageName().equals(intent.getPackage()))) {
			SslVpnService.stopConnection(owner, false);
		}
	}

	private StopServerReceiver(SslVpnService service) {
		super();
		owner = service;
	}

	StopServerReceiver(SslVpnService service, byte unused) {
		this(service);
	}

	StopServerReceiver(SslVpnService service, char unused) {
		this(service);
	}
}
