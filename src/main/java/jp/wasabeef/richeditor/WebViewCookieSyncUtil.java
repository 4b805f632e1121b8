/*
 * Copies cookies held by the default java.net cookie handler into the WebView cookie store so web
 * content sends the same cookies. autoSyncCookie reads a host from the application meta-data key
 * DOMAIN through getMetaDataInApp and, when it is not empty, calls syncCookie, which can also be
 * called directly with a host.
 */
package jp.wasabeef.richeditor;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import java.net.CookieHandler;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

/**
 * webview Cookie 同步
 */
public class WebViewCookieSyncUtil {

    /**
     * 这里定义的key和meta-data里的key相同
     */
    public static final String META_DATA_DOMAIN = "DOMAIN";

    /**
     * 从meta-data读取域名，并把该域名的cookie同步到webview
     */
    public static void autoSyncCookie(WebView webView) {
        String DOMAIN = getMetaDataInApp(webView.getContext(), META_DATA_DOMAIN);
        if (!TextUtils.isEmpty(DOMAIN)) {
            syncCookie(webView, DOMAIN);
        }
    }

    /**
     * 把java.net管理的cookies同步到webview
     *
     * @param web       WebView
     * @param host      地址
     */
    public static void syncCookie(WebView web, String host) {
        android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
        // Acceptance is switched on before the handler check, so it stays on even when nothing is
        // copied.
        cookieManager.setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //处理第三方cookie跨域 android 5.0以上默认禁止
            cookieManager.setAcceptThirdPartyCookies(web, true);
        }
        // The cast expects any installed default handler to be a java.net.CookieManager; null
        // means none is installed and the method returns.
        java.net.CookieManager manager = (java.net.CookieManager) CookieHandler.getDefault();
        if (manager == null) {
            return;
        }
        CookieStore cookieStore = manager.getCookieStore();

        try {
            // A malformed host throws URISyntaxException before the loop, which is printed, and no
            // cookies are copied.
            URI uri = new URI(host);
            List<HttpCookie> cookies = cookieStore.get(uri);
            for (HttpCookie cookie : cookies) {
                // For a version 0 cookie the text is name=value, so sid=x with path / becomes
                // sid=x; domain=<its domain>; path=/.
                StringBuilder cookieString = new StringBuilder(cookie.toString());
                cookieString.append("; domain=");
                cookieString.append(cookie.getDomain());
                cookieString.append("; path=");
                cookieString.append(cookie.getPath());

                cookieManager.setCookie(uri.toString(), cookieString.toString());
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }


    private static String getMetaDataInApp(Context context, String key) {
        // Stays empty when the package, the meta-data bundle or the key is missing; a non-string
        // value such as a number is converted with String.valueOf.
        String value = "";
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            if (null != applicationInfo.metaData) {
                Object raw = applicationInfo.metaData.get(key);
                if (null != raw) {
                    value = String.valueOf(raw);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }


}
