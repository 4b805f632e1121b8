// Stand-in for the TUIKit UI module (com.tencent.qcloud.tim.uikit, a source module no registry serves): the A–Z side bar of a contact list; touching a
// letter shows it in the hint view and scrolls the list to the first item of that section.
package com.tencent.qcloud.tim.uikit.component.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.qcloud.tim.uikit.component.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.List;

public class IndexBar extends View {
    private static final String[] ALL = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> letters = new ArrayList<>();
    private List<? extends BaseIndexPinyinBean> data = new ArrayList<>();
    private TextView pressedShowTextView;
    private boolean needRealIndex;
    private LinearLayoutManager layoutManager;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        computeLetters();
    }

    public IndexBar setPressedShowTextView(TextView view) {
        pressedShowTextView = view;
        return this;
    }

    /** true: only the letters that occur in the data are shown. */
    public IndexBar setNeedRealIndex(boolean need) {
        needRealIndex = need;
        computeLetters();
        return this;
    }

    public IndexBar setLayoutManager(LinearLayoutManager manager) {
        layoutManager = manager;
        return this;
    }

    /**
     * The list is used as given: it is neither sorted nor given stored tags, and each tag is
     * worked out again on each call. TUIKit's IndexBar fills in each item's pinyin and tag when
     * data is set, and sorts the list unless it is told the list is already sorted.
     */
    public IndexBar setSourceDatas(List<? extends BaseIndexPinyinBean> list) {
        data = list == null ? new ArrayList<>() : list;
        computeLetters();
        return this;
    }

    private void computeLetters() {
        letters.clear();
        for (String l : ALL) {
            if (!needRealIndex || indexOf(l) >= 0) {
                letters.add(l);
            }
        }
        invalidate();
    }

    private int indexOf(String letter) {
        for (int i = 0; i < data.size(); i++) {
            if (letter.equals(data.get(i).getSuspensionTag())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (letters.isEmpty()) {
            return;
        }
        float h = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) letters.size();
        for (int i = 0; i < letters.size(); i++) {
            canvas.drawText(letters.get(i), getWidth() / 2f, getPaddingTop() + h * i + h * 0.75f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return false;
        }
        float h = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) letters.size();
        int i = (int) ((event.getY() - getPaddingTop()) / Math.max(1f, h));
        i = Math.max(0, Math.min(letters.size() - 1, i));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                String letter = letters.get(i);
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(VISIBLE);
                    pressedShowTextView.setText(letter);
                }
                int pos = indexOf(letter);
                if (pos >= 0 && layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(pos, 0);
                }
                return true;
            default:
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(GONE);
                }
                return true;
        }
    }
}
