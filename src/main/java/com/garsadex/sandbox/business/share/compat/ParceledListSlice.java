/*
 * Wraps Android's ParceledListSlice through reflection. The static initializer looks up the class,
 * its List constructor and its getList method once. The two helpers use those handles to build a
 * slice from a list or read the list back. If any lookup fails, every handle stays null, so
 * newInstance returns null and getList returns an empty list.
 */
package com.garsadex.sandbox.business.share.compat;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class ParceledListSlice {

    public static final Class<?> CLASS;

    private static final Constructor<?> sConstructor;
    private static final Method sGetListMethod;

    static {
        Class clazz = null;

        Constructor constructor = null;
        Method getListMethod = null;
        try {
            Class sliceClass = Class.forName("android.content.pm.ParceledListSlice");

            constructor = sliceClass.getDeclaredConstructor(List.class);
            // Lets the constructor be called even if it is not public.
            constructor.setAccessible(true);

            getListMethod = sliceClass.getDeclaredMethod("getList");

            // CLASS is set only after both lookups succeed, so a non-null CLASS means both handles
            // are usable.
            clazz = sliceClass;
        } catch (Exception e) {
            // any lookup failure leaves all reflective handles unset
            constructor = null;
            getListMethod = null;
        }
        CLASS = clazz;
        sConstructor = constructor;
        sGetListMethod = getListMethod;
    }

    /*
     * interfaces that provide compatibility.
     */

    @SuppressWarnings("ConstantConditions")
    public static <T> Object newInstance(List<T> list) {
        if (sConstructor != null) {
            try {
                return sConstructor.newInstance(list);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public static <T> List<T> getList(Object plist) {
        if (sGetListMethod != null && plist != null) {
            try {
                // Any invocation failure falls through to the empty list below.
                return (List<T>) sGetListMethod.invoke(plist);
            } catch (Exception e) {
            }
        }

        return Collections.emptyList();
    }
}
