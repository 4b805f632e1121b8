/*
 * Adapts the top-bar state view so that a load failure shows a failure image, the top bar with the
 * title, and a 返回 button that closes the Activity instead of retrying. It reuses the parent's
 * adapter and runs its own setup after the parent's init action. It then installs a state handler
 * that restyles the status view on each state change.
 */
package com.calbedor.mediacloud.base.net.load.stateview.impl;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.net.load.stateview.impl.base.JJRBGloadingAdapter;
import com.calbedor.mediacloud.base.net.load.stateview.impl.base.JJRBGloadingStatusView;

public class TaskStateView<T> extends TopBarStateView<T> {
    public TaskStateView(Activity object) {
        super(object);
    }

    public TaskStateView(View object) {
        super(object);
    }

    @Override
    protected Gloading.Adapter getAdapter() {
        // These colors and drawables are resolved once, when the holder is built during
        // construction, and the lambdas below capture them.
        int normalColor = Color.parseColor("#e70012");
        Drawable normalDrawable = getActivity().getResources().getDrawable(R.drawable.bg_retry);
        Drawable redDrawable = getActivity().getResources().getDrawable(R.drawable.mine_bg_logout);
        int normalText = Color.parseColor("#494949");
        int grayText = Color.parseColor("#AAAAAA");
        // The cast holds because TopBarStateView.getAdapter always returns a JJRBGloadingAdapter.
        JJRBGloadingAdapter adapter = (JJRBGloadingAdapter) super.getAdapter();
        // The parent's action is saved before it is replaced, so the new action can run it first
        // and keep the icon and top-bar setup.
        JJRBGloadingAdapter.InitAction initAction = adapter.getInitAction();
        adapter.setInitAction((JJRBGloadingStatusView view) -> {
                initAction.onInit(view);
                // 可以通过实现下面的方法来完成自定义显示效果
                view.setStatueHandler(new JJRBGloadingStatusView.StateHandler() {
                    @Override
                    protected boolean handleState(JJRBGloadingStatusView statusView, int state) {
                        // 3 为加载失败的状态
                        if (state == Gloading.STATUS_LOAD_FAILED) {
                            view.mImageView.setVisibility(View.VISIBLE);
                            view.mShimmer.setVisibility(View.GONE);
                            view.mImageView.setImageResource(R.drawable.data_fail_ic);
                            view.mTopBar.setVisibility(View.VISIBLE);
                            // Both the top-bar back text and the button finish the Activity on
                            // click, so the failure screen offers no retry.
                            view.mTvBack.setOnClickListener((v)->{getActivity().finish();});
                            view.mTopTitle.setText(title);
                            view.mTextView.setText("数据获取失败，请点击返回");
                            view.mTextView.setTextColor(normalText);
                            view.mRetry.setVisibility(View.VISIBLE);
                            view.mRetry.setTextColor(Color.WHITE);
                            view.mRetry.setBackground(redDrawable);
                            view.mRetry.setText("返回");
                            view.mRetry.setOnClickListener((v)->{getActivity().finish();});
                            return true;
                        }
                        // Every other state restores the default text color, retry color and
                        // background, undoing the failure styling set above, and returns false.
                        view.mTextView.setTextColor(grayText);
                        view.mRetry.setTextColor(normalColor);
                        view.mRetry.setBackground(normalDrawable);
                        view.mTextView.setOnClickListener(null);
                        return false;
                    }

                    @Override
                    protected boolean needShow(JJRBGloadingStatusView statusView, int state) {
                        return true;
                    }
                });
            }
        );
        return adapter;
    }

    @Override
    protected int getErrorIcon() {
        return R.drawable.data_fail_ic;
    }


}
