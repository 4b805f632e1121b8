/*
 * Schedules an agenda alert through LocalAlertHelper and checks both the stored time and the alarm
 * that AlarmManager holds. It then fires that alarm by hand and checks the notification posted
 * under the agenda's id. Finally it adds and cancels a second alert and checks that nothing stays
 * stored or scheduled for it. Only Robolectric's shadow alarm and notification managers are
 * involved; no backend runs.
 */
package com.calbedor.mediacloud.tool.agenda.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.calbedor.mediacloud.im.DemoApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/** Agenda alert: an agenda's alert posts its local notification at the set time; a cancelled one never does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DemoApplication.class)
public class LocalAlertHelperTest {

    @Test
    public void alertPostsTheAgendaNotificationAtItsTimeUntilCancelled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // One minute ahead, so the alarm lies in the future and nothing may be posted until it is
        // fired.
        long at = System.currentTimeMillis() + 60_000;

        LocalAlertHelper.addAlert(app, 7, "10:00 选题会", at);
        assertEquals(at, LocalAlertHelper.getAlertTime(7));
        // The notification is looked up by the agenda id 7, and before the alarm fires there must
        // be none.
        assertNull(shadowOf(notifications).getNotification(7));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(at, alarm.getTriggerAtMs());
        alarms.fireAlarm(alarm);
        // Firing the alarm only queues its delivery; idling the main looper runs the receiver that
        // posts the notification.
        shadowOf(Looper.getMainLooper()).idle();
        Notification posted = shadowOf(notifications).getNotification(7);
        assertEquals("日程提醒", shadowOf(posted).getContentTitle().toString());
        assertEquals("10:00 选题会", shadowOf(posted).getContentText().toString());

        LocalAlertHelper.addAlert(app, 8, "14:00 采访", at);
        LocalAlertHelper.cancelAlert(app, 8);
        // getAlertTime gives -1 for an id whose alert was cancelled.
        assertEquals(-1, LocalAlertHelper.getAlertTime(8));
        // No alarm may remain scheduled at all, so cancelling id 8 left nothing behind.
        assertNull(alarms.peekNextScheduledAlarm());
    }
}
