package com.calbedor.mediacloud.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.calbedor.library.application.BaseApplication;
import com.calbedor.mediacloud.AppRun;
import com.garsadex.sdk.Internal.GarsadexCore;
import com.garsadex.sdk.SFMobileSecuritySDK;
import com.garsadex.sdk.base.SFAuthStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A6/A7 through the garsadex channel (config vpnchannel "garsadex"): BasicApplication starts the
 * security SDK in MODE_VPN, and login authenticates against config.vpnUrl before it goes on to Main.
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
    }
}
