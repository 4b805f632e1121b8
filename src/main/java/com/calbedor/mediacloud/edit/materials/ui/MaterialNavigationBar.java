/*
 * A horizontal tab bar made of TextViews built from BottomItem entries. Items must be added before
 * initialize, because initialize is the only place the views are built. Colours follow
 * selectedPosition through refreshColors. Font size changes only when setTextSize is called, since
 * selecting a tab does not change it. setSelectedPosition updates the state and colours, then
 * tells every listener the old and new positions.
 */
package com.calbedor.mediacloud.edit.materials.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vincent.bottomnavigationbar.BottomItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 素材页的文字标签栏：addItem 添加标签后 initialize 生成；选中项用 activeTextColor 与选中字号，
 * 其余用 inactiveTextColor 与普通字号。点击或 setSelectedPosition 选中后通知各 OnSelectedListener（旧位置，新位置）。
 */
public class MaterialNavigationBar extends LinearLayout {

    public interface OnSelectedListener {
        void OnSelected(int oldPosition, int newPosition);
    }

    private final List<BottomItem> items = new ArrayList<>();
    private final List<TextView> textViews = new ArrayList<>();
    private final List<OnSelectedListener> listeners = new ArrayList<>();
    /**
     * These sizes, in sp, are used only by setTextSize; initialize uses each item's own text size.
     */
    private float normalSize = 15;
    private float selectSize = 16;
    /**
     * Kept across initialize calls unless the new item count no longer covers it.
     */
    private int selectedPosition = 0;

    public MaterialNavigationBar(Context context) {
        this(context, null);
    }

    public MaterialNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void addItem(BottomItem item) {
        items.add(item);
    }

    public void setNormalSize(float normalSize) {
        this.normalSize = normalSize;
    }

    public void setSelectSize(float selectSize) {
        this.selectSize = selectSize;
    }

    public void addOnSelectedListener(OnSelectedListener listener) {
        listeners.add(listener);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 按已添加的标签重新生成标签视图。
     */
    public void initialize() {
        // Old views are cleared first, so calling initialize again does not duplicate tabs;
        // listeners are kept.
        removeAllViews();
        textViews.clear();
        // 12 dp of vertical padding, which is 36 px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < items.size(); i++) {
            BottomItem item = items.get(i);
            TextView textView = new TextView(getContext());
            textView.setText(item.getText());
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0, padding, 0, padding);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTextSize());
            final int position = i;
            textView.setOnClickListener(v -> {
                // Tapping the tab that is already selected does nothing.
                if (position != selectedPosition) {
                    setSelectedPosition(position);
                }
            });
            // each tab as wide as its words, the rest shared out, so a longer word (文中图片) keeps one line
            addView(textView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            textViews.add(textView);
        }
        // After a rebuild with fewer items, an out-of-range position falls back to the first tab
        // without notifying listeners.
        if (selectedPosition >= items.size()) {
            selectedPosition = 0;
        }
        refreshColors();
    }

    /**
     * 选中 position 并通知监听者；超出范围或已选中时不变。
     */
    public void setSelectedPosition(int position) {
        // Before any items are added, every position is rejected, because items.size() is 0.
        if (position < 0 || position >= items.size() || position == selectedPosition) {
            return;
        }
        int old = selectedPosition;
        selectedPosition = position;
        refreshColors();
        // Listeners are called over a copy, so a listener that adds another during the callback
        // does not break the loop.
        for (OnSelectedListener listener : new ArrayList<>(listeners)) {
            listener.OnSelected(old, position);
        }
    }

    /**
     * 旧标签恢复普通字号，新标签用选中字号。
     */
    public void setTextSize(int oldPosition, int newPosition) {
        // Bounds checks let callers pass -1 or stale positions, which are ignored.
        if (oldPosition >= 0 && oldPosition < textViews.size()) {
            textViews.get(oldPosition).setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize);
        }
        if (newPosition >= 0 && newPosition < textViews.size()) {
            textViews.get(newPosition).setTextSize(TypedValue.COMPLEX_UNIT_SP, selectSize);
        }
    }

    private void refreshColors() {
        for (int i = 0; i < textViews.size(); i++) {
            // The loop runs over textViews, so items added after the last initialize are not
            // coloured until it runs again.
            BottomItem item = items.get(i);
            boolean active = i == selectedPosition;
            textViews.get(i).setTextColor(active ? item.getActiveTextColor() : item.getInactiveTextColor());
            textViews.get(i).setSelected(active);
        }
    }
}
