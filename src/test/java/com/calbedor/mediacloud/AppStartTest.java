package com.calbedor.mediacloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.data.AppConfig;
import com.calbedor.mediacloud.login.LoginActivity;
import com.calbedor.mediacloud.main.MainActivity;
import com.calbedor.mediacloud.splash.SplashActivity;
import com.google.gson.Gson;
import com.vincent.bottomnavigationbar.BottomNavigationBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.MediaCloudServer;

/**
 * The app's start (A2 consent, A3 splash, A4 login, B1 main tabs, A10 logout) and the README's start
 * command: starts the backend stand-in, launches the manifest's launcher activity and goes on as a user
 * does, printing each screen reached. -Dstart.port (default a free port), -Dstart.user and
 * -Dstart.password (default admin/admin123).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static final long TIMEOUT_MS = 30_000;

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<? extends Activity> screen;

    @Before
    public void startBackend() throws Exception {
        int port = MediaCloudServer.start(Integer.getInteger("start.port", 0));
        // The shipped config points every server URL at port 8090; this run's server may listen elsewhere.
        Gson gson = new Gson();
        BaseApplication.appConfig = gson.fromJson(gson.toJson(BaseApplication.appConfig)
                .replace("http://127.0.0.1:8090/", "http://127.0.0.1:" + port + "/"), AppConfig.class);
        System.out.println("start: backend stand-in at http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopBackend() {
        MediaCloudServer.stop();
    }

    @Test
    public void consentSplashAndLoginReachMainWithItsTabsAndMineLogsOut() throws Exception {
        String user = System.getProperty("start.user", "admin");
        String password = System.getProperty("start.password", "admin123");

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher activity", launcher);
        Activity consent = open(launcher);
        assertNotNull("consent screen shown", find(consent.getWindow().getDecorView(), "同意"));
        System.out.println("start: privacy consent shown, 同意");
        click(consent.getWindow().getDecorView(), "同意");

        assertEquals(SplashActivity.class, follow().getClass());
        Activity login = follow();
        assertEquals(LoginActivity.class, login.getClass());

        // a wrong password keeps the login screen and shows the server's refusal
        signIn(login, user, password + "-wrong");
        waitFor("the login error", () -> ShadowToast.showedToast("用户名或密码错误"));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(app).peekNextStartedActivity());
        System.out.println("start: wrong password stays on " + login.getClass().getSimpleName()
                + " with \"用户名或密码错误\"");

        signIn(login, user, password);
        Activity main = follow();
        assertEquals(MainActivity.class, main.getClass());
        BottomNavigationBar bar = main.findViewById(R.id.bnb);
        waitFor("the bottom tabs", () -> !texts(bar).isEmpty());
        String selected = texts(bar).get(bar.getSelectedPosition());
        System.out.println("start: screen reached " + main.getClass().getName() + ", tabs " + texts(bar) + ", open: " + selected);
        assertEquals(Arrays.asList("消息", "通讯录", "工作台", "媒体大数据", "我的"), texts(bar));
        assertEquals("工作台", selected);

        click(bar, "我的");
        click(main.getWindow().getDecorView(), "退出登录");
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(confirm, "确定退出登录?"));
        click(confirm, "确定");
        Activity afterLogout = follow();
        assertEquals(LoginActivity.class, afterLogout.getClass());
        assertTrue(main.isFinishing());
        System.out.println("start: Mine › 退出登录 leads to " + afterLogout.getClass().getSimpleName());
    }

    /** Types the account and password into the login screen and presses 登录. */
    private void signIn(Activity login, String user, String password) {
        ((EditText) login.findViewById(R.id.et_account)).setText(user);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        click(login.getWindow().getDecorView(), "登录");
    }

    private Activity open(Intent intent) throws ClassNotFoundException {
        ActivityController<? extends Activity> previous = screen;
        if (previous != null) {
            previous.pause();
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screen = Robolectric.buildActivity(type, intent).setup();
        if (previous != null) {
            previous.stop();
            if (previous.get().isFinishing()) {
                previous.destroy();
            }
        }
        System.out.println("start: " + type.getSimpleName());
        return screen.get();
    }

    /** Waits for the screen the current one starts (choosing the first organisation if asked) and opens it. */
    private Activity follow() throws Exception {
        Intent[] next = new Intent[1];
        waitFor("the next screen after " + screen.get().getClass().getSimpleName(), () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), "选择组织") != null) {
                System.out.println("start: 选择组织, the first one");
                click(dialog.getWindow().getDecorView(), "确定");
            }
            next[0] = shadowOf(app).getNextStartedActivity();
            return next[0] != null;
        });
        return open(next[0]);
    }

    /** Runs the main looper, moving its clock on, while the app's background work goes on, up to a time limit. */
    private void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("no " + what + " within " + TIMEOUT_MS + " ms; screen " + screen.get().getClass().getSimpleName()
                        + ", last toast: " + ShadowToast.getTextOfLatestToast());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view that shows the text, or the nearest parent that takes the click. */
    private static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("\"" + text + "\" on screen", view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
