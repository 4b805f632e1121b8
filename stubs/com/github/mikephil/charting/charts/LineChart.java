// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a line chart: one path per data set (straight or smoothed), optionally filled and with circles.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
            boolean smooth = line != null && (line.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER || line.getMode() == LineDataSet.Mode.CUBIC_BEZIER);
            Path path = new Path();
            Entry first = set.getEntryForIndex(0);
            float prevX = pixelX(first.getX());
            float prevY = pixelY(first.getY());
            path.moveTo(prevX, prevY);
            for (int i = 1; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = pixelX(e.getX());
                float y = pixelY(e.getY());
                // Both bezier modes draw the same curve, with control points at the horizontal
                // midpoint. In the library only HORIZONTAL_BEZIER is drawn that way, while
                // CUBIC_BEZIER shapes its curve from the neighbouring points and the set's cubic
                // intensity.
                if (smooth) {
                    float mid = (prevX + x) / 2f;
                    path.cubicTo(mid, prevY, mid, y, x, y);
                } else if (line != null && line.getMode() == LineDataSet.Mode.STEPPED) {
                    path.lineTo(x, prevY);
                    path.lineTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            if (line != null && line.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(prevX, mContent.bottom);
                fill.lineTo(pixelX(first.getX()), mContent.bottom);
                fill.close();
                int save = canvas.save();
                canvas.clipPath(fill);
                Drawable drawable = line.getFillDrawable();
                if (drawable != null) {
                    drawable.setBounds((int) mContent.left, (int) mContent.top, (int) mContent.right, (int) mContent.bottom);
                    drawable.setAlpha(line.getFillAlpha());
                    drawable.draw(canvas);
                } else {
                    // Without a drawable, the fill takes the line colour here. The library uses
                    // the set's own fill colour.
                    canvas.drawColor((line.getFillAlpha() << 24) | (line.getColor() & 0xFFFFFF));
                }
                canvas.restoreToCount(save);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            // The stroke is a fixed 1dp, where the library uses the set's line width.
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            mRenderPaint.setColor(set.getColor());
            canvas.drawPath(path, mRenderPaint);
            if (line == null || line.isDrawCirclesEnabled()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    mRenderPaint.setStyle(line == null || line.isDrawCircleHoleEnabled() ? Paint.Style.STROKE : Paint.Style.FILL);
                    canvas.drawCircle(pixelX(e.getX()), pixelY(e.getY()), Utils.convertDpToPixel(3f), mRenderPaint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                mTextPaint.setColor(set.getColor());
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    String text = mData.getValueFormatter() != null ? mData.getValueFormatter().getFormattedValue(e.getY()) : String.valueOf(e.getY());
                    canvas.drawText(text, pixelX(e.getX()), pixelY(e.getY()) - Utils.convertDpToPixel(5), mTextPaint);
                }
            }
        }
    }
}
