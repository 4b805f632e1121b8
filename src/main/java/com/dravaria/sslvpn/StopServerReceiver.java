package com.dravaria.sslvpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class StopServerReceiver extends BroadcastReceiver {
	private SslVpnService owner;

	@Override
	public void onReceive(Context paramContext,
			Intent paramIntent) {
		String str = paramIntent.getAction();
		// Acts only on broadcasts addressed explicitly to this package; one with no package set is
		// ignored.
		if (("com.inode.ies.vpnservice.action.STOP_SERVER".equals(str))
				&& (owner.getPackageName().equals(paramIntent.getPackage()))) {
			SslVpnService.stopConnection(owner, false);
		}
	}

	private StopServerReceiver(SslVpnService paramSVPNService) {
		super();
		owner = paramSVPNService;
	}

	StopServerReceiver(SslVpnService paramSVPNService, byte unused) {
		this(paramSVPNService);
	}

	StopServerReceiver(SslVpnService paramSVPNService, char unused) {
		this(paramSVPNService);
	}
}
