package com.garsadex.sandbox.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Process;

import com.garsadex.sdk.utils.SFLogN;

/**
 * Lets one process of the app end the others: each process that installs it ends itself when the
 * app's exit broadcast (action "<package>.sandbox.action.EXIT_PROCESS", extra "sender_pid") comes
 * from another process.
 */
public class MultiProcessExitReceiver extends BroadcastReceiver {

    private static final String TAG = "MultiProcessExitReceiver";
    private static final String ACTION_SUFFIX = ".sandbox.action.EXIT_PROCESS";
    private static final String EXTRA_PID = "sender_pid";
    // Below API 33: a signature permission the app declares and holds, so only apps signed as this one can send the action
    private static final String PERMISSION_SUFFIX = ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";

    private static boolean sInstalled;

    public static synchronized void installExitReceiver(Context context) {
        if (sInstalled) {
            return;
        }
        IntentFilter filter = new IntentFilter(getAction(context));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.getApplicationContext().registerReceiver(new MultiProcessExitReceiver(), filter,
                    Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.getApplicationContext().registerReceiver(new MultiProcessExitReceiver(), filter,
                    context.getPackageName() + PERMISSION_SUFFIX, null);
        }
        sInstalled = true;
    }

    private static String getAction(Context context) {
        return context.getPackageName() + ACTION_SUFFIX;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getIntExtra(EXTRA_PID, Process.myPid()) != Process.myPid()) {
            SFLogN.info(TAG, "exit requested by another process");
            Process.killProcess(Process.myPid());
        }
    }
}
