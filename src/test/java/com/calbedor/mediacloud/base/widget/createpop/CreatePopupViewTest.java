/*
 * Shows a CreatePopupView of type ALL through XPopup on a bare activity, with the draft and task
 * rights granted before it is shown, and checks which entry rows are visible. It then taps the
 * video entry and reads the intent the activity started: the draft composer with draft type 7. The
 * same popup instance is shown again for the task entry, which must start the task composer with a
 * TaskType extra of 0. Each started intent is read off the activity's shadow, which hands them out
 * in start order.
 */
package com.calbedor.mediacloud.base.widget.createpop;

import com.calbedor.mediacloud.AppRun;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftActivity;
import com.calbedor.mediacloud.edit.compose.entity.compose_arg.BaseEditComposeArgs;
import com.calbedor.mediacloud.im.DemoApplication;
import com.calbedor.mediacloud.plan.task.compose.TaskComposeActivity;
import com.calbedor.mediacloud.plan.task.entity.TaskType;
import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The workbench's ⊕ shows what the user's rights allow, and a choice opens its composer with its type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DemoApplication.class)
public class CreatePopupViewTest {

    @Test
    public void rightsPickTheEntriesAndAChoiceOpensItsComposer() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShadowActivity screen = shadowOf(activity);
        CreatePopupView popup = new CreatePopupView(activity, CreatePopType.ALL);
        popup.setHasDraftCreateRight(true);
        popup.setHasTaskCreateRight(true);
        new XPopup.Builder(activity).asCustom(popup).show();
        // Runs the show work queued on the paused main looper, so the popup is attached before its
        // views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        AppRun.check(activity.getWindow().getDecorView());

        // With both rights on, the video and task rows show, while the command and report rows
        // stay gone.
        assertEquals(View.VISIBLE, popup.findViewById(R.id.ll_video).getVisibility());
        assertEquals(View.VISIBLE, popup.findViewById(R.id.ll_task).getVisibility());
        assertEquals(View.GONE, popup.findViewById(R.id.ll_command).getVisibility());
        assertEquals(View.GONE, popup.findViewById(R.id.ll_report).getVisibility());

        AppRun.tap(popup.findViewById(R.id.ll_video));
        // getNextStartedActivity removes the intent it returns, so the call after the task tap
        // sees only what that tap started.
        Intent compose = screen.getNextStartedActivity();
        assertEquals(EditComposeDraftActivity.class.getName(), compose.getComponent().getClassName());
        // Parses the compose args out of the intent with the check flag false and expects draft
        // type 7 for the video entry.
        assertEquals(7, BaseEditComposeArgs.getArgsFromIntentWithCheck(compose, false).getDraftType());

        // Shown again before the second tap, reusing the same instance whose rights are already
        // set.
        new XPopup.Builder(activity).asCustom(popup).show();
        AppRun.tap(popup.findViewById(R.id.ll_task));
        Intent task = screen.getNextStartedActivity();
        assertEquals(TaskComposeActivity.class.getName(), task.getComponent().getClassName());
        // The task type travels as an int extra keyed by TaskType's simple class name; the default
        // of -1 makes a missing extra fail the check.
        assertEquals(0, task.getIntExtra(TaskType.class.getSimpleName(), -1));
    }
}
