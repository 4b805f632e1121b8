/*
 * Shows confirmation dialogs from the Kongzue dialog library for manuscript actions: two take an
 * optional reason text, and one is a plain yes/no. Every method casts the Context to
 * AppCompatActivity, so callers must pass an activity. The OK listener comes from the caller, and
 * each cancel button only dismisses the dialog.
 */
package com.calbedor.mediacloud.edit.util;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.InputInfo;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.InputDialog;
import com.kongzue.dialog.v3.MessageDialog;

public class DialogUtils {
    public static void showInputReasonDialog(Context context, boolean batch, String typeText, OnInputDialogButtonClickListener listener) {
        // When batch is true, the title asks about the selected manuscripts as a group; when
        // false, it uses the single-action wording. Both are built from typeText.
        String title = batch ? ("确定批量" + typeText + "选中稿件？") : ("确定" + typeText + "？");
        // The reason input allows up to 200 characters over several lines, in dark grey text, and
        // the hint marks it as optional.
        InputDialog.show((AppCompatActivity) context, title, null, "确定", "取消")
                .setHintText("请输入" + typeText + "原因，非必填")
                .setInputInfo(new InputInfo().setMAX_LENGTH(200).setInputType(InputType.TYPE_NULL).setTextInfo(new TextInfo().setFontColor(Color.parseColor("#333333"))).setMultipleLines(true))
                .setOnOkButtonClickListener(listener)
                .setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        // Cancel dismisses the dialog explicitly before returning false.
                        baseDialog.doDismiss();
                        return false;
                    }
                });
    }

    public static void showMessageDialog(Context context, String typeText, OnDialogButtonClickListener listener) {
        // The title always uses the batch wording, whatever the number of selected items, and the
        // message body is empty.
        String title = "确定批量" + typeText + "选中稿件？";
        MessageDialog.show((AppCompatActivity) context, title, "").setOkButton("确定", listener).setCancelButton("取消", new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                baseDialog.doDismiss();
                return false;
            }
        });
    }

    public static void showInputQXQFReasonDialog(Context context, OnInputDialogButtonClickListener listener) {
        String title = "确定取消签发稿件？";
        // The same input dialog as showInputReasonDialog, but with a fixed title and hint instead
        // of ones built from typeText.
        InputDialog.show((AppCompatActivity) context, title, null, "确定", "取消")
                .setHintText("请输入取消签发原因，非必填")
                .setInputInfo(new InputInfo().setMAX_LENGTH(200).setInputType(InputType.TYPE_NULL).setTextInfo(new TextInfo().setFontColor(Color.parseColor("#333333"))).setMultipleLines(true))
                .setOnOkButtonClickListener(listener)
                .setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        baseDialog.doDismiss();
                        return false;
                    }
                });
    }
}
