package com.calbedor.mediacloud.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.calbedor.library.application.BaseApplication;
import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.garsadex.sdk.Internal.GarsadexCore;
import com.garsadex.sdk.SFMobileSecuritySDK;
import com.garsadex.sdk.base.SFAuthStatus;
import com.vincent.bottomnavigationbar.BottomNavigationBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Through the garsadex channel (config vpnchannel "garsadex"): BasicApplication starts the
 * security SDK in MODE_VPN, and login authenticates against config.vpnUrl before it goes on to Main;
 * logging out from Mine ends the SDK session and returns to login through the SDK's logout callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginGarsadexVpnGateTest.GarsadexVpnApplication.class)
public class LoginGarsadexVpnGateTest {

    /** The app with the VPN on through the garsadex security SDK. */
    public static class GarsadexVpnApplication extends LoginVpnGateTest.VpnApplication {
        @Override
        protected void initUtils() {
            BaseApplication.appConfig.getConfig().setVpnchannel("garsadex");
            super.initUtils();
        }
    }

    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    @Test
    public void garsadexChannelAuthenticatesThenLogsInToMain() throws Exception {
        assertNotNull("BasicApplication started the security SDK", GarsadexCore.getContext());

        LoginVpnGateTest.signInThroughVpnDialog(run);

        assertEquals(SFAuthStatus.AuthStatusAuthOk, SFMobileSecuritySDK.getInstance().getAuthStatus());
        assertEquals("vpnuser", SFMobileSecuritySDK.getInstance().getUser());

        // Mine › 退出登录 logs out of the SDK, whose logout callback leads to login
        Activity main = run.current();
        BottomNavigationBar bar = main.findViewById(R.id.bnb);
        run.waitFor("the bottom tabs", () -> AppRun.find(bar, "我的") != null);
        AppRun.click(bar, "我的");
        AppRun.click(main.getWindow().getDecorView(), "退出登录");
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals(LoginActivity.class, run.follow().getClass());
        assertEquals(SFAuthStatus.AuthStatusLogout, SFMobileSecuritySDK.getInstance().getAuthStatus());
    }
}
