/*
 * Draws an icon with a counter badge over its corner. The icon is inset by an offset on each side,
 * and when the indicator is visible a badge drawable and the counter's digits are drawn at the top
 * right. All sizes come from the display density, so at density 2.0 the badge is 40 px high and 40
 * or 48 px wide. setCounter and setPadding recompute the badge bounds, onBoundsChange lays out
 * both children, and draw paints the icon, then the badge, then the text. The drawable registers
 * as callback of both children, so their invalidation and scheduling requests pass through its own
 * callback.
 */
package com.garsadex.sdk.utils.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class IconIndicatorDrawable extends Drawable implements Drawable.Callback {
    private final float DENSITY;
    private final float TEXT_SIZE;
    private final float TEXT_OFFSET_X;
    private final float TEXT_OFFSET_Y;
    private final int INDICATOR_WIDTH_1;
    private final int INDICATOR_WIDTH_2;
    private final int INDICATOR_HEIGHT;

    private int INDICATOR_OFFSET_X;
    private int INDICATOR_OFFSET_Y;
    private int mCounter;
    private boolean mDrawIndicator;
    private int mIndicatorWidth;
    private int mIndicatorHeight;
    private int mPaddingX;
    private int mPaddingY;
    private Drawable mIconDrawable;
    private Drawable mIndicatorDrawable;
    private final Paint mPaint;

    public IconIndicatorDrawable(Context context, Drawable iconDrawable,
            Drawable indicatorDrawable) {
        DENSITY = context.getResources().getDisplayMetrics().density;

        TEXT_SIZE = DENSITY * 10;
        TEXT_OFFSET_X = DENSITY * 7;
        TEXT_OFFSET_Y = DENSITY * 12;

        // Pixel sizes round to the nearest pixel by adding 0.5 before truncating; at density 1.5,
        // 20 dp gives (int) 30.5 = 30 and 24 dp gives 36.
        INDICATOR_WIDTH_1 = (int) (DENSITY * 20 + 0.5f);
        INDICATOR_WIDTH_2 = (int) (DENSITY * 24 + 0.5f);
        INDICATOR_HEIGHT = INDICATOR_WIDTH_1;
        // Both offsets start at 6 dp; setOffsetDip overwrites them later, so these two fields
        // cannot be final.
        INDICATOR_OFFSET_Y = INDICATOR_OFFSET_X = (int) (DENSITY * 6 + 0.5f);

        // -1 differs from the 0 passed to setCounter below, so that call gets past its equality
        // check and computes the badge width, height and text scale.
        mCounter = -1;
        mDrawIndicator = true;
        mPaddingX = 0;
        mPaddingY = 0;

        this.mIconDrawable = iconDrawable;
        // Registering as callback lets invalidateDrawable and the scheduling methods below relay
        // child requests to whatever hosts this drawable.
        mIconDrawable.setCallback(this);

        this.mIndicatorDrawable = indicatorDrawable;
        mIndicatorDrawable.setCallback(this);

        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(TEXT_SIZE);
        mPaint.setAntiAlias(true);
        mPaint.setFakeBoldText(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.RIGHT);

        setCounter(0);
    }

    /**
     * Returns the current counter value.
     */
    public int getCounter() {
        return mCounter;
    }

    /**
     * Sets the counter value.
     */
    public void setCounter(int v) {
        // An unchanged value returns early and skips the re-layout and redraw.
        if (mCounter == v) {
            return;
        }
        mCounter = v;
        // Values below 10, negatives included, use the narrow badge and 10 and above the wide one;
        // at density 2.0 a count of 9 gets 40 px and 12 gets 48 px.
        mIndicatorWidth = (v < 10) ? INDICATOR_WIDTH_1 : INDICATOR_WIDTH_2;
        mIndicatorHeight = INDICATOR_HEIGHT;
        // copyBounds returns a new Rect, so editing it leaves this drawable's own bounds alone;
        // the badge is anchored at the top right, inset by the padding.
        Rect bounds = copyBounds();
        bounds.right -= mPaddingX;
        bounds.left = bounds.right - mIndicatorWidth;
        bounds.top += mPaddingY;
        bounds.bottom = bounds.top + mIndicatorHeight;
        mIndicatorDrawable.setBounds(bounds);
        // Stretches single digits and squeezes longer numbers to suit the badge width chosen
        // above.
        mPaint.setTextScaleX(v < 10 ? 1.1f : 0.9f);
        invalidateSelf();
    }

    /**
     * Returns true if indicator is visible.
     */
    public boolean isIndicatorVisible() {
        return mDrawIndicator;
    }

    /**
     * Sets whether the indicator is visible.
     */
    public void setIndicatorVisible(boolean b) {
        mDrawIndicator = b;
        invalidateSelf();
    }

    /**
     * Sets offset in density independent pixels.
     */
    public void setOffsetDip(int offsetX, int offsetY) {
        // Changes only the icon inset and the intrinsic size; the icon's bounds take the new
        // offset at the next onBoundsChange.
        INDICATOR_OFFSET_X = (int) (offsetX * DENSITY + 0.5f);
        INDICATOR_OFFSET_Y = (int) (offsetY * DENSITY + 0.5f);
    }

    /**
     * Sets padding in density independent pixels.
     */
    public void setPaddingDip(int paddingX, int paddingY) {
        setPadding((int) (paddingX * DENSITY + 0.5f), (int) (paddingY * DENSITY + 0.5f));
    }

    /**
     * Sets padding in pixels.
     */
    public void setPadding(int paddingX, int paddingY) {
        mPaddingX = paddingX;
        mPaddingY = paddingY;
        // Re-running the layout with the current bounds moves the badge to the new padding at
        // once.
        onBoundsChange(getBounds());
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        mIconDrawable.draw(canvas);
        if (mDrawIndicator) {
            mIndicatorDrawable.draw(canvas);
            // Text is right-aligned, so its right edge sits TEXT_OFFSET_X inside the badge's right
            // edge and its baseline TEXT_OFFSET_Y below the badge's top.
            canvas.drawText(Integer.toString(mCounter), getBounds().right - TEXT_OFFSET_X
                    - mPaddingX, getBounds().top + TEXT_OFFSET_Y + mPaddingY, mPaint);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        mIconDrawable.setBounds(bounds.left + INDICATOR_OFFSET_X,
                bounds.top + INDICATOR_OFFSET_Y,
                bounds.right - INDICATOR_OFFSET_X,
                bounds.bottom - INDICATOR_OFFSET_Y);
        // Same badge rectangle that setCounter computes, built here from the new bounds.
        mIndicatorDrawable.setBounds(bounds.right - mIndicatorWidth - mPaddingX,
                bounds.top + mPaddingY,
                bounds.right - mPaddingX,
                bounds.top + mIndicatorHeight + mPaddingY);
    }

    @Override
    public boolean isStateful() {
        return mIconDrawable.isStateful() || mIndicatorDrawable.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        boolean changed = false;
        // The non-short-circuit |= makes both children receive the state even after the first one
        // reports a change.
        changed |= mIconDrawable.setState(state);
        changed |= mIndicatorDrawable.setState(state);
        return changed;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    public int getIntrinsicWidth() {
        // Adds the inset on both sides: a 48 px icon at density 2.0, with a 12 px offset, reports
        // 72 px.
        return mIconDrawable.getIntrinsicWidth() + INDICATOR_OFFSET_X * 2;
    }

    @Override
    public int getIntrinsicHeight() {
        return mIconDrawable.getIntrinsicHeight() + INDICATOR_OFFSET_Y * 2;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // Forwards a child's invalidation, so a change in the icon or the badge redraws this whole
        // drawable.
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
