/*
 * Base fragment that carries a URL argument, a lazily built Gloading status holder and a blocking
 * wait dialog. The holder switches the view between loading, success, failure, network-error and
 * empty states. Each show method builds the holder on first use, so the fragment's view must exist
 * by then. Retrying from the status view shows loading and calls onRetry 500 ms later, and
 * onDestroyView cancels that pending call.
 */
package com.calbedor.library.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.calbedor.library.widget.statusview.Gloading;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class BaseFragment extends Fragment {

    /**
     * Argument key read in onCreate; setUrl can replace the value afterwards.
     */
    public static final String FRAGMENT_URL = "FragmentUrl";

    protected Gloading.Holder mHolder;

    private String mUrl;
    protected Disposable timerDispose;
    private TipDialog wDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != getArguments()) {
            this.mUrl = getArguments().getString(FRAGMENT_URL);
        }
    }

    public String getUrl() {
        return this.mUrl;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    /**
     * The holder is created once per view. It wraps getContentView() when a subclass supplies one,
     * otherwise the fragment's root view, so it is needed only after onCreateView has returned a
     * view.
     */
    protected void initLoadingStatusViewIfNeed() {
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(getContentView() == null ? getView() : getContentView()).withRetry(new Runnable() {
                public void run() {
                    showLoading();
                    // onRetry runs 500 ms after the loading state appears, on the main thread so
                    // it may touch views. The disposable is kept so onDestroyView can cancel it.
                    timerDispose = Observable.timer(500, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    onRetry();
                                }
                            });

                }
            });
        }
    }

    /**
     * Hook for the retry path; it is empty by default, so a retry only shows the loading state.
     */
    protected void onRetry() {
    }

    @Override
    public void onDestroyView() {
        // Cancels a retry that has not fired yet, so onRetry does not run after the view is gone.
        if (timerDispose != null) {
            if (!timerDispose.isDisposed()) {
                timerDispose.dispose();
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new view gets a new holder; a late call after onDestroyView still finds the old one.
        mHolder = null;
    }



    /**
     * show Loading
     */
    public void showLoading() {
        initLoadingStatusViewIfNeed();
        mHolder.showLoading();
    }

    /**
     * show LoadingSuccess
     */
    public void showLoadSuccess() {
        initLoadingStatusViewIfNeed();
        mHolder.showLoadSuccess();
    }

    /**
     * show LoadingFailed
     */
    public void showLoadFailed() {
        initLoadingStatusViewIfNeed();
        mHolder.showLoadFailed();
    }



    /**
     * The error text is set before the failed state is shown, so the status view can display it.
     */
    public void showLoadFailed(String errorInfo) {
        initLoadingStatusViewIfNeed();
        mHolder.setErrorInfo(errorInfo);
        mHolder.showLoadFailed();
    }


    /**
     * show Network Error
     */
    public void showNetworkError() {
        initLoadingStatusViewIfNeed();
        mHolder.showNetworkError();
    }

    /**
     * show Empty
     */
    public void showEmpty() {
        initLoadingStatusViewIfNeed();
        mHolder.showEmpty();
    }

    protected View getContentView() {
        return null;
    }

    protected void showWaitingDialog(String message) {
        // The host activity must be an AppCompatActivity; showNoAutoDismiss keeps the dialog open
        // until dismissWaitingDialog is called.
        wDialog = WaitDialog.show((AppCompatActivity) getActivity(), message);
        wDialog.showNoAutoDismiss();
    }

    public void dismissWaitingDialog() {
        if (wDialog == null) {
            return;
        }
        // The reference is cleared only when the dialog was showing; a dialog that is already gone
        // stays referenced and is checked again on the next call.
        if (wDialog.isShow) {
            wDialog.doDismiss();
            wDialog = null;
        }
    }
}
