// Stand-in for the SSL VPN gateway that com.dravaria.sslvpn.SslVpnOperate talks to (a vendor
// appliance). Plain: accounts and sessions in memory, on loopback. The client's addresses are
// "https://<gateway>/...", so it listens with TLS on 127.0.0.1, with a self-signed certificate that
// the JDK's keytool makes at the first start (trustStorePath() is what the client's JVM must
// trust). It answers the V3 calls with the XML the client's parsers read: the domain list
// (mobile_get_authinfo.cgi), the login (mobile_login.cgi: <result>true</result> and a session
// cookie, or a refusal for a wrong password), the resource lists (mobile_get_appinfo.cgi,
// mobile_get_webinfo.cgi), the online check (home.cgi: 200 for a live session, 401 otherwise) and
// the logout (mobile_logout.cgi). Started as a V7 gateway (start's version), it sends the domain
// list request on (302 from "SSLVPN-Gateway/7.0", Location-Action Connection) to the connect
// information of its domain (client_getinfo.cgi: the login, online check and logout paths), and
// answers those: _xml/login.cgi (<result>Success</result> and a session cookie, or Failed for a
// wrong password; an empty password texts the user a six-digit code, smsCode() being the phone),
// _xml/login_challenge.cgi (password and that code, each code taken once), _xml/checkonline.cgi
// (200 or 401) and _xml/logout.cgi. It offers no captcha. Any other path answers 404. Started by
// the tests that need it.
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
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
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
    private static File certificate;

    private final Map<String, String> accounts = new ConcurrentHashMap<>();
    private final Map<String, String> domains = new ConcurrentHashMap<>();
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final HttpsServer server;
    private final File keyStore;
    private final int version;

    private VpnGatewayServer(HttpsServer server, File keyStore, int version) {
        this.server = server;
        this.keyStore = keyStore;
        this.version = version;
    }

    /** A V3 gateway on a free loopback port; accounts are user name to password. */
    public static VpnGatewayServer start(Map<String, String> accounts) throws Exception {
        return start(accounts, 3);
    }

    /** A gateway of the given version (3 or 7) on a free loopback port. */
    public static VpnGatewayServer start(Map<String, String> accounts, int version) throws Exception {
        File store = certificate();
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
        VpnGatewayServer gateway = new VpnGatewayServer(https, store, version);
        gateway.accounts.putAll(accounts);
        gateway.domains.put("default", "1");
        https.createContext("/", gateway::handle);
        https.start();
        return gateway;
    }

    /** Made at the first start and kept: the client's TLS keeps the trust it first read. */
    private static synchronized File certificate() throws Exception {
        if (certificate == null) {
            File store = new File(Files.createTempDirectory("vpn-gateway").toFile(), "gateway.p12");
            String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "gateway", "-keyalg", "RSA",
                    "-keysize", "2048", "-validity", "2", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1",
                    "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", STORE_PASSWORD,
                    "-keypass", STORE_PASSWORD).redirectErrorStream(true).start();
            if (p.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
            certificate = store;
        }
        return certificate;
    }

    /** "127.0.0.1:port", the address the client is given. */
    public String address() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    /** The PKCS12 store (password "gateway") holding the certificate the client must trust. */
    public String trustStorePath() {
        return keyStore.getPath();
    }

    /** The unused code last texted to the user (V7), or null. */
    public String smsCode(String user) {
        return smsCodes.get(user);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (version == 7) {
                handleV7(ex, path);
                return;
            }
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

    private void handleV7(HttpExchange ex, String path) throws IOException {
        switch (path) {
            case "/svpn/vpnuser/mobile_get_authinfo.cgi":
                ex.getResponseHeaders().add("Server", "SSLVPN-Gateway/7.0");
                ex.getResponseHeaders().add("Location-Action", "Connection");
                ex.getResponseHeaders().add("Location", "/client_getinfo.cgi?domain=" + domains.keySet().iterator().next());
                send(ex, 302, "", null);
                break;
            case "/client_getinfo.cgi": {
                String query = ex.getRequestURI().getQuery();
                boolean known = query == null || !query.startsWith("domain=") || domains.containsKey(query.substring(7));
                send(ex, known ? 200 : 404, known ? "<gatewayinfo><login>/_xml/login.cgi</login><logout>/_xml/logout.cgi"
                        + "</logout><checkonline>/_xml/checkonline.cgi</checkonline><supportDKey>false</supportDKey>"
                        + "<supportvldimg>false</supportvldimg></gatewayinfo>" : "", null);
                break;
            }
            case "/_xml/login.cgi":
            case "/_xml/login_challenge.cgi":
                loginV7(ex, path.endsWith("challenge.cgi"));
                break;
            case "/_xml/checkonline.cgi":
                send(ex, live(ex) ? 200 : 401, "", null);
                break;
            case "/_xml/logout.cgi":
                sessions.remove(session(ex));
                send(ex, 200, "", null);
                break;
            default:
                send(ex, 404, "", null);
        }
    }

    /** The V7 login; the password comes URL-encoded once more inside the request. */
    private void loginV7(HttpExchange ex, boolean challenge) throws IOException {
        String request = request(ex);
        String user = tag(request, "username");
        String password = tag(request, "password");
        password = password == null ? null : URLDecoder.decode(password, "GBK");
        if (!challenge && "".equals(password) && accounts.containsKey(user)) {
            String code = String.format("%06d", new SecureRandom().nextInt(1000000));
            smsCodes.put(user, code);
            send(ex, 200, "<data><smsDynamicPwdd>" + md5(code) + "</smsDynamicPwdd><type>SMS</type></data>", null);
            return;
        }
        String code = tag(request, "code");
        if (user == null || password == null || !password.equals(accounts.get(user))
                || challenge && (code == null || !smsCodes.remove(user, code))) {
            send(ex, 200, "<data><result>Failed</result><replyMessage>wrong user name, password or code"
                    + "</replyMessage></data>", null);
            return;
        }
        send(ex, 200, "<data><result>Success</result></data>", COOKIE + "=" + newSession() + "; path=/");
    }

    private void login(HttpExchange ex) throws IOException {
        String request = request(ex);
        String user = tag(request, "userName");
        String password = tag(request, "password");
        if (user == null || password == null || !password.equals(accounts.get(user))) {
            send(ex, 200, "<data><result>false</result><error>wrong user name or password</error></data>", null);
            return;
        }
        send(ex, 200, "<data><result>true</result></data>", COOKIE + "=" + newSession() + "; path=/");
    }

    private String newSession() {
        String id = UUID.randomUUID().toString().replace("-", "");
        sessions.add(id);
        return id;
    }

    /** The form's request field, decoded. */
    private static String request(HttpExchange ex) throws IOException {
        String body = new String(readAll(ex.getRequestBody()), GBK);
        return body.startsWith("request=") ? URLDecoder.decode(body.substring(8), "GBK") : "";
    }

    private static String md5(String text) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(GBK))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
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
