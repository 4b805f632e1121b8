/*
 * Base drawable for a loading indicator. setPercent stores a value and invalidates, draw hands
 * that value to the subclass's drawProgress, and hide stops all further drawing. setBounds(Rect)
 * saves half the width and height in cx and cy so subclasses can center on them.
 */
package com.calbedor.library.glide.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class AbsProgressDrawable extends Drawable {
    private boolean hide = false;
    protected int cx;
    protected int cy;

    public void hide() {
        hide = true;
        invalidateSelf();
    }

    private int percent;

    public void setPercent(int percent) {
        this.percent = percent;
        invalidateSelf();
        lastPercent = percent;
    }

    int lastPercent =0;

    @Override
    public void draw(Canvas canvas) {
        // After hide() has run, nothing is drawn again, because no method here clears the flag. A
        // later setPercent only records the value.
        if (hide) return;
        drawProgress(canvas, percent);
    }

    protected abstract void drawProgress(Canvas canvas, int percent);

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public void setColorFilter(int color, PorterDuff.Mode mode) {
        super.setColorFilter(color, mode);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override
    public void setBounds(Rect bounds) {
        super.setBounds(bounds);
        // These are half the size, so they are offsets from the bounds' own origin. For example, a
        // 200x100 rect gives cx 100 and cy 50.
        cx = bounds.width() / 2;
        cy = bounds.height() / 2;
    }
}
