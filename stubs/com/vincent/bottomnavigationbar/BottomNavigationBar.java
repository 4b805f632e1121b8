// Stand-in for com.vincent.bottomnavigationbar.BottomNavigationBar (library not looked up / not served): a row
// of BottomItems built by initialize(), each with its text (and icon in DRAWABLE_MODE) in the active or inactive
// look and a hidden number badge. The item at bigIndex (set by reflection from MainActivity; -1 for none) shows a
// larger icon. Tapping another item selects it and calls the OnSelectedListener with the old and new positions;
// setSelectedPosition does the same once the bar is initialized, and before that only sets the start position.
package com.vincent.bottomnavigationbar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BottomNavigationBar extends LinearLayout {

    public interface OnSelectedListener {
        void OnSelected(int oldPosition, int newPosition);
    }

    private final List<BottomItem> items = new ArrayList<>();
    private final List<TextView> texts = new ArrayList<>();
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> badges = new ArrayList<>();
    private int selectedPosition;
    private int bigIndex = -1;
    private boolean initialized;
    private OnSelectedListener onSelectedListener;

    public BottomNavigationBar(Context context) {
        this(context, null);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItem(BottomItem item) {
        items.add(item);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        onSelectedListener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public List<TextView> getBadges() {
        return badges;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Builds the item views from the added items. */
    public void initialize() {
        removeAllViews();
        texts.clear();
        icons.clear();
        badges.clear();
        Context context = getContext();
        for (int i = 0; i < items.size(); i++) {
            BottomItem item = items.get(i);
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(context);
            int iconSize = dp(i == bigIndex ? 40 : 24);
            column.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
            icon.setVisibility(item.getMode() == BottomItem.DRAWABLE_MODE ? VISIBLE : GONE);
            TextView text = new TextView(context);
            text.setText(item.getText());
            text.setGravity(Gravity.CENTER);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTextSize());
            column.addView(text);

            TextView badge = new TextView(context);
            badge.setTextColor(0xFFFFFFFF);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setGravity(Gravity.CENTER);
            badge.setMinWidth(dp(16));
            badge.setPadding(dp(4), 0, dp(4), 0);
            GradientDrawable badgeBg = new GradientDrawable();
            badgeBg.setColor(0xFFFF3B30);
            badgeBg.setCornerRadius(dp(8));
            badge.setBackground(badgeBg);
            badge.setVisibility(GONE);

            FrameLayout cell = new FrameLayout(context);
            cell.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            FrameLayout.LayoutParams badgeLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    dp(16), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            badgeLp.leftMargin = dp(20);
            cell.addView(badge, badgeLp);
            final int position = i;
            cell.setOnClickListener(v -> {
                if (position != selectedPosition) {
                    select(position);
                }
            });
            addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            texts.add(text);
            icons.add(icon);
            badges.add(badge);
        }
        initialized = true;
        refresh();
    }

    public void setSelectedPosition(int position) {
        if (!initialized) {
            selectedPosition = position;
            return;
        }
        select(position);
    }

    private void select(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        int old = selectedPosition;
        selectedPosition = position;
        refresh();
        if (onSelectedListener != null) {
            onSelectedListener.OnSelected(old, position);
        }
    }

    private void refresh() {
        for (int i = 0; i < texts.size(); i++) {
            BottomItem item = items.get(i);
            boolean active = i == selectedPosition;
            texts.get(i).setTextColor(active ? item.getActiveTextColor() : item.getInactiveTextColor());
            int icon = active ? item.getActiveIconResID() : item.getInactiveIconResID();
            if (icon != 0) {
                icons.get(i).setImageResource(icon);
            } else {
                icons.get(i).setImageDrawable(null);
            }
            getChildAt(i).setSelected(active);
        }
    }

    /** Shows the number on the item's badge (99+ above 99); 0 or less hides it. */
    public void setBadgeNumber(int position, int number) {
        if (position < 0 || position >= badges.size()) {
            return;
        }
        TextView badge = badges.get(position);
        badge.setText(number > 99 ? "99+" : String.valueOf(number));
        badge.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
    }
}
