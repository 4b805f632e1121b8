package com.dravaria.sslvpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class StopServerReceiver extends BroadcastReceiver {
	private S owner;

	@Override
	public void onReceive(Context paramContext,
			Intent paramIntent) {
		String str = paramIntent.getAction();
		// Acts only on broadcasts addressed explicitly to this package; one with no package set is
		// ignored.
		if (("com.inode.ies.vpnservice.action.STOP_SERVER".equals(str))
				&& (owner.getPackageName().equals(paramIntent.getPackage()))) {
			S.stopVpn(owner, false);
		}
	}

	private StopServerReceiver(S paramSVPNService) {
		super();
		owner = paramSVPNService;
	}

	StopServerReceiver(S paramSVPNService, byte unused) {
		this(paramSVPNService);
	}

	StopServerReceiver(S paramSVPNService, char unused) {
		this(paramSVPNService);
	}
}
