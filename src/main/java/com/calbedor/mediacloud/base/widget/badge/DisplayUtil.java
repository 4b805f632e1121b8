package com.calbedor.mediacloud.base.widget.badge;

import android.content.Context;

/**
 * dp to px by the screen density.
 */
public class DisplayUtil {

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
