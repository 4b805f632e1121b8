package com.garsadex.sdk.utils.ui;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Rounded-rectangle background that swaps color while pressed.
 */
public class SelectorDrawable extends StateListDrawable {

    private static final int COLOR_PRESSED_DEFAULT = 0xFFEAEAEA;// 按下时候的背景色

    /**
     * 按下/正常两种状态的圆角矩形背景
     * 
     * @param r1 corner radius passed to DrawableUtils.getRoundRectShape
     * @param r2 corner radius passed to DrawableUtils.getRoundRectShape
     * @param r3 corner radius passed to DrawableUtils.getRoundRectShape
     * @param r4 corner radius passed to DrawableUtils.getRoundRectShape
     */

    public SelectorDrawable(int normalColor, int pressedColor, int r1, int r2, int r3, int r4) {
        // All four radii go to DrawableUtils.getRoundRectShape for both states, so both shapes are
        // identical and differ only in color.
        createSelectorDrawable(normalColor, pressedColor, r1, r2, r3, r4);
    }

    public SelectorDrawable(int normalColor, int r1, int r2, int r3, int r4) {
        createSelectorDrawable(normalColor, COLOR_PRESSED_DEFAULT, r1, r2, r3, r4);
    }

    private void createSelectorDrawable(int normalColor, int pressedColor, int r1, int r2, int r3,
            int r4) {
        // Each state gets its own ShapeDrawable because the color lives on each drawable's Paint.
        ShapeDrawable pressedDrawable = new ShapeDrawable(DrawableUtils.getRoundRectShape(r1, r2,
                r3, r4));
        pressedDrawable.getPaint().setColor(pressedColor);
        ShapeDrawable normalDrawable = new ShapeDrawable(DrawableUtils.getRoundRectShape(r1, r2,
                r3, r4));
        normalDrawable.getPaint().setColor(normalColor);
        // StateListDrawable uses the first entry that matches, so the pressed entry must come
        // before the not-pressed one.
        addState(new int[] {
                android.R.attr.state_pressed
        }, pressedDrawable);
        addState(new int[] {
                -android.R.attr.state_pressed
        }, normalDrawable);
    }

}
