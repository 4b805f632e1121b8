// Stand-in for Android Upload Service 4.x (net.gotev:uploadservice; only 3.3 is served, the code calls 4.x): what the server answered: status code, body, headers.
package net.gotev.uploadservice.network;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

public class ServerResponse {
    private final int code;
    private final byte[] body;
    private final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public ServerResponse(int code, byte[] body, Map<String, String> headers) {
        this.code = code;
        this.body = body == null ? new byte[0] : body;
        if (headers != null) {
            this.headers.putAll(headers);
        }
    }

    public int getCode() {
        return code;
    }

    public byte[] getBody() {
        return body;
    }

    public String getBodyString() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** Response headers; names match without regard to case, as in HTTP. */
    public Map<String, String> getHeaders() {
        return headers;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 400;
    }
}
