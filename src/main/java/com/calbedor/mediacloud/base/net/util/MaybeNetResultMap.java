/*
 * Turns a raw response string into an INetResult by trying candidate result classes in order and
 * keeping the first that parses it as the target type. get(targetType) must be called before the
 * map runs. If it wasn't called, or if no candidate matches, an ErrorResult carrying a message is
 * returned instead of an exception being thrown.
 */
package com.calbedor.mediacloud.base.net.util;

import com.calbedor.mediacloud.base.net.util.impl.ErrorResult;

import io.reactivex.functions.Function;

import java.lang.reflect.Type;

public class MaybeNetResultMap<T> implements Function<String, INetResult<T>> {
    Class<? extends INetResult>[] maybeClazz;
    Type targetType;

    private boolean doCallGet = false;

    public MaybeNetResultMap(Class<? extends INetResult>... maybeClazz) {
        if (maybeClazz == null || maybeClazz.length == 0) {
            throw new RuntimeException("maybeClazz 不能为空");
        }
        this.maybeClazz = maybeClazz;
    }

    public MaybeNetResultMap<T> get(Type targetType) {
        this.targetType = targetType;
        doCallGet = true;
        return this;
    }

    @Override
    public INetResult<T> apply(String s) throws Exception {
        if (!doCallGet) {
            return new ErrorResult<T>("需要调用get方法设置targetType");
        }

        for (Class<? extends INetResult> aClass : maybeClazz) {
            // Each candidate needs a public no-argument constructor, and a fresh instance per call
            // keeps one response's parsed state out of the next.
            INetResult netResult = aClass.newInstance();
            if (netResult.isMatches(s, targetType)) {
                return netResult;
            }
        }
        return new ErrorResult<T>("解析数据失败，没有找到匹配的类");
    }
}
