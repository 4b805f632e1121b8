// Stand-in for the TUIKit UI module (com.tencent.qcloud.tim.uikit, a source module no registry serves): a two-button dialog built in the builder style
// (android.app.AlertDialog underneath).
package com.tencent.qcloud.tim.uikit.component.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;

public class TUIKitDialog {
    private final Context context;
    private AlertDialog dialog;
    private boolean cancelable = true;
    private boolean cancelOutside = true;
    private CharSequence title;
    private float widthRatio;
    private CharSequence positiveText;
    private CharSequence negativeText;
    private View.OnClickListener positive;
    private View.OnClickListener negative;

    public TUIKitDialog(Context context) {
        this.context = context;
    }

    /**
     * builder() only returns this, and the AlertDialog is made in show(). TUIKit's TUIKitDialog,
     * by contrast, inflates its view and creates the dialog in builder(), and its setters then
     * fill that view in.
     */
    public TUIKitDialog builder() {
        return this;
    }

    public TUIKitDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public TUIKitDialog setCancelOutside(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        return this;
    }

    public TUIKitDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    /** Width as a fraction of the screen's. */
    public TUIKitDialog setDialogWidth(float ratio) {
        this.widthRatio = ratio;
        return this;
    }

    public TUIKitDialog setPositiveButton(CharSequence text, View.OnClickListener listener) {
        positiveText = text;
        positive = listener;
        return this;
    }

    public TUIKitDialog setNegativeButton(CharSequence text, View.OnClickListener listener) {
        negativeText = text;
        negative = listener;
        return this;
    }

    public void show() {
        AlertDialog.Builder b = new AlertDialog.Builder(context).setTitle(title).setCancelable(cancelable);
        if (positiveText != null) {
            b.setPositiveButton(positiveText, (d, w) -> click(positive, w));
        }
        if (negativeText != null) {
            b.setNegativeButton(negativeText, (d, w) -> click(negative, w));
        }
        dialog = b.create();
        dialog.setCanceledOnTouchOutside(cancelOutside);
        dialog.show();
        if (widthRatio > 0 && dialog.getWindow() != null) {
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthRatio);
            dialog.getWindow().setAttributes(lp);
        }
    }

    private void click(View.OnClickListener listener, int which) {
        if (listener != null) {
            listener.onClick(dialog.getButton(which));
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
