package com.garsadex.sandbox.base.mirror;

import java.lang.reflect.Method;

/** A static method of a hidden class. */
public class RefStaticMethod<T> {

    private final Method mMethod;

    private RefStaticMethod(Method method) {
        mMethod = method;
    }

    /** Null when the class or the method is missing. */
    public static <T> RefStaticMethod<T> of(Class<?> type, String name, Object... params) {
        Method method = type == null ? null : RefClass.method(type, name, params);
        return method == null ? null : new RefStaticMethod<T>(method);
    }

    public boolean isExist() {
        return mMethod != null;
    }

    @SuppressWarnings("unchecked")
    public T call(Object... args) {
        try {
            return (T) mMethod.invoke(null, args);
        } catch (Throwable e) {
            throw RefClass.rethrow(e);
        }
    }
}
