/*
 * Shows a vertical, centred list placeholder that moves between a loading skeleton, an
 * icon-and-message state for failure, empty data or network error, and a hidden state after
 * success. The constructor inflates a data-binding layout into this view and keeps its image, text
 * and retry children. setStatus toggles those children and the root's visibility, and it can add a
 * caller-supplied message to the load-failed text. When an error or empty state is shown, a tap on
 * the root runs the retry task passed at construction.
 */
package com.calbedor.library.widget.statusview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.calbedor.library.R;
import com.calbedor.library.databinding.LayoutGloadingListStatusViewBinding;
import com.calbedor.library.skin.SkinHelper;

public class GloadingListStatusView extends LinearLayout implements View.OnClickListener {

    private final TextView mTextView;
    private final ImageView mImageView;
    private final TextView mRetry;
    private final Runnable mRetryTask;
    private final LayoutGloadingListStatusViewBinding mBinding;

    public GloadingListStatusView(Context context, Runnable retryTask) {
        super(context);

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_gloading_list_status_view, this, true);
        // The context is cast directly, so it must itself be a FragmentActivity; any other context
        // throws a ClassCastException while the view is being built.
        mBinding.setLifecycleOwner((FragmentActivity)context);
        mBinding.setSkinViewModel(SkinHelper.getSkinViewModel());

        mImageView = mBinding.image;
        mTextView = mBinding.text;
        mRetry = mBinding.tvRetry;

        mRetryTask = retryTask;
    }

    /**
     * errorMsg is read only for STATUS_LOAD_FAILED; network error and empty data always show their
     * fixed strings. Children are changed only in the branches that name them, so success hides
     * the root but leaves the previous icon, skeleton and retry state in place.
     */
    public void setStatus(int status, String errorMsg){
        int iconId = 0;
        int strId = R.string.str_none;
        OnClickListener onClickListener = null;
        boolean isVisible = true;
        switch (status) {
            case Gloading.STATUS_LOADING: // loading: show the skeleton
                strId = R.string.str_none;
                mImageView.setVisibility(View.GONE);
                mRetry.setVisibility(View.GONE);
                mBinding.rlSkeleton.setVisibility(View.VISIBLE);
                break;
            case Gloading.STATUS_LOAD_SUCCESS: // loaded successfully
                isVisible = false;
                break;
            case Gloading.STATUS_LOAD_FAILED: // load failed
                iconId = R.drawable.ic_status_view_load_failed;
                strId = R.string.status_view_load_failed;
                // Putting the listener on the root makes the whole view tappable for retry, not
                // only the retry label.
                onClickListener = this;
                mImageView.setVisibility(View.VISIBLE);
                mRetry.setVisibility(View.VISIBLE);
                mImageView.setImageResource(iconId);
                mBinding.rlSkeleton.setVisibility(View.GONE);
                break;
            case Gloading.STATUS_EMPTY_DATA: // empty data
                iconId = R.drawable.ic_status_view_empty;
                strId = R.string.status_view_empty;
                // Empty data hides the retry label but still sets the listener, so tapping the
                // view retries.
                onClickListener = this;
                mImageView.setVisibility(View.VISIBLE);
                mRetry.setVisibility(View.GONE);
                mImageView.setImageResource(iconId);
                mBinding.rlSkeleton.setVisibility(View.GONE);
                break;
            case Gloading.STATUS_NETWORK_ERROR: // network error
                iconId = R.drawable.ic_status_view_network_error;
                strId = R.string.status_view_network_error;
                onClickListener = this;
                mImageView.setVisibility(View.VISIBLE);
                mRetry.setVisibility(View.VISIBLE);
                mImageView.setImageResource(iconId);
                mBinding.rlSkeleton.setVisibility(View.GONE);
                break;
        }

        // Example: STATUS_LOAD_FAILED with errorMsg "timeout" shows the fixed prefix followed by
        // "timeout". If errorMsg is null or "", TextUtils.isEmpty returns true and the generic
        // load-failed string is used instead.
        if(status == Gloading.STATUS_LOAD_FAILED && !TextUtils.isEmpty(errorMsg)){
            mTextView.setText("加载出错:" + errorMsg);
        }else {
            mTextView.setText(strId);
        }
        // The listener is null for loading, success and any unmatched status, which leaves taps
        // with nothing to run.
        setOnClickListener(onClickListener);
        setVisibility(isVisible?VISIBLE:GONE);
    }

    @Override
    public void onClick(View v) {
        // With no retry task, taps do nothing.
        if(mRetryTask != null) mRetryTask.run();
    }
}
