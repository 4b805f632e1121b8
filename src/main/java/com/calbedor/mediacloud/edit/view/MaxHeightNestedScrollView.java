/*
 * Caps the height of a NestedScrollView. When a positive maximum height is set, either from the
 * layout's styled attribute or through setMaxHeight, each measure pass is given that height as an
 * AT_MOST limit, so content shorter than the cap keeps its own height and taller content scrolls
 * inside it.
 */
package com.calbedor.mediacloud.edit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.calbedor.mediacloud.R;

public class MaxHeightNestedScrollView extends NestedScrollView {
    /** 默认最大高度 */
    private int maxHeight = -1;

    public MaxHeightNestedScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // 获取自义定属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightNestedScrollView, defStyleAttr, 0);
        // Reads index 0 of the styleable array and defaults to 0 when the attribute is absent,
        // which replaces the field's initial -1 and means no cap.
        maxHeight = typedArray.getDimensionPixelSize(0, 0);
        typedArray.recycle();
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        // The new value is only used at the next measure pass, because this setter does not
        // request a layout itself.
        this.maxHeight = maxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newHeightMeasureSpec = heightMeasureSpec;
        // A value of zero or less passes the parent's spec through unchanged. Otherwise the
        // parent's mode and size are ignored: with maxHeight 300 and a parent spec of EXACTLY 500,
        // the view is measured with AT_MOST 300.
        if (maxHeight > 0) {
            newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
    }
}
