package com.dravaria.sslvpn;

/**
 * Hears the tunnel's state: 0 connected, 1 connect failed, 2 VPN permission refused, 3 handshake
 * failed, 4 closed, 5 permission granted and starting, 6 relogin failed, 7 network lost,
 * 8 reconnected, 9 refused by the gateway (status 536).
 */
public interface ISvpnDelegate {
    void svpnCallback(int state);
}
