/*
 * A touch-down or a call to showFocusRect stores the point and redraws. A posted runnable resets
 * the point to -1 after 800 ms, which hides the ring on the next draw.
 */
package com.evterio.yslive.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Overlay on the camera preview that marks where the user touched to focus: a square ring that
 * shows for a moment at the touch point.
 */
public class CameraHintView extends View {

    private static final long SHOW_MS = 800;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Half the side of the ring: 36dp, so the square is 72dp wide.
     */
    private final float half;
    /**
     * -1 in either coordinate means no ring is shown.
     */
    private float focusX = -1;
    private float focusY = -1;

    public CameraHintView(Context context) {
        this(context, null);
    }

    public CameraHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        half = 36 * density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        paint.setColor(0xFF61F2F7);
    }

    /** Shows the focus ring at the point (view coordinates). */
    public void showFocusRect(float x, float y) {
        focusX = x;
        focusY = y;
        invalidate();
        // Removing the pending hide first makes a new touch restart the 800 ms, so the ring does
        // not vanish early.
        removeCallbacks(hide);
        postDelayed(hide, SHOW_MS);
    }

    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            focusX = -1;
            focusY = -1;
            invalidate();
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            showFocusRect(event.getX(), event.getY());
        }
        // The base View's result decides whether later events of the gesture arrive, which depends
        // on the view being clickable.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (focusX >= 0 && focusY >= 0) {
            canvas.drawRect(focusX - half, focusY - half, focusX + half, focusY + half, paint);
        }
    }
}
