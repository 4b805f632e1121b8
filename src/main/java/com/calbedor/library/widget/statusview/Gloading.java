package com.calbedor.library.widget.statusview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows a status view (loading, load failed, network error, empty) over a screen or a view, and
 * hides it once the content has loaded. An Adapter makes the status view; a Holder wraps one
 * screen or view and switches its status.
 * <p>
 * Statuses: 1 loading, 2 loaded, 3 load failed, 4 network error, 5 empty.
 */
public class Gloading {

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_NETWORK_ERROR = 4;
    public static final int STATUS_EMPTY_DATA = 5;

    private static volatile Gloading mDefault;
    private final Adapter mAdapter;

    public interface Adapter {
        /**
         * @param holder      the wrapped screen or view, its context and retry task
         * @param convertView the status view shown before, to reuse, or null
         * @param status      the status to show
         * @return the status view for this status
         */
        View getView(Holder holder, View convertView, int status);
    }

    private Gloading(Adapter adapter) {
        mAdapter = adapter;
    }

    public static Gloading from(Adapter adapter) {
        return new Gloading(adapter);
    }

    /**
     * The library's own status views (TRSGloadingAdapter).
     */
    public static Gloading getDefault() {
        if (mDefault == null) {
            synchronized (Gloading.class) {
                if (mDefault == null) {
                    mDefault = new Gloading(new TRSGloadingAdapter());
                }
            }
        }
        return mDefault;
    }

    /**
     * Status views go over the activity's whole content.
     */
    public Holder wrap(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return new Holder(mAdapter, activity, content);
    }

    /**
     * The view is put in a frame that takes its place in its parent; status views go over it.
     */
    public Holder wrap(View view) {
        FrameLayout wrapper = new FrameLayout(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            parent.removeView(view);
            if (lp != null) {
                parent.addView(wrapper, index, lp);
            } else {
                parent.addView(wrapper, index);
            }
        } else if (lp != null) {
            wrapper.setLayoutParams(lp);
        }
        wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(mAdapter, view.getContext(), wrapper);
    }

    public static class Holder {
        private final Adapter mAdapter;
        private final Context mContext;
        private final ViewGroup mWrapper;
        private Runnable mRetryTask;
        private View mCurStatusView;
        private String mErrorInfo;

        private Holder(Adapter adapter, Context context, ViewGroup wrapper) {
            mAdapter = adapter;
            mContext = context;
            mWrapper = wrapper;
        }

        public Holder withRetry(Runnable task) {
            mRetryTask = task;
            return this;
        }

        public void showLoading() {
            showLoadingStatus(STATUS_LOADING);
        }

        public void showLoadSuccess() {
            showLoadingStatus(STATUS_LOAD_SUCCESS);
        }

        public void showLoadFailed() {
            showLoadingStatus(STATUS_LOAD_FAILED);
        }

        public void showNetworkError() {
            showLoadingStatus(STATUS_NETWORK_ERROR);
        }

        public void showEmpty() {
            showLoadingStatus(STATUS_EMPTY_DATA);
        }

        /**
         * Asks the adapter for the status view and puts it on top of the wrapped content. The
         * status view itself decides what it shows; on "loaded" it hides.
         */
        public void showLoadingStatus(int status) {
            if (mAdapter == null || mWrapper == null) {
                return;
            }
            View view = mAdapter.getView(this, mCurStatusView, status);
            if (view == null) {
                return;
            }
            if (view != mCurStatusView || mWrapper.indexOfChild(view) < 0) {
                if (mCurStatusView != null && mCurStatusView != view) {
                    mWrapper.removeView(mCurStatusView);
                }
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                mWrapper.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mCurStatusView = view;
            }
            view.bringToFront();
        }

        public Context getContext() {
            return mContext;
        }

        public Runnable getRetryTask() {
            return mRetryTask;
        }

        public ViewGroup getWrapper() {
            return mWrapper;
        }

        public String getErrorInfo() {
            return mErrorInfo;
        }

        public Holder setErrorInfo(String errorInfo) {
            mErrorInfo = errorInfo;
            return this;
        }
    }
}
