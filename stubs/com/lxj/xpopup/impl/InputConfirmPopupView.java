// Stand-in for XPopup's com.lxj.xpopup.impl.InputConfirmPopupView (library not served): a confirm popup with an
// input field (id et_input in a bound layout) that starts with inputContent and shows the hint; confirm hands the
// typed text to the OnInputConfirmListener.
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {

    protected CharSequence inputContent;
    protected OnInputConfirmListener inputConfirmListener;

    public InputConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    public void setListener(OnInputConfirmListener inputConfirmListener, OnCancelListener cancelListener) {
        this.inputConfirmListener = inputConfirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    boolean hasInput() {
        return true;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (et_input != null) {
            et_input.setHint(hint);
            if (inputContent != null) {
                et_input.setText(inputContent);
                et_input.setSelection(inputContent.length());
            }
        }
        // In the input popup the third text of setTitleContent is the field's hint, not content.
        if (tv_content != null && content == null) {
            tv_content.setVisibility(GONE);
        }
    }

    @Override
    protected void onConfirmClick() {
        if (inputConfirmListener != null) {
            inputConfirmListener.onConfirm(et_input == null ? "" : et_input.getText().toString());
        }
        if (popupInfo == null || popupInfo.autoDismiss) {
            dismiss();
        }
    }
}
