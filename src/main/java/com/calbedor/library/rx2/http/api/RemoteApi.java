/*
 * Declares Retrofit endpoints that each return the raw response body as an RxJava Observable, with
 * the target address passed per call through @Url. GET variants add query maps and optionally
 * headers. POST variants send either form-encoded fields or a serialized object body. Any URL
 * under end_point is answered by the interceptor from bundled assets rather than the network.
 */
package com.calbedor.library.rx2.http.api;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * @Description: 网络请求api
 */
public interface RemoteApi {

    /**
     * Requests whose URL starts with this prefix are served from assets by the interceptor, and
     * the rest of the path becomes the asset file name.
     */
    String end_point = "http://127.0.0.1/";

    @GET
    Observable<ResponseBody> loadString(@Url String url);

    @GET
    Observable<ResponseBody> loadString(@Url String url,@QueryMap HashMap<String, String>hashMap);

    @GET
    Observable<ResponseBody> loadString(@Url String url,@HeaderMap HashMap<String, String> headers,@QueryMap HashMap<String, String>hashMap);

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postString(@Url String url,@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postString(@Url String url, @HeaderMap Map<String, String> headers,@FieldMap Map<String, String> params);

    /**
     * The object is serialized by the converter configured on the Retrofit instance, while the
     * params map goes into the query string rather than the body.
     */
    @POST
    Observable<ResponseBody> postStringWithBody(@Url String url,@Body Object o,@QueryMap Map<String, String> params);

    @POST
    Observable<ResponseBody> postStringWithBody(@Url String url, @HeaderMap Map<String, String> headers,@Body Object o);

}
