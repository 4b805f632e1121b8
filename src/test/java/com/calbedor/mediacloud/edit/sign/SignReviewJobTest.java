package com.calbedor.mediacloud.edit.sign;

import static com.calbedor.mediacloud.edit.sign.SignJobTest.confirmAndResult;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.detail;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.dialog;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.home;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.list;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * From the app's start: a draft withdrawn (撤稿) from review goes to 待编; sent for review (送审) to editor, it is
 * hers alone (marked 定, no operations for others), she is asked to review it, passes it (通过) from her 审核 list, and
 * admin then sees it passed.
 */
@RunWith(RobolectricTestRunner.class)
public class SignReviewJobTest {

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
    public void withdrawnDraftSentForReviewReachesTheReviewer() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        Activity review = list(run, main, "审核", "新媒体待审", "客户端");
        Activity detail = detail(run, review, "城市夜经济观察", "撤稿");
        AppRun.click(detail.getWindow().getDecorView(), "撤稿");
        confirmAndResult(run, "1篇稿件撤稿成功，0篇稿件撤稿失败");
        assertTrue(detail.isFinishing());
        assertEquals(review, run.back());
        run.waitFor("the draft gone from review", () -> row(review.getWindow().getDecorView(), "城市夜经济观察") == null);
        home(run, main);

        // 待编 lists it; 送审 to 李记者
        Activity pending = list(run, main, "待编", "新媒体待编", "客户端");
        Activity draft = detail(run, pending, "城市夜经济观察", "送审");
        AppRun.click(draft.getWindow().getDecorView(), "送审");
        Activity audit = run.follow();
        assertEquals(DraftAuditActivity.class, audit.getClass());
        AppRun.check(audit.getWindow().getDecorView());
        AppRun.tap(audit.findViewById(R.id.ll_auditor));
        assertEquals(audit, run.pick("李记者"));
        AppRun.check(audit.getWindow().getDecorView());
        AppRun.click(audit.getWindow().getDecorView(), "确定");
        SignJobTest.result(run, "1篇稿件送审成功，0篇稿件送审失败");
        home(run, main);

        // in review it is marked 定 (a reviewer is appointed); to anyone else its detail names her and offers no operation
        Activity appointed = list(run, main, "审核", "新媒体待审", "客户端");
        run.waitFor("the draft marked 定", () -> row(appointed.getWindow().getDecorView(), "城市夜经济观察") != null
                && AppRun.texts(row(appointed.getWindow().getDecorView(), "城市夜经济观察")).contains("定"));
        Activity locked = detail(run, appointed, "城市夜经济观察", "稿件指定审核人为“李记者”，其他人员或部门不能操作");
        assertEquals(null, AppRun.find(locked.getWindow().getDecorView(), "签发"));
        AppRun.check(locked.getWindow().getDecorView());
        home(run, main);

        // the reviewer is asked to review it on the workbench
        signOut(main);
        run.signIn(run.follow(), "editor", "editor123");
        MainActivity reviewer = (MainActivity) run.follow();
        android.app.Dialog[] request = new android.app.Dialog[1];
        run.waitFor("the review request", () -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && AppRun.find(d.getWindow().getDecorView(), "稿件指定审核") != null) request[0] = d;
            }
            return request[0] != null;
        });
        assertTrue(AppRun.texts(request[0].getWindow().getDecorView()).contains("客户端待审：城市夜经济观察"));
        AppRun.check(request[0].getWindow().getDecorView());
        run.cancelPopups("稿件指定审核", "提示");

        // she finds it under her 审核 entry and passes it (通过)
        run.waitFor("the reviewer's 审核 entry", () -> AppRun.find(reviewer.getWindow().getDecorView(), "审核") != null);
        Activity mine = list(run, reviewer, "审核", "新媒体待审", "客户端");
        Activity toPass = detail(run, mine, "城市夜经济观察", "通过");
        AppRun.click(toPass.getWindow().getDecorView(), "通过");
        AppRun.check(dialog());
        AppRun.click(dialog(), "确定");
        run.waitFor("the detail closed", toPass::isFinishing);
        home(run, reviewer);

        // admin, signed in again, sees it passed (marked 过) in review
        signOut(reviewer);
        run.signIn(run.follow(), "admin", "admin123");
        MainActivity again = (MainActivity) run.follow();
        run.waitFor("admin's 审核 entry", () -> AppRun.find(again.getWindow().getDecorView(), "审核") != null);
        Activity passed = list(run, again, "审核", "新媒体待审", "客户端");
        run.waitFor("the draft marked passed", () -> row(passed.getWindow().getDecorView(), "城市夜经济观察") != null
                && AppRun.texts(row(passed.getWindow().getDecorView(), "城市夜经济观察")).contains("过"));
    }

    /** 我的 › 退出登录, once the workbench back on top has refreshed its badges (300 ms after it is back). */
    private static void signOut(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRun.click(main.findViewById(R.id.bnb), "我的");
        AppRun.click(main.getWindow().getDecorView(), "退出登录");
        AppRun.click(dialog(), "确定");
    }
}
