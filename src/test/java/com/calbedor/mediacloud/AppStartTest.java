/*
 * Drives the app's launch path end to end under Robolectric, against a local backend that is
 * started before the test and stopped after it. The test opens the manifest's launcher intent and
 * accepts the consent screen. It follows the screens to splash and login, checking each with
 * AppRun.check, and signs in first with a wrong password and then the right one. On the main
 * screen it verifies the five bottom tabs and that "工作台" is open. It then sends the app to the
 * background and waits for the warning toast and for its thread to end, and finally logs out
 * through the "我的" tab and a confirm dialog back to login.
 */
package com.calbedor.mediacloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.calbedor.library.activity.DataBindingFragmentActivity;
import com.calbedor.mediacloud.login.LoginActivity;
import com.calbedor.mediacloud.main.MainActivity;
import com.calbedor.mediacloud.splash.SplashActivity;
import com.vincent.bottomnavigationbar.BottomNavigationBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static com.calbedor.mediacloud.AppRun.texts;

/**
 * The app's start (consent, splash, login, main tabs, logout) and the README's start
 * command: starts the backend stand-in, launches the manifest's launcher activity and goes on as a user
 * does, printing each screen reached. -Dstart.port (default a free port), -Dstart.user and
 * -Dstart.password (default admin/admin123).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        // Integer.getInteger gives 0 when start.port is unset; the port that startBackend returns,
        // not the requested 0, is what gets printed.
        int port = run.startBackend(Integer.getInteger("start.port", 0));
        System.out.println("start: backend stand-in at http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopBackend() {
        // JUnit runs @After even when the test fails, so the backend is stopped on every outcome.
        run.stopBackend();
    }

    @Test
    public void consentSplashAndLoginReachMainWithItsTabsAndMineLogsOut() throws Exception {
        String user = System.getProperty("start.user", "admin");
        // The wrong attempt below appends "-wrong" to this password, so it differs from the right
        // one whatever value is passed.
        String password = System.getProperty("start.password", "admin123");

        // getLaunchIntentForPackage returns null when no activity is declared as the launcher; the
        // assertion turns that into a named failure rather than an NPE inside open.
        Intent launcher = run.app.getPackageManager().getLaunchIntentForPackage(run.app.getPackageName());
        assertNotNull("the manifest names a launcher activity", launcher);
        Activity consent = run.open(launcher);
        assertNotNull("consent screen shown", find(consent.getWindow().getDecorView(), "同意"));
        AppRun.check(consent.getWindow().getDecorView());
        System.out.println("start: privacy consent shown, 同意");
        click(consent.getWindow().getDecorView(), "同意");

        // Each follow() must yield the next screen; the class assertions pin the order consent,
        // splash, login.
        Activity splash = run.follow();
        assertEquals(SplashActivity.class, splash.getClass());
        AppRun.check(splash.getWindow().getDecorView());
        Activity login = run.follow();
        assertEquals(LoginActivity.class, login.getClass());
        AppRun.check(login.getWindow().getDecorView());

        // a wrong password keeps the login screen and shows the server's refusal
        run.signIn(login, user, password + "-wrong");
        // The refusal comes back from the backend, so the toast is awaited rather than checked at
        // once.
        run.waitFor("the login error", () -> ShadowToast.showedToast("用户名或密码错误"));
        assertFalse(login.isFinishing());
        // Robolectric records started activities, so null here shows that the failed sign-in
        // launched nothing.
        assertNull(shadowOf(run.app).peekNextStartedActivity());
        System.out.println("start: wrong password stays on " + login.getClass().getSimpleName()
                + " with \"用户名或密码错误\"");

        run.signIn(login, user, password);
        Activity main = run.follow();
        assertEquals(MainActivity.class, main.getClass());
        BottomNavigationBar bar = main.findViewById(R.id.bnb);
        // The tab labels may not be present as soon as MainActivity is returned, so the test waits
        // until the bar shows any text.
        run.waitFor("the bottom tabs", () -> !texts(bar).isEmpty());
        // This relies on texts(bar) listing the labels in tab order: with the list asserted below,
        // selected position 2 gives "工作台".
        String selected = texts(bar).get(bar.getSelectedPosition());
        System.out.println("start: screen reached " + main.getClass().getName() + ", tabs " + texts(bar) + ", open: " + selected);
        assertEquals(Arrays.asList("消息", "通讯录", "工作台", "媒体大数据", "我的"), texts(bar));
        assertEquals("工作台", selected);

        // another app comes in front: the stopped main screen warns of it on a thread of its own, which then ends
        shadowOf(run.app.getSystemService(ActivityManager.class)).setProcesses(Collections.emptyList());
        run.away(Duration.ofSeconds(1));
        run.waitFor("the background warning", () -> ShadowToast.showedToast(AppUtils.getAppName() + "已切换至后台运行！"));
        // The warning's thread is considered ended once no live thread has a stack frame in
        // DataBindingFragmentActivity; this keeps it from outliving the test.
        run.waitFor("the end of the warning's thread", () -> Thread.getAllStackTraces().values().stream()
                .flatMap(Arrays::stream).noneMatch(f -> f.getClassName().equals(DataBindingFragmentActivity.class.getName())));

        click(bar, "我的");
        AppRun.check(main.getWindow().getDecorView());
        click(main.getWindow().getDecorView(), "退出登录");
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(confirm, "确定退出登录?"));
        AppRun.check(confirm);
        click(confirm, "确定");
        // Confirming logout must open LoginActivity and finish MainActivity, rather than leave the
        // main screen beneath the login screen.
        Activity afterLogout = run.follow();
        assertEquals(LoginActivity.class, afterLogout.getClass());
        assertTrue(main.isFinishing());
        System.out.println("start: Mine › 退出登录 leads to " + afterLogout.getClass().getSimpleName());
    }
}
