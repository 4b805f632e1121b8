/*
 * Shows one push message from the Intent and offers copy link, review, edit and delete. Review and
 * edit open child screens for a result; when either returns RESULT_OK, an action code is passed
 * back to the caller and the screen closes. Delete asks for confirmation, calls the view model
 * and, on success, returns the deleted id with ACTION_DELETE. Result extras are keyed by the class
 * names of int and String, the same keys PushManagementActivity reads.
 */
package com.calbedor.mediacloud.push;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.calbedor.library.activity.DataBindingFragmentActivity;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.PushActivityDetailBinding;

/**
 * 推送消息详情
 */
public class PushDetailActivity extends DataBindingFragmentActivity<PushViewModel, PushActivityDetailBinding> {

    /**
     * Action codes put into the result under the key int.class.getName(); PushManagementActivity
     * switches on them.
     */
    static final int ACTION_REVIEW = 0;     //审核结果
    static final int ACTION_EDIT = 1;       //编辑
    static final int ACTION_DELETE = 2;     //删除

    /**
     * Request codes for the child screens, matched only in this activity's onActivityResult.
     */
    private static final int REQUEST_CODE_REVIEW = 0;   //请求code -> 审核
    private static final int REQUEST_CODE_EDIT = 1;     //请求code -> 编辑

    //详情数据
    private Push push;

    /**
     * The Push travels as a Parcelable extra keyed by Push's class name, the key observeLiveData
     * reads back.
     */
    public static void go(@NonNull Activity activity, Push push, int requestCode) {
        Intent intent = new Intent(activity, PushDetailActivity.class);
        intent.putExtra(Push.class.getName(), push);
        activity.startActivityForResult(intent, requestCode);
    }

    @NonNull
    @Override
    protected Class<PushViewModel> getViewModelClass() {
        return PushViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        push = getIntent().getParcelableExtra(Push.class.getName());
        binding.setPush(push);
        binding.rlBack.setOnClickListener(v -> finish());//返回
        binding.tvLink.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("", push.getLink());
            clipboard.setPrimaryClip(clip);
            // The toast appears only when the clipboard reports a primary clip after the write.
            if (clipboard.hasPrimaryClip()) {
                Toast.makeText(this, R.string.push_toast_copy, Toast.LENGTH_SHORT).show();
            }
        });//外链复制粘贴板

        binding.tvReview.setOnClickListener(v ->
                PushReviewActivity.go(PushDetailActivity.this, push.getId(), REQUEST_CODE_REVIEW)
        );//审核结果

        binding.tvEdit.setOnClickListener(v ->
                PushEditActivity.go(PushDetailActivity.this, push, REQUEST_CODE_EDIT)
        );//编辑

        //删除
        binding.tvDelete.setOnClickListener(v ->
                new AlertDialog.Builder(PushDetailActivity.this)
                        .setTitle(R.string.hint)
                        .setMessage(R.string.push_alert_delete)
                        .setNegativeButton(R.string.negative, (dialog, which) -> {
                        })
                        .setPositiveButton(R.string.positive, (dialog, which) -> {
                            showWaitingDialog(getString(R.string.deletting));
                            // Three outcomes: a null entity shows a generic failure text, an
                            // unsuccessful entity shows its returned message, and success sets the
                            // result and closes.
                            viewModel.deletePushData(push.getId(), entity -> {
                                dismissWaitingDialog();
                                if (entity == null) {
                                    showFailureResult(getString(R.string.push_alert_delete_failure));
                                } else {
                                    if (!entity.isSuccessful()) {
                                        showFailureResult(entity.getMsg());
                                    } else {
                                        showSuccessfulResult(entity.getMsg());
                                        Intent intent = new Intent();
                                        // The caller gets both the action and the id, so it can
                                        // drop that single row without reloading the list.
                                        intent.putExtra(int.class.getName(), ACTION_DELETE);
                                        intent.putExtra(String.class.getName(), push.getId());
                                        setResult(Activity.RESULT_OK, intent);
                                        finish();
                                    }
                                }
                            });
                        })
                        .show()
        );

        // The three permission flags from the view model are handed to the layout through the
        // binding.
        viewModel.findMyOperRightByModal((auditable, editable, deletable) -> {
            binding.setAuditable(auditable);//是否可审核
            binding.setEditable(editable);//是否可编辑
            binding.setDeletable(deletable);//是否可删除
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_REVIEW:
                // A cancelled child screen leaves this screen open and sets no result.
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                Intent reviewIntent = new Intent();
                // Only the action is returned; the caller reloads the list because the message's
                // content or status may have changed.
                reviewIntent.putExtra(int.class.getName(), ACTION_REVIEW);
                setResult(RESULT_OK, reviewIntent);
                finish();
                break;
            case REQUEST_CODE_EDIT:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                Intent editIntent = new Intent();
                editIntent.putExtra(int.class.getName(), ACTION_EDIT);
                setResult(RESULT_OK, editIntent);
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.push_activity_detail;
    }
}
