/*
 * Configures the app-wide Glide instance with a disk cache in internal storage and an OkHttp
 * client that every GlideUrl load goes through. registerComponents reads the static cookie
 * interceptor once, when it builds that client. setCookieInterceptor therefore has to be called
 * before Glide first initialises, or the interceptor set later is not used.
 */
package com.calbedor.library;

import android.app.ActivityManager;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.calbedor.library.glide.ProgressInterceptor;
import com.calbedor.library.rx2.http.HttpUtil;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * LibGlideModule
 *
 * @package com.calbedor.library
 */
@GlideModule
public class LibGlideModule extends AppGlideModule {
    private static Interceptor cookieInterceptor;
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
        ActivityManager am = (ActivityManager)context.getSystemService(context.ACTIVITY_SERVICE);

        // 设置磁盘缓存大小
        //最大设置为800M
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 800 * 1024 * 1024));
    }

    public static void setCookieInterceptor(Interceptor cookieInterceptor) {
        LibGlideModule.cookieInterceptor = cookieInterceptor;
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // The cookie and progress interceptors see each call once at the application level, while
        // Stetho sits at the network level and sees each network request.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(60, TimeUnit.SECONDS)//设置写的超时时间
                .connectTimeout(60, TimeUnit.SECONDS)//设置连接超时时间
                .addInterceptor(cookieInterceptor)
                .addNetworkInterceptor(new StethoInterceptor())
                .addInterceptor(new ProgressInterceptor())
                .cookieJar(HttpUtil.getInstance().getCookiesManager())
                .build();
        // Replacing the GlideUrl loader, rather than adding one, makes this client carry every URL
        // image load, with its timeouts, cookies and progress tracking.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }
}
