/*
 * Base list fragment that wraps a root view from the subclass in a Gloading status view and adds a
 * filter popup. The arguments read in onCreate (done page and search mode) decide which parts of
 * each status view are shown. Subclasses supply the root view and filter items, and register the
 * button text, click listeners and filter callback; the status view reads these when it is built.
 * The popup is anchored to vFilterHolder in onViewCreated and toggled by onFilter. Choosing an
 * item dismisses the popup and forwards the item to filterListener. Retry shows loading, then
 * calls onRetry after 500 ms.
 */
package com.calbedor.mediacloud.plan.task.list;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.filter.FilterPopup;
import com.calbedor.mediacloud.databinding.TaskFragmentListBinding;
import com.calbedor.mediacloud.databinding.TaskLayoutGloadingListStatusViewBinding;
import com.calbedor.mediacloud.plan.task.entity.TaskStatus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 使用Gloading框架展示[状态视图]，关联数据用列表进行展示
 */
public abstract class TaskListStatusViewFragment<VM extends TaskListViewModel> extends TaskListFragment<VM> {
    /**
     * Argument keys read in onCreate. TaskSearchFragment sets IS_SEARCH_MODE to true before adding
     * the list.
     */
    public static final String IS_DONE_PAGE = "IsDonePage";
    public static final String IS_SEARCH_MODE = "IsSearchMode";

    protected boolean isDonePage;
    protected boolean isSearchMode;

    protected boolean isShowFilterBesideSearch = false;

    protected int status = TaskStatus.ALL; //用于显示对应列表的状态值，-1000表示全部

    //空视图中按钮的文字
    private String rlBtnText;

    //设置空视图中按钮的文字
    protected void setRlBtnText(String btnText) {
        rlBtnText = btnText;
    }

    private View.OnClickListener listener;

    //设置空视图中按钮的点击监听器
    protected void setRlBtnListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    private FilterPopup.OnItemClickListener filterListener;
    protected void setFilterListener(FilterPopup.OnItemClickListener listener) {
        this.filterListener = listener;
    }

    private View.OnClickListener searchListener;
    protected void setSearchListener(View.OnClickListener listener) {
        this.searchListener = listener;
    }

    private List<FilterPopup.FilterItem> filterList;
    private BasePopupView filterView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initFilterItem runs in onCreate, before onViewCreated builds the popup from filterList,
        // so an override cannot rely on views.
        filterList = initFilterItem();

        // Without arguments both flags stay false, which means a normal list page that is not a
        // done page.
        if(getArguments() != null) {
            isDonePage = getArguments().getBoolean(IS_DONE_PAGE, false);
            isSearchMode = getArguments().getBoolean(IS_SEARCH_MODE, false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // filterView is assigned before any item click can run the lambda, so the lambda's dismiss
        // call always sees a built popup.
        filterView = new XPopup.Builder(getContext())
                .atView(getBinding().vFilterHolder)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(new FilterPopup(getContext(), filterList, item -> {
                    filterView.dismiss();
                    if (filterListener != null) {
                        filterListener.onItemClick(item);
                    }
                }));
    }

    /**
     * Valid only after onViewCreated, since filterView is null until then.
     */
    protected void onFilter() {
        if (filterView.isShow()) {
            filterView.dismiss();
        } else {
            filterView.show();
        }
    }

    protected abstract View getStatusViewRoot();
    protected abstract List<FilterPopup.FilterItem> initFilterItem();

    /**
     * 初始化加载状态视图
     * 当加载框架返回空视图界面点击重试时，会在本方法中注册回调事件
     */
    @Override
    protected void initLoadingStatusViewIfNeed() {
        // The holder is built once per fragment. Later calls keep the existing holder and its
        // retry callback.
        if (mHolder == null) {
            // An existing GloadingTaskListStatusView is reused and only has its status updated.
            // Otherwise a new one is created with the holder's retry task.
            mHolder = Gloading.from((holder, view, status) -> {
                GloadingTaskListStatusView statusView = null;
                if(view instanceof TaskListStatusViewFragment.GloadingTaskListStatusView)
                    statusView = (GloadingTaskListStatusView)view;
                if (statusView == null) {
                    statusView = new GloadingTaskListStatusView(holder.getContext(), holder.getRetryTask());
                }
                statusView.setStatus(status);
                return statusView;
            })
            //将加载视图设置给目标控件
            .wrap(getStatusViewRoot())
            //设置重试逻辑回调
            .withRetry(() -> {
                showLoading();
                // Loading is shown first, then a 500 ms timer calls onRetry on the main thread.
                // The subscription is kept in timerDispose.
                timerDispose = Observable.timer(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((i) -> onRetry());
            });
        }
    }

    /**
     * A non-static inner class, so it can read the fragment's isDonePage, isSearchMode, button
     * text and listeners.
     */
    public class GloadingTaskListStatusView extends LinearLayout implements View.OnClickListener {
        private final Runnable mRetryTask;
        private final TaskLayoutGloadingListStatusViewBinding mBinding;
        private final ImageView mImageView;
        private final TextView mTextView;


        public GloadingTaskListStatusView(Context context, Runnable retryTask) {
            super(context);

            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);

            // The layout is inflated straight into this LinearLayout, which serves as the
            // vertical, horizontally centred container.
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.task_layout_gloading_list_status_view, this, true);
            mImageView = mBinding.image;
            mTextView = mBinding.text;

            // The button text, button listener and search listener are read only once here.
            // Setters called after this view exists do not change it, even when the holder reuses
            // it.
            TextView myExecutedTextView = mBinding.rlBtn.findViewById(R.id.tv_my_audited);
            myExecutedTextView.setText(rlBtnText);
            mBinding.rlBtn.setOnClickListener(listener);
            mBinding.rlSearchAndFilter.cl.setOnClickListener(searchListener);
            mRetryTask = retryTask;
        }

        /**
         * Loading hides the image and shows the skeleton. Failed, network error and empty show an
         * image and message, hide the skeleton and enable tap to retry. Success hides the whole
         * view. An unknown status keeps the view visible with str_none and no retry. The rlBtn
         * visibility is only changed when this is not a done page.
         */
        public void setStatus(int status) {
            int textResId = R.string.str_none;
            boolean visible = true;
            boolean withRetry = true;
            switch (status) {
                case Gloading.STATUS_LOADING: //加载中
                    withRetry = false;
                    mImageView.setVisibility(View.GONE);
                    if(!isDonePage)
                        mBinding.rlBtn.setVisibility(View.GONE);
                    mBinding.rlSkeleton.setVisibility(View.VISIBLE);
                    break;
                case Gloading.STATUS_LOAD_SUCCESS: //加载成功
                    withRetry = false;
                    visible = false;
                    break;
                case Gloading.STATUS_LOAD_FAILED: //加载失败
                    textResId = R.string.status_view_load_failed;
                    mImageView.setVisibility(View.VISIBLE);
                    mImageView.setImageResource(R.drawable.ic_status_view_load_failed);
                    if(!isDonePage)
                        mBinding.rlBtn.setVisibility(View.VISIBLE);
                    mBinding.rlSkeleton.setVisibility(View.GONE);
                    break;
                case Gloading.STATUS_NETWORK_ERROR: //网络错误
                    textResId = R.string.status_view_network_error;
                    mImageView.setVisibility(View.VISIBLE);
                    mImageView.setImageResource(R.drawable.ic_status_view_network_error);
                    if(!isDonePage)
                        mBinding.rlBtn.setVisibility(View.VISIBLE);
                    mBinding.rlSkeleton.setVisibility(View.GONE);
                    break;
                case Gloading.STATUS_EMPTY_DATA: //空数据，包括命中搜索没有获取到数据的情况
                    textResId = R.string.status_view_empty;
                    mImageView.setVisibility(View.VISIBLE);
                    mImageView.setImageResource(R.drawable.ic_status_view_empty);
                    if(!isDonePage)
                        mBinding.rlBtn.setVisibility(View.VISIBLE);
                    mBinding.rlSkeleton.setVisibility(View.GONE);
                    break;
                default:
                    withRetry = false;
                    break;
            }

            mTextView.setText(textResId);
            // Tapping anywhere on the view retries only in the failed, network error and empty
            // states. Passing null clears any earlier retry listener.
            setOnClickListener(withRetry ? this : null);
            setVisibility(visible ? VISIBLE : GONE);
            // This runs after the switch, so in search mode the search bar and the button stay
            // hidden whatever the status is.
            if(isSearchMode) { //在命中搜索模式下，一个都不显示
                mBinding.rlSearchAndFilter.cl.setVisibility(View.GONE);
                mBinding.rlBtn.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            // With no retry task, a tap does nothing.
            if (mRetryTask != null) {
                mRetryTask.run();
            }
        }
    }

}
