/*
 * Signs in, opens the signed website list, and ticks the signed draft. Its 多签 action then leads to
 * a screen listing the draft's own site's channels. Picking 社会 and confirming shows a success tip.
 * The test then returns to the workbench and reopens the signed website list to find the draft
 * under both channel names.
 */
package com.calbedor.mediacloud.edit.sign;

import static com.calbedor.mediacloud.edit.sign.SignJobTest.dialog;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.home;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.list;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.row;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.tick;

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

/** From the app's start: a signed website draft signed to one more channel of its site (多签) stands on both in the signed list. */
@RunWith(RobolectricTestRunner.class)
public class SignMultiJobTest {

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
    public void multiSignedDraftStandsInTheOtherChannelToo() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        Activity signed = list(run, main, "签发", "新媒体已签", "网站");
        View root = signed.getWindow().getDecorView();
        // The row must be present before tick, which climbs from the title's view to its clickable
        // row.
        run.waitFor("the signed draft", () -> row(root, "网站已签发：重阳节活动") != null);
        tick(root, "网站已签发：重阳节活动");
        AppRun.click(root, "多签");
        // the 多签 screen offers the draft's own site, whose other channel is picked
        View multi = run.follow().getWindow().getDecorView();
        // The channel names arrive after the screen opens, so 社会 is awaited before the layout
        // check and the tap.
        run.waitFor("the site's channels", () -> AppRun.find(multi, "社会") != null);
        AppRun.check(multi);
        AppRun.click(multi, "社会");
        // The label 确定(1) only matches once one channel is picked.
        AppRun.click(multi, "确定(1)");
        // The latest dialog must both show and hold the tip, since an earlier dialog can still be
        // the latest when this starts.
        run.waitFor("the tip", () -> ShadowDialog.getLatestDialog().isShowing() && AppRun.find(dialog(), "操作成功!") != null);
        home(run, main);
        // The list is opened anew from the workbench, not reused, so it is loaded after the 多签
        // change.
        View again = list(run, main, "签发", "新媒体已签", "网站").getWindow().getDecorView();
        // Both labels are looked for anywhere in the list, so the draft standing on each channel
        // is what makes both appear.
        run.waitFor("the draft on both channels", () -> AppRun.find(again, "示例网-要闻") != null && AppRun.find(again, "示例网-社会") != null);
    }
}
