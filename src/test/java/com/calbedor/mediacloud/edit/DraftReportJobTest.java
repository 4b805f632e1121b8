/*
 * Opens a personal-library draft's detail and picks 推送报题 from its top-right menu through
 * DraftScrapJobTest.menu. It then checks that the next activity is ReportComposeActivity showing
 * the draft's title. 传稿 is passed only as the operation whose presence marks the detail as loaded.
 */
package com.calbedor.mediacloud.edit;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.calbedor.mediacloud.plan.report.compose.ReportComposeActivity;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the app's start: 推送报题 in a draft's menu opens the report composer filled with the draft's title. */
@RunWith(RobolectricTestRunner.class)
public class DraftReportJobTest {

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
    public void pushToReportOpensTheComposerWithTheDraftsTitle() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        Activity detail = DraftScrapJobTest.detail(run, main, "个人库", "市区新建三座口袋公园", "传稿");
        DraftScrapJobTest.menu(run, detail, "推送报题");
        Activity compose = run.follow();
        // The class check shows the menu item opened the report composer and not some other
        // screen.
        assertEquals(ReportComposeActivity.class, compose.getClass());
        // The title is filled in after the composer opens, so the test waits for it rather than
        // checking at once.
        run.waitFor("the draft's title in the report", () -> AppRun.find(compose.getWindow().getDecorView(), "市区新建三座口袋公园") != null);
        AppRun.check(compose.getWindow().getDecorView());
    }
}
