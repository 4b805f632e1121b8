/*
 * Measures and places children in rows, wrapping when a child's width with margins would pass the
 * width inside the padding. onMeasure and onLayout repeat the same wrapping test, so each child
 * lands in the row the measured height counted. Both stop filling rows once the mMaxRows limit is
 * passed, and every child must carry MarginLayoutParams, which the layout-params overrides ensure.
 */
package com.calbedor.library.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new row when the next child does not fit.
 * With a row limit above 0, children past the last allowed row are not shown.
 */
public class FlowLayout extends ViewGroup {

    /**
     * 0 or any negative value means no row limit, since only values above 0 are checked.
     */
    private int mMaxRows = 0;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param maxRows the most rows shown; 0 shows all
     */
    public void setMaxRows(int maxRows) {
        // Only a real change triggers a new measure and layout pass.
        if (mMaxRows != maxRows) {
            mMaxRows = maxRows;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Without a width limit every child fits on one row.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int rows = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int maxLineWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the full width spec less padding and its own margins,
            // not against the space left in its row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The first visible child always opens a row, even if wider than the available width.
            // Example: available 100 and widths 40, 40, 30 give a first row of 80, then 80 + 30 =
            // 110 passes 100, so the 30 starts row two.
            if (rows == 0 || lineWidth + childWidth > available) {
                if (rows > 0) {
                    maxLineWidth = Math.max(maxLineWidth, lineWidth);
                    totalHeight += lineHeight;
                }
                rows++;
                // The row past the limit is zeroed before breaking so the totals after the loop
                // add nothing for it.
                if (mMaxRows > 0 && rows > mMaxRows) {
                    lineWidth = 0;
                    lineHeight = 0;
                    break;
                }
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // Folds in the last open row, which the loop never closes.
        maxLineWidth = Math.max(maxLineWidth, lineWidth);
        totalHeight += lineHeight;

        // An exact width is kept as given; otherwise the widest row plus padding, which
        // resolveSize caps at an AT_MOST limit.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : maxLineWidth + getPaddingLeft() + getPaddingRight();
        int height = totalHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the width actually assigned rather than the measure spec.
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        int rows = 0;
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        boolean hideRest = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Once hideRest is set no further row starts, so every later child is hidden.
            if (!hideRest && (rows == 0 || left - getPaddingLeft() + childWidth > available)) {
                if (rows > 0) {
                    top += lineHeight;
                }
                rows++;
                left = getPaddingLeft();
                lineHeight = 0;
                // Turns true at the first row past the limit and stays true.
                hideRest = mMaxRows > 0 && rows > mMaxRows;
            }
            if (hideRest) {
                // Past the row limit: laid out empty so it takes no room.
                child.layout(0, 0, 0, 0);
                continue;
            }
            // left and top mark the child's outer edge; its margins move the drawn box inside that
            // edge.
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            left += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    /**
     * Returning false for other params makes addView convert them through
     * generateLayoutParams(LayoutParams), so the MarginLayoutParams casts in onMeasure and
     * onLayout hold.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
