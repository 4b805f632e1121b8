// Stand-in for the licence (EMO) server that LicenseCheckThread asks over UDP. A licence server's
// stand-in always refuses: every request gets a policy reply in the client's own packet format
// that carries the refusal and demands the app-proof check without giving a key, so the client's
// policy check fails. Plain: one UDP socket on 127.0.0.1; PolicyConfig is pointed at it by the
// test that starts it.
package com.dravaria.emo;

import java.io.IOException;
import java.net.BindException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.concurrent.atomic.AtomicInteger;

public final class LicenseServerStandIn {

    static final String REFUSAL = "<content><exception>licence refused</exception>"
            + "<errorMsgEn>licence refused</errorMsgEn><errorMsgZh>许可证校验未通过</errorMsgZh>"
            + "<checkAppProof>1</checkAppProof><MD5></MD5></content>";

    private final DatagramSocket socket;
    private final AtomicInteger requests = new AtomicInteger();
    private final Thread thread;

    private LicenseServerStandIn() throws IOException {
        socket = bindBelow32768();
        thread = new Thread(this::serve, "licence-stand-in");
        thread.setDaemon(true);
    }

    /** LicenseCheckThread sends to the port cast to short, so the port must stay below 32768. */
    private static DatagramSocket bindBelow32768() throws IOException {
        for (int port = 32767; port > 1024; port--) {
            try {
                return new DatagramSocket(port, InetAddress.getByName("127.0.0.1"));
            } catch (SocketException busy) {
                // taken: try the next one down
            }
        }
        throw new BindException("no free UDP port below 32768");
    }

    /** Starts on a free loopback port below 32768 and points PolicyConfig at it. */
    public static LicenseServerStandIn start() throws IOException {
        LicenseServerStandIn server = new LicenseServerStandIn();
        server.thread.start();
        PolicyConfig.setEmoIp("127.0.0.1");
        PolicyConfig.setPort(server.getPort());
        return server;
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    /** How many licence requests arrived. */
    public int getRequestCount() {
        return requests.get();
    }

    public void stop() {
        socket.close();
    }

    private void serve() {
        byte[] buf = new byte[65507];
        while (!socket.isClosed()) {
            try {
                DatagramPacket request = new DatagramPacket(buf, buf.length);
                socket.receive(request);
                requests.incrementAndGet();
                byte[] reply = PolicyPacket.create((short) 24579, "127.0.0.1", (short) 0, (byte) 0, false, REFUSAL)
                        .toBytes();
                socket.send(new DatagramPacket(reply, reply.length, request.getSocketAddress()));
            } catch (Exception e) {
                if (socket.isClosed()) {
                    return;
                }
            }
        }
    }
}
