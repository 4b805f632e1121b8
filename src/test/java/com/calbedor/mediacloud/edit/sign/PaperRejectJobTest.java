/*
 * Runs one test that opens 纸媒待编's 今日稿 through PaperArchiveJobTest.paperTab and ticks the draft. It
 * rejects the draft to 王主编 through the 退稿 form and checks the count line with
 * PaperArchiveJobTest.result. It then leaves the sign screen for 个人库 and scrolls that list until
 * the rejected title appears. The rows are located through PaperWorkflowJobTest.page with type 0.
 */
package com.calbedor.mediacloud.edit.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Parcel;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the app's start: 待编 › 纸媒待编 › 今日稿 › 退稿 to a chosen recipient takes the draft off the paper into the recipient's 个人库. */
@RunWith(RobolectricTestRunner.class)
public class PaperRejectJobTest {

    private static final String TITLE = "今日稿：菜篮子价格平稳";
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
    public void rejectedDraftGoesToTheRecipientsLibrary() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        Activity sign = PaperArchiveJobTest.paperTab(run, main, "待编", "纸媒待编", 0);
        run.waitFor("the draft in 今日稿", () -> SignJobTest.row(PaperWorkflowJobTest.page(sign, 0), TITLE) != null);
        SignJobTest.tick(PaperWorkflowJobTest.page(sign, 0), TITLE);
        // The row must already be ticked, since 退稿 acts on the checked drafts and opens the form
        // that run.follow picks up.
        AppRun.click(PaperWorkflowJobTest.page(sign, 0), "退稿");

        // the form: 退给收稿人 王主编 (the draft was filed by 李记者), 确定 › 确定
        Activity form = run.follow();
        // the paper site with its pages rides in the intent, which Android parcels to start the form
        form.getIntent().writeToParcel(Parcel.obtain(), 0);
        View root = form.getWindow().getDecorView();
        // findContaining is used because the form shows the title inside longer text.
        run.waitFor("the form", () -> AppRun.findContaining(root, TITLE) != null);
        AppRun.check(root);
        AppRun.tap(form.findViewById(R.id.ll_auditor));
        // The test expects the pick to return to the form, so its 确定 is pressed next.
        assertEquals(form, run.pick("王主编"));
        run.waitFor("the recipient", () -> AppRun.find(root, "王主编") != null);
        AppRun.click(root, "确定");
        PaperArchiveJobTest.result(run, "1篇稿件退稿成功，0篇稿件退稿失败");
        // By the time the result dialog has been closed, the form is expected to be finishing
        // already.
        assertTrue(form.isFinishing());
        assertEquals(sign, run.back());
        run.waitFor("the draft gone from 今日稿", () -> SignJobTest.row(PaperWorkflowJobTest.page(sign, 0), TITLE) == null);

        // rl_back finishes the sign screen, and back then returns to main for 个人库.
        AppRun.tap(sign.findViewById(R.id.rl_back));
        assertTrue(sign.isFinishing());
        run.back();
        View library = run.enter(main.getWindow().getDecorView(), "个人库");
        // 市区新建三座口袋公园 is a row used as a marker that the list has loaded, and as a way to reach its
        // RecyclerView.
        run.waitFor("the drafts of 个人库", () -> AppRun.findContaining(library, "市区新建三座口袋公园") != null);
        View row = AppRun.findContaining(library, "市区新建三座口袋公园");
        while (!(row instanceof RecyclerView)) row = (View) row.getParent();
        RecyclerView rows = (RecyclerView) row;
        // Each poll scrolls another 200 pixels down (after five polls, 1000 pixels) so that rows
        // further down get bound, until TITLE shows.
        run.waitFor("the draft in 王主编's 个人库", () -> {
            rows.scrollBy(0, 200);
            return AppRun.findContaining(library, TITLE) != null;
        });
        AppRun.check(library);
    }
}
