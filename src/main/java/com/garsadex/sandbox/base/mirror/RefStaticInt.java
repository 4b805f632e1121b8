package com.garsadex.sandbox.base.mirror;

import java.lang.reflect.Field;

/** A static int constant of a hidden class. */
public class RefStaticInt {

    private final Field mField;

    private RefStaticInt(Field field) {
        mField = field;
    }

    /** Null when the class or the field is missing. */
    public static RefStaticInt of(Class<?> type, String name) {
        Field field = type == null ? null : RefClass.field(type, name);
        return field == null ? null : new RefStaticInt(field);
    }

    public int get() {
        try {
            return mField.getInt(null);
        } catch (Throwable e) {
            throw RefClass.rethrow(e);
        }
    }
}
