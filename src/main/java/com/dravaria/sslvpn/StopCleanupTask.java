package com.dravaria.sslvpn;

/**
 * Last step of a stop. With a relogin wanted, the service stays and a relogin is marked pending,
 * so the next network-connected broadcast starts it; otherwise the host hears that the tunnel
 * closed (state 4) and the service ends.
 */
final class StopCleanupTask implements Runnable {

    private final SslVpnService service;
    private final boolean doRelogin;

    StopCleanupTask(SslVpnService service, boolean doRelogin) {
        this.service = service;
        this.doRelogin = doRelogin;
    }

    @Override
    public void run() {
        if (doRelogin) {
            service.reloginPending = true;
            return;
        }
        service.messageHandler.sendEmptyMessage(4);
        service.stopSelf();
    }
}
