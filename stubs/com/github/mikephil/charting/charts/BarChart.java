// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a bar chart: one bar per entry, stacked entries as coloured segments.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * Unlike the library, a stacked entry's segments are piled one on the next in order, negatives
 * included: {3, -1} draws 0 to 3, then 3 down to 2, where the library would draw the -1 below
 * zero.
 */
public class BarChart extends BarLineChartBase<BarData> {
    protected boolean mDrawBarShadow;
    protected boolean mDrawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    protected float xSpace() {
        return mData == null ? 0.5f : mData.getBarWidth() / 2f + 0.25f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = pixelX(e.getX() - half);
                float right = pixelX(e.getX() + half);
                if (mDrawBarShadow) {
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    mRenderPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, mContent.top, right, mContent.bottom, mRenderPaint);
                }
                float[] segments = e.isStacked() ? e.getYVals() : new float[]{e.getY()};
                float base = 0;
                for (int s = 0; s < segments.length; s++) {
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    mRenderPaint.setColor(set.getColor(e.isStacked() ? s : i));
                    float top = pixelY(base + segments[s]);
                    float bottom = pixelY(base);
                    drawBar(canvas, new RectF(left, Math.min(top, bottom), right, Math.max(top, bottom)), mRenderPaint);
                    base += segments[s];
                }
                if (set.isDrawValuesEnabled()) {
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    mTextPaint.setColor(Color.DKGRAY);
                    String text = mData.getValueFormatter() != null ? mData.getValueFormatter().getFormattedValue(e.getY()) : String.valueOf(e.getY());
                    float pad = Utils.convertDpToPixel(4);
                    float y = mDrawValueAboveBar ? pixelY(e.getY()) - pad : pixelY(e.getY()) + mTextPaint.getTextSize() + pad;
                    canvas.drawText(text, (left + right) / 2f, y, mTextPaint);
                }
            }
        }
    }

    protected void drawBar(Canvas canvas, RectF bar, Paint paint) {
        canvas.drawRect(bar, paint);
    }
}
