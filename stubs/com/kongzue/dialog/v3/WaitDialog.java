// Stand-in for Kongzue DialogV3's com.kongzue.dialog.v3.WaitDialog (library not served): a TipDialog with a
// spinner and a message that stays until it is dismissed by code (or by back, when cancelable).
package com.kongzue.dialog.v3;

import androidx.appcompat.app.AppCompatActivity;

public class WaitDialog extends TipDialog {

    private WaitDialog(AppCompatActivity context) {
        super(context);
    }

    public static WaitDialog show(AppCompatActivity context, String message) {
        WaitDialog dialog = new WaitDialog(context);
        dialog.message = message;
        dialog.show();
        return dialog;
    }

    @Override
    protected boolean dismissesItself() {
        return false;
    }
}
