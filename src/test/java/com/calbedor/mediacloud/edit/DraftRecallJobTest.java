/*
 * Transfers a personal-library draft to 李记者 through 传稿, then checks that it is gone from 个人库 and
 * listed in the recall screen reached from rl_qu_gang_chuan. There the test toggles the row and
 * select-all, checking the count on the 确定 label. Through confirmReads it also checks that the
 * button's text keeps a contrast of at least 3 against its background after each toggle.
 * Confirming reports one draft recalled and none failed, and the draft is then back in 个人库.
 */
package com.calbedor.mediacloud.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the app's start: a draft transferred to editor shows in 个人库's recall list (追回), and recalled it is back in 个人库. */
@RunWith(RobolectricTestRunner.class)
public class DraftRecallJobTest {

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
    public void transferredDraftIsRecalledToThePersonalLibrary() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        Activity detail = DraftScrapJobTest.detail(run, main, "个人库", "市区新建三座口袋公园", "传稿");
        AppRun.click(detail.getWindow().getDecorView(), "传稿");
        Activity transfer = run.follow();
        DraftComposeJobTest.press(run, R.id.ll_auditor);
        // The chooser opened from ll_auditor must hand control back to the transfer screen once
        // 李记者 is picked, and the equality checks that it does.
        assertEquals(transfer, run.pick("李记者"));
        AppRun.click(transfer.getWindow().getDecorView(), "确定");
        AppRun.click(DraftScrapJobTest.dialogWith(run, "我知道了"), "我知道了");
        // Finishes and backs out of each activity above main, so the workbench's 个人库 entry can be
        // clicked.
        while (run.current() != main) {
            run.current().finish();
            run.back();
        }

        AppRun.click(main.getWindow().getDecorView(), "个人库");
        Activity list = run.follow();
        // 秋日田野组图 showing proves the list has loaded, so the absence checked next means the draft
        // left the list rather than not having loaded yet.
        run.waitFor("the personal library without the draft", () -> DraftComposeJobTest.row(list.getWindow().getDecorView(), "秋日田野组图") != null
                && list.findViewById(R.id.rl_qu_gang_chuan).isShown());
        assertEquals(null, DraftComposeJobTest.row(list.getWindow().getDecorView(), "市区新建三座口袋公园"));
        AppRun.check(list.getWindow().getDecorView());
        AppRun.tap(list.findViewById(R.id.rl_qu_gang_chuan));
        Activity recall = run.follow();
        run.waitFor("the transferred draft in the recall list", () -> DraftComposeJobTest.row(recall.getWindow().getDecorView(), "市区新建三座口袋公园") != null);
        AppRun.check(recall.getWindow().getDecorView());
        // chosen, unchosen (the code turns 确定 grey) and chosen again (white): it reads on its button each time
        for (int i = 0; i < 3; i++) {
            AppRun.tap(DraftComposeJobTest.row(recall.getWindow().getDecorView(), "市区新建三座口袋公园"));
            AppRun.idle();
            confirmReads(recall);
        }
        // 取消全选 unchooses the draft and 确定 drops its count; 全选 chooses it again
        AppRun.tap(recall.findViewById(R.id.rl_select_all));
        // With the one draft chosen, the first tap acts as 取消全选 and the label loses its count. The
        // second tap chooses all again, and one chosen draft gives 确定(1).
        assertEquals("确定", ((TextView) recall.findViewById(R.id.tv_confirm)).getText().toString());
        AppRun.tap(recall.findViewById(R.id.rl_select_all));
        assertEquals("确定(1)", ((TextView) recall.findViewById(R.id.tv_confirm)).getText().toString());
        AppRun.tap(recall.findViewById(R.id.tv_confirm));
        View result = DraftScrapJobTest.dialogWith(run, "我知道了");
        // The result names one success and zero failures, which matches the single draft chosen.
        assertTrue(AppRun.texts(result).contains("1篇稿件追回成功，0篇稿件追回失败"));
        AppRun.click(result, "我知道了");
        // The recall list drops the draft only after the result dialog is dismissed, so the row's
        // absence is waited for.
        run.waitFor("the recall list emptied", () -> DraftComposeJobTest.row(recall.getWindow().getDecorView(), "市区新建三座口袋公园") == null);
        // The first rl_back leaves the recall screen for 个人库, and the second leaves 个人库 for the
        // workbench.
        AppRun.tap(recall.findViewById(R.id.rl_back));
        Activity back = run.back();
        AppRun.tap(back.findViewById(R.id.rl_back));
        run.back();

        AppRun.click(main.getWindow().getDecorView(), "个人库");
        Activity after = run.follow();
        run.waitFor("the recalled draft in the personal library", () -> DraftComposeJobTest.row(after.getWindow().getDecorView(), "市区新建三座口袋公园") != null);
    }

    /** 确定, in the colour the code gives it, reads on its button. */
    private static void confirmReads(Activity recall) {
        // The background is cast to ColorDrawable, so a background of any other type fails the
        // test. The ratio comes from ColorUtils.calculateContrast on the current text colour and
        // the background colour, and 3 is the lowest accepted value. Black on white, for example,
        // gives 21.
        TextView confirm = recall.findViewById(R.id.tv_confirm);
        assertTrue(ColorUtils.calculateContrast(confirm.getCurrentTextColor(), ((ColorDrawable) confirm.getBackground()).getColor()) >= 3);
    }
}
