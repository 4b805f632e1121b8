/*
 * Replaces its text with a rounded pill. getSize measures the text and stores the width, and draw
 * later uses that stored width for the background, so draw relies on the text layout having called
 * getSize first.
 */
package com.calbedor.mediacloud.base.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws the spanned text on a rounded background of bgColor in textColor. With smallText the text
 * is drawn at four fifths of the line's size, as a tag after a title.
 */
public class RadiusBackgroundSpan extends ReplacementSpan {
    private final int bgColor;
    private final int textColor;
    private final int radius;
    private final boolean smallText;
    /**
     * Set by getSize and read by draw; 0 until the span has been measured.
     */
    private int width;

    public RadiusBackgroundSpan(int bgColor, int textColor, int radius, boolean smallText) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.radius = radius;
        this.smallText = smallText;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        float oldSize = paint.getTextSize();
        if (smallText) {
            paint.setTextSize(oldSize * 0.8f);
        }
        // Example: 40px of text, radius 8 and text size 20 give 40 + 16 + 10 = 66px; half the text
        // size is extra side padding.
        width = (int) (paint.measureText(text, start, end) + radius * 2 + paint.getTextSize() / 2);
        // The paint is shared with the surrounding text, so its size is restored before returning.
        paint.setTextSize(oldSize);
        return width;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int oldColor = paint.getColor();
        float oldSize = paint.getTextSize();
        Paint.Align oldAlign = paint.getTextAlign();

        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // The background runs from the font's ascent to its descent around baseline y, not from
        // the line's top to its bottom.
        RectF rect = new RectF(x, y + paint.ascent(), x + width, y + paint.descent());
        canvas.drawRoundRect(rect, radius, radius, paint);

        paint.setColor(textColor);
        if (smallText) {
            paint.setTextSize(oldSize * 0.8f);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Moves the baseline so the middle of the glyph box lands on the centre of the rect.
        float offsetY = (metrics.descent - metrics.ascent) / 2 - metrics.descent;
        canvas.drawText(text, start, end, rect.centerX(), rect.centerY() + offsetY, paint);

        paint.setColor(oldColor);
        paint.setTextSize(oldSize);
        paint.setTextAlign(oldAlign);
    }
}
