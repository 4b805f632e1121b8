/*
 * Resends any request whose response carries TRSNotLogin: true, after logging in again with the
 * stored account settings. onAddInterceptor registers it on the OkHttp builder. The first caller
 * to see the header flips doUpdateCookie and starts one background login. That caller and any
 * others arriving meanwhile wait on cookieLuck until notifyAllCookieNeed clears the flag, then
 * close the old response and send the request again. There is no time limit between logins.
 */
package com.calbedor.mediacloud.base.util;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.login.LoginRepo;
import com.calbedor.mediacloud.login.entity.LoginInfo;
import com.calbedor.mediacloud.login.entity.LoginSettingInfo;

import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LoginCookieInterceptor implements HttpUtil.HttpInterceptorSetter, Interceptor {
    //是正在请求Cookie
    private volatile boolean doUpdateCookie = false;

    //主要用于线程运行控制
    private final Object cookieLuck = new Object();

    @Override
    public void onAddInterceptor(OkHttpClient.Builder mOkHttpClient) {
        //设置拦截器
        mOkHttpClient.addInterceptor(this);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request chainRequest = chain.request();
        Response response = chain.proceed(chainRequest);
        if ("true".equals(response.header("TRSNotLogin"))) {
            return request(response,  chain);
        }
        return response;
    }

    private Response request(Response response, Interceptor.Chain chain) throws IOException {
        boolean startLogin;
        // Reading and setting the flag in one synchronized block means only the first caller of a
        // round starts the login.
        synchronized (cookieLuck) {
            startLogin = !doUpdateCookie;
            doUpdateCookie = true;
        }
        if (startLogin) {//还没有正在请求Cookie则开始请求
            new Thread(() -> {
                    LoginSettingInfo currentLoginSettingInfo = LoginSettingInfo.getCurrentLoginSettingInfo();
                    if (currentLoginSettingInfo != null) {
                        Disposable disposable = LoginRepo.doLogin(currentLoginSettingInfo.getAccount(), currentLoginSettingInfo.getPwd())
                                .subscribeWith(new HttpDisposableObserver<LoginInfo>() {
                                    @Override
                                    public void _onError(RuntimeException e) {
                                        // Both outcomes wake the waiters and clear the flag, so
                                        // the retry happens either way.
                                        notifyAllCookieNeed(false);

                                    }

                                    @Override
                                    public void onNext(LoginInfo loginInfo) {
                                        notifyAllCookieNeed(true);
                                    }
                                });
                    } else {
                        //没有配置自动登录，直接唤醒等待的线程
                        notifyAllCookieNeed(true);
                    }
                }).start();
            }

            //同步的等待
            try {
                synchronized (cookieLuck) {
                    // Looping guards against spurious wakeups; notifyAll runs before the flag is
                    // cleared, but waiters only resume once the lock is released, by which time
                    // the flag is false.
                    while (doUpdateCookie) {
                        cookieLuck.wait();
                    }
                }
                response.close();
                //重新发起请求
                return chain.proceed(chain.request().newBuilder().build());
            } catch (InterruptedException e) {
                e.printStackTrace();
                // An interrupted wait clears the flag so other waiters resume, and the first
                // response is returned unclosed.
                notifyAllCookieNeed(false);
            }
            return response;
    }

    /**
     * 遍历所有的线程，进行唤醒操作，同时设置请求Cookie状态
     */
    final void notifyAllCookieNeed(boolean success) {
        synchronized (cookieLuck) {
            cookieLuck.notifyAll();
            doUpdateCookie = false;
        }
    }
}
