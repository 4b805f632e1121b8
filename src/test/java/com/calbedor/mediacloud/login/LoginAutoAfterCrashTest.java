/*
 * Stores a remembered account in the app's SharedPreferences along with the crash-restart mark,
 * then opens the login screen with no input. The next screen must be MainActivity, and the mark
 * must be cleared by then. The backend is started before the test, so the sign-in has a server to
 * answer it.
 */
package com.calbedor.mediacloud.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.base.crash.TRSCrashCallBack;
import com.calbedor.mediacloud.login.entity.LoginSettingInfo;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After a crash restart, the login screen signs in on resume with the remembered account (SpLoginSettingInfo) and reaches Main. */
@RunWith(RobolectricTestRunner.class)
public class LoginAutoAfterCrashTest {

    private final AppRun run = new AppRun();

    @Before
    public void start() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stop() {
        run.stopBackend();
    }

    @Test
    public void crashRestartSignsInWithTheRememberedAccount() throws Exception {
        LoginSettingInfo remembered = new LoginSettingInfo();
        remembered.setAccount("editor");
        remembered.setPwd("editor123");
        remembered.setRememberPwd(true);
        // The settings are stored as Gson JSON of LoginSettingInfo, in the SPUtils file named
        // after the package, with the password remembered.
        SPUtils.getInstance(AppUtils.getAppPackageName()).put(LoginSettingInfo.SP_LOGIN_SETTING_INFO,
                new com.google.gson.Gson().toJson(remembered));
        // what TRSCrashCallBack leaves behind when the app crashed
        SPUtils.getInstance().put(TRSCrashCallBack.class.getName() + "_crash_start", true, true);

        run.open(new Intent(run.app, LoginActivity.class));
        // No fields are filled and nothing is tapped, so reaching MainActivity shows the sign-in
        // ran by itself.
        assertEquals(MainActivity.class, run.follow().getClass());
        assertFalse("the crash mark is cleared once Main is reached", TRSCrashCallBack.isCrashStart());
    }
}
