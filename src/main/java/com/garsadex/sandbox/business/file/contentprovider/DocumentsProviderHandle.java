/*
 * Invocation handler placed in front of a documents provider object. It scans each call's
 * arguments for a document or tree Uri whose document id has a root other than primary. Such a
 * call returns the return type's zero value and never reaches the provider; every other call is
 * forwarded by reflection to the original, with the provider's own exception rethrown.
 */
package com.garsadex.sandbox.business.file.contentprovider;

import android.net.Uri;
import android.provider.DocumentsContract;

import com.garsadex.sdk.utils.SFLogN;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stands in front of the external-storage documents provider while file separation is on:
 * documents of removable volumes (SD cards) are not served, so files cannot leave the sandbox
 * that way. Documents of the primary volume and all other calls go to the original provider.
 */
public class DocumentsProviderHandle implements InvocationHandler {

    private static final String TAG = "DocumentsProviderHandle";
    /**
     * Compared with the part of the document id before its first colon.
     */
    private static final String PRIMARY_ROOT = "primary";

    private final String mAuthority;
    private final Object mOriginal;

    public DocumentsProviderHandle(String authority, Object original) {
        mAuthority = authority;
        mOriginal = original;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (args != null) {
            for (Object arg : args) {
                // The first matching Uri decides; the null check above covers methods that take no
                // arguments, for which the proxy passes null args.
                if (arg instanceof Uri && isRemovableDocument((Uri) arg)) {
                    SFLogN.info(TAG, mAuthority + "." + method.getName() + " refused for " + arg);
                    // A refused call gets null for object and void returns, and false or zero for
                    // primitives, because a null returned for a primitive type would make the
                    // proxy throw.
                    return defaultValue(method.getReturnType());
                }
            }
        }
        try {
            return method.invoke(mOriginal, args);
        } catch (InvocationTargetException e) {
            // Unwraps so the caller sees the provider's own exception, not the reflection wrapper.
            throw e.getCause() != null ? e.getCause() : e;
        }
    }

    private static Object defaultValue(Class<?> type) {
        if (!type.isPrimitive() || type == void.class) {
            return null;
        }
        if (type == boolean.class) {
            return false;
        }
        if (type == char.class) {
            return '\0';
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == double.class) {
            return 0d;
        }
        if (type == byte.class) {
            return (byte) 0;
        }
        if (type == short.class) {
            return (short) 0;
        }
        // int is the only primitive left by here, so this is a boxed Integer zero.
        return 0;
    }

    private static boolean isRemovableDocument(Uri uri) {
        String id = null;
        try {
            if (DocumentsContract.isTreeUri(uri)) {
                id = DocumentsContract.getTreeDocumentId(uri);
            } else if (uri.getPathSegments().size() >= 2) {
                id = uri.getPathSegments().get(1);
            }
        } catch (IllegalArgumentException e) {
            // A Uri the contract cannot parse counts as not removable and goes on to the original
            // provider.
            return false;
        }
        if (id == null) {
            // A Uri with fewer than two path segments has no id and is passed through.
            return false;
        }
        int colon = id.indexOf(':');
        // Example: ABCD-1234:DCIM gives root ABCD-1234, refused; primary:DCIM gives primary,
        // allowed; an id without a colon is its own root.
        String root = colon >= 0 ? id.substring(0, colon) : id;
        return !PRIMARY_ROOT.equals(root);
    }
}
