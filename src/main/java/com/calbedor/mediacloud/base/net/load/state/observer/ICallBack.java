package com.calbedor.mediacloud.base.net.load.state.observer;

/**
 * This is separate from stateview.ICallBack, which names its method onDataGet.
 */
public interface ICallBack<T> {
    /**
     * 数据加载完毕的回调
     *
     * @param data 加载得到的数据
     */
    void onDataLoadSuccess(T data);
}
