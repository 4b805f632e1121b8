// Stand-in for the uCrop library (com.github.yalantis:ucrop, picture-selector fork; not served): the crop screen's photo filters, as colour matrices; the filter index is the row of
// FilterGalleryAdapter (0 = original).
package com.yalantis.ucrop.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public final class PhotoProcessing {
    private PhotoProcessing() {
    }

    /** Applies filter number index to bitmap (which must be mutable) and returns it; unknown numbers leave it unchanged. */
    public static Bitmap filterPhoto(Bitmap bitmap, int index) {
        ColorMatrix matrix = matrix(index);
        if (bitmap == null || matrix == null) {
            return bitmap;
        }
        Bitmap source = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(bitmap).drawBitmap(source, 0, 0, paint);
        source.recycle();
        return bitmap;
    }

    private static ColorMatrix matrix(int index) {
        ColorMatrix m = new ColorMatrix();
        switch (index) {
            case 1: // black and white
                m.setSaturation(0f);
                return m;
            case 2: // sepia
                m.setSaturation(0f);
                ColorMatrix tint = new ColorMatrix();
                tint.setScale(1f, 0.95f, 0.82f, 1f);
                m.postConcat(tint);
                return m;
            case 3: // vivid
                m.setSaturation(1.6f);
                return m;
            case 4: // warm
                m.setScale(1.1f, 1f, 0.85f, 1f);
                return m;
            case 5: // cool
                m.setScale(0.88f, 1f, 1.12f, 1f);
                return m;
            case 6: // bright
                m.set(new float[]{1, 0, 0, 0, 30, 0, 1, 0, 0, 30, 0, 0, 1, 0, 30, 0, 0, 0, 1, 0});
                return m;
            case 7: // invert
                m.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
                return m;
            default:
                return null;
        }
    }
}
