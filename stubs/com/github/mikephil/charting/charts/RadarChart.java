// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a radar chart: a web with one spoke per entry index and one filled polygon per data set.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

public class RadarChart extends PieRadarChartBase<RadarData> {
    private final YAxis mYAxis = new YAxis(YAxis.AxisDependency.LEFT);

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    private int spokes() {
        int n = 0;
        for (RadarDataSet set : mData.getDataSets()) {
            n = Math.max(n, set.getEntryCount());
        }
        return n;
    }

    private float yMin() {
        return mYAxis.isAxisMinCustom() ? mYAxis.getAxisMinimum() : Math.min(0, mData.getYMin());
    }

    private float yMax() {
        float max = mData.getYMax();
        return max <= yMin() ? yMin() + 1 : max;
    }

    private PointF point(int index, float value) {
        PointF c = getCenter();
        float r = getRadius() * (value - yMin()) / (yMax() - yMin());
        double angle = Math.toRadians(mRotationAngle + 360f * index / Math.max(1, spokes()));
        return new PointF(c.x + (float) Math.cos(angle) * r, c.y + (float) Math.sin(angle) * r);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        int n = spokes();
        PointF c = getCenter();
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(1);
        mRenderPaint.setColor(Color.LTGRAY);
        // The web always has five rings here. The library draws one inner web line per y-axis
        // label.
        for (int ring = 1; ring <= 5; ring++) {
            Path web = new Path();
            for (int i = 0; i < n; i++) {
                PointF p = point(i, yMin() + (yMax() - yMin()) * ring / 5f);
                if (i == 0) {
                    web.moveTo(p.x, p.y);
                } else {
                    web.lineTo(p.x, p.y);
                }
            }
            web.close();
            canvas.drawPath(web, mRenderPaint);
        }
        applyText(mTextPaint, mXAxis.getTextSize(), mXAxis.getTextColor(), mXAxis.getTypeface());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < n; i++) {
            PointF p = point(i, yMax());
            canvas.drawLine(c.x, c.y, p.x, p.y, mRenderPaint);
            if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
                PointF l = point(i, yMax() + (yMax() - yMin()) * 0.15f);
                canvas.drawText(mXAxis.getFormattedLabel(i), l.x, l.y + mXAxis.getTextSizePx() / 3, mTextPaint);
            }
        }
        for (RadarDataSet set : mData.getDataSets()) {
            Path poly = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                PointF p = point(i, set.getEntryForIndex(i).getY());
                if (i == 0) {
                    poly.moveTo(p.x, p.y);
                } else {
                    poly.lineTo(p.x, p.y);
                }
            }
            poly.close();
            if (set.isDrawFilledEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                // The fill alpha is fixed here. The set's fill alpha and any fill drawable, which
                // the library applies, are not read.
                mRenderPaint.setColor((85 << 24) | (set.getFillColor() & 0xFFFFFF));
                canvas.drawPath(poly, mRenderPaint);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            // The stroke has a fixed width rather than the set's line width.
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1.5f));
            mRenderPaint.setColor(set.getColor());
            canvas.drawPath(poly, mRenderPaint);
        }
    }

    /** Highlight x is the spoke index. */
    @Override
    public Entry getEntryForHighlight(Highlight h) {
        RadarDataSet set = mData == null ? null : mData.getDataSetByIndex(h.getDataSetIndex());
        int i = (int) h.getX();
        return set == null || i < 0 || i >= set.getEntryCount() ? null : set.getEntryForIndex(i);
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        int n = spokes();
        if (n == 0 || distanceToCenter(x, y) > getRadius() * 1.2f) {
            return null;
        }
        float slice = 360f / n;
        int index = Math.round(getAngleForPoint(x, y) / slice) % n;
        // Only the first data set is tried, and the spoke nearest the touch angle is taken. The
        // library picks the data set whose value lies closest to the touch.
        RadarDataSet set = mData.getDataSetByIndex(0);
        return index < set.getEntryCount() ? new Highlight(index, set.getEntryForIndex(index).getY(), 0) : null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight h) {
        PointF p = point((int) h.getX(), h.getY());
        return new float[]{p.x, p.y};
    }
}
