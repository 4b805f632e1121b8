/*
 * Renders the tiled, rotated watermark. createTile lays out multi-line text in one bitmap,
 * measuring each line with the text paint and drawing it with both the fill and the stroke paint.
 * draw rotates the canvas by the config's gradient about its centre. It then repeats the tile over
 * a square as wide as the canvas diagonal, so the rotated canvas stays covered.
 * computePivotLocation gives the point the tile grid is aligned to.
 */
package com.garsadex.sandbox.business.watermark;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;

final class DrawUtils {

    private static final String TAG = "DrawUtils";

    private static final int DEFAULT_LINE_SPACING = 20;

    public static void draw(View view, Canvas canvas, DrawConfig drawConfig) {
        // A colour value of 0 is fully transparent, so when both colours are 0 nothing would show
        // and drawing is skipped.
        if (drawConfig.getWatermarkConfig().textColor == 0 &&
                drawConfig.getWatermarkConfig().borderColor == 0) {
            return;
        }

        Bitmap bitmap = null;
        if (drawConfig != null) {
            bitmap = drawConfig.getTile();
        }
        if (bitmap == null) {
            return;
        }

        final int width = canvas.getWidth();
        final int height = canvas.getHeight();
        // For a 1080x1920 canvas the diagonal is ceil(2202.9) = 2203.
        final int diagonal = (int) Math.ceil(Math.sqrt (width * width + height * height));

        canvas.save();

        canvas.rotate(drawConfig.gradient, width / 2, height / 2);

        final int w = bitmap.getWidth();
        final int h = bitmap.getHeight();
        final int[] pivot = new int[]{0, 0};
        computePivotLocation(width, height, -drawConfig.gradient, h, pivot);

        // Shifts the first row so that one row starts exactly at pivot[1]. With gradient 0, height
        // 1920, diagonal 2203 and h 100, pivot[1] is 960 and t = -141 - (100 - 1101 % 100) = -240,
        // giving rows at -240, -140 ... 960; l aligns the columns to pivot[0] in the same way.
        int t = (height - diagonal) / 2 - (h - (pivot[1] - (height - diagonal) / 2) % h);
        final int b = height + (diagonal - height) / 2;
        int l = (width - diagonal) / 2 - (w - (pivot[0] - (width - diagonal) / 2) % w);
        final int r = width + (diagonal - width) / 2;

        for (int y1 = t; y1 < b; y1 += h) {
            for (int x = l; x < r; x += w) {
                canvas.drawBitmap(bitmap, x, y1, null);
            }
        }
        canvas.restore();
    }

    /**
     * 获取旋转之后，要画的矩形的坐标
     * @param pivot    定义为要画的矩形的旋转原点
     */
    private static void computePivotLocation(int width, int height, int degree, int unit, int[] pivot) {
        // Normalises the angle to 0..359, so the -30 passed for a gradient of 30 becomes 330;
        // right angles are handled directly below.
        int d = degree % 360;
        d = (d < 0) ? (d + 360) : d;

        if (d == 0 || d == 180) {
            pivot[0] = 0;
            pivot[1] = height / 2;
            return;
        }

        if (d == 90 || d == 270) {
            pivot[0] = (width - height) / 2;
            pivot[1] = height / 2;
            return;
        }

        double radianD = (float) Math.toRadians(d);
        float absTan = Math.abs((float) Math.tan(radianD));

        float halfX = 0;
        float halfY = 0;
        float ratio = (float)height / width;

        // Finds where a ray from the centre at angle d meets the canvas edge. For a 1080x1920
        // canvas and d 330, |tan| is 0.577 < 1.78, so the ray hits the left side at halfX -540,
        // halfY 311.8.
        if (absTan < ratio) {
            halfX = width / 2 * ((d > 90 && d < 270) ? 1 : -1);
            halfY = (float) Math.tan(radianD) * halfX;
        } else {
            halfY = height / 2 * ((d >= 180) ? 1 : -1);
            halfX = halfY / (float) Math.tan(radianD);
        }

        // Rotates that edge point by d in a y-up frame, then offsets it by at most one tile height
        // depending on d mod 90; the last two lines convert it to y-down canvas coordinates.
        float x2 = (float) (halfX * Math.cos(radianD) + halfY * Math.sin(radianD));
        float y2 = (float) (-halfX * Math.sin(radianD) + halfY * Math.cos(radianD));

        float delta = (float) Math.toRadians(d % 90);
        x2 += unit * Math.cos(delta) * Math.sin(delta);
        y2 += unit * Math.cos(delta) * Math.cos(delta);

        pivot[0] = (int) (x2 + width / 2);
        pivot[1] = (int) (height / 2 - y2);
    }

    /**
     * end is the exclusive end index of the line, at its newline or at the text length; height
     * already includes the border width.
     */
    private static final class LineInfo {
        public final int end;
        public final int height;

        private LineInfo(int end, int height) {
            this.end = end;
            this.height = height;
        }
    }

    public static Bitmap createTile(String text, Paint textPaint, Paint borderPaint,
            int horizontalSpacing, int lineSpacing) {

        if (TextUtils.isEmpty(text) || textPaint == null) {
            return null;
        }

        final Rect bound = new Rect();
        final int length = text.length();

        // The height of "H" stands in for lines whose bounds are empty, such as a blank line.
        textPaint.getTextBounds("H", 0, 1, bound);
        int letterHeight = bound.height();
        int borderWidth = (borderPaint != null) ? (int)borderPaint.getStrokeWidth() : 0;

        ArrayList<LineInfo> lines = new ArrayList<LineInfo>();

        int maxLength = 0;
        int totalHeight = 0;
        // ++i moves i past the previous newline, so "ab\ncd" gives ends 2 and 5, and a trailing
        // newline yields a final empty line.
        for (int i = -1; i < length; ) {
            int end = text.indexOf('\n', ++i);
            if (end < 0) {
                end = length;
            }

            bound.top = 0;
            bound.left = 0;
            bound.right = 0;
            bound.bottom = 0;
            textPaint.getTextBounds(text, i, end, bound);

            int width = bound.width() + borderWidth;
            int height = (bound.height() > 0 ? bound.height() : letterHeight) + borderWidth;

            maxLength = (width > maxLength) ? width : maxLength;
            totalHeight += height + DEFAULT_LINE_SPACING;

            lines.add(new LineInfo(end, height));
            i = end;
        }

        maxLength += horizontalSpacing;
        // Replaces the spacing added after the last line with lineSpacing, so two 30 px lines with
        // lineSpacing 40 give 30+20+30+40 = 120.
        totalHeight += lineSpacing - DEFAULT_LINE_SPACING;

        if (maxLength <= 0 || totalHeight <= 0) {
            return null;
        }

        Bitmap bitmap = Bitmap.createBitmap(maxLength, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        int y = 0;
        int start = 0;

        final int lineCount = lines.size();
        for (int j = 0; j < lineCount; ++j) {
            LineInfo ln = lines.get(j);

            // y is the baseline; the stroke pass is drawn over the fill pass at the same position.
            y += ln.height;
            canvas.drawText(text, start, ln.end, 0, y, textPaint);
            if (borderPaint != null) {
                canvas.drawText(text, start, ln.end, 0, y, borderPaint);
            }

            start = ln.end + 1;
            y += DEFAULT_LINE_SPACING;
        }

        return bitmap;
    }
}
