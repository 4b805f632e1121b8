// Stand-in for Kongzue DialogV3's com.kongzue.dialog.v3.TipDialog (library not served): a small dark box with a
// sign for the tip's type and its message (in the field txtInfo, which the app updates by reflection). A tip
// closes itself after 1.5 s unless showNoAutoDismiss() was called; the OnDismissListener then runs.
package com.kongzue.dialog.v3;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;

import java.lang.ref.WeakReference;

public class TipDialog extends BaseDialog {

    public enum TYPE {
        SUCCESS, WARNING, ERROR
    }

    private static final long AUTO_DISMISS_MILLIS = 1500;

    protected String message;
    protected TYPE type;
    private boolean autoDismiss = true;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissTask = this::doDismiss;
    private TextView txtInfo;

    protected TipDialog(AppCompatActivity context) {
        this.context = new WeakReference<>(context);
    }

    public static TipDialog show(AppCompatActivity context, String message, TYPE type) {
        TipDialog dialog = new TipDialog(context);
        dialog.message = message;
        dialog.type = type;
        dialog.show();
        return dialog;
    }

    @Override
    public void show() {
        if (!isShow) {
            showDialog();
            scheduleDismiss();
        }
    }

    /** Keeps the tip until it is dismissed by code; shows it when it is not showing. */
    public void showNoAutoDismiss() {
        autoDismiss = false;
        handler.removeCallbacks(dismissTask);
        if (!isShow) {
            showDialog();
        }
    }

    public TipDialog setMessage(String message) {
        this.message = message;
        refreshView();
        return this;
    }

    protected boolean dismissesItself() {
        return autoDismiss;
    }

    private void scheduleDismiss() {
        handler.removeCallbacks(dismissTask);
        if (dismissesItself()) {
            handler.postDelayed(dismissTask, AUTO_DISMISS_MILLIS);
        }
    }

    public TipDialog setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    @Override
    public void doDismiss() {
        handler.removeCallbacks(dismissTask);
        super.doDismiss();
    }

    @Override
    public void bindView(View rootView) {
        Context context = rootView.getContext();
        boolean dark = DialogSettings.tipTheme != DialogSettings.THEME.LIGHT;
        int fg = dark ? 0xFFFFFFFF : 0xFF000000;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setMinimumWidth(dp(120));
        box.setMinimumHeight(dp(100));
        box.setPadding(dp(16), dp(16), dp(16), dp(16));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(dark ? 0xCC000000 : 0xF0FFFFFF);
        bg.setCornerRadius(dp(12));
        box.setBackground(bg);
        if (type == null) {
            box.addView(new ProgressBar(context), new LinearLayout.LayoutParams(dp(40), dp(40)));
        } else {
            TextView sign = new TextView(context);
            sign.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
            sign.setTextColor(type == TYPE.SUCCESS ? 0xFF4CD964 : type == TYPE.WARNING ? 0xFFFFCC00 : 0xFFFF3B30);
            sign.setText(type == TYPE.SUCCESS ? "\u2713" : type == TYPE.WARNING ? "!" : "\u2715");
            sign.setGravity(Gravity.CENTER);
            box.addView(sign);
        }
        txtInfo = new TextView(context);
        txtInfo.setTextColor(fg);
        txtInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        txtInfo.setGravity(Gravity.CENTER);
        txtInfo.setPadding(0, dp(8), 0, 0);
        box.addView(txtInfo);
        refreshView();
        ((ViewGroup) rootView).addView(box);
    }

    @Override
    public void refreshView() {
        if (txtInfo != null) {
            txtInfo.setText(message);
            txtInfo.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
