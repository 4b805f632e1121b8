/*
 * RecyclerView decoration that spaces grid cells by giving each item offsets and, when a colour is
 * set, painting the gaps behind the children. getItemOffsets splits each horizontal gap across the
 * cells of a row and adds a bottom gap to every row except the last. onDraw paints a strip to the
 * right of and below each visible child.
 */
package com.calbedor.mediacloud.base.widget.radiogroup;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves dividerSize px between the cells of a grid (a list counts as one column) and fills the
 * gaps with dividerColor; transparent when no colour is given.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int dividerSize;
    private final Paint paint = new Paint();

    public GridDividerItemDecoration(int dividerSize) {
        this(dividerSize, Color.TRANSPARENT);
    }

    public GridDividerItemDecoration(int dividerSize, int dividerColor) {
        this.dividerSize = dividerSize;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Any layout manager other than GridLayoutManager, including a staggered grid, counts as a
     * single column.
     */
    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = spanCount(parent);
        int itemCount = state.getItemCount();
        // Taking the column from the adapter position assumes that each item spans one column.
        int column = position % spanCount;
        // Each cell gives up an equal share of the gaps, so all columns keep the same width.
        outRect.left = column * dividerSize / spanCount;
        // Example: 3 columns and size 9 give lefts 0, 3, 6 and rights 6, 3, 0, so each cell gives
        // up 6px and each gap is 9.
        outRect.right = dividerSize - (column + 1) * dividerSize / spanCount;
        // First position of the last row; for example, 7 items in 3 columns give 6, so only item 6
        // has no bottom gap.
        int lastRowStart = itemCount - 1 - (itemCount - 1) % spanCount;
        outRect.bottom = position >= lastRowStart ? 0 : dividerSize;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A transparent colour skips painting, but the offsets still apply.
        if (paint.getColor() == Color.TRANSPARENT) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin;
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // Paints the strip right of the child, extended down over the gap below, then the
            // strip under it; both are drawn even where the offsets left no gap.
            c.drawRect(right, top, right + dividerSize, bottom + dividerSize, paint);
            c.drawRect(left, bottom, right, bottom + dividerSize, paint);
        }
    }
}
