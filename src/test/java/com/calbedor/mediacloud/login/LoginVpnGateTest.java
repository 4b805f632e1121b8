package com.calbedor.mediacloud.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BasicApplication;
import com.calbedor.mediacloud.main.MainActivity;
import com.calbedor.mediacloud.splash.SplashActivity;
import com.xinjiang.jmse.vpn.VpnConnector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * With config.isVPN on (the shipped config has it off, so the test's application turns it on
 * before the SDKs start): login finds the VPN down, asks for the VPN account in VpnConnectDialog,
 * connects through the configured channel and goes on to Main; with the VPN down when the app comes back to
 * the front, it returns to login. This class: the VpnConnector channel (the
 * shipped vpnchannel); LoginGarsadexVpnGateTest: the garsadex one (each in its own JVM, as the SDKs keep
 * their session in static state).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginVpnGateTest {

    /** The app with the VPN switched on; the channel stays the shipped one (VpnConnector). */
    public static class VpnApplication extends BasicApplication {
        @Override
        protected void initUtils() {
            BaseApplication.appConfig.getConfig().setIsVPN(true);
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
    @Config(application = VpnApplication.class)
    public void vpnConnectorChannelConnectsThenLogsInToMain() throws Exception {
        signInThroughVpnDialog(run);

        assertTrue(VpnConnector.getInstance().isConnected());
        assertEquals(BasicApplication.appConfig.getConfig().getVpnH3UrlTelecom(), VpnConnector.getInstance().getGateway());
        assertEquals("vpnuser", VpnConnector.getInstance().getUser());

        // the watchdog: the VPN drops while the app is in the background; back in front, it goes to login
        VpnConnector.getInstance().disconnectVpn();
        Instrumentation device = InstrumentationRegistry.getInstrumentation();
        device.callActivityOnStop(run.current());
        device.callActivityOnStart(run.current());
        run.waitFor("the VPN-down notice", () -> ShadowToast.showedToast("VPN断开，请重新登录"));
        assertEquals(LoginActivity.class, run.follow().getClass());
    }

    /** Consent, splash, login with admin: the VPN dialog comes up, takes the VPN account, and Main follows. */
    static void signInThroughVpnDialog(AppRun run) throws Exception {
        shadowOf(run.app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launcher = run.app.getPackageManager().getLaunchIntentForPackage(run.app.getPackageName());
        Activity consent = run.open(launcher);
        AppRun.click(consent.getWindow().getDecorView(), "同意");
        assertEquals(SplashActivity.class, run.follow().getClass());
        Activity login = run.follow();
        assertEquals(LoginActivity.class, login.getClass());
        assertTrue(login.findViewById(R.id.tv_vpn_connect).isShown());
        AppRun.check(login.getWindow().getDecorView());

        run.signIn(login, "admin", "admin123");
        Dialog[] vpn = new Dialog[1];
        run.waitFor("the VPN connect dialog", () -> {
            vpn[0] = ShadowDialog.getLatestDialog();
            return vpn[0] != null && vpn[0].isShowing() && AppRun.find(vpn[0].getWindow().getDecorView(), "连接") != null;
        });
        View form = vpn[0].getWindow().getDecorView();
        AppRun.check(form);
        ((EditText) form.findViewById(R.id.et_account)).setText("vpnuser");
        ((EditText) form.findViewById(R.id.et_pwd)).setText("vpnpass");
        AppRun.click(form, "连接");

        assertEquals(MainActivity.class, run.follow().getClass());
        assertTrue("the VPN account is kept for the next login",
                SPUtils.getInstance(AppUtils.getAppPackageName()).getString(VpnConnectDialog.SP_VPN_LOGIN_INFO).contains("vpnuser"));
    }
}
