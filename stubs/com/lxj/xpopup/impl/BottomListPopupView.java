// Stand-in for XPopup's com.lxj.xpopup.impl.BottomListPopupView (library not served): a list of texts across the
// bottom of the window. Each row is the bound item layout (its TextView with id tv_text, else its first TextView)
// or a plain TextView; the checked row is marked selected. A tap hands position and text to the OnSelectListener,
// then dismisses when the builder's autoDismiss is on.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * The setters only store fields; initPopupContent, run once on first show, turns them into a
 * scroll view of rows inside bottomPopupContainer, so title, icons and row layout set later don't
 * change the rows. A row's icon is the first ImageView in it, filled only while iconIds has an
 * entry for that index, and a checkedPosition outside the data range, such as the default -1,
 * marks no row. Each click listener captures its own index and reads data and the select listener
 * when the tap happens.
 */
public class BottomListPopupView extends BottomPopupView {

    private int bindItemLayoutId;
    private CharSequence title;
    private String[] data;
    private int[] iconIds;
    private int checkedPosition = -1;
    private OnSelectListener selectListener;

    public BottomListPopupView(@NonNull Context context) {
        super(context);
    }

    public BottomListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public BottomListPopupView setCheckedPosition(int position) {
        checkedPosition = position;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    /** Uses the given layout for each row; call before the popup is shown. */
    public BottomListPopupView bindItemLayout(int itemLayoutId) {
        bindItemLayoutId = itemLayoutId;
        return this;
    }

    @Override
    protected void initPopupContent() {
        Context context = getContext();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = row(context, list);
            titleView.setText(title);
            titleView.setTextColor(0xFF999999);
            list.addView(titleView);
        }
        for (int i = 0; data != null && i < data.length; i++) {
            View item = bindItemLayoutId != 0
                    ? LayoutInflater.from(context).inflate(bindItemLayoutId, list, false)
                    : row(context, list);
            TextView text = textOf(item);
            if (text != null) {
                text.setText(data[i]);
            }
            if (iconIds != null && i < iconIds.length) {
                ImageView icon = findImage(item);
                if (icon != null) {
                    icon.setImageResource(iconIds[i]);
                    icon.setVisibility(VISIBLE);
                }
            }
            if (i == checkedPosition) {
                item.setSelected(true);
                if (text != null) {
                    text.setTextColor(XPopup.getPrimaryColor());
                }
            }
            final int position = i;
            item.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onSelect(position, data[position]);
                }
                if (popupInfo == null || popupInfo.autoDismiss) {
                    dismiss();
                }
            });
            list.addView(item);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        bottomPopupContainer.addView(scroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView row(Context context, ViewGroup parent) {
        TextView tv = new TextView(context);
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(0xFF222222);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    private TextView textOf(View item) {
        int id = getResources().getIdentifier("tv_text", "id", getContext().getPackageName());
        View byId = id == 0 ? null : item.findViewById(id);
        if (byId instanceof TextView) {
            return (TextView) byId;
        }
        return (TextView) first(item, TextView.class);
    }

    private ImageView findImage(View item) {
        return (ImageView) first(item, ImageView.class);
    }

    private static View first(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = first(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
