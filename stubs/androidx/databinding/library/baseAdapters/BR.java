/*
 * Part of the data binding runtime stand-in (stubs/androidx/databinding): the BR ids of the
 * runtime's own adapters module; only _all (every property) is defined there.
 */
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
