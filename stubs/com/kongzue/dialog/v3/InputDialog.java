// Stand-in for Kongzue DialogV3's com.kongzue.dialog.v3.InputDialog (library not served): a MessageDialog with a
// text field. The OK listener gets the typed text; returning true keeps the dialog open.
package com.kongzue.dialog.v3;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.InputInfo;
import com.kongzue.dialog.util.TextInfo;

public class InputDialog extends MessageDialog {

    private String inputText;
    private String hintText;
    private InputInfo inputInfo;
    private OnInputDialogButtonClickListener onInputOkButtonClickListener;
    private EditText txtInput;

    private InputDialog(AppCompatActivity context) {
        super(context);
    }

    public static InputDialog build(AppCompatActivity context) {
        return new InputDialog(context);
    }

    public static InputDialog show(AppCompatActivity context, CharSequence title, CharSequence message, String okButton,
                                   String cancelButton) {
        InputDialog dialog = build(context);
        dialog.title = title;
        dialog.message = message;
        dialog.okButton = okButton;
        dialog.cancelButton = cancelButton;
        dialog.showDialog();
        return dialog;
    }

    @Override
    public InputDialog setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public InputDialog setMessage(CharSequence message) {
        super.setMessage(message);
        return this;
    }

    @Override
    public InputDialog setOkButton(String okButton) {
        super.setOkButton(okButton);
        return this;
    }

    public InputDialog setOkButton(String okButton, OnInputDialogButtonClickListener listener) {
        onInputOkButtonClickListener = listener;
        return setOkButton(okButton);
    }

    @Override
    public InputDialog setCancelButton(String cancelButton) {
        super.setCancelButton(cancelButton);
        return this;
    }

    @Override
    public InputDialog setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }

    @Override
    public InputDialog setButtonPositiveTextInfo(TextInfo textInfo) {
        super.setButtonPositiveTextInfo(textInfo);
        return this;
    }

    public InputDialog setOnOkButtonClickListener(OnInputDialogButtonClickListener listener) {
        onInputOkButtonClickListener = listener;
        return this;
    }

    public InputDialog setInputText(String inputText) {
        this.inputText = inputText;
        if (txtInput != null) {
            txtInput.setText(inputText);
            txtInput.setSelection(txtInput.getText().length());
        }
        return this;
    }

    public InputDialog setHintText(String hintText) {
        this.hintText = hintText;
        refreshView();
        return this;
    }

    public InputDialog setInputInfo(InputInfo inputInfo) {
        this.inputInfo = inputInfo;
        refreshView();
        return this;
    }

    @Override
    protected void addBody(Context context, LinearLayout root) {
        txtInput = new EditText(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(dp(16), 0, dp(16), dp(8));
        root.addView(txtInput, lp);
        if (inputText != null) {
            txtInput.setText(inputText);
            txtInput.setSelection(inputText.length());
        }
    }

    @Override
    public void refreshView() {
        super.refreshView();
        if (txtInput == null) {
            return;
        }
        txtInput.setHint(hintText);
        if (inputInfo != null) {
            if (inputInfo.getMAX_LENGTH() > 0) {
                txtInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputInfo.getMAX_LENGTH())});
            }
            // 0 (TYPE_NULL) leaves the field's default, editable text input.
            if (inputInfo.getInputType() != 0) {
                txtInput.setInputType(inputInfo.getInputType());
            }
            txtInput.setSingleLine(!inputInfo.isMultipleLines());
            if (inputInfo.getTextInfo() != null && inputInfo.getTextInfo().getFontColor() != 1) {
                txtInput.setTextColor(inputInfo.getTextInfo().getFontColor());
            }
        }
    }

    @Override
    protected void onOkClick(View v) {
        if (onInputOkButtonClickListener != null) {
            if (!onInputOkButtonClickListener.onClick(this, v, txtInput.getText().toString())) {
                doDismiss();
            }
        } else {
            super.onOkClick(v);
        }
    }
}
