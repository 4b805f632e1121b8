/*
 * Wraps one reflected instance field, found and made accessible by RefClass.field, with typed get
 * and set that rethrow failures unchecked.
 */
package com.garsadex.sandbox.base.mirror;

import java.lang.reflect.Field;

/** An instance field of a hidden class. */
public class RefObject<T> {

    private final Field mField;

    private RefObject(Field field) {
        mField = field;
    }

    /** Null when the class or the field is missing. */
    public static <T> RefObject<T> of(Class<?> type, String name) {
        // A null type skips the lookup, so a missing class gives a null handle rather than an
        // exception.
        Field field = type == null ? null : RefClass.field(type, name);
        return field == null ? null : new RefObject<T>(field);
    }

    @SuppressWarnings("unchecked")
    public T get(Object receiver) {
        try {
            // The cast to T is unchecked, so a wrong T fails only where the caller uses the value.
            return (T) mField.get(receiver);
        } catch (Throwable e) {
            // rethrow unwraps InvocationTargetException, returns RuntimeExceptions as they are and
            // throws Errors directly.
            throw RefClass.rethrow(e);
        }
    }

    public void set(Object receiver, Object value) {
        try {
            mField.set(receiver, value);
        } catch (Throwable e) {
            throw RefClass.rethrow(e);
        }
    }
}
