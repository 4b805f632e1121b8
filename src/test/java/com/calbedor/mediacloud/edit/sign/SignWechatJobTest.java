package com.calbedor.mediacloud.edit.sign;

import static com.calbedor.mediacloud.edit.sign.SignJobTest.detail;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.dialog;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.home;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.list;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.result;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.row;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.tick;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the app's start: the WeChat draft waiting in 待编 is signed at once (立即签发, once its account checks out)
 * and 签发 › 新媒体已签 › 微信 lists it beside the one signed before; there one ticked, then 全选 on its first tap, numbers the two 1 and 2.
 */
@RunWith(RobolectricTestRunner.class)
public class SignWechatJobTest {

    private static final String TITLE = "公众号待编：社区运动会报名开始";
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
    public void wechatDraftSignedAtOnceShowsInTheSignedWechatList() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        Activity pending = list(run, main, "待编", "新媒体待编", "微信");
        Activity draft = detail(run, pending, TITLE, "立即签发");
        AppRun.click(draft.getWindow().getDecorView(), "立即签发");
        AppRun.check(dialog());
        AppRun.click(dialog(), "确定");
        result(run, "1篇稿件签发成功，0篇稿件签发失败");
        run.waitFor("the detail closed", draft::isFinishing);
        assertEquals(pending, run.back());
        run.waitFor("the draft gone from 待编", () -> row(pending.getWindow().getDecorView(), TITLE) == null);

        home(run, main);
        View signed = list(run, main, "签发", "新媒体已签", "微信").getWindow().getDecorView();
        run.waitFor("both WeChat drafts in the signed list", () -> row(signed, TITLE) != null && row(signed, "公众号已签发：周末出行提示") != null);
        // the first row ticked, then 全选 on its first tap: the rows are numbered in the order ticked
        tick(signed, "公众号已签发：周末出行提示");
        View all = signed.findViewById(R.id.check_all);
        run.waitFor("全选 free to press", () -> AppRun.cover(all) == null);
        AppRun.reach(all);
        all.performClick();
        AppRun.idle();
        assertEquals("1", ((TextView) row(signed, "公众号已签发：周末出行提示").findViewById(R.id.cb_check)).getText().toString());
        assertEquals("2", ((TextView) row(signed, TITLE).findViewById(R.id.cb_check)).getText().toString());
    }
}
