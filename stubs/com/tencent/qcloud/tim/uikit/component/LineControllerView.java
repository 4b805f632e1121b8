// Stand-in for the TUIKit UI module (com.tencent.qcloud.tim.uikit, a source module no registry serves): one settings row: name, content and an arrow
// (setCanNav) or a switch (setSwitch). In XML, android:text gives the name and android:hint the content.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;

/**
 * Inflates tuikit_line_controller into this horizontal row and fills the name and content from the
 * standard text and hint attributes. The arrow shows only through setCanNav, and the switch
 * becomes visible through either setSwitch or setCheckListener.
 */
public class LineControllerView extends LinearLayout {
    private final TextView nameView;
    private final TextView contentView;
    private final TextView arrowView;
    private final Switch switchView;

    public LineControllerView(Context context) {
        this(context, null);
    }

    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = Math.round(14 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        LayoutInflater.from(context).inflate(R.layout.tuikit_line_controller, this, true);
        nameView = findViewById(R.id.name);
        contentView = findViewById(R.id.content);
        arrowView = findViewById(R.id.rightArrow);
        switchView = findViewById(R.id.btnSwitch);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
            nameView.setText(a.getText(0));
            contentView.setText(a.getText(1));
            a.recycle();
        }
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public String getContent() {
        return contentView.getText().toString();
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setCanNav(boolean canNav) {
        arrowView.setVisibility(canNav ? VISIBLE : GONE);
    }

    public void setSwitch(boolean on) {
        switchView.setVisibility(VISIBLE);
        switchView.setChecked(on);
    }

    public void setCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        switchView.setVisibility(VISIBLE);
        switchView.setOnCheckedChangeListener(listener);
    }
}
