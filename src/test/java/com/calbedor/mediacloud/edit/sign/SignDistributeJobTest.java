/*
 * Signs in, opens the signed website list, and ticks the signed draft so the list's 多元分发 action
 * applies to it. On the distribution screen it picks the 微博 product and its 示例微博 channel,
 * confirms, and chooses 签到待审 in the dialog that follows. After the success tip it returns to the
 * workbench and looks for the same title in the micro-blog tab of the review list.
 */
package com.calbedor.mediacloud.edit.sign;

import static com.calbedor.mediacloud.edit.sign.SignJobTest.dialog;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.home;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.list;
import static com.calbedor.mediacloud.AppRun.onScreen;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.row;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.tick;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** From the app's start: a signed website draft distributed (多元分发) to the micro-blog, into review (签到待审), waits in 审核 there. */
@RunWith(RobolectricTestRunner.class)
public class SignDistributeJobTest {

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
    public void draftDistributedFromTheSignedListWaitsOnTheOtherMedia() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        Activity signed = list(run, main, "签发", "新媒体已签", "网站");
        View root = signed.getWindow().getDecorView();
        // tick climbs from the matched text to a clickable parent, so the row has to be on screen
        // before it is called.
        run.waitFor("the signed draft", () -> row(root, "网站已签发：重阳节活动") != null);
        tick(root, "网站已签发：重阳节活动");
        AppRun.click(root, "多元分发");
        // the products a website draft may go to, without its own site
        View distribute = run.follow().getWindow().getDecorView();
        run.waitFor("the micro-blog product", () -> AppRun.find(distribute, "微博") != null);
        // A null lookup for the draft's own site shows it is left out of the products it can be
        // sent to.
        assertEquals(null, AppRun.find(distribute, "示例网"));
        AppRun.click(distribute, "微博");
        // Channels load only after a product is tapped, so the channel's presence on screen is
        // awaited before tapping it.
        run.waitFor("its channel", () -> onScreen(distribute, "示例微博") != null);
        AppRun.check(distribute);
        AppRun.tap(onScreen(distribute, "示例微博"));
        // The confirm label carries the count of picked channels, so the exact text 确定(1) only
        // matches after the single channel tap has taken.
        AppRun.click(distribute, "确定(1)");
        // into review there (签到待审), not issued at once
        AppRun.check(dialog());
        AppRun.click(dialog(), "签到待审");
        // Both conditions are needed: the latest dialog can still be the choice dialog until the
        // tip replaces it and is showing.
        run.waitFor("the tip", () -> ShadowDialog.getLatestDialog().isShowing() && AppRun.find(dialog(), "操作成功!") != null);
        home(run, main);
        // The draft is looked for under the micro-blog media tab, not the website one it came
        // from.
        Activity pending = list(run, main, "审核", "新媒体待审", "微博");
        run.waitFor("the draft in review on the micro-blog", () -> row(pending.getWindow().getDecorView(), "网站已签发：重阳节活动") != null);
    }
}
