// Stand-in for Kongzue DialogV3's com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener (library not
// served): gets the typed text. Returning true keeps the dialog open; false lets the button close it.
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface OnInputDialogButtonClickListener {
    boolean onClick(BaseDialog baseDialog, View v, String inputStr);
}
