/*
 * Composes an agenda item with an alert through AgendaComposeActivity: the content is typed, today
 * is picked in the calendar dialog, the alert is switched on, the alert-time picker is opened and
 * dismissed, and the item is saved. The test then checks that exactly one notification with the
 * content was posted. Next it opens AgendaContainerFragment inside WrapperActivity, opens and
 * closes the filter drawer, finds the entry under the 日 tab, and deletes it through its menu and a
 * confirmation dialog. Each settled screen and dialog is passed to AppRun.check.
 */
package com.calbedor.mediacloud.tool.agenda.compose;

import static com.calbedor.mediacloud.AppRun.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.widget.calendar.CalendarFragment;
import com.calbedor.mediacloud.main.MainActivity;
import com.calbedor.mediacloud.tool.agenda.AgendaContainerFragment;
import com.haibin.calendarview.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** An agenda item saved with an alert shows on its day and raises its notification. */
@RunWith(RobolectricTestRunner.class)
public class AgendaComposeActivityTest {

    private static final String CONTENT = "下午三点 版面协调会";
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
    public void agendaWithAlertShowsOnItsDayAndNotifies() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        AgendaComposeActivity.compose(main, null);
        // run.follow() returns the activity that compose started; the cast to FragmentActivity is
        // needed because the dialogs are looked up as fragments through its support fragment
        // manager.
        FragmentActivity compose = (FragmentActivity) run.follow();
        AppRun.check(compose.getWindow().getDecorView());
        ((EditText) compose.findViewById(R.id.et_content)).setText(CONTENT);
        AppRun.tap(compose.findViewById(R.id.tv_time));
        AppRun.idle();
        // The tap on tv_time opens the dialog fragment tagged "calendar"; the idle() before this
        // lookup lets that fragment transaction run.
        CalendarFragment range = (CalendarFragment) compose.getSupportFragmentManager().findFragmentByTag("calendar");
        AppRun.check(range.getDialog().getWindow().getDecorView());
        // Written fully qualified because the imported Calendar is the calendar view library's
        // class.
        java.util.Calendar now = java.util.Calendar.getInstance();
        // Today is selected twice in a row, as two taps on the same cell would be.
        range.onCalendarSelect(day(now), true);
        range.onCalendarSelect(day(now), true);
        AppRun.idle();
        CompoundButton alert = compose.findViewById(R.id.sw_need_alert);
        AppRun.reach(alert);
        AppRun.touch(alert);
        // Confirms that the touch went through the switch's own handling and turned it on.
        assertTrue("the alert switched on", alert.isChecked());
        AppRun.check(compose.getWindow().getDecorView());
        AppRun.tap(compose.findViewById(R.id.tv_alert_time));
        AppRun.idle();
        AppRun.check(((DialogFragment) compose.getSupportFragmentManager().findFragmentByTag("time_select_calendar")).getDialog().getWindow().getDecorView());
        // the picker opens on today at the current minute; confirming it keeps that time
        ((DialogFragment) compose.getSupportFragmentManager().findFragmentByTag("time_select_calendar")).dismiss();
        AppRun.idle();
        click(compose.getWindow().getDecorView(), "保存");
        // A successful save finishes the compose activity.
        run.waitFor("the agenda saved", compose::isFinishing);

        NotificationManager notifications = (NotificationManager) run.app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        // Exactly one notification is expected, and it must be this item's alert with CONTENT as
        // its text.
        assertEquals(1, shown.size());
        assertEquals(CONTENT, shadowOf(shown.get(0)).getContentText().toString());

        // the create popup's 日程 entry, then its 日 tab
        WrapperActivity.go(main, R.color.colorPrimary, false, AgendaContainerFragment.class.getCanonicalName(), null);
        Activity agenda = run.follow();
        View root = agenda.getWindow().getDecorView();
        run.waitFor("the 日 tab", () -> AppRun.find(root, "日") != null);
        AppRun.check(root);
        // 筛选: the agenda types in a drawer, which 确定 closes
        AppRun.tap(agenda.findViewById(R.id.rl_filter));
        run.waitFor("the filter", () -> AppRun.find(root, "日程类型") != null);
        AppRun.check(root);
        click(root, "确定");
        run.waitFor("the filter closed", () -> AppRun.find(root, "日程类型") == null);
        click(root, "日");
        // A one-element array lets the lambda hand back the row it found, since a lambda cannot
        // assign a local variable.
        View[] row = new View[1];
        run.waitFor(CONTENT + " on today", () -> (row[0] = AppRun.onScreenContaining(root, CONTENT)) != null);
        AppRun.check(root);

        // the entry's menu › 删除 › 确定 takes it off the day
        View entry = row[0];
        // Climbs from the matched text view to its first ancestor that holds an rl_menu, which is
        // the entry's row.
        while (entry.findViewById(R.id.rl_menu) == null) {
            entry = (View) entry.getParent();
        }
        // The row's parent is kept so that the deletion can be checked in that list alone, once
        // the menu and dialog have come and gone.
        View list = (View) entry.getParent();
        AppRun.tap(entry.findViewById(R.id.rl_menu));
        run.waitFor("the entry's menu", () -> AppRun.find(root, "删除") != null);
        AppRun.check(root);
        click(root, "删除");
        // Waits until the newest dialog is showing and already contains its 确定 button.
        run.waitFor("the confirmation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        AppRun.check(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        run.waitFor(CONTENT + " gone from today", () -> AppRun.findContaining(list, CONTENT) == null);
    }

    /**
     * Converts a java.util.Calendar into the calendar view library's Calendar. Java months count
     * from 0, so the month gets +1: for example, MONTH 9 becomes setMonth(10) for October.
     */
    private static Calendar day(java.util.Calendar date) {
        Calendar c = new Calendar();
        c.setYear(date.get(java.util.Calendar.YEAR));
        c.setMonth(date.get(java.util.Calendar.MONTH) + 1);
        c.setDay(date.get(java.util.Calendar.DAY_OF_MONTH));
        return c;
    }
}
