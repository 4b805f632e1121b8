// Stand-in for the uCrop library (com.github.yalantis:ucrop, picture-selector fork; not served): the crop view: the picture under a fixed crop frame of the target aspect ratio; drag moves it,
// pinch zooms it (the frame always stays covered); cropAndSaveImage writes the part inside the frame.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.NonNull;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.callback.BitmapLoadCallback;
import com.yalantis.ucrop.task.BitmapLoadTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Only drag and pinch are handled, unlike the library's view, which also rotates with a two-finger
 * twist and zooms on a double tap.
 */
public class GestureCropImageView extends View {
    /** Target ratio 0 means: the picture's own ratio. */
    public static final float SOURCE_IMAGE_ASPECT_RATIO = 0f;

    private Bitmap bitmap;
    private Uri outputUri;
    private float targetAspectRatio = SOURCE_IMAGE_ASPECT_RATIO;
    private int maxResultWidth;
    private int maxResultHeight;
    private float scale = 1f;
    private float transX;
    private float transY;
    private float lastX;
    private float lastY;
    private final RectF frame = new RectF();
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private BitmapLoadCallback loadListener;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scaling ignores the pinch's focus point, so fit() then pulls the picture back
                // over the frame, unlike the library's view, which zooms around the focus point.
                scale *= detector.getScaleFactor();
                fit();
                return true;
            }
        });
    }

    public void setLoadListener(BitmapLoadCallback listener) {
        loadListener = listener;
    }

    /** Loads the picture to crop; the result will be written to outputUri. */
    public void setImageUri(@NonNull Uri inputUri, Uri outputUri) {
        this.outputUri = outputUri;
        int maxSize = Math.max(2048, Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels) * 2);
        new BitmapLoadTask(getContext(), inputUri, outputUri, maxSize, new BitmapLoadCallback() {
            @Override
            public void onBitmapLoaded(@NonNull Bitmap loaded) {
                setImageBitmap(loaded);
                if (loadListener != null) {
                    loadListener.onBitmapLoaded(loaded);
                }
            }

            @Override
            public void onFailure(@NonNull Exception e) {
                if (loadListener != null) {
                    loadListener.onFailure(e);
                }
            }
        }).execute();
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        scale = 0f;
        transX = Float.NaN;
        fit();
    }

    public Bitmap getImageBitmap() {
        return bitmap;
    }

    public float getTargetAspectRatio() {
        if (targetAspectRatio == SOURCE_IMAGE_ASPECT_RATIO && bitmap != null) {
            return (float) bitmap.getWidth() / bitmap.getHeight();
        }
        return targetAspectRatio;
    }

    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        scale = 0f;
        fit();
    }

    public void setMaxResultImageSizeX(int width) {
        maxResultWidth = width;
    }

    public void setMaxResultImageSizeY(int height) {
        maxResultHeight = height;
    }

    /** The crop frame: the largest rectangle of the target ratio inside the view, less a margin. */
    private void layoutFrame() {
        float margin = 16 * getResources().getDisplayMetrics().density;
        float w = Math.max(1, getWidth() - 2 * margin);
        float h = Math.max(1, getHeight() - 2 * margin);
        float ratio = getTargetAspectRatio() > 0 ? getTargetAspectRatio() : 1f;
        float fw = Math.min(w, h * ratio);
        float fh = fw / ratio;
        float left = (getWidth() - fw) / 2f;
        float top = (getHeight() - fh) / 2f;
        frame.set(left, top, left + fw, top + fh);
    }

    /** Keeps the frame covered: scale at least "cover", picture edges outside the frame. */
    private void fit() {
        if (bitmap == null || getWidth() == 0) {
            invalidate();
            return;
        }
        layoutFrame();
        float cover = Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
        boolean reset = scale <= 0f || Float.isNaN(transX);
        scale = Math.max(cover, Math.min(scale, cover * 10f));
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        if (reset) {
            transX = frame.centerX() - w / 2f;
            transY = frame.centerY() - h / 2f;
        }
        transX = Math.min(frame.left, Math.max(frame.right - w, transX));
        transY = Math.min(frame.top, Math.max(frame.bottom - h, transY));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scale = 0f;
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    transX += event.getX() - lastX;
                    transY += event.getY() - lastY;
                    // Each move is clamped at once, so the picture can never be dragged past the
                    // frame, unlike the library, which lets it go past and animates it back on
                    // release.
                    fit();
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return true;
        }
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
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(transX, transY);
        canvas.drawBitmap(bitmap, matrix, paint);
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(frame, Path.Direction.CW);
        Paint dim = new Paint();
        dim.setColor(0x8C000000);
        canvas.drawPath(outside, dim);
        Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(Color.WHITE);
        border.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        canvas.drawRect(frame, border);
    }

    /** Crops the part of the picture inside the frame and writes it to the output URI, off the main thread. */
    public void cropAndSaveImage(@NonNull Bitmap.CompressFormat format, int quality, @NonNull BitmapCropCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (bitmap == null || outputUri == null) {
            main.post(() -> callback.onCropFailure(new IllegalStateException(bitmap == null ? "No image loaded" : "No output Uri")));
            return;
        }
        if (getWidth() == 0 || scale <= 0f) {
            // never laid out: crop the centre of the picture at the target ratio
            float ratio = getTargetAspectRatio();
            float w = Math.min(bitmap.getWidth(), bitmap.getHeight() * ratio);
            scale = 1f;
            frame.set(0, 0, w, w / ratio);
            transX = -(bitmap.getWidth() - w) / 2f;
            transY = -(bitmap.getHeight() - w / ratio) / 2f;
        }
        // Offsets and sizes are in pixels of the loaded bitmap, which the load task may have
        // sampled down, unlike the library, which crops the original file at full resolution; here
        // the offsets and the output can come out smaller than the source picture's.
        final int left = Math.max(0, Math.round((frame.left - transX) / scale));
        final int top = Math.max(0, Math.round((frame.top - transY) / scale));
        final int width = Math.min(bitmap.getWidth() - left, Math.round(frame.width() / scale));
        final int height = Math.min(bitmap.getHeight() - top, Math.round(frame.height() / scale));
        final Bitmap source = bitmap;
        final Uri output = outputUri;
        new Thread(() -> {
            try {
                Bitmap cropped = Bitmap.createBitmap(source, left, top, Math.max(1, width), Math.max(1, height));
                if (maxResultWidth > 0 && maxResultHeight > 0 && (cropped.getWidth() > maxResultWidth || cropped.getHeight() > maxResultHeight)) {
                    float s = Math.min((float) maxResultWidth / cropped.getWidth(), (float) maxResultHeight / cropped.getHeight());
                    cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * s)), Math.max(1, Math.round(cropped.getHeight() * s)), true);
                }
                File file = new File(output.getPath());
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    cropped.compress(format, quality, out);
                }
                final int outWidth = cropped.getWidth();
                final int outHeight = cropped.getHeight();
                main.post(() -> callback.onBitmapCropped(output, left, top, outWidth, outHeight));
            } catch (IOException | RuntimeException e) {
                main.post(() -> callback.onCropFailure(e));
            }
        }, "ucrop-crop").start();
    }
}
