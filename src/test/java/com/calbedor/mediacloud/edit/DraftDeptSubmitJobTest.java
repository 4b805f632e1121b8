/*
 * Drives one job end to end: it signs in as admin, opens a personal-library draft's detail through
 * DraftScrapJobTest.detail, and submits the draft to 专题部稿库 with a confirmation. It then unwinds
 * back to the main activity and opens 部门稿库 to find the draft under that library. Each test starts
 * the backend in its own AppRun before it runs and stops it afterwards, so the steps depend only
 * on the data that backend starts with.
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

/** From the app's start: a draft submitted to a department (部门提交) shows in that library in 部门稿库. */
@RunWith(RobolectricTestRunner.class)
public class DraftDeptSubmitJobTest {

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
    public void draftSubmittedToADepartmentShowsInItsLibrary() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        Activity detail = DraftScrapJobTest.detail(run, main, "个人库", "市区新建三座口袋公园", "部门提交");
        AppRun.click(detail.getWindow().getDecorView(), "部门提交");
        Activity submit = run.follow();
        View root = submit.getWindow().getDecorView();
        // The department libraries fill in after the submit screen opens, so the click waits until
        // 专题部稿库 can be found.
        run.waitFor("the department's libraries", () -> AppRun.find(root, "专题部稿库") != null);
        AppRun.check(root);
        AppRun.click(root, "专题部稿库");
        View ask = DraftScrapJobTest.dialogWith(run, "确定提交给部门");
        AppRun.check(ask);
        AppRun.click(ask, "确定");
        DraftScrapJobTest.dialogWith(run, "操作成功!");
        // The success tip comes before the screen finishes, and waiting for isFinishing keeps the
        // unwinding loop below from acting while the screen is still closing itself.
        run.waitFor("the submit screen to close after the tip", submit::isFinishing);
        // Finishes and backs out of each activity above main until main is current, so the
        // workbench's 部门稿库 entry can be clicked.
        while (run.current() != main) {
            run.current().finish();
            run.back();
        }

        AppRun.click(main.getWindow().getDecorView(), "部门稿库");
        Activity library = run.follow();
        View list = library.getWindow().getDecorView();
        // The first library's row shows before any library is chosen, so the click on 专题部稿库 comes
        // after the first load.
        run.waitFor("the department's libraries and the first one's drafts", () -> AppRun.find(list, "专题部稿库") != null
                && DraftComposeJobTest.row(list, "要闻部：明日头版安排") != null);
        AppRun.click(list, "专题部稿库");
        run.waitFor("the draft in the chosen library", () -> DraftComposeJobTest.row(list, "市区新建三座口袋公园") != null);
    }
}
