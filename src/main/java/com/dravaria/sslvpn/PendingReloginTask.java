package com.dravaria.sslvpn;

import com.dravaria.Logger;

/**
 * Runs when the network returns while the relogin thread is finishing its loop: waits for that
 * thread to end, then starts the relogin again if it is still pending.
 */
final class PendingReloginTask implements Runnable {

    private static final long JOIN_MS = 60000;

    private final SslVpnService service;

    PendingReloginTask(SslVpnService service) {
        this.service = service;
    }

    @Override
    public void run() {
        ReloginThread thread = service.reloginThread;
        if (thread != null) {
            try {
                thread.join(JOIN_MS);
            } catch (InterruptedException e) {
                return;
            }
            if (thread.isAlive()) {
                Logger.writeLog("Pending relogin dropped: relogin thread(id=" + thread.getId() + ") did not end.");
                return;
            }
        }
        SslVpnService.reloginWhenNetConnected(service);
    }
}
