/*
 * Success state carrying the loaded value; StateLiveData posts it only for data that is non-null
 * and not an empty collection.
 */
package com.calbedor.mediacloud.base.net.load.state;

/**
 * @Description: 数据加载成功，带业务数据
 */
public final class SuccessData<T> extends StateData {
    T data;

    public SuccessData(String opName, T data) {
        super(opName);
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
