package com.dravaria.sslvpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dravaria.Logger;

/**
 * Follows the device's network: while a network is connected bit 1 of the service's net state
 * (netState) is set and a pending relogin starts; without one the bit is cleared.
 */
final class ConnectivityReceiver extends BroadcastReceiver {

    private final SslVpnService owner;

    ConnectivityReceiver(SslVpnService owner, byte unused) {
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            owner.netState = owner.netState | 2;
            Logger.writeLog("Network is connected. iNetState=" + owner.netState);
            SslVpnService.reloginWhenNetConnected(owner);
        } else {
            owner.netState = owner.netState & ~2;
            Logger.writeLog("Network is unconnected. iNetState=" + owner.netState);
        }
    }
}
