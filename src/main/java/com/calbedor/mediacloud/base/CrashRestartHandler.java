/*
 * Crash handler that shows the exception message in a centered Toast and waits briefly. It then
 * passes the exception to the previous default handler, or kills the process if there was none.
 */
package com.calbedor.mediacloud.base;

import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class CrashRestartHandler implements Thread.UncaughtExceptionHandler {

    BasicApplication application;
    Thread.UncaughtExceptionHandler defaultExceptionHandler;

    public CrashRestartHandler(BasicApplication application) {
        this.application = application;
        // Captured at construction, so create this before installing it as the default, or it
        // would delegate to itself.
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(final Thread t, final Throwable e) {

        // The Toast runs on a new thread with its own Looper, because the crashing thread may no
        // longer process messages.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Looper.prepare();
                e.printStackTrace();
                Toast toast = Toast.makeText(application, "APP崩溃了！\n" + e.getMessage(), Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                Looper.loop();
            }
        }).start();

        //留出时间显示崩溃提示
        try {
            // 2.4 s gives the Toast time to appear; an interrupt only cuts the wait short.
            Thread.sleep(2400);
        } catch (InterruptedException e2) {
        }

        if (defaultExceptionHandler != null) {

            defaultExceptionHandler.uncaughtException(t, e);
        } else {
            //结束进程
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }
}
