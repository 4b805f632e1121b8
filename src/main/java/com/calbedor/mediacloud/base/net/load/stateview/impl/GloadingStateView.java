/*
 * Implements IStateView on top of a Gloading holder, which switches a wrapped Activity or View
 * between loading, success, empty, error and network-error layouts. The constructor finds the host
 * Activity and builds the holder once, from the adapter that getAdapter returns or from the
 * library default. It also installs a delayed retry hook. onError and onNetError store the retry
 * listener that this hook later calls. onRelease cancels any pending retry and drops the Activity.
 */
package com.calbedor.mediacloud.base.net.load.stateview.impl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.base.net.load.stateview.IStateView;
import com.calbedor.mediacloud.base.net.load.stateview.RetryListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GloadingStateView<T> implements IStateView<T> {

    protected Gloading.Holder mHolder;


    /**
     * Pending delayed-retry timer. It is disposed on each new retry tap and on release.
     */
    private Disposable timerDispose;
    Activity activity;
    private RetryListener retryListener;


    public GloadingStateView(Activity activity) {
        init(activity);
    }

    public GloadingStateView(View view) {
        init(view);
    }

    Activity getActivity(){
        return activity;
    }

    /**
     * Runs from the constructor, so a subclass override of getAdapter executes before the
     * subclass's field initializers and constructor body have run.
     */
    private void init(Object object) {
        boolean isView = object instanceof View;
        if (isView) {
            // For a View, the Activity is found by unwrapping its context. It stays null when no
            // FragmentActivity appears in the wrapper chain.
            activity = scanForActivity(((View) object).getContext());
        } else if (object instanceof Activity) {
            activity = (Activity) object;
        } else {
            throw new IllegalArgumentException("不支持的参数类型 object=" + object);
        }

        if (mHolder == null) {
            final Gloading.Adapter adapter = getAdapter();
            Gloading gloading;
            if (adapter == null) {
                gloading = Gloading.getDefault();
            } else {
                gloading = Gloading.from(adapter);
            }
            mHolder = (isView ? gloading.wrap((View) object) : gloading.wrap((Activity) object)).withRetry(new Runnable(){
                @Override
                public void run() {
                    // Each tap cancels a still-pending timer. Taps less than 500 ms apart
                    // therefore produce one onRetry, fired 500 ms after the last tap.
                    if (timerDispose != null && !timerDispose.isDisposed()) {
                        timerDispose.dispose();
                    }
                    //延迟500毫秒后再回调重试
                    timerDispose = Observable.timer(500, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    // The listener is read when the timer fires, so the one stored
                                    // by the latest onError or onNetError is used. If none is
                                    // stored, the retry is dropped.
                                    if (retryListener != null) {
                                        retryListener.onRetry();
                                    }
                                }
                            }, e->{e.printStackTrace();});
                }
            });

        }
    }

    /**
     * Walks ContextWrapper base contexts recursively, so a ContextThemeWrapper around a
     * FragmentActivity yields that activity. A context that is not a wrapper returns null.
     */
    private static FragmentActivity scanForActivity(Context cont) {
        if (cont == null)
            return null;
        else if (cont instanceof FragmentActivity)
            return (FragmentActivity) cont;
        else if (cont instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) cont).getBaseContext());

        return null;
    }


    @Override
    public void onError(String msg, RetryListener retryListener) {
        this.retryListener = retryListener;
        mHolder.setErrorInfo(msg == null ? "" : msg).showLoadFailed();
    }


    @Override
    public void onSuccess(String opName, T data) {
        mHolder.showLoadSuccess();
    }

    @Override
    public void onLoading(String opName, float progress) {
        mHolder.showLoading();
    }

    @Override
    public void onEmpty() {
        mHolder.showEmpty();
    }

    @Override
    public void onNetError(RetryListener retryListener) {
        this.retryListener = retryListener;
        mHolder.showNetworkError();
    }

    @Override
    public void onRelease() {
        if (timerDispose != null && !timerDispose.isDisposed()) {
            timerDispose.dispose();
        }
        activity = null;
    }

    /**
     * 让子类来定义界面展示的样式
     */
    protected Gloading.Adapter getAdapter(){
        return null;
    }

}
