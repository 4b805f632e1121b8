package com.calbedor.mediacloud.login;

import com.calbedor.mediacloud.AppRun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.im.DemoApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A8: forgot password — a phone number leads to the code step (masked number, 60 s), the code to the new-password step. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DemoApplication.class)
public class ForgetActivityTest {

    @Test
    public void phoneThenCodeThenNewPassword() {
        ForgetActivity activity = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.et_forget);
        View next = activity.findViewById(R.id.btn_next);

        input.setText("12345");
        AppRun.tap(next);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您输入的手机号或邮箱地址不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_forget).getVisibility());

        input.setText("13812345678");
        AppRun.tap(next);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_verification).getVisibility());
        assertTrue(((TextView) activity.findViewById(R.id.tv_verification_desc)).getText().toString().endsWith("138*****678"));
        assertEquals("60秒后重新获取", ((TextView) activity.findViewById(R.id.tv_verification_count)).getText().toString());

        ((EditText) activity.findViewById(R.id.vcet)).setText("2468");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_reset).getVisibility());
        ((EditText) activity.findViewById(R.id.et_pwd)).setText("Abc12345");
        assertFalse(activity.findViewById(R.id.btn_reset).isEnabled());
        ((EditText) activity.findViewById(R.id.et_pwd_confirm)).setText("Abc12345");
        assertTrue(activity.findViewById(R.id.btn_reset).isEnabled());
    }
}
