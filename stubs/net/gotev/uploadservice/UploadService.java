// Stand-in for Android Upload Service 4.x (net.gotev:uploadservice; only 3.3 is served, the code calls 4.x): runs the started uploads on a background pool (one OkHttp call each), keeps their ids
// (getTaskList), stops them on request, and hands their events to the observers on the main thread.
// While uploads run, the Service itself (when the system starts it) shows the notification of the
// configured handler.
package net.gotev.uploadservice;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;
import net.gotev.uploadservice.observer.task.UploadTaskObserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UploadService extends Service {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService POOL = Executors.newFixedThreadPool(3);
    private static final Map<String, UploadTask> TASKS = new LinkedHashMap<>();
    private static final List<Registration> OBSERVERS = new CopyOnWriteArrayList<>();
    private static UploadService running;

    private UploadTaskObserver notificationHandler;

    private static final class Registration {
        final Context context;
        final String uploadId;
        final RequestObserverDelegate delegate;

        Registration(Context context, String uploadId, RequestObserverDelegate delegate) {
            this.context = context;
            this.uploadId = uploadId;
            this.delegate = delegate;
        }
    }

    /** Ids of the uploads that have not completed yet. */
    public static synchronized List<String> getTaskList() {
        return new ArrayList<>(TASKS.keySet());
    }

    public static synchronized boolean stopUpload(String uploadId) {
        UploadTask task = TASKS.get(uploadId);
        if (task == null) {
            return false;
        }
        task.cancel();
        return true;
    }

    public static synchronized void stopAllUploads() {
        for (UploadTask task : TASKS.values()) {
            task.cancel();
        }
    }

    /** Observes one upload (uploadId) or all (null); with a lifecycle owner, until it is destroyed. */
    public static void addObserver(Context context, String uploadId, RequestObserverDelegate delegate) {
        OBSERVERS.add(new Registration(context, uploadId, delegate));
    }

    public static void addObserver(Context context, LifecycleOwner owner, String uploadId, RequestObserverDelegate delegate) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        synchronized (UploadService.class) {
            if (!TASKS.containsKey(uploadId)) {
                delegate.onCompletedWhileNotObserving();
                return;
            }
        }
        addObserver(context, uploadId, delegate);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeObserver(delegate);
            }
        });
    }

    public static void removeObserver(RequestObserverDelegate delegate) {
        for (Registration r : OBSERVERS) {
            if (r.delegate == delegate) {
                OBSERVERS.remove(r);
            }
        }
    }

    /** Queues an upload; an upload with the same id that still runs is not started twice. */
    static synchronized String start(Context context, UploadTask task) {
        String id = task.info().getUploadId();
        if (TASKS.containsKey(id)) {
            return id;
        }
        TASKS.put(id, task);
        // The task runs on this class's own pool whether or not the service below starts; in the
        // Android Upload Service library the service itself runs each upload it is started with.
        POOL.execute(task);
        try {
            context.startService(new Intent(context, UploadService.class));
        } catch (RuntimeException notAllowedInBackground) {
            // the uploads run without the service's notification
        }
        return id;
    }

    static void dispatchStart(UploadInfo info) {
        MAIN.post(() -> {
            if (running != null && running.notificationHandler != null) {
                running.notificationHandler.onStart(info);
            }
        });
    }

    static void dispatchProgress(UploadInfo info) {
        MAIN.post(() -> {
            for (Registration r : OBSERVERS) {
                if (r.uploadId == null || r.uploadId.equals(info.getUploadId())) {
                    r.delegate.onProgress(r.context, info);
                }
            }
            if (running != null && running.notificationHandler != null) {
                running.notificationHandler.onProgress(info);
            }
        });
    }

    /** Success (error == null) or error, then completion; the task leaves the list. */
    static void dispatchEnd(UploadInfo info, ServerResponse response, Throwable error) {
        MAIN.post(() -> {
            synchronized (UploadService.class) {
                TASKS.remove(info.getUploadId());
            }
            for (Registration r : OBSERVERS) {
                if (r.uploadId == null || r.uploadId.equals(info.getUploadId())) {
                    if (error == null) {
                        r.delegate.onSuccess(r.context, info, response);
                    } else {
                        r.delegate.onError(r.context, info, error);
                    }
                    r.delegate.onCompleted(r.context, info);
                }
            }
            if (running != null) {
                if (running.notificationHandler != null) {
                    if (error == null) {
                        running.notificationHandler.onSuccess(info, response);
                    } else {
                        running.notificationHandler.onError(info, error);
                    }
                    running.notificationHandler.onCompleted(info);
                }
                if (getTaskList().isEmpty()) {
                    running.stopSelf();
                }
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = this;
        UploadServiceConfig.NotificationHandlerFactory factory = UploadServiceConfig.getNotificationHandlerFactory();
        notificationHandler = factory == null ? null : factory.create(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (getTaskList().isEmpty()) {
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (running == this) {
            running = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
