/*
 * Rewrites image URLs from internal server hosts to dev and test hosts, either inside a
 * RichEditor's HTML or in a single URL, and maps single URLs back.
 */
package com.calbedor.mediacloud.edit.util;

import android.text.TextUtils;

import jp.wasabeef.richeditor.RichEditor;

public class HtmlSrcHostReplaceUtil {

    //替换编辑器中图片host地址
    public static void checkAndReplaceHost(RichEditor richEditor) {
        String html = richEditor.getHtml();
        if (TextUtils.isEmpty(html)) {
            return;
        }

        // The HTML is written back only when a match exists, so an editor without internal links
        // is not reset; replace swaps every occurrence.
        if (html.contains("http://172.16.25.100")) {
            html = html.replace("http://172.16.25.100", "http://newmedia-dev.example");
            richEditor.setHtml(html);
        }
    }


    //替换调用接口图片host地址
    public static String replaceHost(String oldUrl) {
        if (TextUtils.isEmpty(oldUrl)) {
            return oldUrl;
        }

        // Checks run in order and return on the first match, so a URL that holds two of these
        // hosts has only the first one rewritten.
        if (oldUrl.contains("http://172.16.25.100")) {
            return oldUrl.replace("http://172.16.25.100", "http://newmedia-dev.example");
        }

        if (oldUrl.contains("http://172.16.25.71")) {
            return oldUrl.replace("http://172.16.25.71", "http://newmedia-test.example");
        }

        //测试环境的oss服务器
        if (oldUrl.contains("http://172.16.101.100")) {
            return oldUrl.replace("http://172.16.101.100", "http://newmedia-test.example/oss");
        }

        return oldUrl;
    }

    public static String restoreHost(String oldUrl) {
        if (TextUtils.isEmpty(oldUrl)) {
            return oldUrl;
        }

        // Maps the dev host and the oss path back to their internal hosts; any other URL is
        // returned as it is.
        if (oldUrl.contains("http://newmedia-dev.example")) {
            return oldUrl.replace("http://newmedia-dev.example", "http://172.16.25.100");
        }

        if (oldUrl.contains("http://newmedia-test.example/oss")) {
            return oldUrl.replace("http://newmedia-test.example/oss", "http://172.16.101.100");
        }
        return oldUrl;
    }
}
