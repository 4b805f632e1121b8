/*
 * After sign-in and the contact sync, builds a TaskComposeActivity directly, taps its executor
 * field and takes the picker screen it starts. In the picker, a row's tick toggles on repeated
 * touches, one person is chosen and 确认 finishes the picker. The picker's result code and intent
 * are then handed to the task form, which is restarted, and the executor field must show the
 * chosen name. readsOnBar checks the contrast of the top bar's end action against the bar's colour
 * before and after a choice, and it is public static so that other tests can call it.
 */
package com.calbedor.mediacloud.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.database.MobileEditDatabase;
import com.calbedor.mediacloud.plan.task.compose.TaskComposeActivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static org.robolectric.Shadows.shadowOf;

/** From the app's start: the contact picker returns the chosen people to its caller, a task's executors. */
@RunWith(RobolectricTestRunner.class)
public class ContactPickerJobTest {

    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    private List<String> storedNames() {
        List<String> names = new ArrayList<>();
        for (Contact c : MobileEditDatabase.getInstance(run.app).contactDao().queryAllContacts("1").blockingFirst()) {
            names.add(c.getTRUENAME());
        }
        return names;
    }

    @Test
    public void thePickerReturnsTheChosenPeopleToTheTaskExecutors() throws Exception {
        run.startAndSignIn("admin", "admin123");
        run.waitFor("the synced contacts", () -> storedNames().size() >= 2);
        // Built with its own controller, so the test can later pause, stop, restart and resume the
        // form itself.
        ActivityController<TaskComposeActivity> compose = Robolectric.buildActivity(TaskComposeActivity.class).setup();
        Activity task = compose.get();
        AppRun.tap(task.findViewById(R.id.tv_executor));
        // The request intent is kept so that receiveResult below can match the result to it.
        Intent request = shadowOf(task).peekNextStartedActivityForResult().intent;
        Activity picker = run.follow();
        // Pausing and stopping the form mirrors it going behind the picker; restart and resume
        // below bring it back.
        compose.pause().stop();
        View root = picker.getWindow().getDecorView();
        run.waitFor("the people to pick", () -> find(root, "李记者") != null);
        AppRun.check(root);
        readsOnBar(picker);
        // 王主编, the list's last row, shows his tick once touched and loses it when touched again
        View list = picker.findViewById(R.id.rv_contact_person);
        click(list, "王主编");
        // The tick is the row's iv_contact, a sibling of the name reached through the name's
        // parent; its selected state marks the choice.
        assertTrue(((View) find(list, "王主编").getParent()).findViewById(R.id.iv_contact).isSelected());
        click(list, "王主编");
        assertFalse(((View) find(list, "王主编").getParent()).findViewById(R.id.iv_contact).isSelected());
        click(root, "李记者");
        readsOnBar(picker);
        click(root, "确认");
        // 确认 finishes the picker; the result code and intent it leaves are read off its shadow
        // below.
        assertTrue(picker.isFinishing());

        // back on the task form, as Android does: the result, then the form shows again
        shadowOf(task).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        compose.restart().resume();
        // Idles so that any work posted while the form comes back runs before the field is read.
        AppRun.idle();
        assertEquals("李记者", ((TextView) task.findViewById(R.id.tv_executor)).getText().toString());
    }

    /** The top bar's end action, in the colour the code gave it (grey, or white once something is chosen), reads on the bar. */
    public static void readsOnBar(Activity screen) {
        // The bar's background must be a ColorDrawable for this cast; its colour is the reference
        // for the contrast.
        int bar = ((ColorDrawable) screen.findViewById(R.id.rl_top_internal).getBackground()).getColor();
        // calculateContrast returns a ratio from 1, for equal colours, up to 21, for black on
        // white, and it throws if the bar colour is not opaque; at least 3 is required here.
        assertTrue("the end action reads on its bar", ColorUtils.calculateContrast(((TextView) screen.findViewById(R.id.tv_end)).getCurrentTextColor(), bar) >= 3);
    }
}
