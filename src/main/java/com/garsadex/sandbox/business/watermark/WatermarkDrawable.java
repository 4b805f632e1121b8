/*
 * Draws the watermark over a whole host view as a Drawable. Bounds follow the host's size through
 * a layout listener, and drawing is left to DrawUtils with the shared DrawConfig.
 */
package com.garsadex.sandbox.business.watermark;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The watermark as a drawable for a view's overlay: it covers the whole view and draws the same
 * tiles as WatermarkView.
 */
public class WatermarkDrawable extends Drawable {

    private final DrawConfig mDrawConfig;
    private final View mHost;

    public WatermarkDrawable(DrawConfig drawConfig, View host) {
        mDrawConfig = drawConfig;
        mHost = host;
        // Before the host's first layout its size is 0 x 0, so these bounds stay empty until the
        // listener below runs.
        setBounds(0, 0, host.getWidth(), host.getHeight());
        host.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Bounds are in the view's own coordinates, so only the size matters: a view laid
                // out at 10..110 gets bounds 0..100.
                setBounds(0, 0, right - left, bottom - top);
            }
        });
    }

    @Override
    public void draw(Canvas canvas) {
        DrawUtils.draw(mHost, canvas, mDrawConfig);
    }

    /**
     * Alpha and colour filters are ignored; the look comes only from mDrawConfig.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT because the tiles leave the content below them visible.
        return PixelFormat.TRANSLUCENT;
    }
}
