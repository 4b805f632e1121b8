/*
 * Screen for approving or rejecting one push. go starts it for a result with the push id as an
 * extra, and observeLiveData reads that id and wires the buttons. onReview sends the decision with
 * the typed remark through PushViewModel and returns RESULT_OK only on success.
 */
package com.calbedor.mediacloud.push;

import android.app.Activity;
import android.content.Intent;

import com.calbedor.library.activity.DataBindingFragmentActivity;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.PushActivityReviewBinding;

public class PushReviewActivity extends DataBindingFragmentActivity<PushViewModel, PushActivityReviewBinding> {

    private String id;

    public static void go(Activity activity, String id, int requestCode) {
        Intent intent = new Intent(activity, PushReviewActivity.class);
        // The extra key is the String class name, and observeLiveData reads the same key, so both
        // must change together.
        intent.putExtra(String.class.getName(), id);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected Class<PushViewModel> getViewModelClass() {
        return PushViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        id = getIntent().getStringExtra(String.class.getName());

        binding.rlBack.setOnClickListener(view -> finish());

        binding.tvNegative.setOnClickListener(view -> onReview(false));
        binding.tvPositive.setOnClickListener(view -> onReview(true));
    }

    private void onReview(boolean ispass) {
        String comment = binding.etRemark.getText().toString();
        showWaitingDialog(getString(R.string.reviewing));
        viewModel.processPushData(id, comment, ispass, entity -> {
            dismissWaitingDialog();
            // A null entity comes from PushViewModel's error path. The waiting dialog has already
            // been dismissed on every path.
            if (entity == null) {
                showFailureResult(getString(R.string.push_alert_delete_failure));
                return;
            }

            if (!entity.isSuccessful()) {
                showFailureResult(entity.getMsg());
                return;
            }

            showSuccessfulResult(entity.getMsg());
            // RESULT_OK is set before finish so the starting activity receives it for the
            // requestCode given to go.
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.push_activity_review;
    }
}
