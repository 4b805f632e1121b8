/*
 * Shows a dialog with a title, a custom content view and one confirm button, built on the kongzue
 * BaseDialog with the signature_result_dialog layout. build() wraps a view the caller supplies and
 * returns without showing it. buildSimple turns a list of OperationResultItem into a summary line
 * plus a result list and shows the dialog at once. bindView places the stored custom view into
 * boxCustom and applies the title, the button text and the click handling.
 */
package com.calbedor.mediacloud.edit.sign.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.util.BaseDialog;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.SignatureFailResonListBinding;
import com.calbedor.mediacloud.databinding.SignatureResultDialogBinding;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.edit.sign.adapter.SignatureFailAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

public class ManuscriptSignResultDialog extends BaseDialog {
    protected String title = "提示";
    protected String message = "提示信息";
    protected String okButton = "确定";
    protected View customView;
    protected SignatureResultDialogBinding dialogBinding;
    View.OnClickListener onPositionClickListener;

    /**
     * Holds the activity through a WeakReference; the caller must call show() on the returned
     * dialog.
     */
    public static ManuscriptSignResultDialog build(AppCompatActivity context, View customView, String title, String okButton) {
        ManuscriptSignResultDialog dialog = new ManuscriptSignResultDialog();
        dialog.context = new WeakReference<>(context);
        dialog.title = title;
        dialog.okButton = okButton;
        dialog.customView = customView;
        dialog.build(dialog, R.layout.signature_result_dialog);
        return dialog;
    }

    public static void buildSimple(AppCompatActivity context, String title, String okButton, List<OperationResultItem> results) {
        // Only the exact string "true" counts as a success; any other value, including null,
        // counts as a failure. For example, "true", "false" and null give 1 success and 2
        // failures, and an empty list gives 0 and 0.
        int successCount = 0;
        int failCount = 0;
        for (OperationResultItem result : results) {
            if ("true".equals(result.getISSUCCESS())) {
                successCount++;
            } else {
                failCount++;
            }
        }
        // The title is inserted into both halves. With the title 签发 and counts 1 and 2, this reads
        // "1篇稿件签发成功，2篇稿件签发失败".
        String message = String.format("%d篇稿件" + title + "成功，%d篇稿件" + title + "失败", successCount, failCount);
        // Inflated without a parent, so the list's layout params are set explicitly below before
        // the view is handed to the dialog.
        SignatureFailResonListBinding failResonListBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.signature_fail_reson_list, null, false);
        failResonListBinding.tvNotice.setText(message);
        failResonListBinding.rlPapers.setLayoutManager(new LinearLayoutManager(context));
        SignatureFailAdapter signatureFailAdapter = new SignatureFailAdapter(results);
        failResonListBinding.rlPapers.setAdapter(signatureFailAdapter);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        failResonListBinding.rlPapers.setLayoutParams(layoutParams);
        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setColor(Color.parseColor("#ffe70012"));
        ManuscriptSignResultDialog dialog = new ManuscriptSignResultDialog();
        dialog.context = new WeakReference<>(context);
        dialog.title = title;
        dialog.okButton = okButton;
        dialog.customView = failResonListBinding.getRoot();
        dialog.build(dialog, R.layout.signature_result_dialog).show();
    }

    @Override
    public void bindView(View customView) {
        dialogBinding = DataBindingUtil.bind(customView);

        // Clears boxCustom first, so binding again does not add the custom view a second time.
        dialogBinding.boxCustom.removeAllViews();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.customView.setLayoutParams(layoutParams);
        dialogBinding.boxCustom.addView(this.customView);
        // By default the button just dismisses. A listener set through setPositionClickListener
        // replaces this and has to dismiss the dialog itself. It only applies if it was set before
        // bindView runs.
        dialogBinding.btnSelectPositive.setOnClickListener(v -> doDismiss());
        dialogBinding.txtDialogTitle.setText(title);
        dialogBinding.btnSelectPositive.setText(okButton);
        if (onPositionClickListener != null) {
            dialogBinding.btnSelectPositive.setOnClickListener(onPositionClickListener);
        }

    }

    public ManuscriptSignResultDialog setPositionClickListener(View.OnClickListener onPositionClickListener) {
        this.onPositionClickListener = onPositionClickListener;
        return this;
    }

    @Override
    public void show() {
        // Every dialog of this class is shown with the LightDialogWithShadow style.
        super.showDialog(R.style.LightDialogWithShadow);

    }

    @Override
    public void refreshView() {

    }

    /**
     * Stores the listener in the base class field and returns this, so calls can be chained after
     * build().
     */
    public ManuscriptSignResultDialog setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }
}
