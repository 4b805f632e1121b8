/*
 * Part of the data binding runtime stand-in: remembers the listener a binding adapter put on a view
 * (under a view tag keyed by an id resource of stubs/res) so that the next call can replace it.
 */
package androidx.databinding.adapters;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class ListenerUtil {
    private static final Map<String, Integer> KEYS = new HashMap<>();

    private ListenerUtil() {
    }

    /** Keeps listener on view under keyName and returns the one kept before, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T trackListener(View view, T listener, String keyName) {
        int key = key(view, keyName);
        T previous = (T) view.getTag(key);
        view.setTag(key, listener);
        return previous;
    }

    /** The listener kept on view under keyName, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T getListener(View view, String keyName) {
        return (T) view.getTag(key(view, keyName));
    }

    private static synchronized int key(View view, String keyName) {
        Integer key = KEYS.get(keyName);
        if (key == null) {
            key = view.getResources().getIdentifier(keyName, "id", view.getContext().getPackageName());
            if (key == 0) {
                throw new IllegalStateException("id resource " + keyName + " is missing");
            }
            KEYS.put(keyName, key);
        }
        return key;
    }
}
