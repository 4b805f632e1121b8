/*
 * Shows a vertical, horizontally centred placeholder for a list area. It switches between a
 * loading skeleton, an icon-and-message state for load failure, empty data or network error, and
 * nothing at all once loading succeeds. The constructor inflates the data-binding layout into this
 * view and keeps its image, text and retry children. setStatus then toggles those children and the
 * root's own visibility. Tapping the root in an error or empty state runs the retry task given to
 * the constructor.
 */
package com.calbedor.library.widget.statusview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.calbedor.library.R;
import com.calbedor.library.databinding.LayoutGloadingCoordinatorListStatusViewBinding;
import com.calbedor.library.skin.SkinHelper;

public class GloadingCoordinatorListStatusView extends LinearLayout implements View.OnClickListener {

    private final TextView mTextView;
    private final ImageView mImageView;
    private final TextView mRetry;
    private final Runnable mRetryTask;
    private final LayoutGloadingCoordinatorListStatusViewBinding mBinding;

    public GloadingCoordinatorListStatusView(Context context, Runnable retryTask) {
        super(context);

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        // Inflating with attachToRoot set to true adds the layout's views as children of this
        // LinearLayout, so the binding's views live inside this instance.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_gloading_coordinator_list_status_view, this, true);
        // The context is cast directly, so it must itself be a FragmentActivity; a wrapped context
        // fails here with a ClassCastException.
        mBinding.setLifecycleOwner((FragmentActivity)context);
        mBinding.setSkinViewModel(SkinHelper.getSkinViewModel());
        // The binding receives this instance as its clicker variable, so any click the layout
        // routes there also ends in onClick.
        mBinding.setClicker(this);

        mImageView = mBinding.image;
        mTextView = mBinding.text;
        mRetry = mBinding.tvRetry;

        mRetryTask = retryTask;
    }

    /**
     * Children are changed only in the cases that name them. STATUS_LOAD_SUCCESS hides the root
     * but keeps the last icon, skeleton and retry visibility for the next call. A status matching
     * no case leaves every child as it was, shows the root, sets the str_none text and clears the
     * click listener.
     */
    public void setStatus(int status){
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
                // The listener goes on the root, so the whole view becomes tappable and a failed
                // load can be retried by tapping anywhere, not only on the retry label.
                onClickListener = this;
                mImageView.setVisibility(View.VISIBLE);
                mRetry.setVisibility(View.VISIBLE);
                mImageView.setImageResource(iconId);
                mBinding.rlSkeleton.setVisibility(View.GONE);
                break;
            case Gloading.STATUS_EMPTY_DATA: // empty data
                iconId = R.drawable.ic_status_view_empty;
                strId = R.string.status_view_empty;
                // Empty data hides the retry label but still sets the listener, so a tap on the
                // view still retries.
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
                mBinding.tvRetry.setVisibility(View.VISIBLE);
                break;
        }

        mTextView.setText(strId);
        // The listener stays null for loading, success and unmatched statuses, so a tap then
        // triggers nothing.
        setOnClickListener(onClickListener);
        setVisibility(isVisible?VISIBLE:GONE);
    }

    @Override
    public void onClick(View v) {
        // A null retry task makes every tap a no-op.
        if(mRetryTask != null) mRetryTask.run();
    }
}
