// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): base of all charts. Holds the data, description, legend and marker; draws a "no data" text
// without data; a tap highlights the nearest entry and shows the marker for it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected String mNoDataText = "No chart data available.";
    protected Description mDescription = new Description();
    protected Legend mLegend = new Legend();
    protected XAxis mXAxis = new XAxis();
    protected MarkerView mMarker;
    protected float mExtraBottomOffset;
    protected float mDragDecelerationFrictionCoef = 0.9f;
    protected Highlight mHighlight;
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() == 0;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public String getNoDataText() {
        return mNoDataText;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public MarkerView getMarker() {
        return mMarker;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    public Highlight getHighlighted() {
        return mHighlight;
    }

    /** Highlights a value (null clears) and shows the marker for it. */
    public void highlightValue(Highlight highlight) {
        mHighlight = highlight == null || getEntryForHighlight(highlight) == null ? null : highlight;
        if (mHighlight != null && mMarker != null) {
            mMarker.refreshContent(getEntryForHighlight(mHighlight), mHighlight);
        }
        invalidate();
    }

    /** The entry a highlight points at, or null. */
    public abstract Entry getEntryForHighlight(Highlight highlight);

    /** The highlight nearest to a touch point, or null. */
    public abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Where the marker of a highlight is drawn. */
    protected abstract float[] getMarkerPosition(Highlight highlight);

    protected abstract void drawChart(Canvas canvas);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEmpty()) {
            return super.onTouchEvent(event);
        }
        // Each tap sets the highlight anew, even on the entry that is already highlighted. In the
        // library, a second tap on the same entry clears it, tap highlighting can be switched off,
        // and the chart's touch listener also handles gestures such as dragging.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            highlightValue(getHighlightByTouchPoint(event.getX(), event.getY()));
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(Utils.convertDpToPixel(12));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        drawChart(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        if (mHighlight != null && mMarker != null) {
            float[] pos = getMarkerPosition(mHighlight);
            mMarker.draw(canvas, pos[0], pos[1]);
        }
    }

    protected void applyText(Paint paint, float textSizeDp, int color, Typeface typeface) {
        paint.setTextSize(Utils.convertDpToPixel(textSizeDp));
        paint.setColor(color);
        paint.setTypeface(typeface);
    }

    /** Height the legend takes, in pixels (0 when disabled or drawn inside). */
    protected float legendHeight() {
        if (!mLegend.isEnabled() || mLegend.isDrawInsideEnabled() || mData == null) {
            return 0;
        }
        return mLegend.getTextSizePx() * 1.6f + Utils.convertDpToPixel(mLegend.getYOffset());
    }

    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) {
            return;
        }
        applyText(mTextPaint, mLegend.getTextSize(), mLegend.getTextColor(), mLegend.getTypeface());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float size = mLegend.getTextSizePx();
        float space = Utils.convertDpToPixel(mLegend.getXEntrySpace());
        float total = 0;
        // Every legend entry is drawn as a filled square in one row, with no wrapping. The
        // library's legend renderer also follows the legend's form, orientation and word-wrap
        // settings.
        for (int i = 0; i < legendCount(); i++) {
            total += size * 1.4f + mTextPaint.measureText(legendLabel(i)) + space;
        }
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER:
                x = Math.max(0, (getWidth() - total) / 2f);
                break;
            case RIGHT:
                x = Math.max(0, getWidth() - total);
                break;
            default:
                x = Utils.convertDpToPixel(mLegend.getXOffset());
        }
        float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? Utils.convertDpToPixel(mLegend.getYOffset()) + size
                : getHeight() - Utils.convertDpToPixel(mLegend.getYOffset());
        for (int i = 0; i < legendCount(); i++) {
            String label = legendLabel(i);
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(legendColor(i));
            canvas.drawRect(x, y - size, x + size, y, mRenderPaint);
            x += size * 1.4f;
            canvas.drawText(label, x, y, mTextPaint);
            x += mTextPaint.measureText(label) + space;
        }
    }

    protected int legendCount() {
        return mData.getDataSetCount();
    }

    protected String legendLabel(int i) {
        String label = mData.getDataSetByIndex(i).getLabel();
        return label == null ? "" : label;
    }

    protected int legendColor(int i) {
        return mData.getDataSetByIndex(i).getColor();
    }

    private void drawDescription(Canvas canvas) {
        if (!mDescription.isEnabled() || mDescription.getText() == null) {
            return;
        }
        applyText(mTextPaint, mDescription.getTextSize(), mDescription.getTextColor(), mDescription.getTypeface());
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription.getText(), getWidth() - Utils.convertDpToPixel(mDescription.getXOffset()),
                getHeight() - Utils.convertDpToPixel(mDescription.getYOffset()), mTextPaint);
    }
}
