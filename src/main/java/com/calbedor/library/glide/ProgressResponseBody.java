/*
 * OkHttp response body wrapper that reports read progress for one URL. source() lazily wraps the
 * delegate's source in a ProgressSource. Each read posts a pooled ProcessInfo, carrying the
 * content length and the cumulative bytes, to the URL's LiveData obtained from
 * ProgressInterceptor, which AbstractGlideProcessListener observes. Content type and length pass
 * straight through to the wrapped body. The URL is unregistered once the stream ends or the total
 * reaches the known length.
 */
package com.calbedor.library.glide;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 复写ResponseBody 用来更新进度
 */
public class ProgressResponseBody extends ResponseBody {
    private static final String TAG = "ProgressResponseBody";
    private ResponseBody responseBody;
    private String url;
    private BufferedSource bufferedSource;
    /**
     * Content length as reported by the wrapped body; -1 when unknown, which ProcessInfo treats as
     * chunk mode.
     */
    private long fullLength = -1;
    private final MutableLiveData<ProcessInfo> progressLiveData;

    public ProgressResponseBody(String url, ResponseBody responseBody) {
        this.responseBody = responseBody;
        this.url = url;
        progressLiveData = ProgressInterceptor.getProgressLiveData(url);

    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once, so repeated source() calls share one buffer and one byte counter.
        if (bufferedSource == null) {
            //包装完成的BufferedSource
            bufferedSource = Okio.buffer(new ProgressSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private class ProgressSource extends ForwardingSource {


        //当前读取字节数据的总数
        long totalBytesRead = 0;
        int currentProgress;

        ProgressSource(Source source) {
            super(source);

        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
            long bytesRead = super.read(sink, byteCount);
            // The length is read again on every call.
            fullLength = responseBody.contentLength();
            // -1 marks end of stream. A known total is forced to the full length and the posted
            // snapshot is flagged complete.
            if(bytesRead==-1){
                if(fullLength!=-1){
                    totalBytesRead = fullLength;
                }
            }else {
                totalBytesRead += bytesRead;
            }
            if(progressLiveData!=null) {
                // postValue is used because reads can run off the main thread; the observer
                // recycles the snapshot.
                ProcessInfo info = ProcessInfo.obtain( fullLength, totalBytesRead);
                if(bytesRead==-1){
                    info.completedDownload();
                }
                progressLiveData.postValue(info);
            }
            if(progressLiveData!=null) {
                // Unregisters once the total reaches the length. With an unknown length, the end
                // of stream triggers the removal.
                if(bytesRead == -1 || totalBytesRead == fullLength){
                    ProgressInterceptor.removeListener(url);
                }
            }
            return bytesRead;
        }
    }
}
