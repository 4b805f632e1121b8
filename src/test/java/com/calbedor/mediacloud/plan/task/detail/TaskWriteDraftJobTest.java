/*
 * Signs in as the second account, opens a running task from 我执行的, opens its place screen and
 * closes it, then starts a news draft from the task. The draft must open EditComposeDraftActivity
 * and show its rich editor. openTask is static and package-visible, and takes AppRun as a
 * parameter, so TaskRelateJobTest reuses it with its own run.
 */
package com.calbedor.mediacloud.plan.task.detail;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftActivity;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An executor opens a running task's place (the navigation screen), then starts a news draft from the task. */
@RunWith(RobolectricTestRunner.class)
public class TaskWriteDraftJobTest {

    /**
     * The running task openTask looks for in 我执行的.
     */
    private static final String TASK = "采访新区规划发布会";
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
    public void executorOpensTaskPlaceAndWritesNewsFromIt() throws Exception {
        MainActivity main = run.startAndSignIn("editor", "editor123");
        Activity detail = openTask(run, main);
        // the action bar shows before the task is in; its place opens only once the task is loaded
        run.waitFor("the task and its actions", () -> AppRun.findContaining(detail.getWindow().getDecorView(), TASK) != null
                && find(detail.getWindow().getDecorView(), "撰写新闻") != null);
        AppRun.check(detail.getWindow().getDecorView());

        // the task's place opens its location screen
        AppRun.tap(detail.findViewById(R.id.tv_location));
        Activity place = run.follow();
        // The place screen must show 新区管委会 before the test leaves it.
        run.waitFor("the task's place", () -> find(place.getWindow().getDecorView(), "新区管委会") != null);
        // The place screen is finished here, and back() then returns to the detail so the next
        // click acts on it.
        place.finish();
        run.back();

        click(detail.getWindow().getDecorView(), "撰写新闻");
        Activity compose = run.follow();
        // The class check proves 撰写新闻 opened the draft composer.
        assertEquals(EditComposeDraftActivity.class, compose.getClass());
        // The composer counts as ready once its rich editor view exists.
        run.waitFor("the news composer", () -> compose.findViewById(R.id.rich_editor) != null);
    }

    /** Workbench › 任务指令 › 我执行的 › the seeded task's detail. */
    static Activity openTask(AppRun run, MainActivity main) throws Exception {
        // enter() taps the workbench entry and returns the view of the screen it opens.
        View list = run.enter(main.getWindow().getDecorView(), "任务指令");
        run.waitFor("tab 我执行的", () -> find(list, "我执行的") != null);
        click(list, "我执行的");
        View[] row = new View[1];
        // findContaining matches any text holding TASK; the match is kept for the tap.
        run.waitFor(TASK + " listed", () -> (row[0] = AppRun.findContaining(list, TASK)) != null);
        AppRun.check(list);
        AppRun.tap(row[0]);
        Activity detail = run.follow();
        // The class check proves the row opened a task detail.
        assertEquals(TaskDetailActivity.class, detail.getClass());
        return detail;
    }
}
