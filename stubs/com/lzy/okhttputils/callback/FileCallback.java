// Stand-in for OkHttpUtils (com.lzy.net:okhttputils, not served): writes the response body to destFileDir/destFileName, reporting progress.
package com.lzy.okhttputils.callback;

import android.os.SystemClock;

import com.lzy.okhttputils.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response) throws Exception {
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Can't create " + dir);
        }
        File file = new File(dir, destFileName);
        if (response.body() == null) {
            throw new IOException("Empty response");
        }
        long total = response.body().contentLength();
        long current = 0;
        long start = SystemClock.elapsedRealtime();
        long lastReport = 0;
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                current += n;
                long now = SystemClock.elapsedRealtime();
                if (now - lastReport >= 200 && current != total) {
                    lastReport = now;
                    report(current, total, start);
                }
            }
        }
        report(current, Math.max(total, current), start);
        return file;
    }

    private void report(long current, long total, long start) {
        long elapsed = Math.max(1, SystemClock.elapsedRealtime() - start);
        final long speed = current * 1000 / elapsed;
        final float progress = total > 0 ? current * 1f / total : 0f;
        OkHttpUtils.getInstance().getDelivery().post(() -> downloadProgress(current, total, progress, speed));
    }
}
