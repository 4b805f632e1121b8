// Stand-in for ThinDownloadManager (com.mani:ThinDownloadManager, not served): downloads requests over OkHttp on a small thread pool into their destination files, reporting
// progress, completion and failure on the main thread; query/cancel by id.
package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ThinDownloadManager {
    public static final int STATUS_PENDING = 1;
    public static final int STATUS_STARTED = 2;
    public static final int STATUS_CONNECTING = 4;
    public static final int STATUS_RUNNING = 8;
    public static final int STATUS_SUCCESSFUL = 16;
    public static final int STATUS_FAILED = 32;
    public static final int STATUS_NOT_FOUND = 64;
    public static final int STATUS_RETRYING = 128;

    public static final int ERROR_FILE_ERROR = 1001;
    public static final int ERROR_UNHANDLED_HTTP_CODE = 1002;
    public static final int ERROR_HTTP_DATA_ERROR = 1004;
    public static final int ERROR_CONNECTION_TIMEOUT_AFTER_RETRIES = 1006;
    public static final int ERROR_DOWNLOAD_CANCELLED = 1008;

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final ExecutorService executor;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Integer, DownloadRequest> requests = new ConcurrentHashMap<>();
    private final Map<Integer, Integer> states = new ConcurrentHashMap<>();

    public ThinDownloadManager() {
        this(3);
    }

    public ThinDownloadManager(int threadPoolSize) {
        executor = Executors.newFixedThreadPool(Math.max(1, threadPoolSize));
    }

    /** Queues the request; returns its download id. */
    public int add(DownloadRequest request) {
        int id = NEXT_ID.getAndIncrement();
        request.setDownloadId(id);
        requests.put(id, request);
        states.put(id, STATUS_PENDING);
        // Requests start in the pool's first-in, first-out order, and the request's priority is
        // never read in this stub, unlike ThinDownloadManager, whose queue orders waiting requests
        // by priority.
        executor.execute(() -> run(request));
        return id;
    }

    public int query(int downloadId) {
        // Finished requests are never removed from the maps in this stub, so this keeps returning
        // SUCCESSFUL or FAILED after a download ends, and cancel still finds the id and returns 1.
        // The library drops finished requests, so it answers STATUS_NOT_FOUND and 0.
        Integer state = states.get(downloadId);
        return state == null ? STATUS_NOT_FOUND : state;
    }

    public int cancel(int downloadId) {
        DownloadRequest request = requests.get(downloadId);
        if (request == null) {
            return 0;
        }
        request.cancel();
        return 1;
    }

    public void cancelAll() {
        for (DownloadRequest request : requests.values()) {
            request.cancel();
        }
    }

    public void release() {
        cancelAll();
        executor.shutdown();
    }

    private void run(DownloadRequest request) {
        int id = request.getDownloadId();
        states.put(id, STATUS_STARTED);
        RetryPolicy retry = request.getRetryPolicy();
        while (true) {
            try {
                download(request, retry.getCurrentTimeout());
                states.put(id, STATUS_SUCCESSFUL);
                main.post(() -> {
                    if (request.getStatusListener() != null) {
                        request.getStatusListener().onDownloadComplete(request);
                    }
                });
                return;
            } catch (HttpCodeException e) {
                fail(request, ERROR_UNHANDLED_HTTP_CODE, e.getMessage());
                return;
            } catch (FileException e) {
                fail(request, ERROR_FILE_ERROR, e.getMessage());
                return;
            } catch (CancelledException e) {
                fail(request, ERROR_DOWNLOAD_CANCELLED, "Download cancelled");
                return;
            } catch (IOException e) {
                if (!retry.retry()) {
                    fail(request, ERROR_CONNECTION_TIMEOUT_AFTER_RETRIES, e.getMessage());
                    return;
                }
                states.put(id, STATUS_RETRYING);
            }
        }
    }

    private void fail(DownloadRequest request, int code, String message) {
        states.put(request.getDownloadId(), STATUS_FAILED);
        if (request.getDeleteDestinationFileOnFailure() && request.getDestinationURI() != null) {
            new File(request.getDestinationURI().getPath()).delete();
        }
        main.post(() -> {
            if (request.getStatusListener() != null) {
                request.getStatusListener().onDownloadFailed(request, code, message);
            }
        });
    }

    private void download(DownloadRequest request, int timeoutMs) throws IOException {
        int id = request.getDownloadId();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build();
        states.put(id, STATUS_CONNECTING);
        File target = new File(request.getDestinationURI().getPath());
        long existing = request.isResumable() && target.exists() ? target.length() : 0;
        Request.Builder http = new Request.Builder().url(request.getUri().toString());
        if (existing > 0) {
            http.addHeader("Range", "bytes=" + existing + "-");
        }
        try (Response response = client.newCall(http.build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new HttpCodeException("Unhandled HTTP response: " + response.code());
            }
            boolean append = existing > 0 && response.code() == 206;
            long total = response.body().contentLength() + (append ? existing : 0);
            long done = append ? existing : 0;
            File parent = target.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new FileException("Can't create " + parent);
            }
            states.put(id, STATUS_RUNNING);
            OutputStream out;
            try {
                out = new FileOutputStream(target, append);
            } catch (IOException e) {
                throw new FileException(e.getMessage());
            }
            try (InputStream in = response.body().byteStream(); OutputStream o = out) {
                byte[] buffer = new byte[8192];
                int n;
                int lastProgress = -1;
                while ((n = in.read(buffer)) > 0) {
                    if (request.isCancelled()) {
                        throw new CancelledException();
                    }
                    o.write(buffer, 0, n);
                    done += n;
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        final long d = done;
                        final long t = total;
                        main.post(() -> {
                            if (request.getStatusListener() != null) {
                                request.getStatusListener().onProgress(request, t, d, progress);
                            }
                        });
                    }
                }
            }
        }
    }

    private static class HttpCodeException extends IOException {
        HttpCodeException(String message) {
            super(message);
        }
    }

    private static class FileException extends IOException {
        FileException(String message) {
            super(message);
        }
    }

    private static class CancelledException extends IOException {
    }
}
