package com.calbedor.mediacloud.base.util;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;

/**
 * Hands the app's session cookie ("a=1; b=2") to a WebView for the given url, so pages and images
 * it loads from the server are sent with the login.
 */
public class WebViewCookieUtil {

    public static void setCookie(Context context, String url, String cookie, WebView webView) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(cookie)) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (webView != null) {
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        for (String pair : cookie.split(";")) {
            if (!TextUtils.isEmpty(pair.trim())) {
                cookieManager.setCookie(url, pair.trim());
            }
        }
        cookieManager.flush();
    }
}
