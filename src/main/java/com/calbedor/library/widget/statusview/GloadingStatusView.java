/*
 * Shows a default full-area status placeholder with a shimmer while loading, an icon plus message
 * for load failure, empty data or network error, and nothing after success. The constructor
 * inflates a data-binding layout into this view, resolves a lifecycle owner by unwrapping the
 * context, and fills an app-name label. Callers can set the load-failure icon and an error message
 * before calling setStatus, which reads both only at that moment. TRSGloadingAdapter reuses or
 * creates one instance, calls setErrorInfo, then calls setStatus for each requested status. A tap
 * on the root in an error or empty state runs the retry task.
 */
package com.calbedor.library.widget.statusview;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AppUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.calbedor.library.R;
import com.calbedor.library.databinding.LayoutGloadingStatusViewBinding;
import com.calbedor.library.skin.SkinHelper;

/**
 * 默认的加载状态框
 */
public class GloadingStatusView extends LinearLayout implements View.OnClickListener {

    private final TextView mTextView;
    private final ImageView mImageView;
    private final ShimmerFrameLayout mShimmer;
    private final TextView mRetry;
    private final Runnable mRetryTask;
    private final LayoutGloadingStatusViewBinding mBinding;
    private int loadFailIcon = R.drawable.ic_status_view_load_failed;

    public GloadingStatusView(Context context, Runnable retryTask) {
        super(context);

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_gloading_status_view, this, true);
        // The context is unwrapped instead of cast, so themed or other wrapped contexts still
        // work. If no FragmentActivity is found, null is passed as the owner.
        mBinding.setLifecycleOwner(scanForActivity(context));
        mBinding.setSkinViewModel(SkinHelper.getSkinViewModel());

        mImageView = mBinding.image;
        mTextView = mBinding.text;
        mShimmer = mBinding.shimmer;
        mRetry = mBinding.tvRetry;
        // The label shows the application's name followed by one trailing space.
        mBinding.appName.setText(AppUtils.getAppName() + " ");
        mRetryTask = retryTask;
    }

    /**
     * The icon is read only when setStatus(STATUS_LOAD_FAILED) runs, so it must be set beforehand
     * and does not change a failure state already on screen.
     */
    public void setLoadFailIcon(int loadFailIcon) {
        this.loadFailIcon = loadFailIcon;
    }

    /**
     * Walks down the getBaseContext chain until it reaches a FragmentActivity. It returns null
     * when the chain ends in null or in a context that is not a ContextWrapper.
     */
    private static FragmentActivity scanForActivity(Context context) {
        if (context == null) return null;
        if (context instanceof FragmentActivity) {
            return (FragmentActivity)context;
        } else if (context instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper)context).getBaseContext());
        }

        return null;
    }

    /**
     * setStatus never changes the message view's visibility, so the choice made here lasts across
     * every later status change.
     */
    public void setMsgViewVisibility(boolean isVisibility){
        mTextView.setVisibility(isVisibility? VISIBLE:GONE);
    }

    /**
     * It stays null until setErrorInfo is called; setErrorInfo turns null into "", and
     * TextUtils.isEmpty treats both the same in setStatus.
     */
    String errorInfo;
    public void setErrorInfo(String errorInfo) {
        if(errorInfo == null) errorInfo = "";
        this.errorInfo = errorInfo;
    }

    /**
     * Children are changed only in the branches that name them. Success hides the root but keeps
     * the last icon, shimmer and retry state. An unmatched status shows the root with the str_none
     * text and no click listener.
     */
    public void setStatus(int status){
        int iconId = 0;
        int strId = R.string.str_none;
        OnClickListener onClickListener = null;
        boolean isVisible = true;
        switch (status) {
            case Gloading.STATUS_LOADING: // loading: show the shimmer
                strId = R.string.str_none;
                mImageView.setVisibility(View.GONE);
                mRetry.setVisibility(View.GONE);
                mShimmer.setVisibility(View.VISIBLE);
                break;
            case Gloading.STATUS_LOAD_SUCCESS: // loaded successfully
                isVisible = false;
                break;
            case Gloading.STATUS_LOAD_FAILED: // load failed
                iconId = loadFailIcon;
                strId = R.string.status_view_load_failed;
                // The listener is on the root, so the whole view retries on tap; empty data does
                // the same even though its retry label is hidden.
                onClickListener = this;
                mImageView.setVisibility(View.VISIBLE);
                mRetry.setVisibility(View.VISIBLE);
                mShimmer.setVisibility(View.GONE);
                mImageView.setImageResource(iconId);
                break;
            case Gloading.STATUS_EMPTY_DATA: // empty data
                iconId = R.drawable.ic_status_view_empty;
                strId = R.string.status_view_empty;
                onClickListener = this;
                mImageView.setVisibility(View.VISIBLE);
                mRetry.setVisibility(View.GONE);
                mShimmer.setVisibility(View.GONE);
                mImageView.setImageResource(iconId);
                break;
            case Gloading.STATUS_NETWORK_ERROR: // network error
                iconId = R.drawable.ic_status_view_network_error;
                strId = R.string.status_view_network_error;
                onClickListener = this;
                mImageView.setVisibility(View.VISIBLE);
                mRetry.setVisibility(View.VISIBLE);
                mShimmer.setVisibility(View.GONE);
                mImageView.setImageResource(iconId);
                break;
        }

        // Example: after setErrorInfo("timeout"), setStatus(STATUS_LOAD_FAILED) shows the fixed
        // prefix plus "timeout". Other statuses ignore errorInfo, so a stale message never reaches
        // them.
        if(status == Gloading.STATUS_LOAD_FAILED && !TextUtils.isEmpty(errorInfo)){
            mTextView.setText("加载出错:" + errorInfo);
        }else {
            mTextView.setText(strId);
        }
        setOnClickListener(onClickListener);
        setVisibility(isVisible?VISIBLE:GONE);
    }

    @Override
    public void onClick(View v) {
        // A null retry task makes taps do nothing.
        if(mRetryTask != null) mRetryTask.run();
    }
}
