// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): base of round charts (pie, radar): centre, radius, rotation and the angle of a touch.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected float mRotationAngle = 270f;
    protected boolean mRotateEnabled = true;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = ((angle % 360f) + 360f) % 360f;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    /**
     * This flag is only stored, and no gesture turns the chart here. The library rotates the chart
     * on drag when rotation is enabled.
     */
    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }

    public PointF getCenter() {
        float top = mLegend.getVerticalAlignment() == com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.TOP ? legendHeight() : 0;
        float bottom = top > 0 ? 0 : legendHeight() + Utils.convertDpToPixel(mExtraBottomOffset);
        return new PointF(getWidth() / 2f, top + (getHeight() - top - bottom) / 2f);
    }

    public float getRadius() {
        float h = getHeight() - legendHeight() - Utils.convertDpToPixel(mExtraBottomOffset);
        return Math.max(1f, Math.min(getWidth(), h) / 2f - Utils.convertDpToPixel(24));
    }

    /** Angle of a point around the centre, measured like the drawing (0 = 3 o'clock, clockwise), less the rotation. */
    public float getAngleForPoint(float x, float y) {
        PointF c = getCenter();
        double angle = Math.toDegrees(Math.atan2(y - c.y, x - c.x));
        // The library measures this angle from 12 o'clock and leaves the rotation in.
        return (float) ((((angle - mRotationAngle) % 360) + 360) % 360);
    }

    public float distanceToCenter(float x, float y) {
        PointF c = getCenter();
        return (float) Math.hypot(x - c.x, y - c.y);
    }
}
