/*
 * Walks the forgot-password screen through its three panes with no backend started. A bad number
 * keeps the phone pane with a toast, and a valid number shows the code pane with the masked number
 * and the countdown. Four code digits bring the reset pane, where the reset button stays disabled
 * with one password field filled and enables once the confirmation holds the same password.
 */
package com.calbedor.mediacloud.login;

import com.calbedor.mediacloud.AppRun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.im.DemoApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Forgot password — a phone number leads to the code step (masked number, 60 s), the code to the new-password step. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DemoApplication.class)
public class ForgetActivityTest {

    private final AppRun run = new AppRun();

    @Test
    public void phoneThenCodeThenNewPassword() throws Exception {
        // from the launcher's consent and splash to the login screen, whose 忘记密码 opens the screen
        Activity consent = run.open(run.app.getPackageManager().getLaunchIntentForPackage(run.app.getPackageName()));
        AppRun.click(consent.getWindow().getDecorView(), "同意");
        // The first follow passes the splash, and the second reaches the login screen.
        run.follow();
        AppRun.click(run.follow().getWindow().getDecorView(), "忘记密码");
        ForgetActivity activity = (ForgetActivity) run.follow();
        View root = activity.getWindow().getDecorView();
        AppRun.check(root);
        EditText input = activity.findViewById(R.id.et_forget);
        View next = activity.findViewById(R.id.btn_next);

        // 12345 is taken as neither a phone number nor an email address, so the toast appears and
        // rl_forget stays visible.
        input.setText("12345");
        AppRun.tap(next);
        // The main looper is idled so the toast is shown before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您输入的手机号或邮箱地址不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_forget).getVisibility());

        input.setText("13812345678");
        AppRun.tap(next);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_verification).getVisibility());
        // 13812345678 keeps its first three and last three digits, and the five digits between are
        // masked: 138*****678.
        assertTrue(((TextView) activity.findViewById(R.id.tv_verification_desc)).getText().toString().endsWith("138*****678"));
        // The countdown starts at 60 and no time has passed yet, so it still reads 60秒后重新获取.
        assertEquals("60秒后重新获取", ((TextView) activity.findViewById(R.id.tv_verification_count)).getText().toString());
        AppRun.check(root);

        ((EditText) activity.findViewById(R.id.vcet)).setText("2468");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_reset).getVisibility());
        // Queued UI work runs before the reset pane is checked.
        AppRun.idle();
        AppRun.check(root);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText("Abc12345");
        assertFalse(activity.findViewById(R.id.btn_reset).isEnabled());
        ((EditText) activity.findViewById(R.id.et_pwd_confirm)).setText("Abc12345");
        assertTrue(activity.findViewById(R.id.btn_reset).isEnabled());
    }
}
