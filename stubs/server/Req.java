// Stand-in for the media-cloud backend: one parsed request (query, form or multipart fields,
// uploaded files, headers) with the session's user resolved by MediaCloudServer.
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;

final class Req {
    final String method;
    final String path;
    final String host;
    final Map<String, String> p = new LinkedHashMap<>();
    final Map<String, String> headers = new LinkedHashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final Map<String, String> fileNames = new LinkedHashMap<>();
    String body = "";
    Map<String, Object> user;
    String sid;

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        String uri = ex.getRequestURI().toString();
        int q = uri.indexOf('?');
        path = (q < 0 ? uri : uri.substring(0, q)).replaceAll("/{2,}", "/");
        for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
            if (!e.getValue().isEmpty()) headers.put(e.getKey().toLowerCase(), e.getValue().get(0));
        }
        host = headers.containsKey("host") ? headers.get("host") : "127.0.0.1";
        parseForm(q < 0 ? null : uri.substring(q + 1));
        byte[] raw = readAll(ex.getRequestBody());
        String type = header("content-type");
        if (type.startsWith("multipart/")) {
            parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else {
            body = new String(raw, StandardCharsets.UTF_8);
            if (type.startsWith("application/x-www-form-urlencoded")) parseForm(body);
            else if (body.trim().startsWith("{")) Json.flatInto(body, p);
        }
    }

    String header(String name) {
        String v = headers.get(name.toLowerCase());
        return v == null ? "" : v;
    }

    /** The first non-empty parameter among the names, matched case-insensitively, else such a header; "" if none. */
    String s(String... names) {
        for (String n : names) {
            String v = p.get(n);
            if (v == null) {
                for (Map.Entry<String, String> e : p.entrySet()) {
                    if (e.getKey().equalsIgnoreCase(n)) v = e.getValue();
                }
            }
            if (v != null && !v.isEmpty()) return v;
        }
        // some calls send their arguments as headers (HttpUtil.getData(url, params, headers, type))
        for (String n : names) {
            if (!header(n).isEmpty()) return header(n);
        }
        return "";
    }

    int i(int def, String... names) {
        try {
            return Integer.parseInt(s(names).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    String userId() {
        return user == null ? "" : String.valueOf(user.get("ID"));
    }

    String cookie(String name) {
        for (String part : header("cookie").split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(name)) return kv[1];
        }
        return "";
    }

    private void parseForm(String q) throws UnsupportedEncodingException {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            p.put(k, v);
        }
    }

    private void parseMultipart(byte[] raw, String boundary) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                files.put(name, bytes);
                fileNames.put(name, fileName);
            } else if (name != null) {
                p.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
