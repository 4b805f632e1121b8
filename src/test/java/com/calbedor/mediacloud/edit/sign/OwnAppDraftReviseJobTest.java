/*
 * Runs one Robolectric test against a backend started before it and stopped after it. It signs in,
 * uses the helpers in OwnAppDraftTraceJobTest to make the draft and later retitle it, appoints the
 * draft to 王主编 for revision from its 待编 detail, then finds it in 待修订 and finishes the revision.
 * The order matters: the draft lists in 待编 only after it has been composed and submitted, and in
 * 待修订 only after the revision has been appointed.
 */
package com.calbedor.mediacloud.edit.sign;

import static com.calbedor.mediacloud.edit.sign.OwnAppDraftTraceJobTest.TITLE;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.detail;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.home;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.list;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.DraftComposeJobTest;
import com.calbedor.mediacloud.edit.DraftScrapJobTest;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** For the user's own app draft: appointed to its author for revision (修订) in 待编, it is edited and saved in 待修订, then finished (修订完成). */
@RunWith(RobolectricTestRunner.class)
public class OwnAppDraftReviseJobTest {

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
    public void ownAppDraftToReviseIsSavedAndFinished() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        // composeAndSubmit ends on the workbench, which is where list() starts from.
        OwnAppDraftTraceJobTest.composeAndSubmit(run, main);
        Activity draft = detail(run, list(run, main, "待编", "新媒体待编", "客户端"), TITLE, "送审");
        AppRun.click(draft.getWindow().getDecorView(), "修订");
        Activity audit = run.follow();
        AppRun.check(audit.getWindow().getDecorView());
        AppRun.tap(audit.findViewById(R.id.ll_auditor));
        // The test expects picking 王主编 to land back on the revision form, so 确定 is pressed there.
        assertEquals(audit, run.pick("王主编"));
        AppRun.click(audit.getWindow().getDecorView(), "确定");
        SignJobTest.result(run, "1篇稿件修订成功，0篇稿件修订失败");
        // Returns to the workbench so that 待修订 can be entered from main's window.
        home(run, main);

        View list = run.enter(main.getWindow().getDecorView(), "待修订");
        run.waitFor(TITLE + " in 待修订", () -> DraftComposeJobTest.row(list, TITLE) != null);
        AppRun.check(list);
        AppRun.tap(DraftComposeJobTest.row(list, TITLE));
        Activity detail = run.follow();
        run.waitFor("修订完成 in the detail", () -> AppRun.find(detail.getWindow().getDecorView(), "修订完成") != null);
        // false: no dialog is answered after this save, unlike the first edit in
        // OwnAppDraftTraceJobTest, which passes true.
        OwnAppDraftTraceJobTest.editTitle(run, detail, TITLE, "春季全民植树活动", false);
        AppRun.check(detail.getWindow().getDecorView());
        AppRun.click(detail.getWindow().getDecorView(), "修订完成");
        DraftScrapJobTest.dialogWith(run, "修订完成成功!");
        run.waitFor("the detail to close after the tip", detail::isFinishing);
        // With the detail closed, back returns to the 待修订 screen whose list is checked next.
        run.back();
        // 植树活动 is part of both TITLE and the revised title 春季全民植树活动.
        run.waitFor("待修订 without the draft", () -> DraftComposeJobTest.row(list, "植树活动") == null);
    }
}
