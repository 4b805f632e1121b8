/*
 * Draws a span of text as a rounded, filled badge with its own text color and size, with the text
 * centered inside it. getSize widens the measured text by twice the radius and stores that width
 * in mSize. draw then uses mSize for the background's right edge, so it depends on getSize having
 * run first for the same text.
 */
package com.calbedor.mediacloud.mediabigdata.hot.detail;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoundBackgroundColorSpan extends ReplacementSpan {
    private int bgColor;
    private int textColor;
    private int mSize;
    private int mRadius;
    private int textSize;

    public RoundBackgroundColorSpan(int bgColor, int textColor, int mRadius, int textSize) {
        super();
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.mRadius = mRadius;
        this.textSize = textSize;
    }

    /**
     * 测量Span宽度
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // Measured with the caller's paint, not textSize. Example: text measuring 40 px with
        // radius 8 gives mSize 56 and a reported width of 61, leaving 5 px after the badge.
        mSize = (int) (paint.measureText(text, start, end) + mRadius * 2);
        return mSize + 5;
    }

    /**
     * 绘制圆角背景和文字
     */
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {

        //保存之前paint的颜色。
        int oldColor = paint.getColor();
        float oldStrokeWidth = paint.getStrokeWidth();

        //绘制背景色
        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // The 2.5 px insets shrink the badge slightly inside its slot. Top and bottom come from
        // the paint's current ascent and descent, read before textSize is applied below.
        RectF rect = new RectF(x + 2.5f, y + paint.ascent() + 2.5f, x + mSize, y + paint.descent());
        canvas.drawRoundRect(rect, mRadius, mRadius, paint);

        //绘制text
        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        paint.setStrokeWidth(oldStrokeWidth);
        // With CENTER alignment, drawing at rect.centerX() puts the text's midpoint at the badge's
        // horizontal center.
        paint.setTextAlign(Paint.Align.CENTER);

        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Shifts the baseline so the glyph box is centered on the rect: with ascent -20 and
        // descent 5, the offset is 12.5 - 5 = 7.5, placing the baseline 7.5 px below the center.
        float offsetY = (metrics.descent - metrics.ascent) / 2 - metrics.descent;
        float tempY = rect.centerY() + offsetY;
        canvas.drawText(text, start, end, rect.centerX(), tempY, paint);

        //恢复paint的颜色
        paint.setColor(oldColor);
    }

}
