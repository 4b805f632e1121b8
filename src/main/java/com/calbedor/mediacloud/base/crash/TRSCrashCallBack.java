/*
 * Crash-recovery callback that records a crash, then shows it to the user. On throwable it stores
 * a persistent flag, keeps the application instance in a static field, shows a centered toast with
 * the error message, and holds the crashing thread briefly. Other code can read the flag with
 * isCrashStart and clear it with crashStartFinish; the remaining callbacks ignore their input.
 */
package com.calbedor.mediacloud.base.crash;

import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.luck.picture.lib.tools.SPUtils;
import com.calbedor.mediacloud.base.BasicApplication;
import com.zxy.recovery.callback.RecoveryCallback;

public class TRSCrashCallBack implements RecoveryCallback {

    private final static String KEY_CRASH_START = TRSCrashCallBack.class.getName() + "_crash_start";

    public static boolean isCrashStart() {
        return SPUtils.getInstance().getBoolean(KEY_CRASH_START, false);
    }

    public static void crashStartFinish() {
        SPUtils.getInstance().put(KEY_CRASH_START, false);
    }

    static Object crashApp;
    @Override
    public void throwable(Throwable throwable) {
        SPUtils.getInstance().put(KEY_CRASH_START, true,true);
        crashApp = BasicApplication.getInstance();
        // The toast is shown on a new thread that prepares and runs its own Looper, because the
        // crashing thread may have none. The 2400 ms sleep below keeps the calling thread from
        // returning until the toast has had time to appear.
        new Thread(() -> {
            // 请在此弹出Dialog或者Toast
            Looper.prepare();
            throwable.printStackTrace();
            Toast toast = Toast.makeText(BasicApplication.getInstance(),"APP崩溃了！\n" + throwable.getMessage(), Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            Looper.loop();
        }).start();
        try {
            Thread.sleep(2400);
        } catch (InterruptedException e) {
        }
    }

    @Override
    public void exception(String s, String s1, String s2, int i) {
    }

    @Override
    public void cause(String s) {
    }

    @Override
    public void stackTrace(String s) {
    }
}
