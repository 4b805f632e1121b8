/*
 * Shows long or short toasts, keeping one Toast in a static field so each new message cancels the
 * one still on screen. Every method posts its work to the UI thread through ThreadUtils, so mToast
 * is only read and written on that thread. Toasts are built on the application from
 * CheckApp.getApp().
 */
package com.calbedor.library.util;

import android.widget.Toast;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.calbedor.app.privacy.CheckApp;

public class TRSToastUtil {

    /**
     * Shared by all three methods: a long toast cancels a pending short one and the other way
     * round.
     */
    private static Toast mToast;

    public final static void showLong(final String msg) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mToast != null) {
                    mToast.cancel();
                    mToast = null;
                }
                mToast = Toast.makeText(CheckApp.getApp(), msg, Toast.LENGTH_LONG);
                mToast.show();
            }
        });
    }

    public final static void showLong(final int resId) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mToast != null) {
                    mToast.cancel();
                    mToast = null;
                }
                // The resource text is resolved before the toast is built; resId must name a
                // string resource.
                CharSequence text = Utils.getApp().getResources().getText(resId);
                mToast = Toast.makeText(CheckApp.getApp(), text, Toast.LENGTH_LONG);
                mToast.show();
            }
        });
    }

    public static final void showShort(final String msg) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mToast != null) {
                    mToast.cancel();
                    mToast = null;
                }
                mToast = Toast.makeText(CheckApp.getApp(), msg, Toast.LENGTH_SHORT);
                mToast.show();
            }
        });
    }
}
