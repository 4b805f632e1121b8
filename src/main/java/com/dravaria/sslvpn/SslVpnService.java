/*
 * Runs an Android VPN whose traffic travels over a TLS socket to a server taken from
 * VpnConfigStore. onStartCommand starts a worker thread that calls connectVpn. connectVpn opens
 * and protects the socket, sends an HTTP-style NET_EXTEND request carrying the stored cookie, and
 * parses the "KEY: value" lines of the reply into addresses, DNS servers, routes and a keepalive
 * time. It then establishes the tun interface, saves the parsed settings to VpnConfigStore so
 * rebuildInterface can later rebuild the interface without a new handshake, starts three worker
 * threads and posts a status code to messageHandler. stopVpn tears down the threads, the interface
 * and the session, partly on background threads. Receivers for stop, reset, Wi-Fi, connectivity
 * and screen-on broadcasts live from onCreate to onDestroy, and the relogin helpers share one
 * ReloginThread and the reloginPending flag.
 */
package com.dravaria.sslvpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.VpnService;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.dravaria.IESException;
import com.dravaria.Logger;
import com.dravaria.net.KeyStoreSocketFactory;
import com.dravaria.util.ByteUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLSocket;

/**
 * The service is its own Runnable, so workerThread runs run(), which performs a first connect and
 * not a failover reconnect.
 */
public class SslVpnService extends VpnService implements Runnable {

    /**
     * Holds the thread started by onStartCommand; while it is alive a repeated start command does
     * not begin a second connect.
     */
    private Thread workerThread = null;
    /**
     * The established tun descriptor. It is closed and set to null before each new interface is
     * built and in stopVpn, so null means no interface is up.
     */
    ParcelFileDescriptor tunInterface;
    /**
     * Shared by performHandshake, sendToTunnel and whatever reads the tunnel; connectVpn closes
     * and replaces it on every connect or reconnect.
     */
    SSLSocket tunnelSocket;

    /**
     * Chosen in onStartCommand from the form of the server host. It selects the IPv6 or IPv4
     * address and route path in both connectVpn and rebuildInterface.
     */
    boolean ipv6Enabled = false;

    OnlineCheckThread keepAliveThread = null;
    private String serverHost = null;
    private int serverPort = 0;
    /**
     * Reset to 0 at the start of connectVpn; the connect waits for bits 0x01 and 0x02 to both be
     * set after the worker threads start.
     */
    int readyFlags = 0;
    VirtualToRealThread dataThread = null;
    RealToVirtualThread monitorThread = null;

    /**
     * Filled from the KEEPALIVETIME line of the handshake reply; a missing or non-numeric value
     * leaves the previous value in place.
     */
    int keepAliveTime = 0;

    /**
     * These five receiver instances are registered in onCreate and unregistered in onDestroy.
     * Replacing one in between would make unregisterReceiver throw IllegalArgumentException for a
     * receiver that was never registered.
     */
    private StopServerReceiver stopReceiver = new StopServerReceiver(this, (byte) 0);
    private StopServerReceiver resetReceiver = new ResetConfigReceiver(this, this);
    private WifiStateReceiver wifiReceiver = new WifiStateReceiver(this, (byte) 0);
    private ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver(this, (byte) 0);
    private ScreenOnReceiver screenReceiver = new ScreenOnReceiver(this, (byte) 0);
    /**
     * Both relogin helpers start a new ReloginThread only when this field is null or its thread is
     * no longer alive.
     */
    ReloginThread reloginThread = null;

    int netState = 0;

    /**
     * Set by reloginWhenTunnelBroken and cleared after a successful connect or through
     * clearReloginPending; reloginWhenNetConnected acts only while it is true.
     */
    boolean reloginPending = false;
    long lastActiveTime = 0;

    boolean started = false;
    /**
     * Receives status codes in msg.what: 0 for a first connect done, 8 for a reconnect done, 1 for
     * a general failure, 3 for a failed or empty handshake, and 9 for a 536 handshake reply.
     */
    Handler messageHandler = new MessageHandler(this);

    /**
     * Clears reloginPending, so a later network-connected broadcast is ignored until a broken
     * tunnel sets the flag again.
     */
    static void clearReloginPending(SslVpnService service, boolean flag) {
        service.reloginPending = false;
    }

    /**
     * A "stop" extra makes the service stop itself. Otherwise a connect begins only when no worker
     * is alive and a non-empty host is stored. Every path returns START_STICKY, so the system may
     * restart the service.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.writeLog("S.onStartCommand");
        // A sticky restart delivers a null intent, which skips the stop check and goes on to the
        // connect logic.
        if (intent != null) {
            String temp = intent.getStringExtra("MAINTAIN_SERVICE_STOPFLAG");

            if (temp != null) {
                if (temp.equals("stop")) {
                    System.gc();
                    Logger.writeLog("---------------- stop service self...");
                    // stopSelf leads to onDestroy, which unregisters the receivers.
                    stopSelf();

                    return START_STICKY;
                }
            }
        }

        // Keeps two connects from running in parallel on the shared socket and interface fields.
        if (workerThread != null && workerThread.isAlive()) {
            return START_STICKY;
        }

        serverHost = VpnConfigStore.getVpnServerHost();
        // ipv6Enabled is derived from the host string before the empty check. An IPv6 server
        // address switches the whole configuration to the IPv6 branch.
        ipv6Enabled = ByteUtil.isIpv6Address(serverHost);
        // When no host is stored, no thread starts and the service stays started with nothing to
        // do.
        if ((serverHost != null) && (!serverHost.isEmpty())) {
            serverPort = VpnConfigStore.getVpnServerPort();
            // The port is read only when a host exists, and the handshake and tun setup then run
            // off the main thread.
            workerThread = new Thread(this);
            workerThread.start();
        }

        return START_STICKY;
    }

    @Override
    public void run() {
        connectVpn(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.writeLog("S service ondestroy");
        this.unregisterReceiver(this.stopReceiver);
        this.unregisterReceiver(this.resetReceiver);
        this.unregisterReceiver(this.wifiReceiver);
        this.unregisterReceiver(this.connectivityReceiver);
        this.unregisterReceiver(this.screenReceiver);
    }

    /**
     * The system calls onRevoke when the VPN permission is withdrawn or another VPN takes over;
     * the teardown here asks for no relogin.
     */
    @Override
    public void onRevoke() {
        super.onRevoke();
        Logger.writeLog("S service onrevoke.");

        stopVpn(false);
    }

    /**
     * The two app-specific actions go through registerAppReceiver. The Wi-Fi, connectivity and
     * screen-on system broadcasts use the plain registerReceiver.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Logger.writeLog("S.onCreate()");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.inode.ies.vpnservice.action.STOP_SERVER");
        registerAppReceiver(this.stopReceiver, intentFilter);

        IntentFilter resetFilter = new IntentFilter();
        resetFilter.addAction("com.inode.ies.vpnservice.action.RESET_CONFIG");
        registerAppReceiver(this.resetReceiver, resetFilter);

        IntentFilter wifiFilter = new IntentFilter();
        wifiFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        this.registerReceiver(this.wifiReceiver, wifiFilter);

        IntentFilter connectivityFilter = new IntentFilter();
        connectivityFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        this.registerReceiver(this.connectivityReceiver, connectivityFilter);

        IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        this.registerReceiver(this.screenReceiver, screenFilter);
    }

    /**
     * RECEIVER_NOT_EXPORTED exists from API 33, and there it limits the stop and reset receivers
     * to broadcasts sent by this app. Older releases register without the flag.
     */
    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(receiver, filter);
        }
    }

    /**
     * Writes one buffer to the TLS socket and flushes it. It returns false without writing when
     * there is no socket, no stream or nothing to send, and any write failure reaches the caller
     * as an IOException.
     */
    final boolean sendToTunnel(byte[] vpn_buffer, int length) throws IOException {
        if (tunnelSocket == null) return false;

        final OutputStream tunnelOutput = tunnelSocket.getOutputStream();
        if (tunnelOutput == null) {
            return false;
        }

        if (length == 0) return false;

        tunnelOutput.write(vpn_buffer, 0, length);
        tunnelOutput.flush();

        return true;
    }

    /**
     * 握手
     */
    private String performHandshake() throws Exception {
        // The request is HTTP-like: a NET_EXTEND request line, Host, User-Agent and the stored
        // session id as Cookie, ended by a blank line.
        StringBuilder strBuffer = new StringBuilder();
        String cookie = VpnConfigStore.getVpnUid();
        strBuffer.append("NET_EXTEND / HTTP/1.1\r\n");
        strBuffer.append("Host: " + serverHost + "\r\n");
        strBuffer.append("User-Agent: SSLVPN-Client/7.0\r\n");
        strBuffer.append("Cookie:" + cookie + "\r\n\r\n");

        // The session cookie is masked before the request is written to the log.
        Logger.saveDetailInfo(strBuffer.toString().replace("Cookie:" + cookie, "Cookie:***"));

        // The boolean result is not checked. A missing socket shows up one line later as a
        // NullPointerException, which connectVpn reports as a general failure.
        sendToTunnel(strBuffer.toString().getBytes(), strBuffer.toString().getBytes().length);

        InputStream tmpInput = this.tunnelSocket.getInputStream();
        byte[] returnData = null;
        ByteArrayOutputStream baor = new ByteArrayOutputStream();
        if (tmpInput != null) {
            try {
                // Reads in 1500-byte chunks and re-decodes the whole buffer after each one. It
                // stops at the first "\r\n\r\n", so only the header block is awaited, and anything
                // after it in the same chunk stays in returnData.
                byte[] tmpBuf = new byte[1500];
                int readLen;
                while ((readLen = tmpInput.read(tmpBuf)) != -1) {
                    baor.write(tmpBuf, 0, readLen);

                    String Response = new String(baor.toByteArray());
                    Logger.writeLog("handshake sslsocket while start");
                    if (Response.contains("\r\n\r\n"))
                        break;
                }
                returnData = baor.toByteArray();
                baor.flush();
                Logger.writeLog("handshake sslsocket while end");
            } catch (Exception e) {
                Logger.saveExceptionToFile(e);
            } finally {
                try {
                    Logger.writeLog("handshake sslsocket go final");
                    baor.close();
                } catch (Exception e) {
                    Logger.saveExceptionToFile(e);
                }
            }
        } else {
            Logger.writeLog("handshake sslsocket reader is null");
            throw new IESException(1);
        }

        // A null response becomes code 1, which connectVpn maps to message 3.
        if (returnData == null) {
            Logger.saveDetailInfo("handshake response is null.");
            throw new IESException(1);
        }
        if (returnData == null) {
            throw new IESException(4012);
        }

        Logger.saveDetailInfo(new String(returnData));
        // Twelve bytes are the minimum that contains a status code. For example, "HTTP/1.1 200" is
        // exactly 12 bytes.
        if (returnData.length < 12) {
            throw new IESException(4012);
        }

        // The status code sits at offset 9 of a status line such as "HTTP/1.1 200 OK", where bytes
        // 9 to 11 are "200".
        String ret_code = new String(returnData, 9, 3);
        if (!("200".equals(ret_code))) {
            Logger.saveDetailInfo("handshake failed.code = " + ret_code);
            // A 536 reply becomes code 12 and message 9. Every other non-200 status becomes code 1
            // and message 3.
            if ("536".equals(ret_code)) {
                throw new IESException(12);
            }

            throw new IESException(1);
        } else {
            Logger.saveDetailInfo("handshake success");
        }

        // Returns the full reply, status line included; connectVpn splits it into lines and
        // ignores the lines it does not recognise.
        return new String(returnData);
    }

    private static String prefixLengthToMask(int prefixLength) {
        String ipMask = null;
        int netmask = 0;
        int netmaskGroup = 0;
        int netmaskGroupIndex = 0;

        netmaskGroup = prefixLength / 8;
        netmaskGroupIndex = prefixLength % 8;

        // Sets the top netmaskGroupIndex bits of the partial octet, counting down from bit value
        // 128.
        for (int index = 8; index > (8 - netmaskGroupIndex); index--) {
            netmask += (int) Math.pow(2, index - 1);
        }

        if (netmaskGroup == 0) {
            ipMask = netmask + ".0.0.0";
        } else if (netmaskGroup == 1) {
            ipMask = "255." + netmask + ".0.0";
        } else if (netmaskGroup == 2) {
            ipMask = "255.255." + netmask + ".0";
        } else if (netmaskGroup == 3) {
            ipMask = "255.255.255." + netmask;
        } else if (netmaskGroup == 4) {
            ipMask = "255.255.255.255";
        }

        Logger.writeLog("sslvpn configure ipMask: " + ipMask);
        return ipMask;
    }

    /**
     * Static entry point for the nested helper classes; doRelogin is passed on to StopCleanupTask.
     */
    static void stopConnection(SslVpnService service, boolean doRelogin) {
        service.stopVpn(doRelogin);
    }

    /**
     * Stops the relogin, keepalive and two data threads first, so none of them keeps using the
     * session while it is torn down. Handshake and tunnel clearing run on their own threads, the
     * tun descriptor is closed on the calling thread, and a final task receives doRelogin.
     */
    private void stopVpn(boolean doRelogin) {
        Logger.writeLog("S.stopSvpnConnection start");
        try {
            if (reloginThread != null) {
                reloginThread.stopThread();
            }

            if (keepAliveThread != null) {
                keepAliveThread.stopThread();
            }
            if (dataThread != null) {
                dataThread.stopThread();
            }
            if (monitorThread != null) {
                monitorThread.stopThread();
            }

            new Thread(new ClearHandshakeTask(this)).start();

            new Thread(new ClearTunnelTask(this)).start();
            try {
                // Closing the interface here means the tun is already down when stopVpn returns,
                // while the background tasks may still be running.
                if (tunInterface != null) {
                    Logger.writeLog("Close mInterface");
                    tunInterface.close();
                    tunInterface = null;
                }
            } catch (Exception e1) {
                Logger.saveExceptionToFile(e1);
            }

            new Thread(new StopCleanupTask(this, doRelogin)).start();

        } catch (Exception e) {
            Logger.saveExceptionToFile(e);
        }
    }

    /**
     * Runs connectVpn in failover mode. A failure posts no message and does not stop the service,
     * and the return value is true only when the reconnect finished.
     */
    static boolean reconnect(SslVpnService service, boolean flag) {
        return service.connectVpn(true);
    }

    /**
     * Tears down any previous session, then opens the socket, handshakes, parses the reply, builds
     * and establishes the tun, saves the settings, starts the worker threads and reports. With
     * sslVpnfailoverContinue false, a failure posts a message and calls stopVpn. With it true, a
     * failure only returns false, and the caller decides.
     */
    final boolean connectVpn(boolean sslVpnfailoverContinue) {

        try {
            // Cleared before the new threads start, so the readiness wait below only sees bits set
            // during this attempt.
            readyFlags = 0;

            // The old threads are stopped before their socket and interface are closed below.
            if (keepAliveThread != null) {
                keepAliveThread.stopThread();
            }

            if (dataThread != null) {
                dataThread.stopThread();
            }

            if (monitorThread != null) {
                monitorThread.stopThread();
            }

            // check tun socket
            try {
                if (tunnelSocket != null) {
                    tunnelSocket.close();
                    tunnelSocket = null;
                }
            } catch (Exception e1) {
                Logger.saveExceptionToFile(e1);
            }

            try {
                if (tunInterface != null) {
                    tunInterface.close();
                    tunInterface = null;
                }
            } catch (Exception e1) {
                Logger.saveExceptionToFile(e1);
            }

            // The TLS socket factory is built from the certificate path and password last stored
            // in VpnConfigStore.
            KeyStoreSocketFactory kf = KeyStoreSocketFactory.getInstance(VpnConfigStore.getLastCertPath(), VpnConfigStore.getLastCertPwd());
            this.tunnelSocket = (SSLSocket) kf.createSocket(serverHost, serverPort);

            // With failover off, this reports failure code 1 and tears everything down. In both
            // modes the method then returns false.
            if (this.tunnelSocket == null) {
                Logger.writeLog("Create ssl socket failed in inode vpn service");
                if (!sslVpnfailoverContinue) {
                    Message msg = messageHandler.obtainMessage();
                    msg.what = 1;
                    messageHandler.sendMessage(msg);

                    stopVpn(false);
                }
                return false;
            }

            // The 15 second read timeout also limits each blocking read during the handshake.
            // TCP_NODELAY sends small tunnel writes without delay.
            this.tunnelSocket.setSoTimeout(15 * 1000);
            this.tunnelSocket.setTcpNoDelay(true);

            // protect() keeps the tunnel socket's own traffic off the VPN interface, so it does
            // not loop back into the tunnel once routes are added.
            if (!protect(this.tunnelSocket)) {
                Logger.writeLog("Cannot protect the tunnel in inode vpn service");
                if (!sslVpnfailoverContinue) {
                    Message msg = messageHandler.obtainMessage();
                    msg.what = 1;
                    messageHandler.sendMessage(msg);

                    stopVpn(false);
                }
                return false;
            }

            // 设置虚拟网卡参数
            String handshakeResult = performHandshake();
            if (TextUtils.isEmpty(handshakeResult)) {
                throw new IESException(4012);
            }

            try {
                if (tunInterface != null) {
                    tunInterface.close();
                    tunInterface = null;
                }
            } catch (Exception e1) {
                Logger.saveExceptionToFile(e1);
            }
            // These defaults stay when the reply lacks a field, so a missing SUBNETMASK or
            // PREFIXLENGTH gives a prefix of 0.
            Integer ipMask = 0;
            Integer ipV6Mask = 0;
            String strIpAddr = null;
            String strIpV6Addr = null;
            String dns_servers = null;
            String routes = null;
            String ipV6Dns = null;
            String ipV6Routes = null;
            boolean route_force = false;
            boolean ipV6Force = false;

            Logger.writeLog("handshakeResult is " + handshakeResult);
            // Lines are split on "\n" and trimmed, which also removes the "\r" of each CRLF line
            // end.
            String[] values = handshakeResult.split("\n");
            if (values == null) {
                throw new IESException(4012);
            }

            // Keys are matched with contains, and the first match wins. The IPV6 keys are tested
            // before ROUTES, DNS, RESTRICT and GATEWAY, because each of those words also appears
            // inside an IPV6 key. Most values are read from two characters after the first colon,
            // so a "KEY: value" form is expected.
            for (int i = 0; i < values.length; i++) {
                String line = values[i].trim();
                if (line == null) {
                    continue;
                }

                if (line.contains("IPADDRESS")) {
                    int index = line.indexOf(":");
                    if (line.length() >= (index + 2)) {
                        strIpAddr = line.substring(index + 2);
                        Logger.writeLog("Virtual card  strIpAddr address  in is " + strIpAddr);
                        VpnConfigStore.setVirtualIp(strIpAddr);
                    }
                } else if (line.contains("IPV6ROUTES")) {
                    int index = line.indexOf(":");
                    Logger.writeLog("index:" + index);
                    if (index >= 0) {
                        ipV6Routes = line.substring(index + 1).trim();
                        Logger.writeLog("ipv6routes:" + ipV6Routes);
                    }
                } else if (line.contains("IPV6DNS")) {
                    int index = line.indexOf(":");
                    if (line.length() >= (index + 2)) {
                        ipV6Dns = line.substring(index + 2);
                        VpnConfigStore.setVirtualIpv6Dns(ipV6Dns);
                    }
                } else if (line.contains("IPV6GATEWAY")) {
                    int index = line.indexOf(":");
                    if (line.length() >= (index + 2)) {
                        String ipv6Gateway = line.substring(index + 2);
                        VpnConfigStore.setVirtualIpv6Gateway(ipv6Gateway);
                        Logger.writeLog("sslvpn configure IPV6GATEWAY: " + ipv6Gateway);
                    }
                } else if (line.contains("IPV6RESTRICT")) {
                    int index = line.indexOf(":");
                    if (line.length() >= (index + 2)) {
                        String ipV6RouteForce = line.substring(index + 2);
                        ipV6Force = !("0".equals(ipV6RouteForce));
                    }
                } else if (line.contains("SUBNETMASK")) {
                    int index = line.indexOf(":");
                    if (line.length() >= (index + 2)) {
                        try {
                            ipMask = Integer.valueOf(line.substring(index + 2));
                            VpnConfigStore.setVirtualMask(prefixLengthToMask(ipMask));
                        } catch (NumberFormatException e) {
                            Logger.saveExceptionToFile(e);
                        }
                    }
                } else if (line.contains("ROUTES")) {
                    String message[] = line.split(":");
                    if ((message != null) && (message.length == 2) && (message[0].trim().equals("ROUTES"))) {
                        routes = message[1].trim();
                    }
                } else if (line.contains("DNS")) {
                    int index = line.indexOf(":");
                    if (line.length() >= (index + 2)) {
                        dns_servers = line.substring(index + 2);
                        VpnConfigStore.setVirtualDns(dns_servers);
                    }
                } else if (line.contains("RESTRICT")) {
                    int index = line.indexOf(":");
                    if (line.length() >= (index + 2)) {
                        String routeForce = line.substring(index + 2);
                        route_force = !("0".equals(routeForce));
                    }
                } else if (line.contains("KEEPALIVETIME")) {
                    int index = line.indexOf(":");
                    if (line.length() >= (index + 2)) {
                        try {
                            keepAliveTime = Integer.valueOf(line.substring(index + 2));
                        } catch (NumberFormatException e) {
                            Logger.saveExceptionToFile(e);
                        }
                    }
                } else if (line.contains("GATEWAY")) {
                    int index = line.indexOf(":");
                    if (line.length() >= (index + 2)) {
                        String strGateway = line.substring(index + 2);
                        VpnConfigStore.setVirtualGateway(strGateway);
                        Logger.writeLog("sslvpn configure gateway: " + strGateway);
                    }
                } else if (line.contains("IPV6ADDRESS")) {
                    Logger.writeLog("sslvpn configure client ipV6 address:" + line);
                    strIpV6Addr = line.substring(line.indexOf(":") + 2);
                    Logger.writeLog("sslvpn configure client strIpV6Addr:" + strIpV6Addr);
                    VpnConfigStore.setVirtualIpv6Address(strIpV6Addr);
                } else if (line.contains("PREFIXLENGTH")) {
                    int index = line.indexOf(":");
                    if (line.length() >= (index + 2)) {
                        try {
                            ipV6Mask = Integer.valueOf(line.substring(index + 2));
                            Logger.writeLog("sslvpn configure client ipv6 prefixlen:" + ipV6Mask);
                        } catch (NumberFormatException e) {
                            Logger.saveExceptionToFile(e);
                        }
                    }
                }
            }

            // The MTU of 1400 and the session name are fixed values, not fields of the reply.
            Builder builder = new Builder();
            builder.setSession("SSL VPN");
            builder.setMtu(1400);

            // From API 21 the tun descriptor is put in blocking mode, so reads on it wait for
            // packets.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder.setBlocking(true);
            }

            // With an IPv6 server the IPv6 address is required and an IPv4 address is optional.
            // Without it the IPv4 address is required, and a missing one fails with code 4012.
            if (ipv6Enabled) {
                if (TextUtils.isEmpty(strIpV6Addr)) {
                    throw new IESException(4012);
                }
                Logger.writeLog("sslvpn configure client ipV6:" + strIpV6Addr);
                builder.addAddress(strIpV6Addr, ipV6Mask);

                if (!TextUtils.isEmpty(strIpAddr)) {
                    Logger.writeLog("sslvpn configure client ipv4 in v6:" + strIpAddr);
                    builder.addAddress(strIpAddr, ipMask);
                }
            } else {
                if (TextUtils.isEmpty(strIpAddr)) {
                    throw new IESException(4012);
                }
                Logger.writeLog("sslvpn configure client ip:" + strIpAddr);
                builder.addAddress(strIpAddr, ipMask);
            }

            // IPv4 and IPv6 DNS servers are both added in either mode.
            if (!TextUtils.isEmpty(dns_servers)) {
                String dnsArray[] = dns_servers.split(";");
                if (dnsArray != null) {
                    for (int i = 0; i < dnsArray.length; i++) {
                        Logger.writeLog("sslvpn configure dns: " + dnsArray[i]);
                        builder.addDnsServer(dnsArray[i]);
                    }
                }
            }

            if (!TextUtils.isEmpty(ipV6Dns)) {
                String dnsArray[] = ipV6Dns.split(";");
                if (dnsArray != null) {
                    for (int i = 0; i < dnsArray.length; i++) {
                        Logger.writeLog("sslvpn configure ipV6dns: " + dnsArray[i]);
                        builder.addDnsServer(dnsArray[i]);
                    }
                }
            }

            // Route map from address to prefix length. Putting the same address again replaces its
            // entry, so each address is added to the builder once.
            Map<String, Integer> allRoutes = new HashMap<String, Integer>();
            if (ipv6Enabled) {
                if (ipV6Force) {
                    allRoutes.put("0.0.0.0", 0);
                    allRoutes.put("::", 0);
                    Logger.writeLog("sslvpn v6 route all ip");
                } else {
                    if (TextUtils.isEmpty(ipV6Routes)) {
                        Logger.writeLog("v6 Virtual card route information is empty");
                        throw new IESException(4012);
                    }

                    String routesIpv6Array[] = ipV6Routes.split(";");
                    if (routesIpv6Array != null) {
                        for (int i = 0; i < routesIpv6Array.length; i++) {
                            if (TextUtils.isEmpty(routesIpv6Array[i])) {
                                continue;
                            }
                            String onRoute[] = routesIpv6Array[i].split("/");
                            if (onRoute != null && onRoute.length == 2 && !TextUtils.isEmpty(onRoute[0])) {
                                Logger.writeLog("sslvpn v6 configure routes: " + onRoute[0] + " " + onRoute[1]);
                                // A repeated IPv6 address keeps the smaller prefix length. For
                                // example, "2001:db8::/64;2001:db8::/48" leaves 48, the wider
                                // route.
                                Integer maxmask = allRoutes.get(onRoute[0].trim());
                                if (maxmask == null) {
                                    allRoutes.put(onRoute[0].trim(), Integer.valueOf(onRoute[1].trim()));
                                } else {
                                    if (maxmask < Integer.valueOf(onRoute[1].trim())) {
                                        allRoutes.put(onRoute[0].trim(), maxmask);
                                    } else {
                                        allRoutes.put(onRoute[0].trim(), Integer.valueOf(onRoute[1].trim()));
                                    }
                                }
                            }
                        }
                    }

                    // In IPv6 mode the IPv4 routes are optional; a repeated IPv4 address takes the
                    // last prefix listed.
                    if (routes != null && !routes.isEmpty()) {
                        String routesArray[] = routes.split(";");
                        if (routesArray != null) {
                            for (int i = 0; i < routesArray.length; i++) {
                                if (TextUtils.isEmpty(routesArray[i])) {
                                    continue;
                                }

                                String onRoute[] = routesArray[i].split("/");
                                if (onRoute != null && onRoute.length == 2 && !TextUtils.isEmpty(onRoute[0])) {
                                    Logger.writeLog("sslvpn v4 in v6 configure routes: " + onRoute[0] + " " + onRoute[1]);
                                    allRoutes.put(onRoute[0], Integer.valueOf(onRoute[1]));
                                }
                            }
                        }
                    }
                }
            } else {
                if (route_force) {
                    allRoutes.put("0.0.0.0", 0);
                    Logger.writeLog("sslvpn v4 route all ip");
                } else {
                    if (TextUtils.isEmpty(routes)) {
                        Logger.writeLog("V4 Virtual card route information is empty");
                        throw new IESException(4012);
                    }

                    // 解析路由信息
                    String routesArray[] = routes.split(";");
                    if (routesArray != null) {
                        for (int i = 0; i < routesArray.length; i++) {
                            if (TextUtils.isEmpty(routesArray[i])) {
                                continue;
                            }
                            String onRoute[] = routesArray[i].split("/");
                            if (onRoute != null && onRoute.length == 2 && !TextUtils.isEmpty(onRoute[0])) {
                                Logger.writeLog("sslvpn v4 configure routes: " + onRoute[0] + " " + onRoute[1]);
                                // A non-numeric prefix throws NumberFormatException, which reaches
                                // the generic catch and ends the attempt with code 1.
                                allRoutes.put(onRoute[0], Integer.valueOf(onRoute[1]));
                            }
                        }
                    }
                }
            }

            // key ends as the last non-empty address visited. HashMap iteration order is
            // unspecified, so with several routes it is not tied to the order in the reply.
            Iterator<String> iter = allRoutes.keySet().iterator();
            String key = "";

            while (iter.hasNext()) {
                String route = iter.next();
                if (TextUtils.isEmpty(route)) {
                    continue;
                }
                Logger.writeLog("key:" + route);
                builder.addRoute(route, allRoutes.get(route));
                key = route;
            }

            // Per-app filtering from API 21: the stored set is applied as either an allow list or
            // a deny list, chosen by getAppAllowType.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                SslVpnOperate sslVpnOperate = SslVpnOperate.getCurrentOperate();
                Set<String> sets = sslVpnOperate.getAllowedApps();
                if (sets != null && !sets.isEmpty()) {
                    boolean isallow = VpnConfigStore.getAppAllowType();
                    // In allow mode the service's own package is added to the set, so its own
                    // traffic also goes through the VPN.
                    if (isallow && !sets.contains(this.getPackageName())) {
                        sets.add(this.getPackageName());
                    }
                    // addAllowedApplication and addDisallowedApplication throw
                    // NameNotFoundException for an uninstalled package. The packages added before
                    // the failure stay on the builder, and the set is not saved.
                    try {
                        Iterator<String> iters = sets.iterator();
                        while (iters.hasNext()) {
                            if (isallow) {
                                builder.addAllowedApplication(iters.next());
                            } else {
                                builder.addDisallowedApplication(iters.next());
                            }
                        }
                        if (isallow) {
                            VpnConfigStore.setAllowApps(sets);
                        } else {
                            VpnConfigStore.setDisallowApps(sets);
                        }
                    } catch (Exception e) {
                        Logger.saveExceptionToFile(e);
                    }
                }
            }

            // establish returns null when VPN permission is missing or revoked, and this is
            // treated as a 4012 failure.
            tunInterface = builder.establish();
            if (tunInterface == null) {
                throw new IESException(4012);
            }
            // Saves what was applied, so rebuildInterface can recreate the same interface later.
            // The IPv6 branch clears the single route, and the IPv4 branch stores the force flag
            // and the route held in key.
            if (ipv6Enabled) {
                VpnConfigStore.setVirtualIpv6Restrict(ipV6Force);
                VpnConfigStore.setVirtualIpv6Address(strIpV6Addr == null ? "" : strIpV6Addr);
                VpnConfigStore.setVirtualIpv6PrefixLength(ipV6Mask);
                VpnConfigStore.setVirtualIpv6Routes(ipV6Routes == null ? "" : ipV6Routes);
                VpnConfigStore.setVirtualIpv6Dns(ipV6Dns == null ? "" : ipV6Dns);
                VpnConfigStore.setRoutOneIp("");
                VpnConfigStore.setConfigIpAddr(strIpAddr == null ? "" : strIpAddr);
                VpnConfigStore.setConfigIpMask(ipMask);
                VpnConfigStore.setConfigRoutes(routes == null ? "" : routes);
                VpnConfigStore.setConfigDnsServer(dns_servers == null ? "" : dns_servers);

            } else {
                VpnConfigStore.setConfigRouteForce(route_force);
                VpnConfigStore.setConfigIpAddr(strIpAddr == null ? "" : strIpAddr);
                VpnConfigStore.setConfigIpMask(ipMask);
                VpnConfigStore.setConfigRoutes(routes == null ? "" : routes);
                VpnConfigStore.setConfigDnsServer(dns_servers == null ? "" : dns_servers);
                VpnConfigStore.setRoutOneIp(key);
            }

            // The worker threads start only after the interface is up, because they work with
            // tunInterface and tunnelSocket.
            keepAliveThread = new OnlineCheckThread(this, (byte) 0);
            keepAliveThread.start();

            dataThread = new VirtualToRealThread(this, (byte) 0);
            dataThread.start();

            monitorThread = new RealToVirtualThread(this, (byte) 0);
            monitorThread.start();

            reloginPending = false;
            long begintime = System.currentTimeMillis();
            long endtime = System.currentTimeMillis();
            // Polls every 200 ms until bits 0x01 and 0x02 of readyFlags are both set or 5000 ms
            // pass. A timeout does not fail the connect, and the result is reported either way.
            while (((readyFlags & 0x03) != 0x03) && ((endtime - begintime) < 5000)) {
                Thread.sleep(200);
                endtime = System.currentTimeMillis();
            }
            if (sslVpnfailoverContinue) {
                Message msg = messageHandler.obtainMessage();
                msg.what = 8;
                messageHandler.sendMessage(msg);
            } else {
                Message msg = messageHandler.obtainMessage();
                msg.what = 0;
                messageHandler.sendMessage(msg);
            }

            // Marks the current operation on every completed connect, first or failover.
            SslVpnOperate.getCurrentOperate().markForcedOffline(true);
            // A first connect returns false even on success, so only reconnect callers get true
            // back.
            return sslVpnfailoverContinue;
        } catch (IESException e) {
            Logger.saveExceptionToFile(e);

            if (!sslVpnfailoverContinue) {
                if (e.getErrorCode() == 1) {
                    Message msg = messageHandler.obtainMessage();
                    msg.what = 3;
                    messageHandler.sendMessage(msg);
                } else if (e.getErrorCode() == 12) {
                    Message msg = messageHandler.obtainMessage();
                    msg.what = 9;
                    messageHandler.sendMessage(msg);
                } else {
                    Message msg = messageHandler.obtainMessage();
                    msg.what = 1;
                    messageHandler.sendMessage(msg);
                }

                stopVpn(false);
            }
        } catch (Exception e) {
            Logger.saveExceptionToFile(e);

            if (!sslVpnfailoverContinue) {
                Message msg = messageHandler.obtainMessage();
                msg.what = 1;
                messageHandler.sendMessage(msg);

                stopVpn(false);
            }
        }

        return false;
    }

    /**
     * Rebuilds the virtual interface from the stored configuration without a new handshake.
     */
    static void rebuildInterface(SslVpnService service, Context context, boolean flag) {
        // The TLS socket is left as it is. Only the worker threads and the tun descriptor are
        // replaced, and every value comes from what connectVpn saved.
        try {
            if (service.keepAliveThread != null) {
                service.keepAliveThread.stopThread();
            }
            if (service.dataThread != null) {
                service.dataThread.stopThread();
            }
            if (service.monitorThread != null) {
                service.monitorThread.stopThread();
            }
            if (service.tunInterface != null) {
                try {
                    service.tunInterface.close();
                    service.tunInterface = null;
                } catch (Exception e1) {
                    Logger.saveExceptionToFile(e1);
                }
            }

            // Builder is an inner class of VpnService, so a static method needs the service
            // instance to create one.
            Builder builder = service.new Builder();
            builder.setSession("SSL VPN");
            builder.setMtu(1400);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder.setBlocking(true);
            }

            Logger.writeLog("sslvpn configure client ip:" + VpnConfigStore.getConfigIpAddr());
            Logger.writeLog("sslvpn breakforwile,ipv6" + service.ipv6Enabled);
            // IPv6 mode always adds the saved IPv6 address, and adds the saved IPv4 address only
            // when it is non-empty.
            if (service.ipv6Enabled) {
                builder.addAddress(VpnConfigStore.getVirtualIpv6Address(), VpnConfigStore.getVirtualIpv6PrefixLength());
                if (!VpnConfigStore.getConfigIpAddr().isEmpty()) {
                    builder.addAddress(VpnConfigStore.getConfigIpAddr(), VpnConfigStore.getConfigIpMask());
                }
            } else {
                builder.addAddress(VpnConfigStore.getConfigIpAddr(), VpnConfigStore.getConfigIpMask());
            }

            String ipV6Dns = VpnConfigStore.getVirtualIpv6Dns();
            if (!TextUtils.isEmpty(ipV6Dns)) {
                String dnsArray[] = ipV6Dns.split(";");
                if (dnsArray != null) {
                    for (int i = 0; i < dnsArray.length; i++) {
                        Logger.writeLog("sslvpn configure ipV6dns: " + dnsArray[i]);
                        builder.addDnsServer(dnsArray[i]);
                    }
                }
            }

            String dns_servers = VpnConfigStore.getConfigDnsServer();
            if (!TextUtils.isEmpty(dns_servers)) {
                String dnsArray[] = dns_servers.split(";");
                if (dnsArray != null) {
                    for (int i = 0; i < dnsArray.length; i++) {
                        Logger.writeLog("sslvpn configure dns: " + dnsArray[i]);
                        builder.addDnsServer(dnsArray[i]);
                    }
                }
            }

            // Route rules match connectVpn: force flags route everything, repeated IPv6 addresses
            // keep the smaller prefix, and repeated IPv4 addresses keep the last prefix.
            Map<String, Integer> allRoutes = new HashMap<String, Integer>();
            if (service.ipv6Enabled) {
                if (VpnConfigStore.isVirtualIpv6Restrict()) {
                    allRoutes.put("0.0.0.0", 0);
                    allRoutes.put("::", 0);
                    Logger.writeLog("sslvpn v6 route all ip");
                } else {
                    String ipV6Routes = VpnConfigStore.getVirtualIpv6Routes();
                    if (TextUtils.isEmpty(ipV6Routes)) {
                        throw new IESException(4012);
                    }

                    String routesIpv6Array[] = ipV6Routes.split(";");
                    if (routesIpv6Array != null) {
                        for (int i = 0; i < routesIpv6Array.length; i++) {
                            if (TextUtils.isEmpty(routesIpv6Array[i])) {
                                continue;
                            }
                            String onRoute[] = routesIpv6Array[i].split("/");
                            if (onRoute != null && onRoute.length == 2 && !TextUtils.isEmpty(onRoute[0])) {
                                Integer maxmask = allRoutes.get(onRoute[0].trim());
                                if (maxmask == null) {
                                    allRoutes.put(onRoute[0].trim(), Integer.valueOf(onRoute[1].trim()));
                                } else {
                                    String address = onRoute[0].trim();
                                    if (maxmask >= Integer.valueOf(onRoute[1].trim())) {
                                        maxmask = Integer.valueOf(onRoute[1].trim());
                                    }
                                    allRoutes.put(address, maxmask);
                                }
                            }
                        }
                    }

                    String routes = VpnConfigStore.getConfigRoutes();
                    if (routes != null && !routes.isEmpty()) {
                        String routesArray[] = routes.split(";");
                        if (routesArray != null) {
                            for (int i = 0; i < routesArray.length; i++) {
                                if (TextUtils.isEmpty(routesArray[i])) {
                                    continue;
                                }
                                String onRoute[] = routesArray[i].split("/");
                                if (onRoute != null && onRoute.length == 2 && !TextUtils.isEmpty(onRoute[0])) {
                                    allRoutes.put(onRoute[0], Integer.valueOf(onRoute[1]));
                                }
                            }
                        }
                    }
                }
            } else if (VpnConfigStore.isConfigRouteForce()) {
                allRoutes.put("0.0.0.0", 0);
                Logger.writeLog("sslvpn route all ip");
            } else {
                // An empty saved route string splits to one empty entry, which is skipped, so the
                // IPv4 interface gets no routes instead of failing.
                String routesArray[] = VpnConfigStore.getConfigRoutes().split(";");
                if (routesArray != null) {
                    for (int i = 0; i < routesArray.length; i++) {
                        if (TextUtils.isEmpty(routesArray[i])) {
                            continue;
                        }
                        String onRoute[] = routesArray[i].split("/");
                        if (onRoute != null && onRoute.length == 2 && !TextUtils.isEmpty(onRoute[0])) {
                            Logger.writeLog("sslvpn configure routes: " + onRoute[0] + " " + onRoute[1]);
                            allRoutes.put(onRoute[0], Integer.valueOf(onRoute[1]));
                        }
                    }
                }
            }

            for (String route : allRoutes.keySet()) {
                if (!TextUtils.isEmpty(route)) {
                    builder.addRoute(route, allRoutes.get(route));
                }
            }

            // The saved set is applied as it is; unlike connectVpn, the own package is not added
            // to it here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Set<String> sets = SslVpnOperate.getCurrentOperate().getAllowedApps();
                if (sets != null && !sets.isEmpty()) {
                    boolean isallow = VpnConfigStore.getAppAllowType();
                    try {
                        for (String app : sets) {
                            if (isallow) {
                                builder.addAllowedApplication(app);
                                continue;
                            }
                            builder.addDisallowedApplication(app);
                        }
                        if (isallow) {
                            VpnConfigStore.setAllowApps(sets);
                        } else {
                            VpnConfigStore.setDisallowApps(sets);
                        }
                    } catch (Exception e) {
                        Logger.saveExceptionToFile(e);
                    }
                }
            }

            // The new interface is not checked for null before the worker threads restart.
            service.tunInterface = builder.establish();

            service.keepAliveThread = new OnlineCheckThread(service, (byte) 0);
            service.keepAliveThread.start();

            service.dataThread = new VirtualToRealThread(service, (byte) 0);
            service.dataThread.start();

            service.monitorThread = new RealToVirtualThread(service, (byte) 0);
            service.monitorThread.start();
        } catch (Exception e) {
            Logger.saveExceptionToFile(e);
            Message msg = service.messageHandler.obtainMessage();
            msg.what = 1;
            service.messageHandler.sendMessage(msg);
            service.stopVpn(false);
        }
    }

    /**
     * Acts only when relogin is allowed and a broken tunnel has set reloginPending. A live thread
     * still in its relogin loop is told to retry now; one that has finished its loop gets a pending
     * task queued. A new thread starts only when none is alive.
     */
    static void reloginWhenNetConnected(SslVpnService service) {
        Logger.writeLog("[reloginWhenNetConnected]get ifcanRelogin: " + SslVpnOperate.getCurrentOperate().isReconnectOnForcedOffline()
                + ", and bHasRelogin: " + service.reloginPending);
        if (SslVpnOperate.getCurrentOperate().isReconnectOnForcedOffline() && service.reloginPending) {
            Logger.writeLog("Begin relogin when receive network connected broadcast.");
            ReloginThread current = service.reloginThread;
            if (current != null && current.isAlive()) {
                if (!service.reloginThread.isReloginDone()) {
                    service.reloginThread.requestRetry();
                    Logger.writeLog("Relogin will be started immediately in thread(id=" + service.reloginThread.getId() + ").");
                    return;
                }
                // The current thread has already finished its relogin loop, so a
                // PendingReloginTask is queued on a new thread instead of signalling it.
                new Thread(new PendingReloginTask(service)).start();
                return;
            }
            service.reloginThread = new ReloginThread(service, (byte) 0);
            service.reloginThread.start();
            Logger.writeLog("reloginWhenNetConnected(): new relogin thread(id=" + service.reloginThread.getId() + ") will start.");
        }
    }

    /**
     * Sets reloginPending and starts a relogin thread when relogin on forced offline is enabled.
     * If a thread is already alive, it only logs, so at most one is started from here.
     */
    static void reloginWhenTunnelBroken(SslVpnService service) {
        if (SslVpnOperate.getCurrentOperate().isReconnectOnForcedOffline()) {
            Logger.writeLog("Begin relogin when tunnel broken.");
            // Setting the flag before the thread check lets a later network-connected broadcast
            // trigger reloginWhenNetConnected, even when the running thread gives up.
            service.reloginPending = true;
            ReloginThread current = service.reloginThread;
            if (current != null && current.isAlive()) {
                ReloginThread running = service.reloginThread;
                if (running != null && running.isAlive()) {
                    Logger.writeLog("reloginWhenTunnelBroken(): There is a relogin thread(id=" + service.reloginThread.getId() + ") now.");
                }
            } else {
                service.reloginThread = new ReloginThread(service, (byte) 0);
                service.reloginThread.start();
                Logger.writeLog("reloginWhenTunnelBroken(): relogin thread started.");
                Logger.writeLog("reloginWhenTunnelBroken():New relogin thread(id=" + service.reloginThread.getId() + ") will start.");
            }
        }
    }
}
