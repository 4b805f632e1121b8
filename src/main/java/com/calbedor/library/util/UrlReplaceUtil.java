/*
 * Rewrites a URL by replacing each listed IP string with the host of the portal URL from
 * BaseRepository.getPortal(). Null or empty input returns "".
 */
package com.calbedor.library.util;

import android.text.TextUtils;

import com.calbedor.library.data.BaseRepository;

import java.net.MalformedURLException;
import java.net.URL;

public class UrlReplaceUtil {

    private static final String[] IP = {"172.16.25.71", "172.16.25.100"};

    public static String replaceIP2Domain(String url) {
        String result = "";
        if (TextUtils.isEmpty(url)) {
            return result;
        }

        result = url;

        // The portal URL is parsed again for each IP; if it is malformed, the stack trace is
        // printed and that replacement is skipped.
        for (String ip : IP) {
            try {
                URL urlChange = new URL(BaseRepository.getPortal());
                result = result.replace(ip, urlChange.getHost());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
