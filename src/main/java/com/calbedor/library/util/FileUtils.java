/*
 * Resolves a picked URI to a readable file path and saves image files into the shared gallery.
 * getPath tries the URI's own path, then a primary external-storage document ID, then the
 * provider's data column, and as a last resort copies the content into the app cache through
 * copyToCache. saveImage inserts a MediaStore row and streams the file into it, and both copy
 * paths share copy, which closes the output stream it is given.
 */
package com.calbedor.library.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers of the library.
 */
public class FileUtils {

    /**
     * The file path of a picked file's URI. A file URI gives its path; a content URI gives the
     * path the provider reports, or, where it reports none, a copy in the app's cache.
     *
     * @return the path, or null when the file can't be read
     */
    public static String getPath(Context context, Uri uri) {
        // A null context or URI yields null, as any unreadable source does.
        if (context == null || uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)
                && "com.android.externalstorage.documents".equals(uri.getAuthority())) {
            // Document IDs here look like "primary:Download/a.pdf", which gives the external
            // storage root plus "/Download/a.pdf"; IDs of other volumes fall through to the query.
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if (split.length > 1 && "primary".equalsIgnoreCase(split[0])) {
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
        }
        String path = queryData(context, uri);
        // A reported path is used only if the file can be read; otherwise the content is copied.
        if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    private static String queryData(Context context, Uri uri) {
        // Any provider failure is caught, logged and turned into null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // getColumnIndex returns -1 when the provider has no DATA column.
                return index < 0 ? null : cursor.getString(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // A failed name query leaves the name null, which later falls back to a timestamp.
                name = cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (name != null) {
            // Keeping only the last path segment keeps the copy inside the cache directory even
            // when the display name contains slashes.
            name = new File(name).getName();
        }
        if (TextUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)) {
            // Empty, "." and ".." do not name a file in the cache directory, so the current time
            // in milliseconds names it instead; an earlier copy with the same name is overwritten.
            name = String.valueOf(System.currentTimeMillis());
        }
        File dst = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            // copy closes the FileOutputStream; the try block closes the input stream.
            copy(in, new FileOutputStream(dst));
            return dst.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Adds an image file to the device's gallery (Pictures), where other apps can see it.
     *
     * @return whether the image was saved
     */
    public static boolean saveImage(Context context, File file) {
        if (context == null || file == null || !file.exists()) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        // Every saved file is declared a JPEG whatever its contents.
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // From Android 10 the folder is given relative to shared storage; earlier versions need
        // the absolute target path in DATA, with the Pictures folder made first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            values.put(MediaStore.Images.Media.DATA, new File(dir, file.getName()).getAbsolutePath());
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (InputStream in = new FileInputStream(file)) {
            OutputStream out = resolver.openOutputStream(uri);
            if (out != null) {
                copy(in, out);
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached when the output stream is null or copying fails; deleting the inserted row
        // leaves no empty gallery entry.
        resolver.delete(uri, null, null);
        return false;
    }

    /**
     * Copies in 8192-byte chunks until end of stream and closes only the output, even on failure;
     * the caller keeps ownership of the input.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            out.close();
        }
    }
}
