/*
 * Provides one shared single-thread executor for offline saves, so submitted tasks run one at a
 * time in submission order. It also holds a main-looper Handler for posting work back to the UI
 * thread. getScheduler wraps the same executor for RxJava, so Rx work and execute() calls share
 * one queue.
 */
package com.calbedor.mediacloud.edit.compose.offline;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class OfflineSaveThreadExecutor {
    private Executor executor;
    private Handler mainHandler;

    private OfflineSaveThreadExecutor() {
        executor = Executors.newSingleThreadExecutor();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static OfflineSaveThreadExecutor getInstance() {
        return OfflineSaveThreadExecutor.Singleton.INSTANCE;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public void executeOnMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public void executeOnMain(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static Scheduler getScheduler() {
        // Each call builds a new Scheduler, but every one of them feeds the same executor.
        return Schedulers.from(getInstance().executor);
    }

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and JVM class
     * initialization makes that creation thread-safe.
     */
    private static final class Singleton {
        private static final OfflineSaveThreadExecutor INSTANCE = new OfflineSaveThreadExecutor();
    }
}
