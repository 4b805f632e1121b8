/*
 * Single-row colour picker. onMeasure fixes its height, onDraw splits the width into one equal
 * cell per entry of COLORS, and onTouchEvent maps a lift of the finger back to the same cell. The
 * tap then records the selection, redraws and tells the listener. The cell arithmetic in onDraw
 * and onTouchEvent must stay in step, or taps would pick a different swatch from the one drawn.
 */
package jp.wasabeef.richeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A strip of colour swatches; a tap picks the swatch under the finger. The chosen one is
 * outlined.
 */
public class ColorPickerView extends View {

    public interface OnColorPickedListener {
        void onColorPicked(int color);
    }

    /**
     * Ten entries, each drawn as a circle in its own equal-width cell, in array order from left to
     * right.
     */
    private static final int[] COLORS = {
            Color.BLACK, 0xFF666666, 0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047,
            0xFF1E88E5, 0xFF3949AB, 0xFF8E24AA, 0xFFFFFFFF
    };

    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorPickedListener listener;
    /**
     * Index into COLORS of the outlined swatch; -1 means none is picked yet, so every swatch gets
     * the grey ring.
     */
    private int selected = -1;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outline.setStyle(Paint.Style.STROKE);
        // The ring is 2 dp wide, so 4 px at density 2.
        outline.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        outline.setColor(0xFF1E6FD9);
    }

    public void setOnColorPickedListener(OnColorPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes whatever width the parent offers; the height is 40 dp, or 80 px at density 2,
        // unless the parent's spec forces another value.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With a width of 1000 px there are 10 cells of 100 px each.
        float cell = getWidth() / (float) COLORS.length;
        // 35% of the smaller of cell width and height keeps circles apart. With cells of 100 px
        // and a height of 80 px the radius is 28 px.
        float radius = Math.min(cell, getHeight()) * 0.35f;
        for (int i = 0; i < COLORS.length; i++) {
            float cx = cell * i + cell / 2;
            float cy = getHeight() / 2f;
            fill.setColor(COLORS[i]);
            canvas.drawCircle(cx, cy, radius, fill);
            // The ring colour is set for each swatch because the same Paint draws all of them.
            outline.setColor(i == selected ? 0xFF1E6FD9 : 0xFFCCCCCC);
            canvas.drawCircle(cx, cy, radius, outline);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP picks a colour; the width check keeps the division below from dividing by
        // zero before layout.
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            // Uses the same cell width as onDraw: x = 250 with 100 px cells gives index 2. A lift
            // at x = width gives 10, which the bound check rejects.
            int index = (int) (event.getX() / (getWidth() / (float) COLORS.length));
            // Also rejects negative x, where the finger is lifted left of the view.
            if (index >= 0 && index < COLORS.length) {
                selected = index;
                invalidate();
                if (listener != null) {
                    listener.onColorPicked(COLORS[index]);
                }
            }
            performClick();
        }
        // Returning true for every event keeps the view receiving the gesture; declining
        // ACTION_DOWN would mean ACTION_UP never arrives.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
