/*
 * Draws a circular progress indicator. It fills the whole canvas with bgColor, draws a full ring
 * in ringBgColor, draws a white arc whose sweep follows the percent, and writes the percent as
 * centered text. drawProgress uses rectF, which only setBounds(Rect) creates, so bounds must be
 * set through that overload before the first draw.
 */
package com.calbedor.library.glide.ui.impl;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.calbedor.library.glide.ui.AbsProgressDrawable;

public class CircleProgress extends AbsProgressDrawable {
    private RectF rectF;
    private float mRingWidth;
    private Paint paint = new Paint();
    private final int bgColor;
    private final int ringBgColor;
    private final Paint ringNormalPaint;
    private final Paint ringColorPaint;
    private final Rect textRect;

    public CircleProgress() {
        paint.setColor(Color.WHITE);
        paint.setTextSize(45);
        mRingWidth = 30;
        bgColor = Color.parseColor("#55000000");
        ringBgColor = Color.parseColor("#9F9F9F");

        ringNormalPaint = new Paint();
        ringNormalPaint.setStyle(Paint.Style.STROKE);
        ringNormalPaint.setStrokeWidth(mRingWidth);
        ringNormalPaint.setColor(ringBgColor);
        ringNormalPaint.setAntiAlias(true);

        ringColorPaint = new Paint();
        ringColorPaint.setColor(Color.WHITE);
        ringColorPaint.setStyle(Paint.Style.STROKE);
        ringColorPaint.setStrokeWidth(mRingWidth);
        ringColorPaint.setStrokeCap(Paint.Cap.ROUND);
        ringColorPaint.setAntiAlias(true);

        textRect = new Rect();
    }

    @Override
    protected void drawProgress(Canvas canvas, int percent) {
        canvas.drawColor(bgColor);
        drawNormalRing(canvas);
        drawColorRing(canvas, percent);
        String progress = percent + "%";
        paint.getTextBounds(progress, 0, progress.length(), textRect);
        // The x coordinate is shifted left by half the text width. The y coordinate is the
        // baseline, moved down by half the text height so the digits sit around the center.
        canvas.drawText(progress, cx - textRect.width() / 2, cy + textRect.height() / 2, paint);
    }

    private void drawNormalRing(Canvas canvas) {
        canvas.drawArc(rectF, 360, 360, false, ringNormalPaint);
    }

    @Override
    public void setBounds(Rect bounds) {
        super.setBounds(bounds);
        rectF = new RectF();
        // The radius is a quarter of the shorter side. For 400x300 bounds, 300 * 0.5 = 150 and 150
        // / 2 = 75, so the ring square spans cx±75 and cy±75. The 30 px stroke is centered on that
        // circle.
        int r = (int) (Math.min(bounds.width(), bounds.height()) * .5) / 2;
        rectF.left = cx - r;
        rectF.right = cx + r;
        rectF.top = cy - r;
        rectF.bottom = cy + r;
    }

    private void drawColorRing(Canvas canvas, int percent) {
        // The sweep is in degrees and truncated to an int. For example, 25 percent gives 90
        // degrees, starting at angle 0 on the right and running clockwise.
        canvas.drawArc(rectF, 0, (int) (percent * 3.6), false, ringColorPaint);
        ringColorPaint.setShader(null);
    }

}
