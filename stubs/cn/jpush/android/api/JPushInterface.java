// Stand-in for the JPush SDK's JPushInterface (push service, not served). init makes a registration id
// (kept in the app's preferences, so it stays the same across starts); the alias is kept; local
// notifications are scheduled with AlarmManager and posted through NotificationManager at their time.
package cn.jpush.android.api;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import cn.jpush.android.data.JPushLocalNotification;
import cn.jpush.android.service.LocalNotificationReceiver;

import java.util.UUID;

public class JPushInterface {
    private static final String PREFS = "jpush_stub";
    private static boolean debugMode;
    private static boolean linkMerge = true;
    private static String registrationId;
    private static String alias;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setLinkMergeEnable(Context context, boolean enable) {
        linkMerge = enable;
    }

    /**
     * The registration id is made here from a random UUID and kept in preferences; the SDK gets
     * its id from its server after registering.
     */
    public static void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString("registrationId", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString("registrationId", id).apply();
        }
        registrationId = id;
        alias = prefs.getString("alias", null);
    }

    /** The id made by init; "" before init. */
    public static String getRegistrationID(Context context) {
        return registrationId == null ? "" : registrationId;
    }

    /**
     * The alias is only stored here, at once; the SDK sends it to its server and reports the
     * result later through a callback.
     */
    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("alias", newAlias).apply();
    }

    public static String getAlias() {
        return alias;
    }

    public static void addLocalNotification(Context context, JPushLocalNotification notification) {
        long id = notification.getNotificationId();
        if (notification.getBroadcastTime() <= System.currentTimeMillis()) {
            LocalNotificationReceiver.post(context, (int) id, notification.getTitle(), notification.getContent());
            return;
        }
        Intent intent = alarmIntent(context, id)
                .putExtra(LocalNotificationReceiver.EXTRA_TITLE, notification.getTitle())
                .putExtra(LocalNotificationReceiver.EXTRA_CONTENT, notification.getContent());
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarms.set(AlarmManager.RTC_WAKEUP, notification.getBroadcastTime(), PendingIntent.getBroadcast(context,
                (int) id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    public static void removeLocalNotification(Context context, long id) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pending = PendingIntent.getBroadcast(context, (int) id, alarmIntent(context, id),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (pending != null) {
            alarms.cancel(pending);
            pending.cancel();
        }
        android.app.NotificationManager manager =
                (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel((int) id);
        }
    }

    private static Intent alarmIntent(Context context, long id) {
        return new Intent(LocalNotificationReceiver.ACTION)
                .setClass(context, LocalNotificationReceiver.class)
                .putExtra(LocalNotificationReceiver.EXTRA_ID, id);
    }
}
