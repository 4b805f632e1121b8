/*
 * Builds Android state lists that map view states to colors or drawables, and wraps a drawable so
 * that a color state list tints it. Both builders use the same six state specs in the same order.
 * That order matters because ColorStateList and StateListDrawable pick the first spec whose states
 * all match the view's current state. The empty spec at the end is the fallback for every other
 * state.
 */
package com.calbedor.mediacloud.base.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.annotation.ColorInt;
import androidx.core.graphics.drawable.DrawableCompat;

public class StateListUtil {

    /**
     * Uses one color for every state, so the result acts like a plain color but still fits APIs
     * that expect a ColorStateList.
     */
    public static ColorStateList getColorStateList(@ColorInt int color) {
        return getColorStateList(color, color, color, color);
    }
    /**
     * @param color 正常状态
     * @param colorPressed 按压或者选中时 color
     * @param colorFocus 聚焦时 color
     * @param colorWindowFocused 窗口具有焦点时 color
     */
    public static ColorStateList getColorStateList(@ColorInt int color,
                                                   @ColorInt int colorPressed,
                                                   @ColorInt int colorFocus,
                                                   @ColorInt int colorWindowFocused) {
        // Each color pairs by index with a spec in states below, so the two arrays must keep the
        // same length and order.
        int[] colors = new int[]{
                colorPressed,
                colorFocus,
                color,
                colorFocus,
                colorWindowFocused,
                color
        };

        // An enabled, focused view matches the second spec before the plain enabled one. Every
        // enabled view stops by the third spec, so the lone state_focused and state_window_focused
        // specs only ever match views that are not enabled.
        int[][] states = new int[][]{
                //pressed 表示被按压或被选中
                new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled},
                new int[]{android.R.attr.state_enabled, android.R.attr.state_focused},
                // 可用
                new int[]{android.R.attr.state_enabled},
                //focus 表示聚焦
                new int[]{android.R.attr.state_focused},
                //window 表示包含视图的 view 树所属的窗口具有焦点。
                new int[]{android.R.attr.state_window_focused},
                new int[]{}
        };
        return new ColorStateList(states, colors);
    }

    /**
     * A resource id of -1 means no drawable for that slot. Because the states follow
     * getColorStateList's order, selectedResId is used only for pressed enabled views, and
     * focusedResId serves both enabled focused views and focused views that are not enabled.
     */
    public static StateListDrawable getStateListDrawable(Context context, int normalResId, int selectedResId, int focusedResId, int windowFocusedResId) {
        StateListDrawable drawable = new StateListDrawable();
        Drawable mNormalDrawable = normalResId==-1?null:context.getResources().getDrawable(normalResId);
        Drawable mSelectedDrawable = selectedResId==-1?null:context.getResources().getDrawable(selectedResId);
        Drawable mFocusedDrawable = focusedResId==-1?null:context.getResources().getDrawable(focusedResId);
        Drawable mWindowFocusedDrawable = windowFocusedResId==-1?null:context.getResources().getDrawable(windowFocusedResId);

        drawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, mSelectedDrawable);
        drawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused}, mFocusedDrawable);
        drawable.addState(new int[]{android.R.attr.state_enabled}, mNormalDrawable);
        drawable.addState(new int[]{android.R.attr.state_focused}, mFocusedDrawable);
        drawable.addState(new int[]{android.R.attr.state_window_focused}, mWindowFocusedDrawable);
        drawable.addState(new int[]{}, mNormalDrawable);
        return drawable;
    }

    /**
     * 设置 tint
     */
    public static Drawable setTintList(Drawable drawable, ColorStateList colorStateList){
        // Wrapping gives a drawable that DrawableCompat can tint on every API level. Callers must
        // use the returned drawable, because the tint is set on the wrapper.
        drawable = DrawableCompat.wrap(drawable);
        //先做包装
        DrawableCompat.setTintList(drawable, colorStateList);
        //设置 tintlist
        return drawable;
    }

}
