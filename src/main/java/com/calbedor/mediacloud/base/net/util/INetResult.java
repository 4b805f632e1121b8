package com.calbedor.mediacloud.base.net.util;

import java.lang.reflect.Type;

/**
 * 数据若走 Maybe 的流程，最后都是会被包装成为INetResult对象；
 */
public interface INetResult<T> {
    /**
     * 判断是否解析成功
     */
    boolean isSuccess();

    /**
     * 服务器错误码
     * 默认根据 isSuccess 返回
     */
    default NetCode getNetCode() {
        // Only SUCCESS or UN_KNOWN can come from here; returning DATA_NOT_EXISTENT needs an
        // override.
        if (isSuccess()) {
            return NetCode.SUCCESS;
        } else {
            return NetCode.UN_KNOWN;
        }
    }

    /**
     * 返回服务器返回的异常信息
     * 需要实现此方法，返回数据
     */
    String getMessage();

    /**
     * 服务器返回的业务数据
     * 需要实现此方法，返回数据
     */
    T getData();

    /**
     * 是否是类型匹配
     */
    boolean isMatches(String content, Type data);
}
