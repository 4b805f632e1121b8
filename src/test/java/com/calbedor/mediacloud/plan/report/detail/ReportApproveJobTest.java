/*
 * Signs in, opens a proposed report from the workbench's 现场报 list, approves it as 紧急, and then
 * checks two things: the detail has turned into a 选题, and the 表单 list shows the report with that
 * type. The steps run under Robolectric against a backend that is started before each test and
 * stopped after it. openList taps a workbench entry and returns the root of the screen it opens.
 * openDetail builds on openList to find and tap the report's row, and rowOf climbs from the
 * matched text to that clickable row. Every action first waits on the UI through run.waitFor,
 * because screens fill in only after the server replies.
 */
package com.calbedor.mediacloud.plan.report.detail;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A report proposed under 现场报 is approved as 紧急 from its detail, and then shows as a 选题 with that type. */
@RunWith(RobolectricTestRunner.class)
public class ReportApproveJobTest {

    /**
     * The report the backend must already list under 现场報; it is used both to find the row and to
     * check the approved row's text.
     */
    private static final String TITLE = "秋粮收购情况调查";
    /**
     * Setup, teardown, the test and the helpers all share this object, so follow() and back() hand
     * back the screen reached by the step just before.
     */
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
    public void proposedReportApprovedAsUrgentBecomesASelectedReport() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        // openDetail waits for the row, taps it and asserts that the screen it opens is
        // ReportDetailActivity.
        Activity detail = openDetail(main, "现场报");
        // Both the heading and the 审批 action must be rendered before the click, because a button
        // that is not shown yet would not be found.
        run.waitFor("the proposal's detail", () -> find(detail.getWindow().getDecorView(), "报题详情") != null
                && find(detail.getWindow().getDecorView(), "审批") != null);
        AppRun.check(detail.getWindow().getDecorView());
        click(detail.getWindow().getDecorView(), "审批");
        // follow() returns the activity that the click started; the class check proves 审批 opened
        // the approval screen.
        Activity approve = run.follow();
        assertEquals(ReportDetailApproveActivity.class, approve.getClass());
        AppRun.check(approve.getWindow().getDecorView());
        // 紧急 is picked before 通过 so the approval carries that type, which the final list check
        // looks for.
        click(approve.getWindow().getDecorView(), "紧急");
        click(approve.getWindow().getDecorView(), "通过");
        // The approval screen closing itself is taken as the approval having gone through.
        run.waitFor("the approval", approve::isFinishing);

        Activity back = run.back();
        run.waitFor("the detail as a 选题", () -> find(back.getWindow().getDecorView(), "选题详情") != null
                && find(back.getWindow().getDecorView(), "撤回") != null);
        // This is asserted only after the reload has been seen, so a missing 审批 means the action
        // is gone and not just late.
        assertNull(find(back.getWindow().getDecorView(), "审批"));

        // Workbench › 表单 lists only approved reports; the row's title leads with the type chosen on approval
        View list = openList(main, "表单");
        // The row is looked up again inside the check because its text can change after first
        // being found. A row whose title text starts with 紧急 passes; one that leads with any other
        // type keeps the wait going.
        run.waitFor(TITLE + " as 紧急", () -> AppRun.findContaining(list, TITLE) != null
                && ((TextView) AppRun.findContaining(list, TITLE)).getText().toString().startsWith("紧急"));
        AppRun.check(list);
    }

    /** Workbench › entry, then the report's row; returns its detail screen. */
    private Activity openDetail(MainActivity main, String entry) throws Exception {
        View list = openList(main, entry);
        // A one-element array lets the lambda hand back the row it found, since a lambda can
        // capture only effectively final locals.
        View[] row = new View[1];
        // Assigning inside the condition keeps the last match, so the tap hits the same view the
        // wait accepted.
        run.waitFor(TITLE + " listed", () -> (row[0] = rowOf(list, TITLE)) != null);
        AppRun.check(list);
        AppRun.tap(row[0]);
        Activity detail = run.follow();
        assertEquals(ReportDetailActivity.class, detail.getClass());
        return detail;
    }

    /**
     * Returns the decor view of the activity that the entry's click starts, so callers search that
     * screen's whole window.
     */
    private View openList(MainActivity main, String entry) throws Exception {
        // 现场报 shows once the server grants the account a proposal group
        run.waitFor("the workbench's " + entry, () -> find(main.getWindow().getDecorView(), entry) != null);
        click(main.getWindow().getDecorView(), entry);
        return run.follow().getWindow().getDecorView();
    }

    /** The clickable row whose text holds the title. */
    private static View rowOf(View root, String title) {
        View view = AppRun.findContaining(root, title);
        // The matched text is usually a child of the row, so the loop climbs to the first ancestor
        // with a click listener. Past the top view getParent is not a View, the result is null,
        // and waitFor keeps polling.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }
}
