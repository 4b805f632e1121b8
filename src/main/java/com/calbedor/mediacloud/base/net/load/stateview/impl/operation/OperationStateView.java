/*
 * Reports a draft operation's progress and outcome through dialogs on the given activity.
 * onLoading opens a waiting dialog. onError and onNetError replace it with an error tip that is
 * dismissed one second later. onSuccess closes it and shows a result dialog with success and
 * failure counts plus per-item detail. tipDialog holds the one tip dialog currently tracked, and
 * onRelease closes it and drops the activity.
 */
package com.calbedor.mediacloud.base.net.load.stateview.impl.operation;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.net.load.stateview.IStateView;
import com.calbedor.mediacloud.base.net.load.stateview.RetryListener;
import com.calbedor.mediacloud.databinding.SignatureFailResonListBinding;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.edit.sign.entity.net.DraftOperationResult;
import com.calbedor.mediacloud.edit.sign.fragment.ManuscriptSignResultDialog;

public class OperationStateView implements IStateView<DraftOperationResult> {

    private TipDialog tipDialog;
    boolean finishActivityOnDone;

    /**
     * Created with the constructing thread's Looper, so the delayed dismissals run on that thread.
     */
    Handler handler = new Handler();
    private AppCompatActivity activity;
    boolean released = false;


    public OperationStateView(Activity activity, boolean finishActivityOnDone) {
        // The activity must be an AppCompatActivity, because it is cast here.
        this.activity = (AppCompatActivity) activity;
        this.finishActivityOnDone = finishActivityOnDone;
    }

    @Override
    public void onError(String msg, RetryListener retryListener) {

        dismissDialog();
        showErrorDialog(msg);
        // The error tip is shown without auto-dismiss, so this delayed call is what closes it
        // after 1000 ms.
        handler.postDelayed(this::dismissDialog, 1000);
    }

    @Override
    public void onSuccess(String msg, DraftOperationResult draftOperationResult) {
        dismissDialog();
        //成功显示对话框
        dealResult(activity, draftOperationResult, msg);

    }

    @Override
    public void onLoading(String msg, float progress) {
        // The message is prefixed with "正在", so "签发" shows as "正在签发".
        showWaitingDialog("正在" + msg);
    }

    @Override
    public void onEmpty() {
        // An empty result only closes the waiting dialog; no message is shown.
        dismissDialog();
    }

    @Override
    public void onNetError(RetryListener retryListener) {
        dismissDialog();
        showErrorDialog("网络错误");
        handler.postDelayed(this::dismissDialog, 1000);
    }
    @Override
    public void onRelease() {
        released = true;
        dismissDialog();
        activity = null;
    }

    protected void showErrorDialog(String error) {
        tipDialog = TipDialog.show(activity, error, TipDialog.TYPE.ERROR);
        tipDialog.showNoAutoDismiss();
    }

    protected void showWaitingDialog(String msg) {
        tipDialog = WaitDialog.show(activity, msg);
        tipDialog.showNoAutoDismiss();
    }

    /**
     * The reference is cleared only when the dialog is showing; a dialog that is not showing stays
     * referenced.
     */
    protected void dismissDialog() {
        if (tipDialog == null) return;
        if (tipDialog.isShow) {
            tipDialog.doDismiss();
            tipDialog = null;
        }
    }

    private void dealResult(AppCompatActivity context, DraftOperationResult result,String msg) {

        int success = 0;
        int fail = 0;
        for (OperationResultItem temp : result.getREPORTS()) {
            // Only an ERRNO of exactly "0" counts as success; any other value, including null,
            // counts as failure.
            if (TextUtils.equals(temp.getERRNO(), "0")) {
                ++success;
            } else {
                ++fail;
            }
        }
        // For ERRNO values "0", "0" and "5" with msg "签发", the notice reads "2篇稿件签发成功，1篇稿件签发失败".
        String notice = String.format("%d篇稿件" + msg + "成功，%d篇稿件" + msg + "失败", success, fail);

        LayoutInflater inflater = LayoutInflater.from(context);
        SignatureFailResonListBinding binding = DataBindingUtil.inflate(inflater, R.layout.signature_fail_reson_list, null, false);
        binding.tvNotice.setText(notice);

        binding.rlPapers.setLayoutManager(new LinearLayoutManager(context));
        // The adapter lists every report, successful or not.
        binding.rlPapers.setAdapter(new OperationItemAdapter(result.getREPORTS()));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.rlPapers.setLayoutParams(layoutParams);

        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setColor(Color.parseColor("#ffe70012"));
        ManuscriptSignResultDialog dialog = ManuscriptSignResultDialog.build(context, binding.getRoot(), msg + "结果", "我知道了");
        dialog.setPositionClickListener(v -> {
            //如果需要在完成后结束页面,当服务端返回代码为成功,关闭页面,否者关闭dialog
            if (finishActivityOnDone && DraftOperationResult.isSuccess(result)) {
                context.finish();
            } else {
                dialog.doDismiss();
            }

        });
        dialog.show();
    }

}
