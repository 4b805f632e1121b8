/*
 * Network-failure state that carries the operation name and the retry callback that a state view
 * can attach to its retry action.
 */
package com.calbedor.mediacloud.base.net.load.state;

import com.calbedor.mediacloud.base.net.load.stateview.RetryListener;

/**
 * @Description: 网络错误
 */
public final class NetErrorData extends StateData {

    RetryListener retryListener;

    public NetErrorData(String opName, RetryListener retryListener) {
        super(opName);
        this.retryListener = retryListener;
    }

    public RetryListener getRetryListener() {
        return retryListener;
    }
}
