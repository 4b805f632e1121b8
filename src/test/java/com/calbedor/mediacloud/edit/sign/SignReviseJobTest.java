/*
 * Drives the app under Robolectric against a backend started for each test. It signs in as admin,
 * opens the client-channel list of new-media drafts awaiting review, opens the draft, and picks 修订
 * from the operation bar's 更多 menu. It then chooses a person in DraftAuditActivity and confirms.
 * The shared SignJobTest helpers (list, detail, result, home) carry each step, and the test
 * finally reopens the same draft to check the revision banner. startBackend must run before each
 * test and stopBackend after it.
 */
package com.calbedor.mediacloud.edit.sign;

import static com.calbedor.mediacloud.edit.sign.SignJobTest.detail;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.home;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.operationbar.OperationBarBottom;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the app's start: a draft in review appointed for revision (修订) to editor shows as being revised by her, with no operations left. */
@RunWith(RobolectricTestRunner.class)
public class SignReviseJobTest {

    /**
     * JUnit builds a fresh instance for every test method, so each test gets its own AppRun and no
     * app state carries over.
     */
    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stopBackend() {
        // As an @After method it runs even when the test fails, so a backend is not left running
        // into the next test.
        run.stopBackend();
    }

    @Test
    public void draftAppointedForRevisionShowsItsReviser() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        Activity review = list(run, main, "审核", "新媒体待审", "客户端");
        Activity detail = detail(run, review, "城市夜经济观察", "签发");
        AppRun.click(detail.getWindow().getDecorView(), "更多");
        OperationBarBottom bar = detail.findViewById(R.id.obb);
        // Asserted first so that a failure points at the 更多 tap rather than at the later lookup of
        // 修订 in a menu that never opened.
        assertTrue(bar.getMenuPop().isShowing());
        AppRun.check(bar.getMenuPop().getContentView());
        AppRun.click(bar.getMenuPop().getContentView(), "修订");
        // follow returns the screen the 修订 click started, and it must be the audit screen where
        // the reviser is chosen.
        Activity audit = run.follow();
        assertEquals(DraftAuditActivity.class, audit.getClass());
        AppRun.check(audit.getWindow().getDecorView());
        AppRun.tap(audit.findViewById(R.id.ll_auditor));
        // Picking the person must hand control back to the same audit screen, so the chosen name
        // can be checked there before confirming.
        assertEquals(audit, run.pick("李记者"));
        AppRun.check(audit.getWindow().getDecorView());
        AppRun.click(audit.getWindow().getDecorView(), "确定");
        // For the single draft, the result dialog must report exactly one success and no failures.
        SignJobTest.result(run, "1篇稿件修订成功，0篇稿件修订失败");
        home(run, main);

        // The list is opened afresh from home, so the row reflects the server's state after the
        // revision rather than the earlier screen.
        Activity again = detail(run, list(run, main, "审核", "新媒体待审", "客户端"), "城市夜经济观察", "稿件详情");
        // The banner must name the person chosen above and say that nobody else may act on the
        // draft.
        run.waitFor("the reviser named", () -> AppRun.find(again.getWindow().getDecorView(), "稿件修订中，除“李记者”外，其他人员不能做任何操作") != null);
        // While the draft is under revision, the detail screen must no longer offer 签发.
        assertEquals(null, AppRun.find(again.getWindow().getDecorView(), "签发"));
        AppRun.check(again.getWindow().getDecorView());
    }
}
