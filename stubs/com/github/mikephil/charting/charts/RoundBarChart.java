// Stand-in for the app's RoundBarChart (an MPAndroidChart BarChart with rounded bar ends; neither
// is served): a BarChart whose bars are drawn with round corners.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class RoundBarChart extends BarChart {
    public RoundBarChart(Context context) {
        super(context);
    }

    public RoundBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawBar(Canvas canvas, RectF bar, Paint paint) {
        float radius = Math.min(bar.width(), bar.height()) / 2f;
        canvas.drawRoundRect(bar, radius, radius, paint);
    }
}
