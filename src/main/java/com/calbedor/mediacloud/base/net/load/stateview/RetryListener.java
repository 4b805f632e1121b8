/*
 * Callback that a state view calls when the user asks to retry.
 */
package com.calbedor.mediacloud.base.net.load.stateview;

/**
 *
 *  发生错误后进行重试
 */

public interface RetryListener {

    void onRetry();
}
