/*
 * Implements OkHttp's cookie jar over an in-memory map, mirroring persistent cookies to
 * SharedPreferences. Each cookie from a response goes through the store's add, which replaces,
 * drops or saves it. A request gets back the unexpired cookies that Cookie.matches accepts for its
 * URL. The store loads saved cookies once when it is built and deletes expired ones it finds, both
 * at load time and on each read.
 */
package com.calbedor.library.rx2.http.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The cookie jar of the app's HTTP client: keeps what servers set, per host, sends back what
 * matches each request, and writes persistent cookies to SharedPreferences so they survive a
 * restart.
 */
public class CookiesManager implements CookieJar {

    private final PersistentCookieStore cookieStore;

    public CookiesManager(Context context) {
        cookieStore = new PersistentCookieStore(context);
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // The url is not consulted here; each cookie's own domain and path decide later where it
        // is sent.
        for (Cookie cookie : cookies) {
            cookieStore.add(cookie);
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        for (Cookie cookie : cookieStore.getCookies()) {
            if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    public PersistentCookieStore getCookieStore() {
        return cookieStore;
    }

    /**
     * Cookies by name, domain and path; a newer cookie with the same three replaces the older one
     * and an expired one removes it.
     */
    public static class PersistentCookieStore {
        private static final String SP_NAME = "CookiesManager";
        private final SharedPreferences sp;
        private final Map<String, Cookie> cookies = new LinkedHashMap<>();

        PersistentCookieStore(Context context) {
            sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            for (Map.Entry<String, ?> entry : sp.getAll().entrySet()) {
                String key = entry.getKey();
                HttpUrl url = HttpUrl.parse("http://" + key.substring(key.indexOf('|') + 1, key.lastIndexOf('|')) + "/");
                Cookie cookie = url == null ? null : Cookie.parse(url, String.valueOf(entry.getValue()));
                // add writes only persistent cookies to the file; a saved entry that fails to
                // parse or has expired is deleted from it here.
                if (cookie != null && cookie.expiresAt() > System.currentTimeMillis()) {
                    cookies.put(key, cookie);
                } else {
                    sp.edit().remove(key).apply();
                }
            }
        }

        private static String key(Cookie cookie) {
            return cookie.name() + "|" + cookie.domain() + "|" + cookie.path();
        }

        public synchronized void add(Cookie cookie) {
            String key = key(cookie);
            // An expiry in the past is how a server deletes a cookie, so both the in-memory and
            // the saved copy are removed instead of storing it.
            if (cookie.expiresAt() <= System.currentTimeMillis()) {
                cookies.remove(key);
                sp.edit().remove(key).apply();
                return;
            }
            cookies.put(key, cookie);
            // A session cookie stays in memory only, and any saved copy under the same key is
            // removed so that it can't return after a restart.
            if (cookie.persistent()) {
                sp.edit().putString(key, cookie.toString()).apply();
            } else {
                sp.edit().remove(key).apply();
            }
        }

        /**
         * Every cookie not yet expired.
         */
        public synchronized List<Cookie> getCookies() {
            List<Cookie> result = new ArrayList<>();
            long now = System.currentTimeMillis();
            // The explicit iterator lets expired entries be removed during the walk, which a
            // for-each over entrySet could not do without a ConcurrentModificationException.
            for (Iterator<Map.Entry<String, Cookie>> it = cookies.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, Cookie> entry = it.next();
                if (entry.getValue().expiresAt() <= now) {
                    it.remove();
                    sp.edit().remove(entry.getKey()).apply();
                } else {
                    result.add(entry.getValue());
                }
            }
            return result;
        }

        /**
         * Removes every cookie of the host's domain.
         *
         * @return true if any was removed
         */
        public synchronized boolean clearAllCookie(String host) {
            boolean removed = false;
            SharedPreferences.Editor editor = sp.edit();
            for (Iterator<Map.Entry<String, Cookie>> it = cookies.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, Cookie> entry = it.next();
                // The domain must equal host exactly, so cookies stored under a parent domain
                // stay; one editor collects all removals and is applied once.
                if (entry.getValue().domain().equals(host)) {
                    it.remove();
                    editor.remove(entry.getKey());
                    removed = true;
                }
            }
            editor.apply();
            return removed;
        }
    }
}
