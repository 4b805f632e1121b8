package com.calbedor.library.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Bitmap helpers of the library.
 */
public class BitmapUtil {

    /**
     * The app's colour matrix, applied to images shown through getCMBitmap.
     */
    private static final ColorMatrix COLOR_MATRIX = new ColorMatrix();

    /**
     * @return a new ARGB_8888 bitmap: the source drawn through the app's colour matrix, or null
     * for a null source
     */
    public static Bitmap getCMBitmap(Bitmap src) {
        if (src == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(COLOR_MATRIX));
        new Canvas(result).drawBitmap(src, 0, 0, paint);
        return result;
    }
}
