/*
 * Frame layout that keeps itself square, with height equal to the width it is given.
 */
package jp.wasabeef.richeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

class SquareLayout extends FrameLayout {
  public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public SquareLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SquareLayout(Context context) {
    super(context);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // getDefaultSize returns the spec size for EXACTLY or AT_MOST and the 0 default for
    // UNSPECIFIED, so an unspecified width yields a 0 by 0 layout.
    this.setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
        getDefaultSize(0, heightMeasureSpec));
    int childWidthSize = getMeasuredWidth();
    getMeasuredHeight();
    widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);

    // height follows width so the layout stays square
    heightMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);

    // For example an AT_MOST 300 width spec gives a 300 by 300 layout, with children measured
    // against those exact sizes.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
