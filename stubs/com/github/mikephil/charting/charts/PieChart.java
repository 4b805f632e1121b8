// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a pie or ring chart: one slice per entry, values or labels outside the slices, centre text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

public class PieChart extends PieRadarChartBase<PieData> {
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private int mCenterTextColor = Color.BLACK;
    private Typeface mCenterTextTypeface;
    private float mCenterTextOffsetX;
    private float mCenterTextOffsetY;
    private boolean mUsePercentValues;
    private boolean mDrawEntryLabels = true;
    private int mEntryLabelColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private boolean mDrawHole = true;
    private float mHoleRadiusPercent = 50f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setCenterTextColor(int color) {
        mCenterTextColor = color;
    }

    public void setCenterTextTypeface(Typeface typeface) {
        mCenterTextTypeface = typeface;
    }

    public void setCenterTextOffset(float x, float y) {
        mCenterTextOffsetX = Utils.convertDpToPixel(x);
        mCenterTextOffsetY = Utils.convertDpToPixel(y);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    /** Start angle and sweep of each slice, in drawing degrees. */
    private float[][] sliceAngles() {
        PieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float[][] angles = new float[set.getEntryCount()][2];
        float start = mRotationAngle;
        for (int i = 0; i < angles.length; i++) {
            float sweep = sum == 0 ? 0 : set.getEntryForIndex(i).getY() / sum * 360f;
            angles[i][0] = start;
            angles[i][1] = sweep;
            start += sweep;
        }
        return angles;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        PointF c = getCenter();
        float r = getRadius();
        RectF oval = new RectF(c.x - r, c.y - r, c.x + r, c.y + r);
        float[][] angles = sliceAngles();
        float sum = mData.getYValueSum();
        for (int i = 0; i < angles.length; i++) {
            PieEntry e = set.getEntryForIndex(i);
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(set.getColor(i));
            RectF o = oval;
            if (mHighlight != null && (int) mHighlight.getX() == i) {
                float shift = Utils.convertDpToPixel(set.getSelectionShift());
                o = new RectF(oval.left - shift, oval.top - shift, oval.right + shift, oval.bottom + shift);
            }
            // Slice space is taken here as degrees of arc. The library reads it in dp and turns it
            // into a gap of that width between slices.
            canvas.drawArc(o, angles[i][0] + set.getSliceSpace() / 2f, Math.max(0, angles[i][1] - set.getSliceSpace()), true, mRenderPaint);
            double mid = Math.toRadians(angles[i][0] + angles[i][1] / 2f);
            float value = mUsePercentValues && sum != 0 ? e.getY() / sum * 100f : e.getY();
            if (set.isDrawValuesEnabled()) {
                String text = mData.getValueFormatter() != null ? mData.getValueFormatter().getPieLabel(value, e) : String.valueOf(value);
                boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
                float lr = outside ? r * (1 + set.getValueLinePart1Length()) : r * 0.75f;
                float tx = c.x + (float) Math.cos(mid) * lr;
                float ty = c.y + (float) Math.sin(mid) * lr;
                if (outside) {
                    mRenderPaint.setStyle(Paint.Style.STROKE);
                    mRenderPaint.setColor(set.isUsingSliceColorAsValueLineColor() ? set.getColor(i) : Color.BLACK);
                    float sx = c.x + (float) Math.cos(mid) * r * set.getValueLinePart1OffsetPercentage() / 100f;
                    float sy = c.y + (float) Math.sin(mid) * r * set.getValueLinePart1OffsetPercentage() / 100f;
                    float ex = tx + (Math.cos(mid) >= 0 ? 1 : -1) * r * set.getValueLinePart2Length() / 2f;
                    canvas.drawLine(sx, sy, tx, ty, mRenderPaint);
                    canvas.drawLine(tx, ty, ex, ty, mRenderPaint);
                    tx = ex;
                }
                mTextPaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
                mTextPaint.setTypeface(set.getValueTypeface());
                mTextPaint.setColor(set.getValueTextColor(i));
                mTextPaint.setTextAlign(!outside ? Paint.Align.CENTER : Math.cos(mid) >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(text, tx, ty, mTextPaint);
            }
            if (mDrawEntryLabels && e.getLabel() != null) {
                mTextPaint.setTextSize(Utils.convertDpToPixel(10));
                mTextPaint.setColor(mEntryLabelColor);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(e.getLabel(), c.x + (float) Math.cos(mid) * r * 0.8f, c.y + (float) Math.sin(mid) * r * 0.8f, mTextPaint);
            }
        }
        if (mDrawHole) {
            float hole = r * mHoleRadiusPercent / 100f;
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(Color.WHITE);
            if (mTransparentCircleAlpha > 0) {
                mRenderPaint.setAlpha(mTransparentCircleAlpha);
                canvas.drawCircle(c.x, c.y, hole * 1.1f, mRenderPaint);
                mRenderPaint.setAlpha(255);
            }
            canvas.drawCircle(c.x, c.y, hole, mRenderPaint);
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            mTextPaint.setTextSize(Utils.convertDpToPixel(12));
            mTextPaint.setTypeface(mCenterTextTypeface);
            mTextPaint.setColor(mCenterTextColor);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            // The centre text is split only on newlines and drawn as plain strings, so spans are
            // lost and long lines do not wrap. The library lays the text out inside the hole and
            // keeps its styling.
            String[] lines = mCenterText.toString().split("\n");
            float lineHeight = mTextPaint.getTextSize() * 1.2f;
            float y = c.y + mCenterTextOffsetY - lineHeight * (lines.length - 1) / 2f + mTextPaint.getTextSize() / 3f;
            for (String line : lines) {
                canvas.drawText(line, c.x + mCenterTextOffsetX, y, mTextPaint);
                y += lineHeight;
            }
        }
    }

    @Override
    protected int legendCount() {
        return mData.getDataSet().getEntryCount();
    }

    @Override
    protected String legendLabel(int i) {
        String label = mData.getDataSet().getEntryForIndex(i).getLabel();
        return label == null ? "" : label;
    }

    @Override
    protected int legendColor(int i) {
        return mData.getDataSet().getColor(i);
    }

    /** Highlight x is the slice index. */
    @Override
    public Entry getEntryForHighlight(Highlight h) {
        PieDataSet set = mData == null ? null : mData.getDataSet();
        int i = (int) h.getX();
        return set == null || i < 0 || i >= set.getEntryCount() ? null : set.getEntryForIndex(i);
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (distanceToCenter(x, y) > getRadius()) {
            return null;
        }
        float angle = getAngleForPoint(x, y);
        float[][] angles = sliceAngles();
        for (int i = 0; i < angles.length; i++) {
            float from = angles[i][0] - mRotationAngle;
            if (angle >= from && angle < from + angles[i][1]) {
                return new Highlight(i, mData.getDataSet().getEntryForIndex(i).getY(), 0);
            }
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight h) {
        float[][] angles = sliceAngles();
        int i = (int) h.getX();
        double mid = Math.toRadians(angles[i][0] + angles[i][1] / 2f);
        PointF c = getCenter();
        float r = getRadius() * 0.75f;
        return new float[]{c.x + (float) Math.cos(mid) * r, c.y + (float) Math.sin(mid) * r};
    }
}
