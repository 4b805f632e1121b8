/*
 * Reflective handle on android.os.Handler's private callback field.
 */
package com.garsadex.sandbox.base.mirror;

/** Mirror of android.os.Handler's callback field. */
public class Handler {
    public static final Class<?> TYPE = android.os.Handler.class;
    public static final RefObject<android.os.Handler.Callback> mCallback = RefObject.of(TYPE, "mCallback");
}
