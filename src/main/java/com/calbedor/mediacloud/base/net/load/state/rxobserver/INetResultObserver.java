/*
 * Connects an HTTP request's Rx stream to a StateLiveData. Subscribing marks the operation as
 * loading, each result is passed on for the live data to handle, and failures become network-error
 * or general-error states. The opName and retryListener given at construction tag every state
 * pushed.
 */
package com.calbedor.mediacloud.base.net.load.state.rxobserver;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.mediacloud.base.net.load.state.livedata.StateLiveData;
import com.calbedor.mediacloud.base.net.load.stateview.RetryListener;
import com.calbedor.mediacloud.base.net.util.INetResult;

/**
 * 用于观察网络请求的的结果，并且将结果推送给{@link StateLiveData}
 */
public class INetResultObserver<T> extends HttpDisposableObserver<INetResult<T>> {
    StateLiveData<T> stateLiveData;
    String opName;
    RetryListener retryListener;

    @Override
    protected void onStart() {
        super.onStart();
        stateLiveData.onLoading(opName);
    }

    public INetResultObserver(StateLiveData<T> stateLiveData, String opName, RetryListener retryListener) {
        this.stateLiveData = stateLiveData;
        this.opName = opName;
        this.retryListener = retryListener;
    }

    @Override
    public void _onError(RuntimeException e) {

        // An HttpLibException is treated as a network failure. Every other runtime error goes to
        // the general error state with the exception attached.
        if (e instanceof HttpLibException) {
            //网络相关的错误，直接给出空网络的界面来提示用户
            stateLiveData.onNetError(opName, retryListener);
        } else {
            stateLiveData.onError(opName, e, retryListener);
        }
    }

    @Override
    public void onNext(INetResult<T> tiNetResult) {
        stateLiveData.dealINetResult(opName, tiNetResult, retryListener);
    }
}
