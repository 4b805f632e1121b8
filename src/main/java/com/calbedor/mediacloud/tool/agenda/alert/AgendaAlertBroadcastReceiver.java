/*
 * Turns a broadcast that carries an alert id and message into a system notification which opens
 * MainActivity when tapped. The action and extra keys come from LocalAlertHelper, whose
 * AlarmManager-based setter addresses its broadcasts to this receiver by explicit component. On
 * API 26 and later it first reads the agenda channel. If the user has blocked that channel, it
 * opens the channel's settings page and shows a toast. It does not return at that point, so the
 * notification is still built and posted afterwards.
 */
package com.calbedor.mediacloud.tool.agenda.alert;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.main.MainActivity;

/**
 * 广播接收器
 *
 * @deprecated 已使用极光推送实现 {@link LocalAlertHelper}
 */
@Deprecated
public class AgendaAlertBroadcastReceiver extends BroadcastReceiver {

    /**
     * Channel id that is read back for the importance check and also passed to the builder, so
     * both steps refer to the same channel.
     */
    public static final String NOTIFICATION_CHANNEL_ID_AGENDA = "NotificationChannelIdAgenda";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the local-alert action is handled; a broadcast with any other action is ignored.
        if (intent.getAction().equals(LocalAlertHelper.ACTION_LOCAL_ALERT)) {
            // A missing id extra becomes -1, and that value is then used as the notification id in
            // notify.
            int id = intent.getIntExtra(LocalAlertHelper.EXTRA_ID, -1);
            String msg = intent.getStringExtra(LocalAlertHelper.EXTRA_MESSAGE);
            Log.e("通知", "系统定时通知: id=" + id + "  msg=" + msg);
            Intent launchIntent = new Intent(context, MainActivity.class);
            // Request code 0 with the same MainActivity intent resolves to one shared
            // PendingIntent, so every alert opens the app the same way.
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, launchIntent, 0);
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Without the notification service there is nothing to post to, so the broadcast is
            // dropped.
            if (notificationManager == null) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID_AGENDA);
                // IMPORTANCE_NONE means the user turned this channel off. The settings page is
                // started as a new task because the receiver's context is not an Activity.
                if (notificationChannel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                    Intent channelSetting = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                    channelSetting.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                    channelSetting.putExtra(Settings.EXTRA_CHANNEL_ID, notificationChannel.getId());
                    // 接收器的 Context 不是 Activity，启动页面需要新任务栈
                    channelSetting.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(channelSetting);
                    TRSToastUtil.showLong("请打开日程提醒通知开关");
                }
            }
            // The title is the app name and the text is the broadcast message. Auto-cancel removes
            // the notification on tap. Only-alert-once keeps a repost under the same id from
            // vibrating again.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID_AGENDA)
                    .setContentTitle(context.getResources().getString(R.string.app_name))
                    .setContentText(msg)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.ic_launcher_app)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher_app))
                    .setAutoCancel(true)
                    .setContentIntent(contentIntent)
                    .setOnlyAlertOnce(true)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setPriority(4);
            Notification notification = builder.build();
            // Posting under the broadcast id means a later alert with the same id replaces this
            // notification instead of adding another.
            notificationManager.notify(id, notification);
        }
    }
}
