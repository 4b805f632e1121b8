/*
 * Full-window view that paints the watermark through DrawUtils, using the DrawConfig fixed at
 * construction. WaterMarkBusiness adds it as the last child of a window's decor view.
 */
package com.garsadex.sandbox.business.watermark;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

public class WatermarkView extends View {
    private final DrawConfig mDrawConfig;

    public WatermarkView(Context context, DrawConfig drawConfig) {
        super(context);
        this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mDrawConfig = drawConfig;
        // On API 21+, an elevation of 100 raises the view above lower-elevation siblings in the
        // drawing order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.setElevation(100f);
        }
        this.setHapticFeedbackEnabled(false);
        this.setSoundEffectsEnabled(false);
    }

    /**
     * Each side takes the given size only when its mode is EXACTLY and measures 0 otherwise; for
     * example, AT_MOST 1080 gives a width of 0.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : 0;
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize : 0;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        DrawUtils.draw(this, canvas, mDrawConfig);
    }
}
