// Stand-in for the portal access server that com.dravaria.portal.PortalOperate talks to over UDP
// (a vendor's appliance). Plain: accounts and who is online in memory, on loopback. It reads the
// client's packets with the project's PacketReader and answers with its PortalPacket: the service
// request (110) with its one service and its own address and port (111), the login (100 → 101: a
// user id with the heartbeat interval and timeout, or a refusal for a wrong password), the
// heartbeat (104 → 105: beat state 0 while the user id is online, 1 otherwise) and the terminate
// (102: the user id goes offline). The client finds it through getServiceInfo("127.0.0.1") once its
// "portal_transfer_port" setting (preferences "ies_portal_config") names port(). Started by the
// tests that need it.
package server;

import com.dravaria.portal.PacketReader;
import com.dravaria.portal.PortalPacket;
import com.dravaria.portal.PortalSettings;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class PortalServer {

    private static final String SERVICE = "internet";

    private final Map<String, String> accounts = new ConcurrentHashMap<>();
    private final Map<Long, String> online = new ConcurrentHashMap<>();
    private final Map<String, AtomicInteger> heartbeats = new ConcurrentHashMap<>();
    private final AtomicLong nextUserId = new AtomicLong(1000);
    private final DatagramSocket socket;

    private PortalServer(DatagramSocket socket) {
        this.socket = socket;
    }

    /** Starts on a free loopback port; accounts are user name to password. */
    public static PortalServer start(Map<String, String> accounts) throws IOException {
        PortalServer server = new PortalServer(new DatagramSocket(new InetSocketAddress("127.0.0.1", 0)));
        server.accounts.putAll(accounts);
        Thread thread = new Thread(server::serve, "portal-server");
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    public int port() {
        return socket.getLocalPort();
    }

    /** Heartbeats the user's online sessions have sent. */
    public int heartbeats(String user) {
        AtomicInteger count = heartbeats.get(user);
        return count == null ? 0 : count.get();
    }

    public void stop() {
        socket.close();
    }

    private void serve() {
        byte[] buf = new byte[65507];
        while (!socket.isClosed()) {
            try {
                DatagramPacket in = new DatagramPacket(buf, buf.length);
                socket.receive(in);
                PacketReader request = new PacketReader();
                if (!request.parse(Arrays.copyOf(in.getData(), in.getLength()))) {
                    continue;
                }
                PortalPacket reply = answer(request);
                if (reply != null) {
                    byte[] out = reply.encode(null, 0);
                    socket.send(new DatagramPacket(out, out.length, in.getSocketAddress()));
                }
            } catch (IOException e) {
                // closed by stop(), or a reply that could not go out
            }
        }
    }

    private PortalPacket answer(PacketReader request) {
        PortalSettings header = new PortalSettings();
        header.serialNo = request.getShort(PacketReader.KEY_SERIAL_NO);
        PortalPacket reply = new PortalPacket(header);
        Long userId = request.getLong((byte) 100);
        switch (request.getByte(PacketReader.KEY_HEAD_TYPE)) {
            case 110:
                header.headType = 111;
                reply.addAttribute(116, Long.valueOf(8000L));
                reply.addAttribute(60, SERVICE);
                reply.addAttribute(61, SERVICE);
                reply.addAttribute(71, SERVICE);
                reply.addAttribute(97, "127.0.0.1");
                reply.addAttribute(98, Integer.valueOf(port()));
                return reply;
            case 100: {
                header.headType = 101;
                String user = request.getString((byte) 101);
                String password = request.getString((byte) 102);
                if (user != null && user.endsWith("@" + SERVICE)) {
                    user = user.substring(0, user.length() - SERVICE.length() - 1);
                }
                if (user == null || password == null || !password.equals(accounts.get(user))) {
                    header.errCode = 1;
                    reply.addAttribute(115, "wrong user name or password");
                    return reply;
                }
                long id = nextUserId.incrementAndGet();
                online.put(id, user);
                reply.addAttribute(100, Long.valueOf(id));
                reply.addAttribute(109, Long.valueOf(10000L));
                reply.addAttribute(119, Long.valueOf(60000L));
                return reply;
            }
            case 104: {
                header.headType = 105;
                String user = userId == null ? null : online.get(userId);
                if (user != null) {
                    heartbeats.computeIfAbsent(user, u -> new AtomicInteger()).incrementAndGet();
                }
                reply.addAttribute(111, Byte.valueOf((byte) (user != null ? 0 : 1)));
                return reply;
            }
            case 102:
                if (userId != null) {
                    online.remove(userId);
                }
                return null;
            default:
                return null;
        }
    }
}
