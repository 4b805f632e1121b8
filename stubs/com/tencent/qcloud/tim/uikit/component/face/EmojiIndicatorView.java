// Stand-in for the TUIKit UI module (com.tencent.qcloud.tim.uikit, a source module no registry serves): page dots under the face pager.
package com.tencent.qcloud.tim.uikit.component.face;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * init rebuilds count 6dp oval dots and selects the first. playBy ignores startPosition and only
 * recolours the dot at nextPosition. It skips positions outside the dots.
 */
public class EmojiIndicatorView extends LinearLayout {
    private int selected;

    public EmojiIndicatorView(Context context) {
        this(context, null);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void init(int count) {
        removeAllViews();
        int size = Math.round(6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, lp);
        }
        selected = 0;
        paint();
    }

    public void playBy(int startPosition, int nextPosition) {
        if (nextPosition >= 0 && nextPosition < getChildCount()) {
            selected = nextPosition;
            paint();
        }
    }

    public int getSelected() {
        return selected;
    }

    private void paint() {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == selected ? Color.parseColor("#666666") : Color.parseColor("#CCCCCC"));
            getChildAt(i).setBackground(d);
        }
    }
}
