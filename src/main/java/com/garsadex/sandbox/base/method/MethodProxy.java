package com.garsadex.sandbox.base.method;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * What a hook does with one method of the object it wraps. getMethodName() names the method;
 * "hook_all" takes every method. call() runs instead of the method (by default it runs the method
 * itself) and afterCall() may change the result.
 */
public abstract class MethodProxy {

    public static final String HOOK_ALL = "hook_all";

    public abstract String getMethodName();

    public boolean isEnable() {
        return true;
    }

    public Object call(Object who, Method method, Object... args) throws Throwable {
        try {
            method.setAccessible(true);
            return method.invoke(who, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() != null ? e.getCause() : e;
        }
    }

    public Object afterCall(Object who, Method method, Object[] args, Object result) throws Throwable {
        return result;
    }

    public boolean matches(String methodName) {
        String name = getMethodName();
        return HOOK_ALL.equals(name) || methodName.equals(name);
    }
}
