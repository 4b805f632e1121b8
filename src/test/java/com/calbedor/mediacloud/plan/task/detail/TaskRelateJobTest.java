/*
 * Signs in as the second account and opens the task through TaskWriteDraftJobTest.openTask. It
 * relates a draft through the 关联 picker and checks the drafts tab count and row. It cancels that
 * relation from the row's menu and confirmation dialog, then relates only a 选题 from the picker's
 * 关联选题 tab and checks the 选题 count. The detail's decor view is captured once as screen and polled
 * after each return from a picker, so the same detail instance must survive those trips.
 */
package com.calbedor.mediacloud.plan.task.detail;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * An executor relates one of their drafts to a running task, sees it under the task's drafts, then cancels it; a 选题
 * related alone (no draft picked) shows under the task's 选题.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskRelateJobTest {

    /**
     * The task openTask looks for; it must match TASK in TaskWriteDraftJobTest.
     */
    private static final String TASK = "采访新区规划发布会";
    /**
     * A draft the picker must list among the account's drafts.
     */
    private static final String DRAFT = "地铁四号线进展";
    /**
     * A 选题 the picker's 关联选题 tab must list.
     */
    private static final String REPORT = "新区规划发布会图片报道";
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
    public void executorRelatesDraftToTaskAndCancelsIt() throws Exception {
        MainActivity main = run.startAndSignIn("editor", "editor123");
        Activity detail = TaskWriteDraftJobTest.openTask(run, main);
        // A one-element holder that the lambdas fill; it is reused for each row found below.
        View[] row = new View[1];
        View screen = detail.getWindow().getDecorView();
        run.waitFor("the task loaded", () -> AppRun.findContaining(screen, TASK) != null && find(screen, "关联") != null);
        // The prefix 稿件( matches the drafts tab title with any count, so none may be shown before
        // relating.
        assertNull("no related drafts yet", AppRun.findContaining(screen, "稿件("));

        click(screen, "关联");
        Activity relate = run.follow();
        View picker = relate.getWindow().getDecorView();
        run.waitFor(DRAFT + " among my drafts", () -> (row[0] = AppRun.findContaining(picker, DRAFT)) != null);
        AppRun.check(picker);
        AppRun.tap(row[0]);
        // The confirm button's label carries the number picked, so 确定(1) appearing proves the tap
        // picked exactly one.
        run.waitFor("one picked", () -> find(picker, "确定(1)") != null);
        click(picker, "确定(1)");
        run.waitFor("the relation saved", relate::isFinishing);
        // back() returns to the detail once the picker has finished.
        run.back();

        // The drafts tab title counting one shows the relation reached the task.
        run.waitFor("the task's drafts tab", () -> find(screen, "稿件(1)") != null);
        run.waitFor(DRAFT + " under the task", () -> (row[0] = AppRun.findContaining(screen, DRAFT)) != null);
        AppRun.check(screen);

        // the row's menu cancels the relation
        View menu = row[0];
        // findViewById searches a view and its descendants, so the climb stops at the first
        // ancestor whose subtree holds rl_menu, which is the draft's row.
        while (menu.findViewById(R.id.rl_menu) == null) {
            menu = (View) menu.getParent();
        }
        AppRun.tap(menu.findViewById(R.id.rl_menu));
        run.waitFor("the row's menu", () -> find(screen, "取消关联") != null);
        // The option lives in the menu's own window, so the check runs on that option's root view.
        AppRun.check(find(screen, "取消关联").getRootView());
        click(screen, "取消关联");
        // getLatestDialog can be null or an earlier dialog, so the wait needs one that is showing
        // and holds 确定.
        run.waitFor("the confirmation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        AppRun.check(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The draft disappearing from the detail confirms the cancel took effect.
        run.waitFor(DRAFT + " gone from the task", () -> AppRun.findContaining(screen, DRAFT) == null);

        // only a 选题 this time: the drafts' relation goes out with none picked
        click(screen, "关联");
        // A fresh picker activity is opened for the second relation.
        Activity again = run.follow();
        View tabs = again.getWindow().getDecorView();
        // Switching to 关联选题 moves the search to the reports' tab.
        click(tabs, "关联选题");
        run.waitFor(REPORT + " among the reports", () -> (row[0] = AppRun.onScreenContaining(tabs, REPORT)) != null);
        AppRun.check(tabs);
        AppRun.tap(row[0]);
        run.waitFor("one picked", () -> find(tabs, "确定(1)") != null);
        click(tabs, "确定(1)");
        run.waitFor("the relation saved", again::isFinishing);
        run.back();
        // The 选题 tab title counting one shows the report was related without any draft.
        run.waitFor("the task's 选题 tab", () -> find(screen, "选题(1)") != null);
    }
}
