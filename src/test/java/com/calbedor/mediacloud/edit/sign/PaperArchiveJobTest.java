package com.calbedor.mediacloud.edit.sign;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** From the app's start: 待编 › 纸媒待编 › 今日稿, a draft ticked and archived (更多 › 归档) leaves 今日稿 and goes to no other paper list. */
@RunWith(RobolectricTestRunner.class)
public class PaperArchiveJobTest {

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

    /** Opens the sign screen by its workbench entry and its paper tab, once its first list is in and the guide is closed. */
    static Activity paperTab(AppRun run, MainActivity main, String entry, String tab, int paperListType) throws Exception {
        run.countLoads();
        AppRun.click(main.getWindow().getDecorView(), entry);
        Activity sign = run.follow();
        View root = sign.getWindow().getDecorView();
        run.closeGuide(root);
        run.waitFor(tab, () -> AppRun.find(root, tab) != null);
        AppRun.click(root, tab);
        run.waitFor("the list of " + tab, () -> AppRun.onScreen(PaperWorkflowJobTest.page(sign, paperListType), view -> true) != null);
        run.settle();
        AppRun.check(root);
        return sign;
    }

    /** Presses 确定 in the dialog that asks, waits for the result and closes it once it reads the line. */
    static void confirm(AppRun run, String line) throws Exception {
        Dialog ask = ShadowDialog.getLatestDialog();
        AppRun.check(ask.getWindow().getDecorView());
        AppRun.click(ask.getWindow().getDecorView(), "确定");
        result(run, line);
    }

    /** Waits for the operation's result, checks its count line and closes it. */
    static void result(AppRun run, String line) throws Exception {
        run.waitFor("the result", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了") != null);
        View result = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppRun.texts(result).toString(), AppRun.texts(result).contains(line));
        AppRun.check(result);
        AppRun.click(result, "我知道了");
    }

    @Test
    public void archivedDraftLeavesThePaperLists() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        Activity sign = paperTab(run, main, "待编", "纸媒待编", 0);
        run.waitFor("the draft in 今日稿", () -> SignJobTest.row(PaperWorkflowJobTest.page(sign, 0), TITLE) != null);
        SignJobTest.tick(PaperWorkflowJobTest.page(sign, 0), TITLE);
        AppRun.click(PaperWorkflowJobTest.page(sign, 0), "更多");
        View more = shadowOf(run.app).getLatestPopupWindow().getContentView();
        AppRun.check(more);
        AppRun.click(more, "归档");
        confirm(run, "1篇稿件归档成功，0篇稿件归档失败");
        run.waitFor("the draft gone from 今日稿", () -> SignJobTest.row(PaperWorkflowJobTest.page(sign, 0), TITLE) == null);
        AppRun.click(sign.getWindow().getDecorView(), "待用稿");
        run.waitFor("待用稿", () -> AppRun.onScreen(PaperWorkflowJobTest.page(sign, 1), view -> true) != null);
        run.settle();
        assertNull(SignJobTest.row(PaperWorkflowJobTest.page(sign, 1), TITLE));
    }
}
