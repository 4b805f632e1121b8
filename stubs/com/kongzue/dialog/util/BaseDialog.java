// Stand-in for Kongzue DialogV3's com.kongzue.dialog.util.BaseDialog (library not served): the base of the v3
// dialogs, which the app also extends. build(dialog, layoutId) names the dialog's layout; showDialog(style) opens
// a real android.app.Dialog with that layout (or an empty frame when there is none) and hands its root to
// bindView. isShow tells whether it is showing, doDismiss closes it, and the back key goes to the
// OnBackClickListener first.
package com.kongzue.dialog.util;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnBackClickListener;
import com.kongzue.dialog.interfaces.OnDismissListener;

import java.lang.ref.WeakReference;

public abstract class BaseDialog {

    public boolean isShow;
    protected WeakReference<AppCompatActivity> context;
    protected int layoutId;
    protected Dialog dialog;
    protected boolean cancelable = true;
    protected OnDismissListener onDismissListener;
    protected OnBackClickListener onBackClickListener;

    public BaseDialog build(BaseDialog baseDialog, int layoutId) {
        baseDialog.layoutId = layoutId;
        return baseDialog;
    }

    /** Fills in the dialog's views; rootView is the inflated layout, or an empty frame to fill. */
    public abstract void bindView(View rootView);

    /** Brings the showing views up to date with the dialog's fields. */
    public abstract void refreshView();

    public abstract void show();

    protected void showDialog() {
        showDialog(0);
    }

    protected void showDialog(int styleResId) {
        AppCompatActivity activity = context == null ? null : context.get();
        if (isShow || activity == null || activity.isFinishing()) {
            return;
        }
        dialog = new Dialog(activity, styleResId);
        View rootView = layoutId != 0
                ? LayoutInflater.from(activity).inflate(layoutId, null, false)
                : new FrameLayout(activity);
        dialog.setContentView(rootView);
        if (dialog.getWindow() != null && styleResId == 0) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || onBackClickListener == null) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP && !onBackClickListener.onBackClick() && cancelable) {
                doDismiss();
            }
            return true;
        });
        dialog.setOnDismissListener(d -> {
            isShow = false;
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
        bindView(rootView);
        isShow = true;
        dialog.show();
    }

    public void doDismiss() {
        if (dialog != null && isShow) {
            // The dialog reports its dismissal later, through the looper; the flag changes at once.
            isShow = false;
            dialog.dismiss();
        }
    }

    public BaseDialog setOnBackClickListener(OnBackClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
        return this;
    }

    protected int dp(int value) {
        return (int) (value * context.get().getResources().getDisplayMetrics().density);
    }
}
