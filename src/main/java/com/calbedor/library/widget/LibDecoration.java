/*
 * Reserves a gap below each list item except the last and paints a divider rectangle in it with
 * the library's divider colour and height; getItemOffsets makes the room and onDraw fills it using
 * the same position test.
 */
package com.calbedor.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.library.R;

/**
 * Item decorations of the library's lists.
 */
public class LibDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mLineHeight;

    private LibDecoration(int color, int lineHeight) {
        mPaint.setColor(color);
        mLineHeight = lineHeight;
    }

    /**
     * A thin line under every item of a vertical list but the last.
     */
    public static LibDecoration newLinesDivider(Context context) {
        // Math.max keeps the line at least one pixel high even if the dimension resolves to zero.
        return new LibDecoration(ContextCompat.getColor(context, R.color.lib_divider),
                Math.max(1, context.getResources().getDimensionPixelSize(R.dimen.lib_divider_height)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, positions 0 to 3 get the gap and position 4 none; views without an adapter
        // position, such as ones being removed, get no gap either.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, mLineHeight);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            // The line starts below the child's bottom margin, inside the band getItemOffsets
            // reserved, and spans the list's width within its padding.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + mLineHeight, mPaint);
        }
    }
}
