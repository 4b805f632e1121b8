/*
 * Converts density-independent pixels to whole pixels, rounding to nearest: 3dp at density 1.5
 * gives 5 (4.5 + 0.5).
 */
package com.evterio.yslive.utils;

import android.content.Context;

/** Density conversions. */
public final class DPUtils {

    private DPUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
