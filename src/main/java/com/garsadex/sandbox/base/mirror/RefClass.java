package com.garsadex.sandbox.base.mirror;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Lookup helpers of the mirrors: each mirror names a hidden framework class and its members, and
 * a member that this Android build lacks is left null.
 */
public final class RefClass {

    private RefClass() {
    }

    /** The class of that name, or null where this build has none. */
    public static Class<?> load(String className) {
        try {
            return Class.forName(className);
        } catch (Throwable e) {
            return null;
        }
    }

    static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (Throwable e) {
                // superclass next
            }
        }
        return null;
    }

    /**
     * The method of that name; with parameter types (classes, or class names for hidden types)
     * only the one that takes exactly those, without them the first of that name.
     */
    static Method method(Class<?> type, String name, Object... params) {
        Class<?>[] types = null;
        if (params != null && params.length > 0) {
            types = new Class<?>[params.length];
            for (int i = 0; i < params.length; i++) {
                types[i] = params[i] instanceof Class ? (Class<?>) params[i] : load((String) params[i]);
                if (types[i] == null) {
                    return null;
                }
            }
        }
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Method found = null;
                if (types != null) {
                    found = c.getDeclaredMethod(name, types);
                } else {
                    for (Method m : c.getDeclaredMethods()) {
                        if (m.getName().equals(name)) {
                            found = m;
                            break;
                        }
                    }
                }
                if (found != null) {
                    found.setAccessible(true);
                    return found;
                }
            } catch (Throwable e) {
                // superclass next
            }
        }
        return null;
    }

    static RuntimeException rethrow(Throwable e) {
        Throwable cause = e instanceof java.lang.reflect.InvocationTargetException && e.getCause() != null
                ? e.getCause() : e;
        if (cause instanceof RuntimeException) {
            return (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        return new RuntimeException(cause);
    }
}
