package com.garsadex.sdk.utils.ui;

import android.graphics.drawable.GradientDrawable;

/** A filled rectangle with rounded corners, as dialog backgrounds use. */
public class CircleDrawable extends GradientDrawable {

    public CircleDrawable(int color, float radius) {
        setShape(RECTANGLE);
        setColor(color);
        setCornerRadius(radius);
    }
}
