/*
 * A process-wide HTTP helper built once from a Context. It owns one OkHttpClient, configured with
 * timeouts, a disk cache, cache interceptors, caller-supplied interceptors and a cookie jar, plus
 * a Retrofit RemoteApi built on that client. The get, post and cache methods return Observables
 * that first read the whole response body as a String. The typed variants then parse that String
 * with the gson field into the requested class or Type. getInstance(Context) must run before the
 * no-argument getInstance, and interceptor setters must be registered before it, because the
 * client is built only in the constructor.
 */
package com.calbedor.library.rx2.http;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.PathUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.rx2.http.api.RemoteApi;
import com.calbedor.library.rx2.http.cookie.CookiesManager;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.rx2.http.exception.OtherLibException;
import com.calbedor.library.rx2.http.interceptor.CacheControlInterceptor;
import com.calbedor.library.rx2.http.interceptor.NoNetworkCacheAndMockInterceptor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Cookie;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpUtil {
    /**
     * TODO 超时设置
     */
    private static final int DEFAULT_TIMEOUT = 60;
    /**
     * TODO 创建缓存子目录
     */
    public static final String OKHTTP_CACHE_SUB_DIR = "OkHttpCache";
    /**
     * volatile lets the double-checked locking in getInstance(Context) publish a fully constructed
     * instance to other threads.
     */
    private static volatile HttpUtil INSTANCE;
    private CookiesManager cookiesManager;
    private OkHttpClient client;
    private RemoteApi remoteApi;
    private Context ctx;
    private Gson gson;

    /**
     * Only the first call's Context is used. Later calls return the existing instance and ignore
     * their argument.
     */
    public static HttpUtil getInstance(Context ctx) {
        if (INSTANCE == null)
            synchronized (HttpUtil.class) {
                if (INSTANCE == null)
                    INSTANCE = new HttpUtil(ctx);
            }
        return INSTANCE;
    }

    public Gson getGson() {
        return gson;
    }

    /**
     * The parse functions read this field when they run, so a new Gson applies to every later
     * parse, including parses in Observables created before this call.
     */
    public void setGson(Gson gson) {
        this.gson = gson;
    }

    /**
     * Throws a RuntimeException until getInstance(Context) has created the instance.
     */
    public static HttpUtil getInstance() {
        if (INSTANCE == null) {
            throw new RuntimeException("HttpUtil: You need call getInstance(Context) in Application onCreate() !");
        }

        return INSTANCE;
    }

    /**
     * TODO 私有化构造
     *
     * @param context
     */
    private HttpUtil(Context context) {
        // Keeps the application context, so the singleton does not hold on to the Context passed
        // in, such as an Activity.
        ctx = context.getApplicationContext();
        gson = new GsonBuilder().create();
        // Order matters here. The cookie manager must exist before getClient installs it as the
        // cookie jar, and the client must exist before the Retrofit service is built on it.
        cookiesManager = new CookiesManager(ctx);
        client = getClient();
        remoteApi = createRetrofitService(client);
    }

    /**
     * TODO 获取源字符
     *
     * @param path
     * @return
     */
    public Observable<String> getString(String path) {
        // flatMap reads the whole body into memory as text. An IOException during that read
        // becomes an OtherLibException whose code is the exception's hash code, delivered through
        // onError.
        return remoteApi.loadString(path).flatMap(new Function<ResponseBody, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(ResponseBody responseBody) throws Exception {
                try {
                    return Observable.just(responseBody.string());
                } catch (IOException e) {
                    e.printStackTrace();

                    return Observable
                            .error(new OtherLibException(
                                    e.hashCode()
                                    , "IOException when convert Response Body to String"
                            ));
                }
            }
        });
    }

    public CookiesManager getCookiesManager() {
        return cookiesManager;
    }

    /**
     * TODO 获取源字符
     *
     * @param path
     * @param params
     * @return
     */
    public Observable<String> getString(String path, HashMap<String, String> params) {
        return remoteApi.loadString(path, params).flatMap(new Function<ResponseBody, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(ResponseBody body) throws Exception {
                try {
                    return Observable.just(body.string());
                } catch (IOException e) {
                    e.printStackTrace();

                    return Observable.error(new OtherLibException(
                            e.hashCode(),
                            "IOException when convert Response Body to String"));
                }
            }
        });
    }

    /**
     * TODO 获取源字符
     *
     * @param path
     * @param params
     * @param headers
     * @return
     */
    public Observable<String> getString(String path, HashMap<String, String> params, HashMap<String, String> headers) {
        return remoteApi.loadString(path, params, headers).flatMap(new Function<ResponseBody, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(ResponseBody responseBody) throws Exception {
                try {
                    return Observable.just(responseBody.string());
                } catch (IOException e) {
                    e.printStackTrace();

                    return Observable.error(new OtherLibException(
                            e.hashCode(),
                            "IOException when convert Response Body to String"));
                }
            }
        });
    }

    /**
     * TODO 获取源文件
     *
     * @param path
     * @param params
     * @param headers
     * @return
     */
    public Observable<ResponseBody> getBitmapByStream(String path, HashMap<String, String> params, HashMap<String, String> headers) {
        // Returns the raw body without reading it, so the subscriber owns the ResponseBody and
        // must consume or close it.
        return remoteApi.loadString(path, params, headers);
    }

    /**
     * TODO 解析Json字符串
     *
     * @param path
     * @param clazz
     * @param <T>
     * @return
     */
    public <T> Observable<T> getData(String path, final Class<T> clazz) {
        return getString(path).flatMap(new Function<String, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(String json) throws Exception {
                // A parse failure thrown here, such as Gson's JsonSyntaxException, reaches the
                // subscriber as onError. An empty body makes fromJson return null, which
                // Observable.just rejects with a NullPointerException that is also delivered as
                // onError.
                return Observable.just(gson.fromJson(json, clazz));
            }
        });
    }

    /**
     * TODO 解析Json字符串
     *
     * @param path
     * @param type
     * @param <T>
     * @return
     */
    public <T> Observable<T> getData(String path, final Type type) {
        return getString(path).flatMap(new Function<String, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(String json) throws Exception {
                return Observable.just(gson.fromJson(json, type));
            }
        });
    }

    public <T> Observable<T> getData(String path, HashMap<String, String> params, final Type type) {
        return getString(path, params).flatMap(new Function<String, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(String json) throws Exception {
                return Observable.<T>just(gson.fromJson(json, type));
            }
        });
    }

    public <T> Observable<T> getData(String path, HashMap<String, String> params, HashMap<String, String> headers, final Type type) {
        return getString(path, params, headers).flatMap(new Function<String, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(String json) throws Exception {
                return Observable.<T>just(HttpUtil.this.gson.fromJson(json, type));
            }
        });
    }

    /**
     * This is the POST counterpart of getString, with the same body-to-text step and the same
     * IOException mapping.
     */
    public Observable<String> postString(String path, Map<String, String> params) {
        return remoteApi.postString(path, params).flatMap(new Function<ResponseBody, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(ResponseBody responseBody) throws Exception {
                try {
                    return Observable.just(responseBody.string());
                } catch (IOException e) {
                    e.printStackTrace();

                    return Observable
                            .error(new OtherLibException(
                                    e.hashCode()
                                    , "IOException when convert Response Body to String"
                            ));
                }
            }
        });
    }

    public Observable<String> postString(String path, Map<String, String> params, Map<String, String> headers) {
        return remoteApi.postString(path, params, headers).flatMap(new Function<ResponseBody, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(ResponseBody responseBody) throws Exception {
                try {
                    return Observable.just(responseBody.string());
                } catch (IOException e) {
                    e.printStackTrace();

                    return Observable
                            .error(new OtherLibException(
                                    e.hashCode()
                                    , "IOException when convert Response Body to String"
                            ));
                }
            }
        });
    }

    /**
     * TODO 直接访问可以接收RequestBody,主要应用于POST类型的访问
     *
     * @param path
     * @param params
     * @param type
     * @param bodys
     * @param <T>
     * @return
     */
    public <T> Observable<T> postStringWithBody(String path, Map<String, String> params, final Type type, Object bodys) {
        // A two-stage pipeline: the body becomes text as in getString, then the text is parsed
        // into the requested Type. Here the body object is passed before the query params.
        return remoteApi.postStringWithBody(path, bodys, params).flatMap(new Function<ResponseBody, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(ResponseBody responseBody) throws Exception {
                try {
                    return Observable.just(responseBody.string());
                } catch (IOException e) {
                    e.printStackTrace();

                    return Observable
                            .error(new OtherLibException(
                                    e.hashCode()
                                    , "IOException when convert Response Body to String"
                            ));
                }
            }
        }).flatMap(new Function<String, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(String json) throws Exception {
                return Observable.just(gson.fromJson(json, type));
            }
        });
    }

    /**
     * TODO 直接访问可以接收RequestBody,主要应用于POST类型的访问
     *
     * @param path
     * @param headers
     * @param type
     * @param bodys
     * @param <T>
     * @return
     */
    public <T> Observable<T> postStringWithBodyAndHeader(String path, Map<String, String> headers, final Type type, Object bodys) {
        // The argument order differs from postStringWithBody: headers come first, then the body
        // object.
        return remoteApi.postStringWithBody(path, headers, bodys).flatMap(new Function<ResponseBody, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(ResponseBody responseBody) throws Exception {
                try {
                    return Observable.just(responseBody.string());
                } catch (IOException e) {
                    e.printStackTrace();

                    return Observable
                            .error(new OtherLibException(
                                    e.hashCode()
                                    , "IOException when convert Response Body to String"
                            ));
                }
            }
        }).flatMap(new Function<String, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(String json) throws Exception {
                return Observable.just(gson.fromJson(json, type));
            }
        });
    }

    /**
     * TODO 解析Json字符串
     *
     * @param path
     * @param params
     * @param clazz
     * @param <T>
     * @return
     */
    public <T> Observable<T> postData(String path, Map<String, String> params, final Class<T> clazz) {
        return postString(path, params).flatMap(new Function<String, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(String json) throws Exception {
                return Observable.just(gson.fromJson(json, clazz));
            }
        });
    }

    /**
     * TODO 解析Json字符串
     *
     * @param path
     * @param params
     * @param type
     * @param <T>
     * @return
     */
    public <T> Observable<T> postData(String path, Map<String, String> params, final Type type) {
        return postString(path, params).flatMap(new Function<String, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(String json) throws Exception {
                // Pre-parses the text as ReportBase only to look for an error status. Any parse
                // failure is swallowed and leaves baseModel null, so the full parse below still
                // runs.
                ReportBase baseModel = null;
                try {
                    baseModel = gson.fromJson(json, ReportBase.class);
                } catch (Exception e) {
                }
                // A status of "-1" becomes onError with the server's message, or a fixed fallback
                // text when the message is empty. For example, {"status":"-1","message":"bad"}
                // fails with "bad". Only this postData overload makes this check.
                if (baseModel != null && "-1".equals(baseModel.status)) {
                    return Observable
                            .error(new Exception(TextUtils.isEmpty(baseModel.message) ? "接口异常" : baseModel.message));
                } else {
                    return Observable.just(gson.<T>fromJson(json, type));
                }


            }
        });
    }

    /**
     * TODO 解析Json字符串
     *
     * @param path
     * @param params
     * @param headers
     * @param type
     * @param <T>
     * @return
     */
    public <T> Observable<T> postData(String path, Map<String, String> params, Map<String, String> headers, final Type type) {
        return postString(path, params, headers).flatMap(new Function<String, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(String json) throws Exception {
                return Observable.just(gson.fromJson(json, type));
            }
        });
    }

    /**
     * TODO 获取缓存字符
     *
     * @param path
     * @return
     */
    public Observable<String> getCacheString(String path) {
        // FORCE_CACHE makes OkHttp answer only from the disk cache. Without a usable cached entry
        // it returns a 504 response, which becomes an HttpLibException below.
        Request request = new Request.Builder()
                .url(path)
                .cacheControl(CacheControl.FORCE_CACHE)
                .build();
        try {
            // execute() runs synchronously when this method is called, not on subscription. The
            // calling thread blocks, and the outcome is fixed before anyone subscribes.
            Response response = client.newCall(request).execute();
            if (response.code() == 200 && response.body() != null) {
                return Observable.just(response.body().string());
            }
            // A non-200 body is closed here because it is never read. On the success path,
            // string() reads the body and closes it.
            if (response.body() != null) {
                response.body().close();
            }

            return Observable
                    .error(new HttpLibException(
                            response.code()
                            , response.message()
                    ));
        } catch (IOException e) {
            e.printStackTrace();

            // Unlike the other helpers, this error keeps the IOException's own message.
            return Observable
                    .error(new OtherLibException(
                            e.hashCode()
                            , e.getMessage()
                    ));
        }
    }

    /**
     * TODO
     *
     * @param path
     * @param clazz
     * @param <T>
     * @return
     */
    public <T> Observable<T> getCacheData(String path, final Class<T> clazz) {
        // Uses the same forced-cache lookup, so parsing happens only when a 200 cached body was
        // found.
        return getCacheString(path).flatMap(new Function<String, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(String json) throws Exception {
                return Observable.just(gson.fromJson(json, clazz));
            }
        });
    }

    /**
     * TODO 获取 Json
     *
     * @param path
     * @param type
     * @param <T>
     * @return
     */
    public <T> Observable<T> getCacheData(String path, final Type type) {
        return getCacheString(path).flatMap(new Function<String, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(String json) throws Exception {
                return Observable.just(gson.fromJson(json, type));
            }
        });
    }

    public String getCookie() {
        return getCookie(BaseApplication.appConfig.getConfig().getWcm().getUrl());
    }

    /**
     * TODO 获取访问WCM网络的Cookie
     *
     * @return
     */
    public String getCookie(String url) {
        // Returns "" when there is no manager, when the URL is malformed, or when no cookie
        // matches.
        if (cookiesManager == null) return "";

        try {
            List<Cookie> cookies = cookiesManager.getCookieStore().getCookies();
            URL url_ = new URL(url);
            String cookie = "";
            for (Cookie cookie1 : cookies) {
                // A cookie is included only when its domain equals the URL's host exactly. A
                // cookie stored for a parent domain does not match a subdomain host.
                if (cookie1.domain().equals(url_.getHost())) {
                    cookie += cookie1.name() + "=" + cookie1.value() + ";";
                }
            }

            // Cookies are joined as name=value; and the final semicolon is dropped. For example,
            // a=1 and b=2 give "a=1;b=2".
            return TextUtils.isEmpty(cookie) ? "" : cookie.substring(0, cookie.length() - 1);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * TODO 清除Cookie
     *
     * @return true成功, false，失败
     */
    public boolean clearWcmCookie() {
        try {
            URL url_ =
                    new URL(BaseApplication.appConfig.getConfig().getWcm().getUrl());

            // Clears the cookies for the host of the configured WCM URL and returns the store's
            // result. A malformed URL returns false.
            return cookiesManager.getCookieStore().clearAllCookie(url_.getHost());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Same as clearWcmCookie(), but for the host of the given URL.
     */
    public boolean clearWcmCookie(String url) {
        try {
            URL url_ = new URL(url);
            return cookiesManager.getCookieStore().clearAllCookie(url_.getHost());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * TODO 获取OkHttpClient
     *
     * @return
     */
    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public interface HttpInterceptorSetter {
        /**
         * TODO 添加拦截器
         *
         * @param builder
         */
        void onAddInterceptor(OkHttpClient.Builder builder);
    }

    /**
     * Read only by getClient, which runs once in the constructor. Setters added or removed after
     * the first getInstance(Context) do not change the client.
     */
    static List<HttpInterceptorSetter> interceptorSets = new ArrayList<>();

    public static void addHttpInterceptorSetter(HttpInterceptorSetter interceptorSetter) {
        interceptorSets.add(interceptorSetter);
    }

    public static void removeInterceptorSetter(HttpInterceptorSetter interceptorSetter) {
        interceptorSets.remove(interceptorSetter);
    }

    // 获取OkHttp
    private OkHttpClient getClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        //TO-DO 设置连接、写入、读取超时
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

        //禁止自动重定向
        builder.followRedirects(false);

        //TO-DO 创建缓存
        File file = new File(PathUtils.getInternalAppFilesPath(), OKHTTP_CACHE_SUB_DIR);
        // 10L << 20 is 10 × 1,048,576 = 10,485,760 bytes, the cache's maximum size on disk.
        Cache cache = new Cache(file, 10L << 20);
        builder.cache(cache);

        //TO-DO 设置缓存加载策略的拦截器
        builder.addInterceptor(new NoNetworkCacheAndMockInterceptor());
        // The application interceptor added above sees every call, including calls answered from
        // the cache. This network interceptor runs only when a request actually reaches the
        // network, so it can change responses before they are stored.
        builder.addNetworkInterceptor(new CacheControlInterceptor());

        //TO-DO 添加拦截器
        for (HttpInterceptorSetter interceptorSetter :
                interceptorSets) {
            // Setters run after the built-in interceptors, so interceptors they add of the same
            // kind run after those. The cookie jar is set afterwards and replaces any jar a setter
            // installs.
            interceptorSetter.onAddInterceptor(builder);
        }

        //TO-DO 添加Cookie管理
        builder.cookieJar(cookiesManager);

        return builder.build();
    }

    // 创建Retrofit的API
    private RemoteApi createRetrofitService(OkHttpClient client) {
        // If reflection fails, base_url stays "" and Retrofit's baseUrl rejects it with an
        // IllegalArgumentException, so construction fails.
        String base_url = "";
        try {
            // Reads the public static end_point field by reflection. For a static field, get
            // ignores its argument.
            base_url = (String) RemoteApi.class.getField("end_point").get(RemoteApi.class);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.getMessage();
            e.printStackTrace();
        }
        // GsonConverterFactory.create() builds its own Gson, so setGson does not affect Retrofit's
        // conversions. The helpers here receive ResponseBody and parse with the gson field
        // themselves.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(base_url)
                // 配置Retrofit的数据转换器
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        return retrofit.create(RemoteApi.class);
    }


}
