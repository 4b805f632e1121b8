/*
 * Signs in, enters the 发版计划 list from the workbench and waits for the seeded plan. It then taps
 * the plus to open the editor, fills in a title and body, and saves. It checks for the toast and
 * that the editor has finished, then goes back and waits for the new title in the same list view.
 * The body is typed through DraftTypesJobTest.typeBody, which is shared with the draft tests.
 */
package com.calbedor.mediacloud.plan.releaseplan;

import static com.calbedor.mediacloud.AppRun.find;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.DraftTypesJobTest;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A plan written from the workbench's 发版计划 list is saved and lists with its title. */
@RunWith(RobolectricTestRunner.class)
public class ReleasePlanSaveJobTest {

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
    public void planWrittenFromTheListIsSavedAndListsWithItsTitle() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        View list = run.enter(main.getWindow().getDecorView(), "发版计划");
        // Waiting for the seeded plan makes sure the list has loaded before the plus is tapped.
        run.waitFor("the seeded plan listed", () -> find(list, "明日版面计划") != null);
        AppRun.check(list);
        AppRun.tap(list.findViewById(R.id.rl_plus));
        Activity edit = run.follow();
        AppRun.check(edit.getWindow().getDecorView());
        ((EditText) edit.findViewById(R.id.et_title)).setText("周末特刊计划");
        // The body is entered through the shared helper rather than setText, since it is written
        // in the editor's HTML body.
        DraftTypesJobTest.typeBody(edit, "<p>B1 专题：城市更新</p>");
        AppRun.tap(edit.findViewById(R.id.tv_save));
        // Both conditions must hold together: the save toast has been shown and the editor is
        // finishing.
        run.waitFor("the plan saved", () -> "计划保存成功".equals(ShadowToast.getTextOfLatestToast()) && edit.isFinishing());
        run.back();
        // The list view found at entry is searched again, so the new row must appear in that same
        // view after returning.
        run.waitFor("the new plan listed with its title", () -> find(list, "周末特刊计划") != null);
    }
}
