// Stand-in for PictureSelector (io.github.lucksiege:pictureselector; the served v2.7.3 has another API): an image view for long and large pictures: scaled to fit, dragged to pan, pinched to zoom up
// to a maximum scale; a tap is a click.
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Unlike the library's view, which decodes the picture in tiles at a reduced sample size in the
 * background, this stub decodes the whole bitmap at once, on the calling thread, inside setImage.
 */
public class SubsamplingScaleImageView extends View {
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    public static final int SCALE_TYPE_CENTER_CROP = 2;
    public static final int ZOOM_FOCUS_FIXED = 1;
    public static final int ZOOM_FOCUS_CENTER = 2;

    private Bitmap bitmap;
    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    private boolean panEnabled = true;
    private boolean zoomEnabled = true;
    private boolean quickScaleEnabled = true;
    private int doubleTapZoomDpi = 160;
    private int doubleTapZoomDuration = 500;
    private float maxScale = 2f;
    private float userScale = 1f;
    private float panX;
    private float panY;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaleGestures;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (panEnabled) {
                    panX -= dx;
                    panY -= dy;
                    invalidate();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (zoomEnabled) {
                    // The double tap jumps straight to the new scale with no animation, unlike the
                    // library. The zoom dpi and duration set through the setters below are stored
                    // but never read, and neither is quickScaleEnabled.
                    userScale = userScale > 1f ? 1f : Math.min(maxScale, 2f);
                    invalidate();
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
        scaleGestures = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (zoomEnabled) {
                    userScale = Math.max(1f, Math.min(maxScale, userScale * detector.getScaleFactor()));
                    invalidate();
                }
                return true;
            }
        });
    }

    public final void setImage(ImageSource source) {
        setImage(source, null);
    }

    public final void setImage(ImageSource source, ImageViewState state) {
        bitmap = source.decode(getContext());
        // Only the scale of an ImageViewState is used here. Its centre and orientation are
        // ignored, unlike the library, which restores both.
        userScale = state != null && state.getScale() > 0 ? state.getScale() : 1f;
        panX = 0;
        panY = 0;
        invalidate();
    }

    public boolean hasImage() {
        return bitmap != null;
    }

    public final void setMinimumScaleType(int scaleType) {
        minimumScaleType = scaleType;
        invalidate();
    }

    public final void setPanEnabled(boolean panEnabled) {
        this.panEnabled = panEnabled;
    }

    public final void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public final void setQuickScaleEnabled(boolean quickScaleEnabled) {
        this.quickScaleEnabled = quickScaleEnabled;
    }

    public final void setDoubleTapZoomDpi(int dpi) {
        doubleTapZoomDpi = dpi;
    }

    public final void setDoubleTapZoomDuration(int durationMs) {
        doubleTapZoomDuration = Math.max(0, durationMs);
    }

    public final void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public float getScale() {
        return baseScale() * userScale;
    }

    private float baseScale() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return 1f;
        }
        float sx = (float) getWidth() / bitmap.getWidth();
        float sy = (float) getHeight() / bitmap.getHeight();
        return minimumScaleType == SCALE_TYPE_CENTER_CROP ? Math.max(sx, sy) : Math.min(sx, sy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleGestures.onTouchEvent(event);
        return gestures.onTouchEvent(event) || handled;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        float scale = getScale();
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        // keep the picture on screen: centred when smaller than the view, edges clamped otherwise
        float left = w <= getWidth() ? (getWidth() - w) / 2f : Math.max(getWidth() - w, Math.min(0, panX));
        float top = h <= getHeight() ? (getHeight() - h) / 2f : Math.max(getHeight() - h, Math.min(0, panY));
        panX = left;
        panY = top;
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(left, top);
        canvas.drawBitmap(bitmap, matrix, paint);
    }
}
