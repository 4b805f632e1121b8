// Stand-in for the media-cloud backend: the in-memory store (named tables of rows, one row a map
// of upper-case keys as the app's entities read them), with the search and filter helpers.
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

final class Store {
    private final Map<String, List<Map<String, Object>>> tables = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    /** Uploaded files by their path under /files/. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();

    List<Map<String, Object>> t(String table) {
        return tables.computeIfAbsent(table, k -> new CopyOnWriteArrayList<>());
    }

    String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** Adds a row, giving it a fresh id under idKey when it has none; newest rows come first. */
    Map<String, Object> add(String table, String idKey, Map<String, Object> row) {
        if (str(row.get(idKey)).isEmpty()) row.put(idKey, nextId());
        t(table).add(0, row);
        return row;
    }

    Map<String, Object> get(String table, String idKey, String id) {
        for (Map<String, Object> row : t(table)) {
            if (str(row.get(idKey)).equals(id)) return row;
        }
        return null;
    }

    List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : t(table)) {
            if (test.test(row)) out.add(row);
        }
        return out;
    }

    /** The rows whose id is in a comma-separated list. */
    List<Map<String, Object>> byIds(String table, String idKey, String idList) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : idList.split("[,;]")) {
            Map<String, Object> row = get(table, idKey, id.trim());
            if (row != null) out.add(row);
        }
        return out;
    }

    boolean remove(String table, String idKey, String id) {
        return t(table).removeIf(row -> str(row.get(idKey)).equals(id));
    }

    static String str(Object o) {
        if (o == null) return "";
        if (o instanceof Double && (Double) o == Math.floor((Double) o)) return String.valueOf(((Double) o).longValue());
        return String.valueOf(o);
    }

    /** True when the keyword is empty or occurs in one of the fields. */
    static boolean matches(Map<String, Object> row, String keyword, String... fields) {
        if (keyword == null || keyword.isEmpty()) return true;
        for (String f : fields) {
            if (str(row.get(f)).contains(keyword)) return true;
        }
        return false;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
