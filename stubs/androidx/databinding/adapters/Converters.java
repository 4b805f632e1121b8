/*
 * Part of the data binding runtime stand-in (stubs/androidx/databinding): the conversions the
 * generated *BindingImpl classes call.
 */
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

public class Converters {
    private Converters() {
    }

    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
