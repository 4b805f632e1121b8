/*
 * Draws a circular progress indicator: a background circle, a colored arc whose sweep is
 * proportional to current out of Max, and the percentage text centered inside. setCurrent stores
 * the value and redraws. All geometry in onDraw comes from the measured width, so the view's
 * height plays no part.
 */
package com.calbedor.mediacloud.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.calbedor.mediacloud.R;

public class RingProgressBar extends View {

    private Paint mPaint;
    private Rect mRect;

    private int measureWidth;
    private int Max = 100;
    private int current = 1;
    private int ringWidth = 50;

    private String text = "1%";

    private int ringBg;//圆环背景色
    private int ringColor;//圆环'进度'色
    private int percentColor;//进度值提示色

    public RingProgressBar(Context context) {
        this(context, null);
    }

    public RingProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setCurrent(int current) {
        // Values above Max leave current unchanged, yet the label still shows the value passed in,
        // e.g. setCurrent(120) keeps the arc but shows "120%".
        if (current <= Max){
            this.current = current;
        }
        text = current + "%";
        invalidate();
    }

    public RingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RingProgressBar);
        // Colors are read by index in the styleable array, defaulting to gray for the background
        // and white for the arc and the text.
        ringBg = attributes.getInt(2, Color.GRAY);
        ringColor = attributes.getInt(3, Color.WHITE);
        percentColor = attributes.getInt(0, Color.WHITE);
        attributes.recycle();

        initView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureWidth = getMeasuredWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setStyle(Paint.Style.STROKE);
        // Stroke width scales with the view, e.g. 400 px wide gives 20 px, while the ring inset
        // below uses the fixed ringWidth of 50.
        mPaint.setStrokeWidth(measureWidth / 20);
        mPaint.setColor(ringBg);
        int center = measureWidth / 2;
        // For a width of 400 px: center 200, radius 200 - 25 = 175, and the arc's bounds run from
        // 25 to 375 on both axes.
        float radius = center - ringWidth / 2;
        canvas.drawCircle(center, center, (int) radius, mPaint);
        RectF arcRectF = new RectF(ringWidth / 2, ringWidth / 2, measureWidth - ringWidth / 2, measureWidth - ringWidth / 2);
        mPaint.setColor(ringColor);
        // Sweep uses integer division and starts at the 3 o'clock position, e.g. current 33 gives
        // 11880 / 100 = 118 degrees clockwise.
        canvas.drawArc(arcRectF, 0, current * 360 / Max, false, mPaint);
        mPaint.setStrokeWidth(0);
        Rect rect = new Rect();
        mPaint.setColor(percentColor);
        mPaint.setTextSize(measureWidth / 5);
        mPaint.getTextBounds(text, 0, text.length(), rect);
        // Text size is a fifth of the width, and the text is centered horizontally by its bounds
        // with its baseline half its height below the center.
        canvas.drawText(text, measureWidth / 2 - rect.width() / 2, measureWidth / 2 + rect.height() / 2, mPaint);
    }

    private void initView() {
        mPaint = new Paint();
        mRect = new Rect();
    }
}
