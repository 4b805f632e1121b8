package com.dravaria.sslvpn;

import android.content.Context;

import com.dravaria.IESException;
import com.dravaria.Logger;
import com.dravaria.net.KeyStoreSocketFactory;
import com.dravaria.util.ByteUtil;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

/**
 * Opens the gateway's HTTPS connections, with the client certificate (if a path is given) through
 * KeyStoreSocketFactory; and the client's address facts that the login sends.
 */
final class ConnectionFactory {

    private ConnectionFactory() {
    }

    /** Null when the URL is not https or cannot be opened. */
    static HttpsURLConnection create(URL url, String certPath, String certPwd) {
        try {
            URLConnection conn = url.openConnection();
            if (!(conn instanceof HttpsURLConnection)) {
                Logger.writeLog("not an https address: " + url);
                return null;
            }
            HttpsURLConnection https = (HttpsURLConnection) conn;
            https.setSSLSocketFactory(KeyStoreSocketFactory.getInstance(certPath, certPwd));
            https.setInstanceFollowRedirects(false);
            return https;
        } catch (IOException e) {
            Logger.saveExceptionToFile(e);
            return null;
        }
    }

    static String getClientIp(Context context) {
        try {
            return ByteUtil.getLocalIp();
        } catch (IESException e) {
            return "";
        }
    }

    static String getMacAddress(Context context) {
        try {
            return ByteUtil.getMacAddress(ByteUtil.getLocalIp());
        } catch (IESException e) {
            return "";
        }
    }
}
