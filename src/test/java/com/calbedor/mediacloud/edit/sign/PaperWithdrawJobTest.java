/*
 * Runs one test that moves a draft through three sign screens. It places the draft from 今日稿 onto
 * page A1 要闻 with 上版, then withdraws it with 撤稿 from 审核's 纸媒待审. Finally it reopens 纸媒待编 and
 * expects the draft back in 今日稿. Between stages, the sign activity is finished and run.back
 * returns to main, because each paperTab call opens its entry from main's window. turn walks the
 * picker dialog's view tree to set the page wheel.
 */
package com.calbedor.mediacloud.edit.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** From the app's start: a draft placed on a page (今日稿 › 上版) waits in 审核 › 纸媒待审; 撤稿 there takes it back to 今日稿. */
@RunWith(RobolectricTestRunner.class)
public class PaperWithdrawJobTest {

    private static final String TITLE = "今日稿：重阳节活动";
    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    /** Turns the picker's wheel that lists the page to it. */
    private static void turn(View view, String page) {
        // The index into the displayed values is used as the wheel's value. For values [A1 要闻, A2
        // 本地], choosing A1 要闻 sets the value to 0.
        if (view instanceof NumberPicker && Arrays.asList(((NumberPicker) view).getDisplayedValues()).contains(page)) {
            ((NumberPicker) view).setValue(Arrays.asList(((NumberPicker) view).getDisplayedValues()).indexOf(page));
        }
        // Recurses into every child, so a matching NumberPicker is turned at any depth. For a view
        // that is not a ViewGroup, the loop does not run.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            turn(((ViewGroup) view).getChildAt(i), page);
        }
    }

    @Test
    public void withdrawnDraftLeavesReviewForToday() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        Activity sign = PaperArchiveJobTest.paperTab(run, main, "待编", "纸媒待编", 0);
        run.waitFor("the draft in 今日稿", () -> SignJobTest.row(PaperWorkflowJobTest.page(sign, 0), TITLE) != null);
        SignJobTest.tick(PaperWorkflowJobTest.page(sign, 0), TITLE);
        AppRun.click(PaperWorkflowJobTest.page(sign, 0), "上版");

        // 上版 on A1 要闻: the picker takes the pages as they stand when first opened
        Activity form = run.follow();
        View root = form.getWindow().getDecorView();
        // ViewModelProvider keyed on the form returns the same DraftAuditViewModel instance the
        // form uses, so its dieCiList can be watched.
        DraftAuditViewModel model = new ViewModelProvider((FragmentActivity) form).get(DraftAuditViewModel.class);
        // Waits until every 叠次 in dieCiList has at least one page, which the picker needs when it
        // is first opened.
        run.waitFor("the pages of each 叠次", () -> model.dieCiList.getValue() != null
                && model.dieCiList.getValue().stream().noneMatch(d -> d.getBanMians().isEmpty()));
        AppRun.check(root);
        AppRun.click(root, "版面");
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRun.check(picker);
        turn(picker, "A1 要闻");
        AppRun.click(picker, "确定");
        // The form shows the chosen page as its 叠 plus the page name, A叠-A1 要闻.
        run.waitFor("the chosen page", () -> AppRun.texts(root).contains("A叠-A1 要闻"));
        AppRun.click(root, "确定");
        PaperArchiveJobTest.result(run, "1篇稿件上版成功，0篇稿件上版失败");
        assertTrue(form.isFinishing());
        assertEquals(sign, run.back());
        run.waitFor("the draft gone from 今日稿", () -> SignJobTest.row(PaperWorkflowJobTest.page(sign, 0), TITLE) == null);
        // Finishing the sign screen and going back leaves main in front for the next paperTab.
        sign.finish();
        run.back();

        // 审核 › 纸媒待审 › 撤稿
        Activity audit = PaperArchiveJobTest.paperTab(run, main, "审核", "纸媒待审", -1);
        run.waitFor("the draft in 纸媒待审", () -> SignJobTest.row(PaperWorkflowJobTest.page(audit, -1), TITLE) != null);
        SignJobTest.tick(PaperWorkflowJobTest.page(audit, -1), TITLE);
        AppRun.click(PaperWorkflowJobTest.page(audit, -1), "撤稿");
        PaperArchiveJobTest.confirm(run, "1篇稿件撤稿成功，0篇稿件撤稿失败");
        run.waitFor("the draft gone from 纸媒待审", () -> SignJobTest.row(PaperWorkflowJobTest.page(audit, -1), TITLE) == null);
        // Returns to main again so that 纸媒待编 can be opened afresh.
        audit.finish();
        run.back();

        // Reopening the tab loads 今日稿 again, so the withdrawn draft has to be served there.
        Activity today = PaperArchiveJobTest.paperTab(run, main, "待编", "纸媒待编", 0);
        run.waitFor("the draft back in 今日稿", () -> SignJobTest.row(PaperWorkflowJobTest.page(today, 0), TITLE) != null);
    }
}
