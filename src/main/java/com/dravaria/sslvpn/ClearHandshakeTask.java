package com.dravaria.sslvpn;

import com.dravaria.Logger;

/** Ends the TLS session that the handshake opened: closes the tunnel socket. */
final class ClearHandshakeTask implements Runnable {

    private final SslVpnService service;

    ClearHandshakeTask(SslVpnService service) {
        this.service = service;
    }

    @Override
    public void run() {
        try {
            if (service.tunnelSocket != null) {
                service.tunnelSocket.close();
                service.tunnelSocket = null;
            }
        } catch (Exception e) {
            Logger.saveExceptionToFile(e);
        }
    }
}
