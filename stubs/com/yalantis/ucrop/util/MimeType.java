// Stand-in for the uCrop library (com.github.yalantis:ucrop, picture-selector fork; not served): path and MIME type tests for the crop screens.
package com.yalantis.ucrop.util;

import android.text.TextUtils;

import java.util.Locale;

public final class MimeType {
    private MimeType() {
    }

    public static boolean isHttp(String path) {
        return !TextUtils.isEmpty(path) && (path.startsWith("http://") || path.startsWith("https://"));
    }

    public static boolean isContent(String path) {
        return !TextUtils.isEmpty(path) && path.startsWith("content://");
    }

    public static boolean isHasImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    /** The picture suffix of a path or URL (".png", ".jpg", ...); "" when it has none of the known ones. */
    public static String getLastImgType(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String clean = path;
        int query = clean.indexOf('?');
        if (query >= 0) {
            clean = clean.substring(0, query);
        }
        int dot = clean.lastIndexOf('.');
        if (dot < 0 || dot < clean.lastIndexOf('/')) {
            return "";
        }
        String suffix = clean.substring(dot).toLowerCase(Locale.ROOT);
        switch (suffix) {
            case ".png":
            case ".jpg":
            case ".jpeg":
            case ".bmp":
            case ".gif":
            case ".webp":
                return suffix;
            default:
                return "";
        }
    }

    /** image/png, image/gif, ... from a path's suffix; image/jpeg otherwise. */
    public static String getImageMimeType(String path) {
        String suffix = getLastImgType(path);
        switch (suffix) {
            case ".png":
                return "image/png";
            case ".gif":
                return "image/gif";
            case ".webp":
                return "image/webp";
            case ".bmp":
                return "image/bmp";
            default:
                return "image/jpeg";
        }
    }
}
