// Stand-in for Android Upload Service 4.x (net.gotev:uploadservice; only 3.3 is served, the code calls 4.x): the service's settings: notification channel, debug flag, notification handler factory.
package net.gotev.uploadservice;

import android.content.Context;

import net.gotev.uploadservice.observer.task.UploadTaskObserver;

public final class UploadServiceConfig {
    /** Makes the notification handler of a running UploadService. */
    public interface NotificationHandlerFactory {
        UploadTaskObserver create(UploadService service);
    }

    private static Context context;
    private static String defaultNotificationChannel;
    private static boolean debug;
    private static NotificationHandlerFactory notificationHandlerFactory;

    private UploadServiceConfig() {
    }

    public static void initialize(Context context, String defaultNotificationChannel, boolean debug) {
        UploadServiceConfig.context = context.getApplicationContext();
        UploadServiceConfig.defaultNotificationChannel = defaultNotificationChannel;
        UploadServiceConfig.debug = debug;
    }

    public static Context getContext() {
        return context;
    }

    public static String getDefaultNotificationChannel() {
        return defaultNotificationChannel;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setNotificationHandlerFactory(NotificationHandlerFactory factory) {
        notificationHandlerFactory = factory;
    }

    public static NotificationHandlerFactory getNotificationHandlerFactory() {
        return notificationHandlerFactory;
    }
}
