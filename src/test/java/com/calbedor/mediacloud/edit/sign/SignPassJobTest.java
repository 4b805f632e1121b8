package com.calbedor.mediacloud.edit.sign;

import static com.calbedor.mediacloud.edit.sign.SignJobTest.detail;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.dialog;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.list;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the app's start: a draft in review passed (通过) is marked 过 in the review list; 取消通过 there takes the mark off. */
@RunWith(RobolectricTestRunner.class)
public class SignPassJobTest {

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
    public void passedDraftIsMarkedInTheReviewList() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        Activity review = list(run, main, "审核", "新媒体待审", "客户端");
        run.waitFor("the draft in review", () -> row(review.getWindow().getDecorView(), "城市夜经济观察") != null);
        assertTrue(!AppRun.texts(row(review.getWindow().getDecorView(), "城市夜经济观察")).contains("过"));
        Activity detail = detail(run, review, "城市夜经济观察", "签发");
        AppRun.click(detail.getWindow().getDecorView(), "通过");
        AppRun.click(dialog(), "确定");
        run.waitFor("the detail closed", detail::isFinishing);
        assertEquals(review, run.back());
        run.waitFor("the draft marked passed", () -> AppRun.texts(row(review.getWindow().getDecorView(), "城市夜经济观察")).contains("过"));

        // the passed draft is still ticked and worked on: 取消通过 takes the mark off, once both list refreshes the pass sets off are in
        run.settle();
        SignJobTest.tick(review.getWindow().getDecorView(), "城市夜经济观察");
        AppRun.check(review.getWindow().getDecorView());
        AppRun.click(review.getWindow().getDecorView(), "取消通过");
        AppRun.click(dialog(), "确定");
        run.waitFor("the mark gone", () -> !AppRun.texts(row(review.getWindow().getDecorView(), "城市夜经济观察")).contains("过"));
    }
}
