// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): base of charts with x and y axes: maps values to pixels and draws the axes, grid and labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * Each draw and each touch query recomputes the value range and content rectangle and maps values
 * onto it linearly; unlike the library, no zoom or drag transform enters pixelX or pixelY.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDrawGridBackground;
    protected boolean mDrawBorders;
    protected boolean mPinchZoomEnabled;
    protected boolean mDragEnabled = true;
    protected boolean mScaleEnabled = true;
    protected final RectF mContent = new RectF();
    protected float mXMin;
    protected float mXMax;
    protected float mYMin;
    protected float mYMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleEnabled;
    }

    /** Extra room around the x range (half a bar for bar charts). */
    protected float xSpace() {
        return 0f;
    }

    protected void calcMinMax() {
        mXMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : mData.getXMin() - xSpace();
        mXMax = Math.max(mData.getXMax() + xSpace(), mXMin + 1);
        YAxis y = mAxisLeft.isEnabled() || !mAxisRight.isEnabled() ? mAxisLeft : mAxisRight;
        // Without a set minimum the y range always takes in zero, and only the top gets 10% room:
        // data from 20 to 50 gives 0 to 55, where the library's defaults give 17 to 53.
        mYMin = y.isAxisMinCustom() ? y.getAxisMinimum() : Math.min(0, mData.getYMin());
        float max = mData.getYMax();
        mYMax = max <= mYMin ? mYMin + 1 : max + (max - mYMin) * 0.1f;
    }

    protected void calcContent() {
        float labelPx = Utils.convertDpToPixel(10);
        mTextPaint.setTextSize(Utils.convertDpToPixel(mAxisLeft.getTextSize()));
        float left = mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() ? mTextPaint.measureText(mAxisLeft.getFormattedLabel(mYMax)) + labelPx : labelPx;
        mTextPaint.setTextSize(Utils.convertDpToPixel(mAxisRight.getTextSize()));
        float right = mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled() ? mTextPaint.measureText(mAxisRight.getFormattedLabel(mYMax)) + labelPx : labelPx;
        float xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? mXAxis.getTextSizePx() * 1.5f : 0;
        boolean xTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        boolean legendTop = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        float top = labelPx + (xTop ? xLabels : 0) + (legendTop ? legendHeight() : 0);
        float bottom = labelPx + (xBottom ? xLabels : 0) + (legendTop ? 0 : legendHeight()) + Utils.convertDpToPixel(mExtraBottomOffset);
        mContent.set(left, top, Math.max(left + 1, getWidth() - right), Math.max(top + 1, getHeight() - bottom));
    }

    public float pixelX(float x) {
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width();
    }

    public float pixelY(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calcMinMax();
        calcContent();
        if (mDrawGridBackground) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mRenderPaint);
        }
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        drawXAxis(canvas);
        drawData(canvas);
        if (mDrawBorders) {
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(Color.BLACK);
            canvas.drawRect(mContent, mRenderPaint);
        }
    }

    protected abstract void drawData(Canvas canvas);

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setColor(Color.GRAY);
        line.setStrokeWidth(Utils.convertDpToPixel(axis.getAxisLineWidth()));
        float x = left ? mContent.left : mContent.right;
        if (axis.isDrawAxisLineEnabled()) {
            canvas.drawLine(x, mContent.top, x, mContent.bottom, line);
        }
        applyText(mTextPaint, axis.getTextSize(), axis.getTextColor(), axis.getTypeface());
        mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        int count = axis.getLabelCount();
        for (int i = 0; i < count; i++) {
            // Labels split the range evenly, so any range gives unrounded steps, where the library
            // rounds the interval to a tidy number.
            float value = mYMin + (mYMax - mYMin) * i / (count - 1);
            float y = pixelY(value);
            if (axis.isDrawGridLinesEnabled()) {
                line.setStrokeWidth(1);
                canvas.drawLine(mContent.left, y, mContent.right, y, line);
            }
            if (axis.isDrawLabelsEnabled()) {
                float pad = Utils.convertDpToPixel(4);
                canvas.drawText(axis.getFormattedLabel(value), left ? x - pad : x + pad, y + axis.getTextSizePx() / 3, mTextPaint);
            }
        }
        if (axis.isDrawZeroLineEnabled() && mYMin < 0 && mYMax > 0) {
            canvas.drawLine(mContent.left, pixelY(0), mContent.right, pixelY(0), line);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setColor(Color.GRAY);
        line.setStrokeWidth(Utils.convertDpToPixel(mXAxis.getAxisLineWidth()));
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        float y = top ? mContent.top : mContent.bottom;
        if (mXAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(mContent.left, y, mContent.right, y, line);
        }
        applyText(mTextPaint, mXAxis.getTextSize(), mXAxis.getTextColor(), mXAxis.getTypeface());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float gran = Math.max(mXAxis.getGranularity(), 1e-6f);
        float step = Math.max(gran, (float) Math.ceil((mXMax - mXMin) / mXAxis.getLabelCount() / gran) * gran);
        float first = (float) Math.ceil(mXMin / gran) * gran;
        for (float v = first; v <= mXMax + 1e-4f; v += step) {
            float x = pixelX(v);
            if (mXAxis.isDrawGridLinesEnabled()) {
                line.setStrokeWidth(1);
                canvas.drawLine(x, mContent.top, x, mContent.bottom, line);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                float ty = top ? mContent.top - mXAxis.getTextSizePx() / 2 : mContent.bottom + mXAxis.getTextSizePx() * 1.2f;
                canvas.drawText(mXAxis.getFormattedLabel(v), x, ty, mTextPaint);
            }
        }
    }

    @Override
    public Entry getEntryForHighlight(Highlight h) {
        if (mData == null || mData.getDataSetByIndex(h.getDataSetIndex()) == null) {
            return null;
        }
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX()) {
                return e;
            }
        }
        return null;
    }

    @Override
    public Highlight getHighlightByTouchPoint(float px, float py) {
        calcMinMax();
        calcContent();
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = pixelX(e.getX()) - px;
                float dy = pixelY(e.getY()) - py;
                // Squared vertical distance counts a hundredth as much, so a point 50 px above the
                // touch (25) beats one 10 px to the side (100); the library picks the nearest x
                // value first.
                float d = dx * dx + dy * dy / 100f;
                if (d < bestDistance) {
                    bestDistance = d;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    @Override
    protected float[] getMarkerPosition(Highlight h) {
        return new float[]{pixelX(h.getX()), pixelY(h.getY())};
    }
}
