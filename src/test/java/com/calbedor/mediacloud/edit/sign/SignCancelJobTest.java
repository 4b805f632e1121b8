/*
 * Signs in as admin, opens the website tab of the signed list, and opens the draft's detail by its
 * title. It cancels the signing with 取消签发 and confirms in the dialog. It then checks that the
 * signed list is back on top and no longer shows the title, and that the review list's website tab
 * shows it again. The backend is started before the test and stopped after it.
 */
package com.calbedor.mediacloud.edit.sign;

import static com.calbedor.mediacloud.edit.sign.SignJobTest.detail;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.dialog;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.home;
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

/** From the app's start: a website draft's sign detail shows it; cancelling its signing takes it from 已签 back to 审核. */
@RunWith(RobolectricTestRunner.class)
public class SignCancelJobTest {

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
    public void cancelledSigningGoesBackToReview() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        Activity signed = list(run, main, "签发", "新媒体已签", "网站");
        // The detail is only returned once 取消签发 shows in its operation bar, so reaching it shows
        // the draft is still signed.
        Activity detail = detail(run, signed, "网站已签发：重阳节活动", "取消签发");
        assertTrue(AppRun.texts(detail.getWindow().getDecorView()).contains("网站已签发：重阳节活动"));
        AppRun.click(detail.getWindow().getDecorView(), "取消签发");
        AppRun.click(dialog(), "确定");
        // The detail must be finishing before run.back() is called, or the activity it returns
        // would still be the detail.
        run.waitFor("the detail closed", detail::isFinishing);
        // Comparing with the list screen checks that closing the detail lands on the list it was
        // opened from.
        assertEquals(signed, run.back());
        // row returns null once no text under the list contains the title, so this waits for the
        // list to refresh without the draft.
        run.waitFor("the draft gone from the signed list", () -> row(signed.getWindow().getDecorView(), "网站已签发：重阳节活动") == null);
        // The screens above the workbench are closed first, because list() clicks its entry on the
        // workbench's own window.
        home(run, main);
        Activity review = list(run, main, "审核", "新媒体待审", "网站");
        run.waitFor("the draft back in review", () -> row(review.getWindow().getDecorView(), "网站已签发：重阳节活动") != null);
    }
}
