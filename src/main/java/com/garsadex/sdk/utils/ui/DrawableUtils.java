package com.garsadex.sdk.utils.ui;

import android.graphics.drawable.shapes.RoundRectShape;

/** Shape helpers for the SDK's dialogs. */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    /** A rounded rectangle; radii top-left, top-right, bottom-right, bottom-left. */
    public static RoundRectShape getRoundRectShape(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        float[] radii = {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        return new RoundRectShape(radii, null, null);
    }
}
