/*
 * Opens 防汛工作部署 from 待修订 and presses 修订完成. After the success tip it waits for the detail to finish
 * and for the 待修订 list to lose the row. It then goes back to main and finds the draft in 已修订.
 */
package com.calbedor.mediacloud.edit;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the app's start: 修订完成 on a draft in 待修订 moves it to 已修订. */
@RunWith(RobolectricTestRunner.class)
public class DraftReviseJobTest {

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
    public void revisionFinishedMovesTheDraftToRevised() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        Activity detail = DraftScrapJobTest.detail(run, main, "待修订", "防汛工作部署", "修订完成");
        AppRun.click(detail.getWindow().getDecorView(), "修订完成");
        DraftScrapJobTest.dialogWith(run, "修订完成成功!");
        // The detail closes itself after the tip, and run.back is only called once it is
        // finishing.
        run.waitFor("the detail to close after the tip", detail::isFinishing);
        Activity toRevise = run.back();
        // The row's absence is waited for rather than asserted at once, so a list that reloads
        // after the return still passes.
        run.waitFor("待修订 without the draft", () -> DraftComposeJobTest.row(toRevise.getWindow().getDecorView(), "防汛工作部署") == null);
        AppRun.tap(toRevise.findViewById(R.id.rl_back));
        // rl_back on 待修订 must lead straight to main, and the equality checks this.
        assertEquals(main, run.back());

        AppRun.click(main.getWindow().getDecorView(), "已修订");
        Activity revised = run.follow();
        run.waitFor("the draft in 已修订", () -> DraftComposeJobTest.row(revised.getWindow().getDecorView(), "防汛工作部署") != null);
        AppRun.check(revised.getWindow().getDecorView());
    }
}
