// Stand-in for the uCrop library (com.github.yalantis:ucrop, picture-selector fork; not served): file helpers for the crop screens.
package com.yalantis.ucrop.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class FileUtils {
    private FileUtils() {
    }

    /** The file path behind a file:// or content:// URI; null when there is none. */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (c != null && c.moveToFirst()) {
                    int i = c.getColumnIndex(MediaStore.MediaColumns.DATA);
                    return i < 0 ? null : c.getString(i);
                }
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    /** prefix plus the current time to the millisecond. */
    public static String getCreateFileName(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date());
    }

    /** A name made unique with a time stamp before its suffix: a.jpg becomes a_20201214204512345.jpg. */
    public static String rename(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return getCreateFileName("IMG_CROP_");
        }
        String stamp = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date());
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? fileName + "_" + stamp : fileName.substring(0, dot) + "_" + stamp + fileName.substring(dot);
    }
}
