package com.garsadex.sandbox.business.file.contentprovider;

import android.net.Uri;

import com.garsadex.sdk.utils.SFLogN;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stands in front of a system content provider. A call whose uri is under one of the shared
 * stores (media, downloads) is sent, with the uri moved to the sandbox store, to the sandbox
 * provider when there is one; every other call goes to the original provider.
 */
public class ContentProviderHandler implements InvocationHandler {

    private static final String TAG = "ContentProviderHandler";

    /** Uri prefixes of the shared stores, index by index with their sandbox counterparts. */
    public static final String[] URI_NEED_REPLACE = {
            "content://media/",
            "content://downloads/"
    };
    public static final String[] URI_TO_REPLACE = {
            "content://com.garsadex.emm.providers.media/",
            "content://garsadex_downloads/"
    };

    private final String mAuthority;
    private final Object mOriginal;
    private final Object mRedirect;

    public ContentProviderHandler(String authority, Object original, Object redirect) {
        mAuthority = authority;
        mOriginal = original;
        mRedirect = redirect;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object target = mOriginal;
        if (mRedirect != null && args != null) {
            for (int i = 0; i < args.length; i++) {
                if (args[i] instanceof Uri) {
                    Uri moved = redirect((Uri) args[i]);
                    if (moved != null) {
                        args[i] = moved;
                        target = mRedirect;
                    }
                }
            }
        }
        if (target == mRedirect) {
            SFLogN.debug(TAG, mAuthority + "." + method.getName() + " goes to the sandbox provider");
        }
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() != null ? e.getCause() : e;
        }
    }

    private static Uri redirect(Uri uri) {
        String str = uri.toString();
        for (int i = 0; i < URI_NEED_REPLACE.length; i++) {
            if (str.startsWith(URI_NEED_REPLACE[i])) {
                return Uri.parse(URI_TO_REPLACE[i] + str.substring(URI_NEED_REPLACE[i].length()));
            }
        }
        return null;
    }
}
