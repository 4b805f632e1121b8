package com.garsadex.sandbox.base.mirror;

import java.lang.reflect.Method;

/** An instance method of a hidden class; call() takes the receiver first. */
public class RefMethod<T> {

    private final Method mMethod;

    private RefMethod(Method method) {
        mMethod = method;
    }

    /** Null when the class or the method is missing. */
    public static <T> RefMethod<T> of(Class<?> type, String name, Object... params) {
        Method method = type == null ? null : RefClass.method(type, name, params);
        return method == null ? null : new RefMethod<T>(method);
    }

    public boolean isExist() {
        return mMethod != null;
    }

    @SuppressWarnings("unchecked")
    public T call(Object receiver, Object... args) {
        try {
            return (T) mMethod.invoke(receiver, args);
        } catch (Throwable e) {
            throw RefClass.rethrow(e);
        }
    }
}
