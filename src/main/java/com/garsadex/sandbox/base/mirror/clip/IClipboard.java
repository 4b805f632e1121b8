/*
 * Handles on the clipboard binder interface, grouped by the argument lists its methods take on
 * different builds. A group whose signature this device lacks has null handles, so a caller tells
 * the groups apart by testing handles for null; the listener type is hidden, so it is named by
 * string.
 */
package com.garsadex.sandbox.base.mirror.clip;

import android.content.ClipData;
import android.content.ClipDescription;
import android.os.IBinder;
import android.os.IInterface;

import com.garsadex.sandbox.base.mirror.RefClass;
import com.garsadex.sandbox.base.mirror.RefMethod;
import com.garsadex.sandbox.base.mirror.RefStaticMethod;

/**
 * Mirror of android.content.IClipboard in its three signatures: A takes the calling package, B
 * nothing more, C the calling package and the user id (Android 10).
 */
public class IClipboard {
    public static final Class<?> TYPE = RefClass.load("android.content.IClipboard");
    /**
     * Resolved through RefClass.load when the handles are built; if it cannot be loaded, every
     * addPrimaryClipChangedListener handle is null.
     */
    private static final String LISTENER = "android.content.IOnPrimaryClipChangedListener";

    public static class Stub {
        public static final Class<?> TYPE = RefClass.load("android.content.IClipboard$Stub");
        /**
         * call(binder) turns a raw clipboard binder into the interface object that the group
         * methods below take as receiver.
         */
        public static final RefStaticMethod<IInterface> asInterface = RefStaticMethod.of(TYPE, "asInterface", IBinder.class);
    }

    public static class IClipboardA {
        /**
         * call(service, clip, callingPackage); matches only this exact two-parameter overload.
         */
        public static final RefMethod<Void> setPrimaryClip = RefMethod.of(TYPE, "setPrimaryClip", ClipData.class, String.class);
        public static final RefMethod<ClipData> getPrimaryClip = RefMethod.of(TYPE, "getPrimaryClip", String.class);
        public static final RefMethod<ClipDescription> getPrimaryClipDescription = RefMethod.of(TYPE, "getPrimaryClipDescription", String.class);
        public static final RefMethod<Boolean> hasPrimaryClip = RefMethod.of(TYPE, "hasPrimaryClip", String.class);
        public static final RefMethod<Boolean> hasClipboardText = RefMethod.of(TYPE, "hasClipboardText", String.class);
        public static final RefMethod<Void> addPrimaryClipChangedListener = RefMethod.of(TYPE, "addPrimaryClipChangedListener", LISTENER, String.class);
    }

    public static class IClipboardB {
        /**
         * Bound by exact types, so this handle is non-null only on builds whose setPrimaryClip
         * takes just a ClipData.
         */
        public static final RefMethod<Void> setPrimaryClip = RefMethod.of(TYPE, "setPrimaryClip", ClipData.class);
        /**
         * With no parameter types, RefClass.method takes the first declared method of this name,
         * whatever its arguments, so this handle and the three after it are non-null wherever the
         * method exists, even on A or C builds; only the handles with types can tell the groups
         * apart.
         */
        public static final RefMethod<ClipData> getPrimaryClip = RefMethod.of(TYPE, "getPrimaryClip");
        public static final RefMethod<ClipDescription> getPrimaryClipDescription = RefMethod.of(TYPE, "getPrimaryClipDescription");
        public static final RefMethod<Boolean> hasPrimaryClip = RefMethod.of(TYPE, "hasPrimaryClip");
        public static final RefMethod<Boolean> hasClipboardText = RefMethod.of(TYPE, "hasClipboardText");
        public static final RefMethod<Void> addPrimaryClipChangedListener = RefMethod.of(TYPE, "addPrimaryClipChangedListener", LISTENER);
    }

    public static class IClipboardC {
        /**
         * int.class matches a primitive int parameter only; call() takes the user id boxed, and
         * reflection unboxes it.
         */
        public static final RefMethod<Void> setPrimaryClip = RefMethod.of(TYPE, "setPrimaryClip", ClipData.class, String.class, int.class);
        public static final RefMethod<ClipData> getPrimaryClip = RefMethod.of(TYPE, "getPrimaryClip", String.class, int.class);
        public static final RefMethod<ClipDescription> getPrimaryClipDescription = RefMethod.of(TYPE, "getPrimaryClipDescription", String.class, int.class);
        public static final RefMethod<Boolean> hasPrimaryClip = RefMethod.of(TYPE, "hasPrimaryClip", String.class, int.class);
        public static final RefMethod<Boolean> hasClipboardText = RefMethod.of(TYPE, "hasClipboardText", String.class, int.class);
        public static final RefMethod<Void> addPrimaryClipChangedListener = RefMethod.of(TYPE, "addPrimaryClipChangedListener", LISTENER, String.class, int.class);
    }
}
