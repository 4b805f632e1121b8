package com.dravaria.sslvpn;

/**
 * Waits (up to two seconds each) for the tunnel's worker threads to end, and clears the ready
 * flags, so no worker still uses the closed tunnel when a new one is built.
 */
final class ClearTunnelTask implements Runnable {

    private static final long JOIN_MS = 2000;

    private final SslVpnService service;

    ClearTunnelTask(SslVpnService service) {
        this.service = service;
    }

    @Override
    public void run() {
        join(service.keepAliveThread);
        join(service.dataThread);
        join(service.monitorThread);
        service.readyFlags = 0;
    }

    private static void join(Thread thread) {
        if (thread == null || thread == Thread.currentThread()) {
            return;
        }
        try {
            thread.join(JOIN_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
