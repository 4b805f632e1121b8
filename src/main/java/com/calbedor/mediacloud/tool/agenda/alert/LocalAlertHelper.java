/*
 * Handles two reminder mechanisms. The first schedules local notifications through JPush and keeps
 * each trigger time in SharedPreferences keyed by id, so getAlertTime can read it back and
 * cancelAlert clears both. The second writes reminders into the system calendar provider. It finds
 * or creates a calendar, reuses a matching event instance or inserts a new event, then inserts an
 * alert reminder, and reports the first failing step through onCalendarRemindListener. Deletion
 * scans all events and removes those matching title, description and start time, and
 * remindTimeCalculator builds the epoch milliseconds these methods take.
 */
package com.calbedor.mediacloud.tool.agenda.alert;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushLocalNotification;

import com.blankj.utilcode.util.SPUtils;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 本地通知与系统日历提醒
 */
public class LocalAlertHelper {

    /**
     * SharedPreferences file shared by addAlert, cancelAlert and getAlertTime. Keys are alert ids
     * written as decimal strings, and values are trigger times in milliseconds.
     */
    private static final String SP_NAME = "local_alert_sp_name";

    /**
     * Identity given to the calendar created by addCalendarAccount; the account name and type are
     * also passed as URI query parameters for that sync-adapter insert.
     */
    private static String CALENDARS_NAME = "XXXX";
    private static String CALENDARS_ACCOUNT_NAME = "XXXX";
    private static String CALENDARS_ACCOUNT_TYPE = "XXXXX";
    private static String CALENDARS_DISPLAY_NAME = "XXXXX";

    /**
     * Content URIs for calendars, events and reminders, chosen once when the class loads and used
     * by every calendar method below.
     */
    private static String calanderURL;
    private static String calanderEventURL;
    private static String calanderRemiderURL;

    static {
        // From API 8 onwards the calendar provider authority is com.android.calendar; the other
        // branch covers older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            calanderURL = "content://com.android.calendar/calendars";
            calanderEventURL = "content://com.android.calendar/events";
            calanderRemiderURL = "content://com.android.calendar/reminders";
        } else {
            calanderURL = "content://calendar/calendars";
            calanderEventURL = "content://calendar/events";
            calanderRemiderURL = "content://calendar/reminders";
        }
    }

    /**
     * Action and extra keys shared with AgendaAlertBroadcastReceiver, which reads the id and
     * message back out of the broadcast.
     */
    public static final String ACTION_LOCAL_ALERT = "com.mobile_edit.xinjiang.action_local_alert";
    public static final String EXTRA_ID = "extra_id";
    public static final String EXTRA_MESSAGE = "extra_message";

    /**
     * 设置本地通知
     */
    public static void addAlert(Context context, int id, String content, long time) {
        // Storing the time under the id lets getAlertTime answer without asking JPush. A second
        // call with the same id overwrites the stored time.
        SPUtils.getInstance(SP_NAME).put(String.valueOf(id), time);
        JPushLocalNotification ln = new JPushLocalNotification();
        // cancelAlert passes this same id to removeLocalNotification, so each scheduled alert
        // needs its own id to be cancelled on its own.
        ln.setNotificationId(id);
        ln.setTitle("日程提醒");
        ln.setContent(content);
        ln.setBroadcastTime(time);
        JPushInterface.addLocalNotification(context, ln);
    }

    /**
     * 注销闹钟
     */
    public static void cancelAlert(Context context, int id) {
        // Removing the stored time first makes getAlertTime return -1 for this id from now on.
        SPUtils.getInstance(SP_NAME).remove(String.valueOf(id));
        JPushInterface.removeLocalNotification(context, id);
    }

    public static long getAlertTime(int id) {
        // -1 means no time is stored for this id, either because it was never added or because it
        // has been cancelled.
        return SPUtils.getInstance(SP_NAME).getLong(String.valueOf(id), -1);
    }

    /**
     * 设置本地通知
     */
    private static void setAlert(Context context, int id, String content, long time, boolean bind) {
        AlarmManager alarmManager = (AlarmManager)
                context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        Intent intent = new Intent();
        // The explicit component sends the broadcast only to this app's receiver, whatever the
        // action string.
        intent.setComponent(new ComponentName(context.getPackageName(), AgendaAlertBroadcastReceiver.class.getName()));
        intent.setAction(ACTION_LOCAL_ALERT);
        // These literals equal EXTRA_ID and EXTRA_MESSAGE, which is what the receiver reads with.
        intent.putExtra("extra_id", id);
        intent.putExtra("extra_message", content);
        // The alert id is the request code, so each id gets its own PendingIntent. The cancel
        // branch rebuilds an identical one, which lets AlarmManager find and remove that id's
        // alarm.
        PendingIntent operation = PendingIntent.getBroadcast(context, id, intent, 0);
        // bind true schedules the alarm and false cancels it. Both paths depend on the
        // PendingIntent built above.
        if (bind) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // RTC_WAKEUP fires at wall-clock time and wakes the device. The allow-while-idle
                // variant also fires during Doze.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, operation);
            } else {
                // API 23 以下没有 setExactAndAllowWhileIdle
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, time, operation);
            }
        } else {
            alarmManager.cancel(operation);
        }
    }

    /**
     * 检测 + 添加日历账
     */
    private static int checkAndAddCalendarAccounts(Context context) {
        // Returns a calendar id of 0 or more, or -1 when no calendar exists and creation fails.
        // After a successful insert the id is read back through the same query rather than taken
        // from addId.
        int oldId = checkCalendarAccounts(context);
        if (oldId >= 0) {
            return oldId;
        } else {
            long addId = addCalendarAccount(context);
            if (addId >= 0) {
                return checkCalendarAccounts(context);
            } else {
                return -1;
            }
        }
    }

    /**
     * 检测日历账号是否存在
     */
    private static int checkCalendarAccounts(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        // Sorting by access level ascending and then reading the last row picks the calendar with
        // the highest level. For example, an owner calendar (700) wins over a read-only one (200).
        Cursor cursor = contentResolver.query(Uri.parse(calanderURL), null, null, null,
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " ASC ");
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return -1;
        } else {
            try {
                // An empty result gives -1, which makes checkAndAddCalendarAccounts create an
                // account.
                int count = cursor.getCount();
                if (count > 0) {
                    cursor.moveToLast();
                    // 已有日历账户，直接返回
                    return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
                } else {
                    return -1;
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * 添加日历账户
     */
    private static long addCalendarAccount(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, CALENDARS_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        Uri calendarUri = Uri.parse(calanderURL);
        // Only sync adapters may insert calendars, so the caller flag and the account name and
        // type are appended as query parameters.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                .build();
        Uri result = context.getContentResolver().insert(calendarUri, values);
        // The new row id is the last path segment of the returned URI, and a null insert result
        // maps to -1.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * 向系统日历中添加新的事件
     */
    private static Uri insertCalendarEvent(Context context, long calId, String title,
                                           String desc, long statime, long endtime) {
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, desc);
        event.put(CalendarContract.Events.CALENDAR_ID, calId);
        event.put(CalendarContract.Events.DTSTART, statime);
        event.put(CalendarContract.Events.DTEND, endtime);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID()); //这个是时区，必须有
        // Tags the event with this app's package name.
        event.put(CalendarContract.Events.CUSTOM_APP_PACKAGE, context.getPackageName());
        return context.getContentResolver().insert(Uri.parse(calanderEventURL), event);
    }

    /**
     * 查询事件
     */
    private static String queryCalendarEvent(Context context, long calId, String title,
                                             String desc, long statime, long endtime) {
        // Appending begin and end to the Instances URI returns every event occurrence that
        // overlaps that window in all calendars. The loop then narrows the rows down by calendar
        // id.
        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(builder, statime);
        ContentUris.appendId(builder, endtime);
        Cursor queryCursor = context.getContentResolver().query(builder.build(), null, null, null, null);
        String event_id = "";
        // A match needs equal title, description and calendar id and an identical start time. The
        // first match's event id is returned; otherwise the result is the empty string.
        if (queryCursor.moveToFirst()) {
            do {
                String eventTitle = queryCursor.getString(queryCursor.getColumnIndex(CalendarContract.Events.TITLE));
                String eventDesc = queryCursor.getString(queryCursor.getColumnIndex(CalendarContract.Events.DESCRIPTION));
                long eventCalId = queryCursor.getLong(queryCursor.getColumnIndex(CalendarContract.Events.CALENDAR_ID));
                long eventStatime = queryCursor.getLong(queryCursor.getColumnIndex(CalendarContract.Events.DTSTART));
                if (TextUtils.equals(title, eventTitle)
                        && TextUtils.equals(desc, eventDesc)
                        && calId == eventCalId
                        && eventStatime == statime) {
                    event_id = queryCursor.getString(queryCursor.getColumnIndex(CalendarContract.Instances.EVENT_ID));// 取得id
                    break;
                }
            } while (queryCursor.moveToNext());
        }
        queryCursor.close();
        return event_id;
    }

    /**
     * 添加日历提醒事件
     */
    public static void addCalendarEventRemind(Context context, String title, String desc, long statime, long endtime, int minute, onCalendarRemindListener listener) {
        // Steps run in order: calendar, then event, then reminder. Each failure reports its Status
        // and stops, so onSuccess fires only when all three succeed.
        long calId = checkAndAddCalendarAccounts(context);
        if (calId < 0) {
            if (listener != null) {
                listener.onFailed(onCalendarRemindListener.Status._CALENDAR_ERROR);
            }
            return;
        }
        // 搜索 提醒事件
        String event_id = queryCalendarEvent(context, calId, title, desc, statime, endtime);
        // An empty id means no identical event exists. When one is found it is reused, but a new
        // reminder row is still inserted on every call.
        if (TextUtils.isEmpty(event_id)) {
            // 如果 提醒事件 不存在，就添加
            Uri newEvent = insertCalendarEvent(context, calId, title, desc, statime, endtime);
            if (newEvent != null) {
                event_id = "" + ContentUris.parseId(newEvent);
            } else {
                if (listener != null) {
                    listener.onFailed(onCalendarRemindListener.Status._EVENT_ERROR);
                }
                return;
            }
        }
        // 添加提醒
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Reminders.EVENT_ID, event_id);
        // MINUTES is how long before DTSTART the alert fires. For example, 15 with a 10:00 start
        // alerts at 9:45.
        values.put(CalendarContract.Reminders.MINUTES, minute);
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        Uri localUri = context.getContentResolver().insert(Uri.parse(calanderRemiderURL), values);
        if (localUri == null) {
            if (listener != null) {
                listener.onFailed(onCalendarRemindListener.Status._REMIND_ERROR);
            }
            return;
        }
        if (listener != null) {
            listener.onSuccess();
        }
    }

    /**
     * 删除事件
     */
    public static void deleteCalendarEventRemind(Context context, String title, String desc, long statime, onCalendarRemindListener listener) {
        // No selection is given, so every event in the provider is read and then filtered in the
        // loop.
        Cursor eventCursor = context.getContentResolver().query(Uri.parse(calanderEventURL), null, null, null, null);
        if (eventCursor == null) {//查询返回空值
            if (eventCursor != null)
                eventCursor.close();
            return;
        }
        try {
            if (eventCursor.getCount() > 0) {
                for (eventCursor.moveToFirst(); !eventCursor.isAfterLast(); eventCursor.moveToNext()) {
                    String eventTitle = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.TITLE));
                    String eventDesc = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.DESCRIPTION));
                    long eventStatime = eventCursor.getLong(eventCursor.getColumnIndex(CalendarContract.Events.DTSTART));
                    // A null or empty title or description never matches, so nothing is deleted
                    // for it. Each matching event is deleted and fires onSuccess once, while no
                    // match gives no callback at all.
                    if (!TextUtils.isEmpty(title)
                            && title.equals(eventTitle)
                            && !TextUtils.isEmpty(desc)
                            && desc.equals(eventDesc)
                            && eventStatime == statime
                    ) {
                        int id = eventCursor.getInt(eventCursor.getColumnIndex(CalendarContract.Events._ID));
                        Uri deleteUri = ContentUris.withAppendedId(Uri.parse(calanderEventURL), id);
                        int result = context.getContentResolver().delete(deleteUri, null, null);
                        if (result == -1) {
                            if (listener != null)
                                listener.onFailed(onCalendarRemindListener.Status._REMIND_ERROR);
                            return;
                        }
                        if (listener != null)
                            listener.onSuccess();
                    }
                }
            }
        } finally {
            if (eventCursor != null) {
                eventCursor.close();
            }
        }
    }

    /**
     * 转化一个时间点，供 {@link #addCalendarEventRemind(Context, String, String, long, long, int, onCalendarRemindListener)} 设置提醒
     */
    public static long remindTimeCalculator(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so month is taken as 1-based; for example, 3 becomes
        // index 2, which is March. Seconds and milliseconds are cleared so the result falls on the
        // whole minute in the default time zone.
        calendar.set(year, month - 1, day, hour, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**事件添加回调*/
    public interface onCalendarRemindListener {
        /**
         * Tells the caller which step failed: calendar lookup or creation, event insert, or
         * reminder insert. deleteCalendarEventRemind also reports _REMIND_ERROR.
         */
        enum Status {
            _CALENDAR_ERROR, _EVENT_ERROR, _REMIND_ERROR
        }
        void onSuccess();
        void onFailed(Status status);
    }
}
