/*
 * Full-area status layer that switches between a loading shimmer, failure, network error, empty
 * and hidden states. The constructor inflates a data-bound layout and caches its views.
 * setBackAble, setLoadFailIcon and setErrorInfo only store values, which take effect on the next
 * setStatus call. setStatus first offers the status to an optional StateHandler and otherwise
 * applies the built-in layout, then sets the view-wide click listener and visibility; a click runs
 * the retry task given at construction.
 */
package com.calbedor.mediacloud.base.net.load.stateview.impl.base;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AppUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.LayoutJjrbGloadingStatusViewBinding;

public class JJRBGloadingStatusView extends LinearLayout implements View.OnClickListener {

    public final ImageView mImageView;

    public final Runnable mRetryTask;

    public final LayoutJjrbGloadingStatusViewBinding mBinding;

    public final ShimmerFrameLayout mShimmer;

    public final TextView mTextView;
    public final TextView mTvBack;
    public final TextView mTopTitle;
    public final View mTopBar;
    public final TextView mRetry;
    /**
     * The image for the failure state is read on each setStatus, so a change shows from the next
     * failed status on.
     */
    private int loadFailIcon = R.drawable.ic_status_view_load_failed;
    /**
     * When true, the top bar with the back text is made visible in the loading, failed, network
     * error and empty states.
     */
    boolean backAble = false;
    StateHandler statueHandler;
    /**
     * Starts null and setErrorInfo maps null to empty; either way, TextUtils.isEmpty in setStatus
     * treats it as no detail.
     */
    String errorInfo;

    public JJRBGloadingStatusView(Context context, Runnable retryTask) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);


        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_jjrb_gloading_status_view, this, true);
        // The lifecycle owner is the FragmentActivity found by unwrapping the context, or null
        // when none is found.
        mBinding.setLifecycleOwner(scanForActivity(context));
        mBinding.setSkinViewModel(SkinHelper.getSkinViewModel());

        mTopBar = mBinding.getRoot().findViewById(R.id.topBar);
        mTopTitle = mTopBar.findViewById(R.id.tv_center);
        mTvBack = mTopBar.findViewById(R.id.tv_back);

        mImageView = mBinding.image;
        mTextView = mBinding.text;

        mShimmer = mBinding.shimmer;
        mRetry = mBinding.tvRetry;

        mBinding.appName.setText(AppUtils.getAppName() + " ");

        mRetryTask = retryTask;


    }

    /**
     * 失败的图标
     *
     * @param resId
     */
    public void setLoadFailIcon(@DrawableRes int resId) {
        this.loadFailIcon = resId;
    }

    public void setTitle(String title) {
        mTopTitle.setText(title);
    }

    public void setBackPressListener(BackListener backPressListener) {
        // The listener is captured in a click lambda on the back text, so a later call replaces
        // the earlier one.
        mTvBack.setOnClickListener(v -> backPressListener.onBackPress());
    }

    /**
     * Walks down the chain of ContextWrapper base contexts until a FragmentActivity appears;
     * returns null for a null context or for a chain that ends without one.
     */
    private static FragmentActivity scanForActivity(Context context) {
        if (context == null) return null;
        if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
        } else if (context instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public void setMsgViewVisibility(boolean targetVisibility) {
        mTextView.setVisibility(targetVisibility ? VISIBLE : GONE);
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo == null ? "" : errorInfo;
    }

    public void setBackAble(boolean backAble) {
        this.backAble = backAble;
    }

    public void setStatus(int status) {

        boolean customer = false;
        boolean show = true;
        View.OnClickListener clickListener = null;
        // A handler that returns true from handleState takes over entirely: no built-in view or
        // text changes, the click listener is cleared, and visibility comes from needShow. With
        // the base StateHandler both methods return false, so the built-in path runs.
        if (statueHandler != null && statueHandler.handleState(this, status)) {
            customer = true;
            show = statueHandler.needShow(this, status);
        }

        if (!customer) {
            // Text for statuses that match no case; those statuses also leave the view visible
            // with no click action.
            @StringRes int msgRes = R.string.str_none;
            switch (status) {
                case Gloading.STATUS_LOADING: // 加载中
                    mImageView.setVisibility(View.GONE);
                    mRetry.setVisibility(View.GONE);
                    mShimmer.setVisibility(View.VISIBLE);
                    mTopBar.setVisibility(View.GONE);
                    // The top bar is hidden first and is only shown again for back-able views.
                    if(backAble){
                        mTopBar.setVisibility(View.VISIBLE);
                    }
                    break;
                case Gloading.STATUS_LOAD_FAILED: //失败
                    msgRes = R.string.status_view_load_failed;
                    int resId = loadFailIcon;
                    mImageView.setVisibility(View.VISIBLE);
                    mRetry.setVisibility(View.VISIBLE);
                    mShimmer.setVisibility(View.GONE);
                    mImageView.setImageResource(resId);
                    if(backAble){
                        mTopBar.setVisibility(View.VISIBLE);
                    }
                    // Registers this whole view, not the retry text, as the click target, so a tap
                    // anywhere on it runs the retry task.
                    clickListener = this;
                    break;
                case Gloading.STATUS_NETWORK_ERROR: // 网络错误
                    msgRes = R.string.status_view_network_error;
                    mImageView.setVisibility(View.VISIBLE);
                    mRetry.setVisibility(View.VISIBLE);
                    mShimmer.setVisibility(View.GONE);
                    mImageView.setImageResource(R.drawable.ic_status_view_network_error);
                    if(backAble){
                        mTopBar.setVisibility(View.VISIBLE);
                    }
                    clickListener = this;
                    break;
                case Gloading.STATUS_EMPTY_DATA: // 空数据
                    msgRes = R.string.status_view_empty;
                    mImageView.setVisibility(View.VISIBLE);
                    mRetry.setVisibility(View.GONE);
                    mShimmer.setVisibility(View.GONE);
                    mImageView.setImageResource(R.drawable.ic_status_view_empty);

                    if(backAble){
                        mTopBar.setVisibility(View.VISIBLE);
                    }
                    // The empty state also retries on tap, even though the retry text is hidden.
                    clickListener = this;
                    break;
                case Gloading.STATUS_LOAD_SUCCESS: // 隐藏
                    // Success hides the whole view rather than its children.
                    show = false;
                    mTopBar.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }

            // Only the failed status shows the detail, with the prefix "加载出错:". For example,
            // errorInfo "timeout" gives "加载出错:timeout", while an empty value falls back to the
            // string resource.
            if (status == Gloading.STATUS_LOAD_FAILED && !TextUtils.isEmpty(errorInfo)) {
                mTextView.setText("加载出错:" + errorInfo);
            } else {
                mTextView.setText(msgRes);
            }
        }


        // The listener is null for loading, success, unmatched statuses and handler-claimed
        // statuses, which removes any earlier retry click.
        setOnClickListener(clickListener);

        setVisibility(show ? VISIBLE : GONE);
    }

    public void setStatueHandler(StateHandler statueHandler) {
        this.statueHandler = statueHandler;
    }

    @Override
    public void onClick(View view) {
        // The retry task may be null, in which case a click does nothing.
        if (mRetryTask != null) {
            mRetryTask.run();
        }
    }

    /**
     * 自定义状态处理
     * <p>
     * 返回true 表示处理了改状态 ，不让系统再处理
     * 返回false 表示不处理这个状态，让系统处理
     */
    public static class StateHandler {
        /**
         * Called before the built-in logic on every setStatus; the base version declines every
         * status.
         */
        protected boolean handleState(JJRBGloadingStatusView statusView, int state) {
            return false;
        }


        /**
         * 是否显示statusView
         */
        protected boolean needShow(JJRBGloadingStatusView statusView, int state) {
            // Consulted only when handleState returned true; its result becomes the view's
            // visibility.
            return false;
        }
    }
}
