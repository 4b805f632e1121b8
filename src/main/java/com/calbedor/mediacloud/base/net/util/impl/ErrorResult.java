/*
 * Represents a failed parse or setup step: it always reports failure, returns null data and
 * carries only the message it was built with. isMatches is always false, so it never wins a
 * candidate search.
 */
package com.calbedor.mediacloud.base.net.util.impl;

import com.calbedor.mediacloud.base.net.util.INetResult;

import java.lang.reflect.Type;

/**
 * 错误信息
 */
public class ErrorResult<T> implements INetResult<T> {

    String msg;

    public ErrorResult(String msg) {
        this.msg = msg;
    }

    @Override
    public boolean isSuccess() {
        return false;
    }

    @Override
    public String getMessage() {
        return msg;
    }

    @Override
    public T getData() {
        return null;
    }

    @Override
    public boolean isMatches(String content, Type data) {
        return false;
    }
}
