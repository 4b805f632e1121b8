// Stand-in for Android Upload Service 4.x (net.gotev:uploadservice; only 3.3 is served, the code calls 4.x): one notification for all running uploads; subclasses fill it from the tasks' data.
package net.gotev.uploadservice.observer.task;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import net.gotev.uploadservice.UploadService;
import net.gotev.uploadservice.UploadServiceConfig;
import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps each upload's latest status by upload id, in the order the uploads started, and rebuilds
 * one shared notification after every event, cancelling it once the last task completes. This
 * differs from the library, whose task callbacks also carry the task's notification id and
 * notification config: here they get only the upload info, and TaskData holds no config.
 */
public abstract class AbstractSingleNotificationHandler implements UploadTaskObserver {
    public static final int NOTIFICATION_ID = 1234;

    public enum TaskStatus {
        IN_PROGRESS, SUCCEEDED, FAILED, CANCELLED
    }

    /** One task as the notification sees it. */
    public static class TaskData {
        private final TaskStatus status;
        private final UploadInfo info;

        public TaskData(TaskStatus status, UploadInfo info) {
            this.status = status;
            this.info = info;
        }

        public TaskStatus getStatus() {
            return status;
        }

        public UploadInfo getInfo() {
            return info;
        }
    }

    private final UploadService service;
    private final NotificationManager notificationManager;
    private final Map<String, TaskData> tasks = new LinkedHashMap<>();

    public AbstractSingleNotificationHandler(UploadService service) {
        this.service = service;
        this.notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Fills the builder of the shared notification; return null to show none. */
    public abstract NotificationCompat.Builder updateNotification(NotificationManager notificationManager, NotificationCompat.Builder builder, Map<String, TaskData> tasks);

    private void update() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, UploadServiceConfig.getDefaultNotificationChannel())
                .setSmallIcon(android.R.drawable.ic_menu_upload);
        NotificationCompat.Builder filled = updateNotification(notificationManager, builder, tasks);
        if (filled != null && notificationManager != null) {
            notificationManager.notify(NOTIFICATION_ID, filled.build());
        }
    }

    @Override
    public void onStart(UploadInfo info) {
        tasks.put(info.getUploadId(), new TaskData(TaskStatus.IN_PROGRESS, info));
        update();
    }

    @Override
    public void onProgress(UploadInfo info) {
        tasks.put(info.getUploadId(), new TaskData(TaskStatus.IN_PROGRESS, info));
        update();
    }

    @Override
    public void onSuccess(UploadInfo info, ServerResponse response) {
        tasks.put(info.getUploadId(), new TaskData(TaskStatus.SUCCEEDED, info));
        update();
    }

    @Override
    public void onError(UploadInfo info, Throwable exception) {
        tasks.put(info.getUploadId(), new TaskData(exception instanceof net.gotev.uploadservice.exceptions.UserCancelledUploadException
                ? TaskStatus.CANCELLED : TaskStatus.FAILED, info));
        update();
    }

    @Override
    public void onCompleted(UploadInfo info) {
        tasks.remove(info.getUploadId());
        if (tasks.isEmpty() && notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        } else {
            update();
        }
    }
}
