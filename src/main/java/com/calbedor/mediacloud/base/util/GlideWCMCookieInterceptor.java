/*
 * Adds the data, Cache-Control and Cookie headers to each request and, when a response looks like
 * a lost session, logs in again once and resends the request. A response counts as lost when its
 * body length is 0, when it carries TRSNotLogin: true, or when its media type is text. One caller
 * starts a background login while every caller waits on cookieLuck until doUpdateCookie is
 * cleared; the request is then rebuilt with the refreshed headers. After a successful login,
 * further refreshes are skipped for ten minutes.
 */
package com.calbedor.mediacloud.base.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.login.LoginRepo;
import com.calbedor.mediacloud.login.entity.LoginInfo;
import com.calbedor.mediacloud.login.entity.LoginSettingInfo;

import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class GlideWCMCookieInterceptor implements Interceptor {
    /**
     * Ten minutes in milliseconds (600000); a refresh is tried only when more time than this has
     * passed since the last successful one.
     */
    private static final int MIN_UPDATE_TIME = 10 * 60 * 1000;
    private static final String SP_LOGIN_SETTING_INFO = "SpLoginSettingInfo";

    /**
     * Set only on login success or when no auto-login is configured, so a failed login lets the
     * next bad response try again at once.
     */
    long lastAutoUpdateTime = 0;

    //是正在请求Cookie
    private volatile boolean doUpdateCookie = false;

    //主要用于线程运行控制
    private final Object cookieLuck = new Object();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response;
        try {
            response = process(chain);
        }catch (Exception e){
            e.printStackTrace();
            response = chain.proceed(request);
        }
        ResponseBody body = response.body();
        long contentLength = body != null ? body.contentLength() : 0;
        // An unknown length is -1, not 0, so streamed bodies don't take this branch.
        if (contentLength == 0) {//错误处理
            return request(response, chain);
        } else if ("true".equals(response.header("TRSNotLogin"))) {
            return request(response,  chain);
        } else {
            if (body != null) {
                MediaType mediaType = body.contentType();
                if (mediaType != null) {
                    if (mediaType.type().contains("text")) {
                        return request(response, chain);
                    }
                }
            }
        }
        return response;
    }

    private Response request(Response response, Chain chain) throws IOException {
        if (System.currentTimeMillis() - lastAutoUpdateTime > MIN_UPDATE_TIME) {
            // Checking and setting doUpdateCookie under the lock lets only the first caller start
            // a login thread.
            synchronized (cookieLuck) {
            if (!doUpdateCookie) {//还没有正在请求Cookie则开始请求
                doUpdateCookie = true;
                new Thread(() -> {
                    LoginSettingInfo currentLoginSettingInfo = LoginSettingInfo.getCurrentLoginSettingInfo();
                    if (currentLoginSettingInfo != null) {
                        Disposable disposable = LoginRepo.doLogin(currentLoginSettingInfo.getAccount(), currentLoginSettingInfo.getPwd())
                                .subscribeWith(new HttpDisposableObserver<LoginInfo>() {
                                    @Override
                                    public void _onError(RuntimeException e) {
                                        notifyAllCookieNeed(false);

                                    }

                                    @Override
                                    public void onNext(LoginInfo loginInfo) {
                                        String json = GsonUtils.toJson(loginInfo);
                                        SPUtils.getInstance(AppUtils.getAppPackageName()).put("SpLoginInfo", json);

                                        // Storing the new data value means process() sends it in
                                        // the data header on the retry.
                                        BaseRepo.data = loginInfo.getData();
                                        BaseRepo.token = loginInfo.getToken();

                                        notifyAllCookieNeed(true);
                                    }
                                });
                    } else {
                        //没有配置自动登录，直接唤醒等待的线程
                        notifyAllCookieNeed(true);
                    }
                }).start();
            }
            }

            //同步的等待
            try {
                synchronized (cookieLuck) {
                    // Looping guards against spurious wakeups; the starting thread also waits here
                    // until the login callback clears the flag.
                    while (doUpdateCookie) {
                        cookieLuck.wait();
                    }
                }
                // The stale response is closed before the retry so its connection is released.
                response.close();
                return process(chain);
            } catch (Exception e) {
                e.printStackTrace();
                // Clearing the flag after a failure keeps other waiters from blocking forever.
                notifyAllCookieNeed(false);
                if (e instanceof IOException) {
                    throw (IOException) e;
                }
            }
        }
        // Inside the ten-minute window the original response is returned without any retry.
        return response;
    }

    private Response process(Chain chain) throws Exception {
        Request oldRequest = chain.request();
        Request.Builder builder = oldRequest.newBuilder();

        builder.addHeader("data", BaseRepo.data);

        builder.addHeader("Cache-Control", "public, max-age=" + 0);
        if (!TextUtils.isEmpty(HttpUtil.getInstance().getCookie())) {
            builder.addHeader("Cookie", HttpUtil.getInstance().getCookie());
        }
        return chain.proceed(builder.build());
    }

    /**
     * 遍历所有的线程，进行唤醒操作，同时设置请求Cookie状态
     */
    final void notifyAllCookieNeed(boolean success) {
        synchronized (cookieLuck) {
            cookieLuck.notifyAll();
            if (success) {
                //处理自动更新的时间
                lastAutoUpdateTime = System.currentTimeMillis();
            }
            doUpdateCookie = false;
        }
    }
}
