/*
 * Supplies the notification shown by the upload service for uploads: every update returns the same
 * fixed title, "uploading" text, icon and low priority, whatever the task map holds.
 */
package com.calbedor.mediacloud.upload.notification;

import android.app.NotificationManager;

import androidx.core.app.NotificationCompat;

import java.util.Map;

import net.gotev.uploadservice.UploadService;
import net.gotev.uploadservice.observer.task.AbstractSingleNotificationHandler;

public class SingleNotificationHandler extends AbstractSingleNotificationHandler {


    public SingleNotificationHandler(UploadService service) {
        super(service);
    }

    @Override
    public NotificationCompat.Builder updateNotification(NotificationManager notificationManager, NotificationCompat.Builder builder, Map<String, AbstractSingleNotificationHandler.TaskData> tasks) {
        // setOnlyAlertOnce keeps repeated updates from sounding or vibrating again, and the small
        // icon is a fixed numeric resource id.
        return builder.setContentTitle("文件上传")
                .setContentText("上传中...")
                .setSmallIcon(17301589)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_LOW);
    }


}
