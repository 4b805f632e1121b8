// Stand-in for the SSL VPN gateway that com.dravaria.sslvpn.SslVpnOperate talks to (a vendor
// appliance). Plain: accounts and sessions in memory, on loopback. The client's addresses are
// "https://<gateway>/...", so it listens with TLS on 127.0.0.1, with a self-signed certificate that
// the JDK's keytool makes at start (trustStorePath() is what the client's JVM must trust). It
// answers the V3 calls with the XML the client's parsers read: the domain list
// (mobile_get_authinfo.cgi), the login (mobile_login.cgi: <result>true</result> and a session
// cookie, or a refusal for a wrong password), the resource lists (mobile_get_appinfo.cgi,
// mobile_get_webinfo.cgi), the online check (home.cgi: 200 for a live session, 401 otherwise) and
// the logout (mobile_logout.cgi). Any other path answers 404. Started by the tests that need it.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class VpnGatewayServer {

    private static final Charset GBK = Charset.forName("GBK");
    private static final String STORE_PASSWORD = "gateway";
    private static final String COOKIE = "svpn_uid";

    private final Map<String, String> accounts = new ConcurrentHashMap<>();
    private final Map<String, String> domains = new ConcurrentHashMap<>();
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();
    private final HttpsServer server;
    private final File keyStore;

    private VpnGatewayServer(HttpsServer server, File keyStore) {
        this.server = server;
        this.keyStore = keyStore;
    }

    /** Starts on a free loopback port; accounts are user name to password. */
    public static VpnGatewayServer start(Map<String, String> accounts) throws Exception {
        File dir = Files.createTempDirectory("vpn-gateway").toFile();
        File store = new File(dir, "gateway.p12");
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "gateway", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "2", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1",
                "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", STORE_PASSWORD,
                "-keypass", STORE_PASSWORD).redirectErrorStream(true).start();
        if (p.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            ks.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        VpnGatewayServer gateway = new VpnGatewayServer(https, store);
        gateway.accounts.putAll(accounts);
        gateway.domains.put("default", "1");
        https.createContext("/", gateway::handle);
        https.start();
        return gateway;
    }

    /** "127.0.0.1:port", the address the client is given. */
    public String address() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    /** The PKCS12 store (password "gateway") holding the certificate the client must trust. */
    public String trustStorePath() {
        return keyStore.getPath();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            switch (path) {
                case "/svpn/vpnuser/mobile_get_authinfo.cgi": {
                    StringBuilder xml = new StringBuilder("<domainlist>");
                    for (Map.Entry<String, String> d : domains.entrySet()) {
                        xml.append("<domain><name>").append(d.getKey()).append("</name><url>").append(d.getValue())
                                .append("</url></domain>");
                    }
                    send(ex, 200, xml.append("</domainlist>").toString(), null);
                    break;
                }
                case "/svpn/vpnuser/mobile_login.cgi":
                    login(ex);
                    break;
                case "/svpn/vpnuser/mobile_get_appinfo.cgi":
                    send(ex, live(ex) ? 200 : 401, "<resources></resources>", null);
                    break;
                case "/svpn/vpnuser/mobile_get_webinfo.cgi":
                    send(ex, live(ex) ? 200 : 401, "<webs></webs>", null);
                    break;
                case "/svpn/vpnuser/home.cgi":
                    send(ex, live(ex) ? 200 : 401, "", null);
                    break;
                case "/svpn/mobile_logout.cgi":
                    sessions.remove(session(ex));
                    send(ex, 200, "", null);
                    break;
                default:
                    send(ex, 404, "", null);
            }
        } finally {
            ex.close();
        }
    }

    private void login(HttpExchange ex) throws IOException {
        String body = new String(readAll(ex.getRequestBody()), GBK);
        String request = body.startsWith("request=") ? URLDecoder.decode(body.substring(8), "GBK") : "";
        String user = tag(request, "userName");
        String password = tag(request, "password");
        if (user == null || password == null || !password.equals(accounts.get(user))) {
            send(ex, 200, "<data><result>false</result><error>wrong user name or password</error></data>", null);
            return;
        }
        String id = UUID.randomUUID().toString().replace("-", "");
        sessions.add(id);
        send(ex, 200, "<data><result>true</result></data>", COOKIE + "=" + id + "; path=/");
    }

    private boolean live(HttpExchange ex) {
        String id = session(ex);
        return id != null && sessions.contains(id);
    }

    private static String session(HttpExchange ex) {
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (cookie == null) {
            return null;
        }
        Matcher m = Pattern.compile(COOKIE + "=([0-9a-f]+)").matcher(cookie);
        return m.find() ? m.group(1) : null;
    }

    private static String tag(String xml, String name) {
        Matcher m = Pattern.compile("<" + name + ">(.*?)</" + name + ">", Pattern.DOTALL).matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    private static void send(HttpExchange ex, int status, String xml, String cookie) throws IOException {
        byte[] body = xml.isEmpty() ? new byte[0] : ("<?xml version=\"1.0\" encoding=\"GBK\"?>" + xml).getBytes(GBK);
        ex.getResponseHeaders().add("Content-Type", "text/xml; charset=GBK");
        if (cookie != null) {
            ex.getResponseHeaders().add("Set-Cookie", cookie);
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
