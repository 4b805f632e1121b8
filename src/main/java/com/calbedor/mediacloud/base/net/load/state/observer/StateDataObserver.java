/*
 * Turns each StateData that arrives through LiveData into the matching IStateView call, and
 * releases the view when the bound lifecycle is destroyed. onChanged chooses the handler by
 * runtime type, and it ignores a value of any other type. The release happens only after
 * setLifeCycleOwner has registered this observer with a lifecycle.
 */
package com.calbedor.mediacloud.base.net.load.state.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.calbedor.mediacloud.base.net.load.state.EmptyData;
import com.calbedor.mediacloud.base.net.load.state.ErrorData;
import com.calbedor.mediacloud.base.net.load.state.LoadingData;
import com.calbedor.mediacloud.base.net.load.state.NetErrorData;
import com.calbedor.mediacloud.base.net.load.state.StateData;
import com.calbedor.mediacloud.base.net.load.state.SuccessData;
import com.calbedor.mediacloud.base.net.load.stateview.IStateView;

/**
 * @Description: 观察StateData的变化，并代理给{@link IStateView}来展示不同状况的UI界面
 */
public class StateDataObserver<T> implements Observer<StateData>, LifecycleObserver {
    IStateView<T> iStateView;

    public StateDataObserver(IStateView<T> iStateView) {
        this.iStateView = iStateView;
    }

    /**
     * Must be called for onDestroy to fire. Without it, this class never reaches the view's
     * onRelease.
     */
    public void setLifeCycleOwner(LifecycleOwner lifeCycleOwner){
        lifeCycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public void onChanged(StateData stateData) {
        if (stateData instanceof LoadingData) {
            LoadingData loadingData = (LoadingData) stateData;
            iStateView.onLoading(loadingData.getOpName(), loadingData.getProgress());
        } else if (stateData instanceof ErrorData) {
            ErrorData errorData = (ErrorData) stateData;
            iStateView.onError(errorData.getMsg(), errorData.getRetryListener());
        } else if (stateData instanceof SuccessData) {
            SuccessData successData = (SuccessData) stateData;
            // The payload is cast to T without a check, so the caller must make sure the
            // SuccessData payload matches the view's type.
            iStateView.onSuccess(successData.getOpName(), (T) successData.getData());
        } else if (stateData instanceof EmptyData) {
            // The empty state carries no payload, so only the signal is passed on.
            iStateView.onEmpty();
        } else if (stateData instanceof NetErrorData) {
            NetErrorData netErrorData = (NetErrorData) stateData;
            iStateView.onNetError(netErrorData.getRetryListener());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        iStateView.onRelease();
    }
}
