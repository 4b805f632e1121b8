/*
 * Walks the account sign-off flow: Mine, then the avatar to the profile, then 注销账号. A first 下一步 is
 * tried before the agreement box is ticked and must give a toast. A second 下一步 opens a dialog, and
 * confirming it must land on LoginActivity with 注销成功. Signing in again with the same account must
 * show 该账号已注销 and start no screen. The refused step comes first so that the checkbox gate is
 * proven before the sign-off reaches the server.
 */
package com.calbedor.mediacloud.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.login.LoginActivity;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** From the app's start: Mine › 个人资料 › 注销账号 signs the account off, and the login screen then refuses it. */
@RunWith(RobolectricTestRunner.class)
public class MineLogOffJobTest {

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
    public void signedOffAccountIsRefusedAtLogin() throws Exception {
        // The account signed in here is the same one that is signed off below and then refused.
        MainActivity main = run.startAndSignIn("admin", "admin123");
        AppRun.click(main.findViewById(R.id.bnb), "我的");
        AppRun.tap(main.findViewById(R.id.tv_avatar));
        Activity profile = run.follow();
        AppRun.click(profile.getWindow().getDecorView(), "注销账号");
        Activity logOff = run.follow();
        AppRun.check(logOff.getWindow().getDecorView());

        AppRun.click(logOff.getWindow().getDecorView(), "下一步");
        // This 下一步 comes before cb_read is ticked, so the agreement toast is expected instead of
        // the dialog.
        assertEquals("请阅读并同意注销协议", ShadowToast.getTextOfLatestToast());
        // The box is ticked, and its checked state is asserted before the second 下一步 relies on it.
        AppRun.touch(logOff.findViewById(R.id.cb_read));
        assertTrue(((CheckBox) logOff.findViewById(R.id.cb_read)).isChecked());
        AppRun.click(logOff.getWindow().getDecorView(), "下一步");
        AppRun.check(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Confirming the dialog must lead to the login screen; its class and the success toast are
        // both checked.
        Activity login = run.follow();
        assertEquals(LoginActivity.class, login.getClass());
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());

        run.signIn(login, "admin", "admin123");
        assertEquals("该账号已注销", ShadowToast.getTextOfLatestToast());
        // Idling lets any pending navigation run before the check that no activity was started.
        AppRun.idle();
        assertTrue("no screen after the refused login", org.robolectric.Shadows.shadowOf(run.app).getNextStartedActivity() == null);
    }
}
