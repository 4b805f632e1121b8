// Stand-in for Kongzue DialogV3's com.kongzue.dialog.v3.MessageDialog (library not served): a dialog with title,
// message, an optional custom view and OK / cancel buttons. Setters work before and after show(). A button's
// listener returning true keeps the dialog open; otherwise the button closes it.
package com.kongzue.dialog.v3;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.TextInfo;

import java.lang.ref.WeakReference;

public class MessageDialog extends BaseDialog {

    protected CharSequence title;
    protected CharSequence message;
    protected String okButton = "确定";
    protected String cancelButton;
    protected OnDialogButtonClickListener onOkButtonClickListener;
    protected OnDialogButtonClickListener onCancelButtonClickListener;
    protected TextInfo buttonPositiveTextInfo;
    protected View customView;

    protected TextView txtTitle;
    protected TextView txtMessage;
    protected FrameLayout customContainer;
    protected TextView btnOk;
    protected TextView btnCancel;

    protected MessageDialog(AppCompatActivity context) {
        this.context = new WeakReference<>(context);
    }

    public static MessageDialog build(AppCompatActivity context) {
        return new MessageDialog(context);
    }

    public static MessageDialog show(AppCompatActivity context, CharSequence title, CharSequence message) {
        MessageDialog dialog = build(context);
        dialog.title = title;
        dialog.message = message;
        dialog.showDialog();
        return dialog;
    }

    public static MessageDialog show(AppCompatActivity context, CharSequence title, CharSequence message, String okButton) {
        MessageDialog dialog = build(context);
        dialog.title = title;
        dialog.message = message;
        dialog.okButton = okButton;
        dialog.showDialog();
        return dialog;
    }

    public static MessageDialog show(AppCompatActivity context, CharSequence title, CharSequence message, String okButton,
                                     String cancelButton) {
        MessageDialog dialog = build(context);
        dialog.title = title;
        dialog.message = message;
        dialog.okButton = okButton;
        dialog.cancelButton = cancelButton;
        dialog.showDialog();
        return dialog;
    }

    @Override
    public void show() {
        showDialog();
    }

    public MessageDialog setTitle(CharSequence title) {
        this.title = title;
        refreshView();
        return this;
    }

    public MessageDialog setMessage(CharSequence message) {
        this.message = message;
        refreshView();
        return this;
    }

    public MessageDialog setOkButton(String okButton) {
        this.okButton = okButton;
        refreshView();
        return this;
    }

    public MessageDialog setOkButton(String okButton, OnDialogButtonClickListener listener) {
        this.onOkButtonClickListener = listener;
        return setOkButton(okButton);
    }

    public MessageDialog setCancelButton(String cancelButton) {
        this.cancelButton = cancelButton;
        refreshView();
        return this;
    }

    public MessageDialog setCancelButton(String cancelButton, OnDialogButtonClickListener listener) {
        this.onCancelButtonClickListener = listener;
        return setCancelButton(cancelButton);
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        this.onOkButtonClickListener = listener;
        return this;
    }

    public MessageDialog setOnCancelButtonClickListener(OnDialogButtonClickListener listener) {
        this.onCancelButtonClickListener = listener;
        return this;
    }

    public MessageDialog setButtonPositiveTextInfo(TextInfo textInfo) {
        this.buttonPositiveTextInfo = textInfo;
        refreshView();
        return this;
    }

    public MessageDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
        return this;
    }

    public MessageDialog setCustomView(View customView) {
        this.customView = customView;
        refreshView();
        return this;
    }

    /**
     * This stub builds one fixed white layout in code, whereas the library inflates a layout
     * chosen by its dialog style settings, which this stub ignores.
     */
    @Override
    public void bindView(View rootView) {
        Context context = rootView.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setMinimumWidth(dp(270));
        int pad = dp(16);
        root.setPadding(0, pad, 0, 0);

        txtTitle = text(context, 17, 0xFF000000);
        txtTitle.getPaint().setFakeBoldText(true);
        root.addView(txtTitle);
        txtMessage = text(context, 14, 0xFF333333);
        root.addView(txtMessage);
        addBody(context, root);
        customContainer = new FrameLayout(context);
        root.addView(customContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        btnCancel = button(context, 0xFF666666);
        btnOk = button(context, 0xFF007AFF);
        buttons.addView(btnCancel, new LinearLayout.LayoutParams(0, dp(48), 1));
        buttons.addView(btnOk, new LinearLayout.LayoutParams(0, dp(48), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        btnOk.setOnClickListener(v -> onOkClick(v));
        btnCancel.setOnClickListener(v -> {
            if (onCancelButtonClickListener == null || !onCancelButtonClickListener.onClick(this, v)) {
                doDismiss();
            }
        });
        refreshView();
        ((ViewGroup) rootView).addView(root);
    }

    /** Room for a subclass's own views between the message and the custom view. */
    protected void addBody(Context context, LinearLayout root) {
    }

    protected void onOkClick(View v) {
        if (onOkButtonClickListener == null || !onOkButtonClickListener.onClick(this, v)) {
            doDismiss();
        }
    }

    @Override
    public void refreshView() {
        if (txtTitle == null) {
            return;
        }
        setText(txtTitle, title);
        setText(txtMessage, message);
        btnOk.setText(okButton);
        btnOk.setVisibility(TextUtils.isEmpty(okButton) ? View.GONE : View.VISIBLE);
        if (buttonPositiveTextInfo != null && buttonPositiveTextInfo.getFontColor() != 1) {
            btnOk.setTextColor(buttonPositiveTextInfo.getFontColor());
        }
        btnCancel.setText(cancelButton);
        btnCancel.setVisibility(TextUtils.isEmpty(cancelButton) ? View.GONE : View.VISIBLE);
        if (customView != null && customView.getParent() != customContainer) {
            if (customView.getParent() != null) {
                ((ViewGroup) customView.getParent()).removeView(customView);
            }
            customContainer.removeAllViews();
            customContainer.addView(customView);
        }
    }

    private static void setText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    protected TextView text(Context context, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(16), dp(4), dp(16), dp(8));
        return tv;
    }

    private TextView button(Context context, int color) {
        TextView tv = text(context, 16, color);
        tv.setPadding(0, 0, 0, 0);
        return tv;
    }
}
