/*
 * Wraps one reflected static field with typed get and set; reflection failures come back as
 * unchecked exceptions.
 */
package com.garsadex.sandbox.base.mirror;

import java.lang.reflect.Field;

/** A static field of a hidden class. */
public class RefStaticObject<T> {

    private final Field mField;

    private RefStaticObject(Field field) {
        mField = field;
    }

    /** Null when the class or the field is missing. */
    public static <T> RefStaticObject<T> of(Class<?> type, String name) {
        Field field = type == null ? null : RefClass.field(type, name);
        return field == null ? null : new RefStaticObject<T>(field);
    }

    @SuppressWarnings("unchecked")
    public T get() {
        try {
            // Static field, so the receiver passed to Field.get is null.
            return (T) mField.get(null);
        } catch (Throwable e) {
            throw RefClass.rethrow(e);
        }
    }

    public void set(Object value) {
        try {
            // Replaces the value that every later read of this static field in the process sees.
            mField.set(null, value);
        } catch (Throwable e) {
            throw RefClass.rethrow(e);
        }
    }
}
