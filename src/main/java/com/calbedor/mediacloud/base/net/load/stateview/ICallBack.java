/*
 * Callback that receives the loaded data once loading finishes.
 */
package com.calbedor.mediacloud.base.net.load.stateview;

/**
 * @Description: 数据加载完毕后的回调
 */

public interface ICallBack<T> {
    void onDataGet(T data);
}
