/*
 * Renders a colored name-suffix badge off-screen into a bitmap. loadViewToBitmap inflates the
 * badge layout, sizes it to its content, tints its background with a color picked from a resource
 * array by position, sets the text, then hands the view to createViewBitmap for drawing.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;

public class AvatarWithNameUtils {
    public static Bitmap loadViewToBitmap(int position, String tip, Context context){
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.icon_layout, null);
        // Unspecified specs let the layout take its content size; the layout call then gives the
        // view the width and height that createViewBitmap needs for its bitmap.
        layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
        int[] colors = context.getResources().getIntArray(R.array.im_base_name_suffix_color);
        // Position wraps around the color array, so with 5 colors position 7 picks index 2.
        int bgColor = colors[position%colors.length];
        layout.findViewById(R.id.rl_name).setBackgroundTintList(getColorStateList(bgColor));
        ((TextView)layout.findViewById(R.id.tv_name_suffix)).setText(tip);
        return createViewBitmap(layout);
    }

    private static Bitmap createViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Adds anti-aliasing and bitmap filtering to everything the view draws.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        view.draw(canvas);
        return bitmap;
    }

    private static ColorStateList getColorStateList(int defaultColor) {
        // The same color for every state gives a constant tint.
        return getColorStateList(defaultColor, defaultColor, defaultColor, defaultColor);
    }
    private static ColorStateList getColorStateList(int defaultColor, int pressedColor, int focusedColor, int selectedColor) {
        int colors[] = new int[]{pressedColor,
                focusedColor, defaultColor, focusedColor, selectedColor, defaultColor};
        // The first matching state set wins, and the empty set at the end matches any state.
        int states[][] = new int[][]{{android.R.attr.state_pressed, android.R.attr.state_enabled}, {android.R.attr.state_enabled, android.R.attr.state_focused}, {android.R.attr.state_enabled}, {android.R.attr.state_focused},
                {android.R.attr.state_window_focused}, {}};
        return new ColorStateList(states, colors);
    }
}
