package com.garsadex.sdk.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflection shortcuts of the security SDK parts.
 */
public final class ReflectHelper {

    private static final String TAG = "ReflectHelper";

    private ReflectHelper() {
    }

    /**
     * The field of that name declared by the object's class or one of its superclasses, made
     * accessible; NoSuchFieldException when none declares it.
     */
    public static Field findField(Object instance, String name) throws NoSuchFieldException {
        for (Class<?> clazz = instance.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            try {
                Field field = clazz.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException("Field " + name + " not found in " + instance.getClass());
    }

    /**
     * Calls a static method by class and method name; null when the class or method is missing
     * or the call throws.
     */
    public static Object invokeStaticMethod(String className, String methodName, Class<?>[] paramTypes,
                                            Object... args) {
        try {
            Class<?> clazz = Class.forName(className);
            Method method = clazz.getDeclaredMethod(methodName, paramTypes);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (Exception e) {
            SFLogN.warn(TAG, "invokeStaticMethod " + className + "." + methodName + " failed", e);
            return null;
        }
    }
}
