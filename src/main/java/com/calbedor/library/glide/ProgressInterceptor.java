/*
 * Lets a caller register a URL before loading it and follow its progress through LiveData. The
 * interceptor swaps in a progress-reporting body only for URLs that are registered. Registration,
 * lookup and removal share one static concurrent map keyed by the full URL string.
 */
package com.calbedor.library.glide;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reports the download progress of image URLs that someone listens to: their answer bodies are
 * wrapped in a ProgressResponseBody, which posts each read to the URL's LiveData.
 */
public class ProgressInterceptor implements Interceptor {

    private static final Map<String, MutableLiveData<ProcessInfo>> LISTENERS = new ConcurrentHashMap<>();

    public static LiveData<ProcessInfo> addListener(String url) {
        MutableLiveData<ProcessInfo> liveData = new MutableLiveData<>();
        // A second addListener call for the same URL replaces the earlier LiveData, and the
        // earlier one then gets no more updates.
        LISTENERS.put(url, liveData);
        return liveData;
    }

    public static void removeListener(String url) {
        LISTENERS.remove(url);
    }

    public static MutableLiveData<ProcessInfo> getProgressLiveData(String url) {
        return LISTENERS.get(url);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String url = request.url().toString();
        // The check uses the exact URL string, so the same image with different query text is not
        // tracked.
        if (response.body() == null || !LISTENERS.containsKey(url)) {
            return response;
        }
        return response.newBuilder()
                .body(new ProgressResponseBody(url, response.body()))
                .build();
    }
}
