/*
 * Parses the response with the shared Gson into the target type and counts a match only when a
 * non-null object results; success, data and the code all follow from that parsed object.
 */
package com.calbedor.mediacloud.base.net.util.impl;

import com.calbedor.mediacloud.base.net.util.GSON;
import com.calbedor.mediacloud.base.net.util.INetResult;
import com.calbedor.mediacloud.base.net.util.NetCode;

import java.lang.reflect.Type;

/**
 * POJO对象
 */
public class ObjectResult<T> implements INetResult<T> {
    T t;

    /**
     * 判断是否属于目标类型 局限: 数据为空的情况下，无法判断出属于哪个类型
     */
    @Override
    public boolean isMatches(String content, Type type) {
        try {
            t = GSON.INSTANCE.get().fromJson(content, type);
            // Gson returns null for empty input or a JSON null, so such bodies never match; a
            // syntax or type error is caught and also yields no match.
            return t != null;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public T getData() {
        return t;
    }

    @Override
    public boolean isSuccess() {
        return t != null;
    }

    @Override
    public NetCode getNetCode() {
        if (isSuccess()) {
            return NetCode.SUCCESS;
        } else {
            return NetCode.UN_KNOWN;
        }
    }

    @Override
    public String getMessage() {
        return "获取成功";
    }
}
