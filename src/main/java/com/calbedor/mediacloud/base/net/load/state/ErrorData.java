/*
 * Failure state for one load, with the operation name from StateData, an error message and the
 * retry listener the caller supplied.
 */
package com.calbedor.mediacloud.base.net.load.state;

import com.calbedor.mediacloud.base.net.load.stateview.RetryListener;

/**
 * @Description: 数据加载失败，带错误信息与重试回调
 */
public final class ErrorData extends StateData {
    /**
     * May be null, as StateLiveData passes when the throwable or the result is null.
     */
    String msg;
    RetryListener retryListener;

    public ErrorData(String opName, String msg, RetryListener retryListener) {
        super(opName);
        this.msg = msg;
        this.retryListener = retryListener;
    }

    public String getMsg() {
        return msg;
    }

    public RetryListener getRetryListener() {
        return retryListener;
    }
}
