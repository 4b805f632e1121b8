/*
 * Composes a task and checks the speech-to-text sheet across a rebuild, executor picking through a
 * faked activity result, and the calendar dialog. It then runs the workflow 送审, 审核通过, 完成 as the
 * first account and 完成 again as a second account, and expects the 全部任务 row to show 已完成. openList
 * reaches 任务指令 through WorkbenchFragment.onNaviToTask, waits for the tab title to settle, taps it,
 * and polls that tab's page fragment for the task's row. act climbs to the clickable row, opens
 * the detail, and presses the action's own button by id, confirming the dialog that follows. PAGES
 * and ACTIONS map the labels passed to these helpers onto the fragment class and button id each
 * step needs.
 */
package com.calbedor.mediacloud.plan.task.compose;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.login.LoginActivity;
import com.calbedor.mediacloud.main.MainActivity;
import com.calbedor.mediacloud.plan.task.detail.TaskDetailActivity;
import com.calbedor.mediacloud.plan.task.entity.TaskType;
import com.calbedor.mediacloud.plan.task.list.TaskListAllFragment;
import com.calbedor.mediacloud.plan.task.list.TaskListMyAuditFragment;
import com.calbedor.mediacloud.plan.task.list.TaskListMyCreatedFragment;
import com.calbedor.mediacloud.plan.task.list.TaskListMyExecuteFragment;
import com.calbedor.mediacloud.workbench.WorkbenchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** A task composed with two executors shows in both executors' lists and runs its workflow to 已完成. */
@RunWith(RobolectricTestRunner.class)
public class TaskComposeActivityTest {

    /**
     * The title given to the composed task; every list and detail lookup searches for it.
     */
    private static final String NAME = "采访市两会开幕";
    /**
     * Maps a tab title to the fragment class whose view holds that tab's list; openList accepts
     * only these keys.
     */
    private static final Map<String, Class<?>> PAGES = new HashMap<>();
    /**
     * Maps an action label to its button id; a label not put here gives null, and unboxing it for
     * findViewById throws.
     */
    private static final Map<String, Integer> ACTIONS = new HashMap<>();

    static {
        ACTIONS.put("送审", R.id.tv_send_to_audit);
        ACTIONS.put("审核通过", R.id.tv_permit);
        ACTIONS.put("完成", R.id.tv_finish);
        PAGES.put("我执行的", TaskListMyExecuteFragment.class);
        PAGES.put("我审核的", TaskListMyAuditFragment.class);
        PAGES.put("我创建的", TaskListMyCreatedFragment.class);
        PAGES.put("全部任务", TaskListAllFragment.class);
    }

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
    public void taskWithTwoExecutorsIsListedForBothAndCompletedByBoth() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        // the create popup's 任务 entry
        Activity opened = run.open(new Intent(main, TaskComposeActivity.class).putExtra(TaskType.class.getSimpleName(), 0));
        // 语音转文字: its sheet, kept when the screen is rebuilt (turned), still writes into the content; 键盘 goes back to typing
        click(opened.getWindow().getDecorView(), "语音转文字");
        // turn() rebuilds the activity, so every later lookup uses compose; the views of opened
        // belong to the old instance.
        Activity compose = run.turn();
        // The sheet is found by its tag in the rebuilt activity; requireView throws if the
        // fragment came back without a view.
        View sheet = ((FragmentActivity) compose).getSupportFragmentManager().findFragmentByTag("PhonicWritingBottomSheet").requireView();
        // Opening the punctuation panel and tapping its comma key should leave a full-width comma
        // as the only content, which shows the sheet still writes into et_content after the
        // rebuild.
        AppRun.tap(sheet.findViewById(R.id.iv_punctuation_mark));
        AppRun.tap(sheet.findViewById(R.id.keycode_comma));
        assertEquals("，", ((EditText) compose.findViewById(R.id.et_content)).getText().toString());
        AppRun.tap(sheet.findViewById(R.id.iv_show_keyboard));
        AppRun.check(compose.getWindow().getDecorView());
        ((EditText) compose.findViewById(R.id.et_title)).setText(NAME);
        AppRun.tap(compose.findViewById(R.id.tv_executor));
        // This is the picker intent that the executor tap started; passing it to receiveResult
        // delivers the result as the reply to that request.
        Intent picker = shadowOf(run.app).getNextStartedActivity();
        Bundle picked = new Bundle();
        // Two contacts go back under "Contacts" inside a bundle under "ResultBundle", giving the
        // task two executors.
        picked.putString("Contacts", "[{\"USERID\":1,\"TRUENAME\":\"王主编\"},{\"USERID\":2,\"TRUENAME\":\"李记者\"}]");
        shadowOf(compose).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("ResultBundle", picked));
        AppRun.tap(compose.findViewById(R.id.tv_time));
        // idle() runs pending main-looper work so the calendar's dialog fragment is added before
        // the lookup by tag.
        AppRun.idle();
        DialogFragment calendar = (DialogFragment) ((FragmentActivity) compose).getSupportFragmentManager().findFragmentByTag("calendar");
        AppRun.check(calendar.getDialog().getWindow().getDecorView());
        // The calendar is only checked and dismissed; no time is chosen here.
        calendar.dismiss();
        // Idling again lets the dismissal complete before 保存 is clicked.
        AppRun.idle();
        click(compose.getWindow().getDecorView(), "保存");
        // The compose screen finishing is taken as the save being done.
        run.waitFor("the task saved", compose::isFinishing);

        // The order follows the workflow: creator's tab, then auditor's, then executor's. act
        // waits for each action's button, so a step run out of order would not find its action
        // offered.
        act(main, "我创建的", "送审");
        act(main, "我审核的", "审核通过");
        act(main, "我执行的", "完成");

        // A fresh login screen signs in the second account; follow() returns the MainActivity that
        // opens after it.
        Activity login = run.open(new Intent(run.app, LoginActivity.class));
        run.signIn(login, "editor", "editor123");
        MainActivity editorMain = (MainActivity) run.follow();
        // The status is checked only after this second 完成, matching a task completed by both
        // executors.
        act(editorMain, "我执行的", "完成");
        // openList returns the view holding the task's name, which is the row's title text here.
        View row = openList(editorMain, "全部任务");
        // the row's title leads with the task's status
        assertTrue(((TextView) row).getText().toString(), ((TextView) row).getText().toString().contains("已完成"));
    }

    /** Workbench › 任务指令 › tab, opens the task and presses the action, confirming it. */
    private void act(MainActivity main, String tab, String action) throws Exception {
        // openList returns the text view holding NAME. The loop climbs to its clickable ancestor
        // and assumes one exists.
        View row = openList(main, tab);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        AppRun.tap(row);
        // follow() returns the detail that the row tap opened.
        Activity detail = run.follow();
        assertEquals(TaskDetailActivity.class, detail.getClass());
        // the action's own button: the 记录 tab's rows show past actions under the same names
        View button = detail.findViewById(ACTIONS.get(action));
        // The wait needs both the task's name and the button's label, so the detail's content and
        // its action are loaded before the click.
        run.waitFor(action + " offered", () -> AppRun.findContaining(detail.getWindow().getDecorView(), NAME) != null
                && find(button, action) != null);
        AppRun.check(detail.getWindow().getDecorView());
        click(button, action);
        // The latest dialog is the confirmation that the action opened; its 确定 commits the action.
        AppRun.check(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The detail finishing itself marks the action as done.
        run.waitFor(action + " done", detail::isFinishing);
    }

    /** Workbench › 任务指令 › tab; returns the task's row in that tab's list. */
    private View openList(MainActivity main, String tab) throws Exception {
        // Navigation goes through onNaviToTask(null) directly instead of tapping a workbench
        // entry; each WorkbenchFragment in the manager gets the call.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkbenchFragment) {
                ((WorkbenchFragment) f).onNaviToTask(null);
            }
        }
        // follow() returns the task-list screen that the call started.
        FragmentActivity screen = (FragmentActivity) run.follow();
        View root = screen.getWindow().getDecorView();
        // the badge counts' replies rebuild the titles: the tab is pressed once its title stays the same for half a second
        View[] title = new View[1];
        long[] since = new long[1];
        run.waitFor("tab " + tab, () -> {
            // A rebuilt title is a different view, so since restarts. For example, a title found
            // at 0 ms and rebuilt at 300 ms is tapped only after 800 ms.
            if (find(root, tab) != title[0]) {
                title[0] = find(root, tab);
                since[0] = System.currentTimeMillis();
            }
            return title[0] != null && System.currentTimeMillis() - since[0] > 500;
        });
        AppRun.tap(title[0]);
        // The page class for the tab; it picks out that tab's fragment from the child pages.
        Class<?> page = PAGES.get(tab);
        View[] row = new View[1];
        run.waitFor(NAME + " under " + tab, () -> {
            // The first fragment of the screen is taken as the host of the tab pages. Only a page
            // of the tab's class with a view is searched, since other tabs' pages may also be
            // attached.
            for (Fragment f : screen.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
                if (f.getClass() == page && f.getView() != null) {
                    row[0] = AppRun.onScreenContaining(f.getView(), NAME);
                }
            }
            // row[0] is never cleared, so once a row is found the wait ends.
            return row[0] != null;
        });
        AppRun.check(root);
        return row[0];
    }
}
