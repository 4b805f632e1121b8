// Stand-in for Android Upload Service 4.x (net.gotev:uploadservice; only 3.3 is served, the code calls 4.x): one running multipart upload over OkHttp, reporting progress and the server's answer.
package net.gotev.uploadservice;

import net.gotev.uploadservice.data.UploadFile;
import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.exceptions.UploadError;
import net.gotev.uploadservice.exceptions.UserCancelledUploadException;
import net.gotev.uploadservice.network.ServerResponse;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

final class UploadTask implements Runnable {
    private static OkHttpClient client;

    private final String url;
    private final String method;
    private final Headers headers;
    private final List<String[]> parameters;
    private final UploadInfo info;
    private volatile boolean cancelled;
    private volatile Call call;

    UploadTask(String uploadId, String url, String method, Headers headers, List<String[]> parameters, List<UploadFile> files) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.parameters = parameters;
        this.info = new UploadInfo(uploadId, System.currentTimeMillis(), 0, 0, files);
    }

    UploadInfo info() {
        return info;
    }

    void cancel() {
        cancelled = true;
        Call c = call;
        if (c != null) {
            c.cancel();
        }
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    @Override
    public void run() {
        UploadService.dispatchStart(info);
        try {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (String[] p : parameters) {
                body.addFormDataPart(p[0], p[1]);
            }
            for (UploadFile f : info.getFiles()) {
                MediaType type = f.getContentType() == null ? null : MediaType.parse(f.getContentType());
                body.addFormDataPart(f.getParameterName(), f.getRemoteFileName(), RequestBody.create(type, new File(f.getPath())));
            }
            MultipartBody multipart = body.build();
            long total = multipart.contentLength();
            Request request = new Request.Builder().url(url).headers(headers)
                    .method(method, new CountingBody(multipart, total)).build();
            if (cancelled) {
                throw new UserCancelledUploadException();
            }
            // A single call is made with no retry; the library's upload task retries a failed
            // attempt up to the request's maximum number of retries.
            call = client().newCall(request);
            try (Response response = call.execute()) {
                LinkedHashMap<String, String> responseHeaders = new LinkedHashMap<>();
                for (String name : response.headers().names()) {
                    responseHeaders.put(name, response.header(name));
                }
                ServerResponse serverResponse = new ServerResponse(response.code(),
                        response.body() == null ? new byte[0] : response.body().bytes(), responseHeaders);
                UploadInfo done = info.copy(total, total);
                if (serverResponse.isSuccessful()) {
                    UploadService.dispatchEnd(done, serverResponse, null);
                } else {
                    UploadService.dispatchEnd(done, serverResponse, new UploadError(serverResponse));
                }
            }
        } catch (Exception e) {
            UploadService.dispatchEnd(info, null, cancelled ? new UserCancelledUploadException() : e);
        }
    }

    /** The multipart body, counting the bytes written for progress. */
    private final class CountingBody extends RequestBody {
        private final RequestBody delegate;
        private final long total;

        CountingBody(RequestBody delegate, long total) {
            this.delegate = delegate;
            this.total = total;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() {
            return total;
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            Sink counting = new ForwardingSink(sink) {
                private long written;
                private int lastPercent = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    if (cancelled) {
                        throw new IOException("cancelled");
                    }
                    super.write(source, byteCount);
                    written += byteCount;
                    int percent = total > 0 ? (int) (written * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        UploadService.dispatchProgress(info.copy(written, total));
                    }
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            buffered.flush();
        }
    }
}
