/*
 * Transfers a draft by stepping through each screen directly: 个人库, the draft's detail, 传稿, and
 * then TransferDraftActivity with 李记者 as receiver. The result dialog must report one success and
 * zero failures, and the draft must be gone from admin's 个人库. The test then unwinds to main, signs
 * out through 我的 and 退出登录, and signs in as editor. It waits for editor's workbench and finds the
 * draft in editor's 接收库.
 */
package com.calbedor.mediacloud.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.sign.TransferDraftActivity;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** From the app's start: a draft transferred (传稿) to editor leaves the sender's 个人库 and shows in editor's 接收库. */
@RunWith(RobolectricTestRunner.class)
public class DraftTransferJobTest {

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
    public void draftTransferredToEditorLeavesThePersonalLibrary() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        AppRun.click(main.getWindow().getDecorView(), "个人库");
        Activity list = run.follow();
        // The guide over 个人库 is closed before the rows are read or tapped.
        run.closeGuide(list.getWindow().getDecorView());
        run.waitFor("a draft in the personal library", () -> DraftComposeJobTest.row(list.getWindow().getDecorView(), "市区新建三座口袋公园") != null);
        AppRun.tap(DraftComposeJobTest.row(list.getWindow().getDecorView(), "市区新建三座口袋公园"));
        Activity detail = run.follow();
        // The detail is ready only when both 传稿 and the title show.
        run.waitFor("the draft and 传稿 in the operation bar", () -> AppRun.find(detail.getWindow().getDecorView(), "传稿") != null
                && AppRun.find(detail.getWindow().getDecorView(), "市区新建三座口袋公园") != null);
        AppRun.click(detail.getWindow().getDecorView(), "传稿");
        Activity transfer = run.follow();
        // The class check shows that 传稿 opened the transfer screen itself.
        assertEquals(TransferDraftActivity.class, transfer.getClass());

        DraftComposeJobTest.press(run, R.id.ll_auditor);
        // Picking 李记者 must hand control back to the transfer screen, and the next line checks that
        // the name now shows there.
        assertEquals(transfer, run.pick("李记者"));
        assertTrue(AppRun.texts(transfer.getWindow().getDecorView()).contains("李记者"));
        AppRun.check(transfer.getWindow().getDecorView());
        AppRun.click(transfer.getWindow().getDecorView(), "确定");
        run.waitFor("the transfer result", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了") != null);
        View result = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // One success and zero failures match the single draft being sent.
        assertTrue(AppRun.texts(result).contains("1篇稿件传稿成功，0篇稿件传稿失败"));
        AppRun.check(result);
        AppRun.click(result, "我知道了");
        // Dismissing the result dialog must leave the transfer screen finishing.
        assertTrue(transfer.isFinishing());

        AppRun.click(main.getWindow().getDecorView(), "个人库");
        Activity after = run.follow();
        // 秋日田野组图 proves the list has loaded, so the absence asserted next means the draft has left
        // 个人库.
        run.waitFor("the personal library", () -> DraftComposeJobTest.row(after.getWindow().getDecorView(), "秋日田野组图") != null);
        assertEquals(null, DraftComposeJobTest.row(after.getWindow().getDecorView(), "市区新建三座口袋公园"));

        // the receiver finds it in 接收库
        while (run.current() != main) {
            run.current().finish();
            run.back();
        }
        // the workbench refreshes its badges 300 ms after it is back
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Signing out goes through the 我的 tab of bnb, then 退出登录, then the latest dialog's 确定.
        AppRun.click(main.findViewById(R.id.bnb), "我的");
        AppRun.click(main.getWindow().getDecorView(), "退出登录");
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The activity that follows sign-out is the sign-in screen, where editor signs in.
        run.signIn(run.follow(), "editor", "editor123");
        MainActivity editorMain = (MainActivity) run.follow();
        // 提示 popups are cleared before editor's workbench is read, so they do not cover 接收库.
        run.cancelPopups("提示");
        run.waitFor("editor's workbench", () -> AppRun.shows(editorMain.getWindow().getDecorView(), "接收库"));
        AppRun.click(editorMain.getWindow().getDecorView(), "接收库");
        Activity received = run.follow();
        run.waitFor("the draft in editor's received library", () -> DraftComposeJobTest.row(received.getWindow().getDecorView(), "市区新建三座口袋公园") != null);
    }
}
