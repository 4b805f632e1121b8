/*
 * Builds an OkHttp client that shares the HTTP utility's cookie jar, lets LoginCookieInterceptor
 * add itself to that builder, and posts a current-user request to a local server started on the
 * portal's port. No session is set, and an account is saved in the login settings beforehand. The
 * call runs on a worker thread while the test thread keeps idling Robolectric's main looper, so
 * anything posted to the main thread during the call can run. The test passes only if the body
 * that finally comes back holds 李记者.
 */
package com.calbedor.mediacloud.base.util;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.im.DemoApplication;
import com.calbedor.mediacloud.login.entity.LoginSettingInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.MediaCloudServer;

/** A call the server answers with TRSNotLogin logs in again with the remembered account and is retried once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DemoApplication.class)
public class LoginCookieInterceptorTest {

    @After
    public void stopServer() {
        // Stops the server after each test, so the next test can start it again on the same port.
        MediaCloudServer.stop();
    }

    @Test
    public void expiredSessionIsRenewedAndTheCallRetried() throws Exception {
        BaseRepo.data = ""; // no session; loading BaseRepo fixes the repos' server address (the shipped one) for the run
        // Starts the server on whatever port the portal URL names, so every request built from
        // getPortal() reaches it.
        MediaCloudServer.start(HttpUrl.get(BaseRepo.getPortal()).port());
        // Stores the login settings as a JSON string under the login-settings key in the shared
        // preferences named after the app package, with remember-password and auto-login on; these
        // are the credentials a renewed login has to use.
        SPUtils.getInstance(AppUtils.getAppPackageName()).put(LoginSettingInfo.SP_LOGIN_SETTING_INFO,
                "{\"account\":\"editor\",\"pwd\":\"editor123\",\"isRememberPwd\":true,\"isAutoLogin\":true}");
        OkHttpClient.Builder builder = new OkHttpClient.Builder().cookieJar(HttpUtil.getInstance().getCookiesManager());
        // The interceptor registers itself on the builder, so the client built below carries it
        // together with the shared cookie jar.
        new LoginCookieInterceptor().onAddInterceptor(builder);
        Request currentUser = new Request.Builder().url(BaseRepo.getPortal() + "/wcm/mlfappcenter.do")
                .post(new FormBody.Builder().add("serviceid", "mlf_extuser").add("methodname", "getCurrUserInfo").build())
                .build();

        // execute() blocks, so it runs off the test thread; the Future is polled below while the
        // main looper is idled.
        Future<String> reply = Executors.newSingleThreadExecutor().submit(
                () -> builder.build().newCall(currentUser).execute().body().string());
        // Polls up to 400 rounds of 25 ms, about ten seconds, and ends early once the call is
        // done; after a timeout, reply.get() below still blocks until the call finishes.
        for (int i = 0; i < 400 && !reply.isDone(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The reply body doubles as the failure message, so a failing run shows what the server
        // answered.
        assertTrue(reply.get(), reply.get().contains("李记者"));
    }
}
