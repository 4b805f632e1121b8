/*
 * Uses DraftScrapJobTest's helpers to open a draft's detail from 稿件档案 once 复制建新稿 shows, ask for
 * the copy, type a title holding double quotes and confirm. After the success tip the detail
 * finishes on its own. The test then finishes every screen above the main activity and opens 个人库,
 * waiting for a row whose text holds the new title.
 */
package com.calbedor.mediacloud.edit;

import android.app.Activity;
import android.view.View;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the app's start: a draft in 稿件档案 copied as a new draft (复制建新稿) under a new title, quotes and all, shows in 个人库. */
@RunWith(RobolectricTestRunner.class)
public class DraftArchiveCopyJobTest {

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
    public void archivedDraftCopiedAsNewDraftShowsInThePersonalLibrary() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        Activity detail = DraftScrapJobTest.detail(run, main, "稿件档案", "市区新建三座口袋公园", "复制建新稿");
        AppRun.click(detail.getWindow().getDecorView(), "复制建新稿");
        View ask = DraftScrapJobTest.dialogWith(run, "复制稿标题");
        AppRun.check(ask);
        // The quotes are part of the title, and the row lookup below matches the title with its
        // quotes as typed.
        DraftScrapJobTest.input(ask).setText("口袋公园\"续报\"");
        AppRun.click(ask, "复制");
        DraftScrapJobTest.dialogWith(run, "复制稿件成功!");
        run.waitFor("the detail to close after the tip", detail::isFinishing);
        // Finishes every screen still above the main activity, so that the click below lands on
        // the workbench.
        while (run.current() != main) {
            run.current().finish();
            run.back();
        }

        AppRun.click(main.getWindow().getDecorView(), "个人库");
        Activity list = run.follow();
        run.waitFor("the copy in the personal library", () -> DraftComposeJobTest.row(list.getWindow().getDecorView(), "口袋公园\"续报\"") != null);
    }
}
