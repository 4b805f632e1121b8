/*
 * OkHttp interceptor that answers requests under RemoteApi.end_point with a fake 200 JSON response
 * read from an asset file, and forwards every other request. When the device reports no connection
 * it forces the HTTP cache and shows a toast if the cached answer has status 200.
 */
package com.calbedor.library.rx2.http.interceptor;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.calbedor.library.R;
import com.calbedor.library.rx2.http.api.RemoteApi;
import com.calbedor.library.util.TRSToastUtil;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * @Description: 没网络缓存
 */
public class NoNetworkCacheAndMockInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if(request.url().toString().startsWith(RemoteApi.end_point)){
            String json=ResourceUtils.readAssets2String(request.url().newBuilder().query(null).build().toString().substring(RemoteApi.end_point.length()));
            // The JSON text is also put into the status message.
            return new Response.Builder()
                    .code(200)
                    .message(json)
                    .request(request)
                    .protocol(Protocol.HTTP_1_0)
                    .body(ResponseBody.create(MediaType.parse("application/json"), json))
                    .addHeader("content-type", "application/json")
                    .build();
        }else{
            if (!NetworkUtils.isConnected()) {
                // FORCE_CACHE makes OkHttp answer only from cache; on a cache miss OkHttp returns
                // 504, so no toast appears.
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
                Response fromCacheResponse = chain.proceed(request);
                if (fromCacheResponse.code() == 200) {
                    TRSToastUtil.showLong(R.string.using_cache);
                }
                return fromCacheResponse;
            }
            return chain.proceed(request);
        }
    }
}
