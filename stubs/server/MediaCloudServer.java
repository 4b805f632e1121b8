// Stand-in for the media-cloud backend (config.wcm.url): one small HTTP server on loopback that
// answers the app's calls from an in-memory store. Run `main` (port from args, default 8090), or
// from a test `start(0)` (returns the port) and `stop()`.
package server;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public final class MediaCloudServer {
    interface Api {
        Object call(Req r) throws Exception;
    }

    static final Map<String, Api> ROUTES = new ConcurrentHashMap<>();
    /** Session id (cookie JSESSIONID and the login's "data") and token, each to a user id. */
    static final Map<String, String> SESSIONS = new ConcurrentHashMap<>();
    static final Map<String, String> TOKENS = new ConcurrentHashMap<>();
    static Store db = new Store();
    private static HttpServer server;

    private MediaCloudServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("media-cloud stand-in listening on http://127.0.0.1:" + port + "/");
    }

    /** Starts on loopback with a freshly seeded store; port 0 takes a free port. Returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        db = new Store();
        SESSIONS.clear();
        TOKENS.clear();
        ROUTES.clear();
        LoginApi.install();
        RightsApi.install();
        WorkbenchApi.install();
        DraftApi.install();
        SignApi.install();
        PlanApi.install();
        ContactApi.install();
        ResourceApi.install();
        BigDataApi.install();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", MediaCloudServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "media-cloud-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Ends every session, so the next call gets the TRSNotLogin reply. */
    public static void expireSessions() {
        SESSIONS.clear();
        TOKENS.clear();
    }

    static void on(String key, Api api) {
        ROUTES.put(key, api);
    }

    /** The same handler under several methods of one service. */
    static void on(String service, String methods, Api api) {
        for (String m : methods.split(",")) ROUTES.put(service + "." + m.trim(), api);
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            String key = key(r);
            if (r.path.startsWith("/files/")) {
                // a name outside ASCII (城市夜景.jpg) comes percent-encoded
                byte[] file = db.files.get(java.net.URLDecoder.decode(r.path.substring(7).replace("+", "%2B"), "UTF-8"));
                send(ex, file == null ? 404 : 200, file == null ? new byte[0] : file,
                        r.path.endsWith(".html") ? "text/html;charset=UTF-8" : "application/octet-stream");
                return;
            }
            Api api = route(key);
            if (api == null) {
                send(ex, 404, Json.write(Json.fail("no stand-in for " + key)));
                return;
            }
            if (!LoginApi.OPEN.contains(key) && !resolveSession(r)) {
                ex.getResponseHeaders().add("TRSNotLogin", "true");
                send(ex, 200, Json.write(Json.fail("未登录")));
                return;
            }
            Object out;
            synchronized (db) { // one call at a time: a draft read while another call writes it threw ConcurrentModificationException
                out = api.call(r);
            }
            if (r.sid != null && key.equals(LoginApi.LOGIN)) {
                ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + r.sid + "; Path=/");
            }
            if (out == null) send(ex, 200, Json.write(Json.fail("未找到")));
            else if (out instanceof byte[]) send(ex, 200, (byte[]) out, key.endsWith(".html") || key.equals("/app/download")
                    ? "text/html;charset=UTF-8" : "application/octet-stream");
            else send(ex, 200, Json.write(out));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, Json.write(Json.fail(String.valueOf(e))));
        }
    }

    /** The route for a key, else the longest "prefix/*" or "service.*" route that covers it. */
    private static Api route(String key) {
        Api api = ROUTES.get(key);
        String best = "";
        for (String k : ROUTES.keySet()) {
            if (api == null && (k.endsWith("/*") || k.endsWith(".*")) && key.startsWith(k.substring(0, k.length() - 1)) && k.length() > best.length()) best = k;
        }
        return api != null ? api : ROUTES.get(best);
    }

    /** mlfappcenter.do/imgappcenter.do by serviceid.methodname, appbigdata.do by bd:serviceid/modelid, else the path. */
    static String key(Req r) {
        if (r.path.endsWith("/mlfappcenter.do") || r.path.endsWith("/imgappcenter.do")) {
            return r.s("serviceid") + "." + r.s("methodname", "method");
        }
        if (r.path.endsWith("/appbigdata.do")) return "bd:" + r.s("serviceid") + "/" + r.s("modelid");
        if (r.path.endsWith("/message.do")) return "message.do:" + r.s("method");
        return r.path;
    }

    /** A session counts when its cookie, its "data" value or its token is live. */
    private static boolean resolveSession(Req r) {
        String[] candidates = {r.cookie("JSESSIONID"), r.header("token"), r.s("token"), r.s("data"), r.s("BIGDATA_TOKEN")};
        for (String c : candidates) {
            String uid = SESSIONS.containsKey(c) ? SESSIONS.get(c) : TOKENS.get(c);
            if (!c.isEmpty() && uid != null) {
                r.user = db.get("users", "ID", uid);
                r.sid = c;
                return r.user != null;
            }
        }
        return false;
    }

    /** Opens a session for a user: returns {sid, token}. */
    static String[] openSession(String userId) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        String token = "T" + UUID.randomUUID().toString().replace("-", "");
        SESSIONS.put(sid, userId);
        TOKENS.put(token, userId);
        return new String[]{sid, token};
    }

    /** Stores an uploaded file and answers the URL the server then serves it under. */
    static String storeFile(Req r, String name, byte[] bytes) {
        String safe = name == null || name.isEmpty() ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        String rel = db.nextId() + "/" + safe;
        db.files.put(rel, bytes);
        return "http://" + r.host + "/files/" + rel;
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        send(ex, code, body.getBytes(StandardCharsets.UTF_8), "application/json;charset=UTF-8");
    }

    private static void send(HttpExchange ex, int code, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }
}
