/*
 * Draws each index name in a narrow column on the right edge, with the rows centred vertically. A
 * touch's Y position is turned into a row number. The listener is told whenever that row changes.
 * pressed holds the highlighted row; onTouchEvent sets it, and onDraw reads it after each
 * invalidate.
 */
package com.calbedor.mediacloud.contact.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Quick index laid over a list: the given index names in a column at the right edge. Touching or
 * sliding along the column reports the name under the finger; touches elsewhere go on to the list
 * below.
 */
public class SideBarLayout extends View {

    public interface OnSideBarLayoutListener {
        void onSideBarScrollUpdateItem(String name);
    }

    private final List<String> names;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float columnWidth;
    private final float itemHeight;
    private OnSideBarLayoutListener listener;
    /**
     * -1 means no row is highlighted; down and move set it, and any other action resets it.
     */
    private int pressed = -1;

    public SideBarLayout(Context context, List<String> names) {
        super(context);
        // A null list becomes an empty one. The copy keeps later changes to the caller's list out
        // of the view.
        this.names = names == null ? new ArrayList<>() : new ArrayList<>(names);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are in dp scaled by density; at density 2 the column is 48 px, rows 36 px and text
        // 24 px.
        columnWidth = 24 * density;
        itemHeight = 18 * density;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setSideBarLayout(OnSideBarLayoutListener listener) {
        this.listener = listener;
    }

    private float top() {
        // Centres the block of rows: height 1000, 20 rows of 36 gives (1000 - 720) / 2 = 140; when
        // rows overflow it is clamped to 0 and the block starts at the top.
        return Math.max(0, (getHeight() - itemHeight * names.size()) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() - columnWidth / 2;
        float top = top();
        for (int i = 0; i < names.size(); i++) {
            paint.setColor(i == pressed ? Color.parseColor("#1E88E5") : Color.parseColor("#666666"));
            // Baseline sits a quarter row above the bottom of row i: with top 140 and rows of 36,
            // row 0 draws at 140 + 36 - 9 = 167.
            canvas.drawText(names.get(i), x, top + itemHeight * (i + 1) - itemHeight / 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A down left of the column returns false, so the rest of that gesture is not delivered
        // here; after a down inside the column, later moves are handled at any x.
        if (event.getAction() == MotionEvent.ACTION_DOWN && event.getX() < getWidth() - columnWidth) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // y 200, top 140 and rows of 36 give 60 / 36 = 1; the cast truncates toward zero,
                // so up to one row above top still maps to 0.
                int index = (int) ((event.getY() - top()) / itemHeight);
                // Repeats of the same row are skipped, so sliding within one row reports once.
                if (index >= 0 && index < names.size() && index != pressed) {
                    pressed = index;
                    invalidate();
                    if (listener != null) {
                        listener.onSideBarScrollUpdateItem(names.get(index));
                    }
                }
                return true;
            default:
                // Up, cancel and any other action clear the highlight without telling the
                // listener.
                pressed = -1;
                invalidate();
                return true;
        }
    }
}
