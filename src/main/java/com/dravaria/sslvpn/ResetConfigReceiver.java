package com.dravaria.sslvpn;

import android.content.Context;
import android.content.Intent;

import com.dravaria.Logger;

/**
 * Rebuilds the virtual interface when the app's allowed/disallowed list changes while the tunnel
 * is up (the RESET_CONFIG broadcast of SslVpnOperate, to this package only).
 */
final class ResetConfigReceiver extends StopServerReceiver {

    private final SslVpnService service;

    ResetConfigReceiver(SslVpnService owner, SslVpnService service) {
        super(owner, (char) 0);
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.inode.ies.vpnservice.action.RESET_CONFIG".equals(intent.getAction())
                && service.getPackageName().equals(intent.getPackage())) {
            Logger.writeLog("reset config: rebuild the virtual interface");
            SslVpnService.rebuildInterface(service, context, intent.getBooleanExtra("isOnfailedList", false));
        }
    }
}
