// Stand-in for the uCrop library (com.github.yalantis:ucrop, picture-selector fork; not served): loads the picture to crop on a background thread: an http(s) picture is first downloaded
// (with the material token the app sets at login as "token" header) to the output file's folder;
// file and content pictures are read directly; the bitmap is sampled down to at most maxSize on its
// long side.
package com.yalantis.ucrop.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.yalantis.ucrop.callback.BitmapLoadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class BitmapLoadTask {
    /** Token of the material service; sent with http picture downloads. */
    public static String materialToken;

    private static OkHttpClient client;

    private final Context context;
    private final Uri inputUri;
    private final Uri outputUri;
    private final int maxSize;
    private final BitmapLoadCallback callback;

    public BitmapLoadTask(Context context, Uri inputUri, Uri outputUri, int maxSize, BitmapLoadCallback callback) {
        this.context = context.getApplicationContext();
        this.inputUri = inputUri;
        this.outputUri = outputUri;
        this.maxSize = maxSize;
        this.callback = callback;
    }

    public void execute() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Bitmap bitmap = load();
                main.post(() -> callback.onBitmapLoaded(bitmap));
            } catch (Exception e) {
                main.post(() -> callback.onFailure(e));
            }
        }, "ucrop-load").start();
    }

    Bitmap load() throws IOException {
        Uri source = inputUri;
        String scheme = inputUri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            source = Uri.fromFile(download());
        }
        // The EXIF orientation is never read, so a photo stored rotated is loaded as stored,
        // unlike the library, which turns the bitmap by its EXIF angle.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Can't read image " + inputUri);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > maxSize) {
            options.inSampleSize *= 2;
        }
        try (InputStream in = open(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                throw new IOException("Can't decode image " + inputUri);
            }
            return bitmap;
        }
    }

    private InputStream open(Uri uri) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Can't open " + uri);
        }
        return in;
    }

    private File download() throws IOException {
        if (client == null) {
            client = new OkHttpClient();
        }
        Request.Builder request = new Request.Builder().url(inputUri.toString());
        if (!TextUtils.isEmpty(materialToken)) {
            // This header is particular to this stub; the library's download adds no such header.
            request.addHeader("token", materialToken);
        }
        File folder = outputUri != null && outputUri.getPath() != null ? new File(outputUri.getPath()).getParentFile() : context.getCacheDir();
        if (folder == null) {
            folder = context.getCacheDir();
        }
        folder.mkdirs();
        // The download goes to a file of its own beside the output, unlike the library, which
        // downloads into the output URI itself and reads the picture from there.
        File target = new File(folder, "download_" + Math.abs(inputUri.toString().hashCode()));
        try (Response response = client.newCall(request.build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("Download failed: HTTP " + response.code());
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
        }
        return target;
    }
}
