// Stand-in for the media-cloud backend: JSON helpers and the reply shapes the app parses
// (PAGER/DATA pages, OperationResult, code/datas wrappers).
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

final class Json {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    static String write(Object o) {
        return o instanceof String ? (String) o : GSON.toJson(o);
    }

    /** A map from alternating keys and values. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(String.valueOf(kv[i]), kv[i + 1]);
        return m;
    }

    static List<Map<String, Object>> parseList(String json) {
        if (json == null || json.trim().isEmpty()) return new ArrayList<>();
        try {
            return GSON.fromJson(json, new TypeToken<List<Map<String, Object>>>() {
            }.getType());
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }

    static Map<String, Object> parseMap(String json) {
        try {
            Map<String, Object> m = GSON.fromJson(json, new TypeToken<LinkedHashMap<String, Object>>() {
            }.getType());
            return m == null ? new LinkedHashMap<>() : m;
        } catch (RuntimeException e) {
            return new LinkedHashMap<>();
        }
    }

    /** Copies the top-level members of a JSON object body into the parameters, as text. */
    static void flatInto(String json, Map<String, String> p) {
        try {
            JsonObject o = JsonParser.parseString(json).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                JsonElement v = e.getValue();
                p.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } catch (RuntimeException ignored) {
            // not a JSON object: the raw body stays in Req.body
        }
    }

    /** The WCM page shape: {PAGER:{CURRPAGE,PAGESIZE,PAGECOUNT,ITEMCOUNT},DATA:[...]}. */
    static Map<String, Object> page(List<?> all, Req r) {
        int size = Math.max(1, r.i(20, "PageSize", "PAGESIZE", "pageSize", "size", "rows", "limit"));
        int cur = Math.max(1, r.i(1, "CurrPage", "PAGEINDEX", "pageIndex", "pageNum", "pageNo", "page", "current", "currPage"));
        List<?> slice = slice(all, cur, size);
        return map("PAGER", map("CURRPAGE", cur, "PAGESIZE", size,
                "PAGECOUNT", (all.size() + size - 1) / size, "ITEMCOUNT", all.size()), "DATA", slice);
    }

    static List<?> slice(List<?> all, int cur, int size) {
        int from = Math.min(all.size(), (cur - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** The tenant-centre / IM / message shape: {code:"200",msg,datas,...}. */
    static Map<String, Object> datas(Object datas) {
        return map("code", "200", "msg", "success", "message", "success", "datas", datas);
    }

    /** The message-service shape: {code:200,issuccess,msg,data}. */
    static Map<String, Object> data(Object data) {
        return map("code", 200, "issuccess", "true", "msg", "success", "data", data);
    }

    /** The message service's flat page (AgendaHttpResult): datas plus total, pageNum and pageSize at the top level. */
    static Map<String, Object> datasPage(List<?> all, Req r) {
        int size = Math.max(1, r.i(20, "pageSize", "PageSize", "size", "rows", "limit"));
        int cur = Math.max(1, r.i(1, "pageNum", "pageNo", "pageIndex", "page", "CurrPage", "current"));
        Map<String, Object> m = datas(slice(all, cur, size));
        m.put("total", all.size());
        m.put("pageNum", cur);
        m.put("pageSize", size);
        m.put("pages", (all.size() + size - 1) / size);
        return m;
    }

    /** The OperationResult shape: ISSUCCESS plus one REPORTS item per document touched. */
    static Map<String, Object> op(boolean ok, String title, List<String> ids) {
        List<Object> reports = new ArrayList<>();
        for (String id : ids) {
            reports.add(map("ISSUCCESS", String.valueOf(ok), "ERRNO", ok ? "0" : "1", "TITLE", title, "DETAIL", title, "METADATAID", id,
                    "OPERATIONRESULT", String.valueOf(ok), "status", ok ? "1" : "0", "code", ok ? "1" : "0", "message", title));
        }
        return map("ISSUCCESS", String.valueOf(ok), "TITLE", title, "REASON", ok ? "" : title, "OPERATIONRESULT",
                String.valueOf(ok), "DETAIL", title, "detail", title, "message", title, "code", ok ? "1" : "0", "status", ok ? "1" : "0",
                "REPORTS", reports);
    }

    static Map<String, Object> op(boolean ok, String title) {
        return op(ok, title, new ArrayList<>());
    }

    /** The failure shape HttpUtil.postData turns into an error: {status:"-1",detail,message}. */
    static Map<String, Object> fail(String message) {
        return map("status", "-1", "detail", message, "message", message, "ISSUCCESS", "false", "code", "-1");
    }
}
