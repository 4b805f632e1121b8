// Stand-in for CalendarView's com.haibin.calendarview.CalendarView (library not served): a month grid (week
// header and six weeks, Sunday first) drawn with plain TextViews. Each day shows its number and its scheme text or
// lunar day; today, the selected day and scheme days are marked. A tap selects a day, a horizontal swipe turns the
// month, and scrollToCalendar/scrollToCurrent move there by code; each selection calls OnCalendarSelectListener and
// each month turn OnMonthChangeListener. In week mode (CalendarLayout shrunk) only the selected day's week shows.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the shown month and the selected day in fields and redraws all 42 cells through render()
 * after each change, so a month turn is an instant jump, unlike the library's paged, animated
 * month view. With no min/max range in this stub, onCalendarOutOfRange and the range listener's
 * two out-of-range callbacks are never called; the library calls them for days outside the range
 * set on it.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = 0xFF3F8CFF;
    private static final int SCHEME_COLOR = 0xFFFF7A00;

    private final Calendar today;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private final Map<String, Calendar> schemeDate = new HashMap<>();
    private OnCalendarSelectListener onCalendarSelectListener;
    private OnMonthChangeListener onMonthChangeListener;
    private OnCalendarRangeSelectListener onCalendarRangeSelectListener;
    private OnCalendarInterceptListener onCalendarInterceptListener;
    private boolean rangeMode;
    private Calendar rangeStart;
    private boolean weekMode;

    private final LinearLayout[] weekRows = new LinearLayout[6];
    private final TextView[] cells = new TextView[42];
    private final Calendar[] cellDays = new Calendar[42];
    private final GestureDetector swipeDetector;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        selected = today;
        buildGrid(context);
        swipeDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || Math.abs(e2.getX() - e1.getX()) < Math.abs(e2.getY() - e1.getY())) {
                    return false;
                }
                moveMonth(velocityX < 0 ? 1 : -1);
                return true;
            }
        });
        render();
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setLunar(calendar.getLunarCalendar().getLunar());
        return calendar;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void buildGrid(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(context);
        for (String name : WEEK_NAMES) {
            TextView tv = new TextView(context);
            tv.setText(name);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(0xFF999999);
            tv.setPadding(0, dp(6), 0, dp(6));
            header.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(header);
        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                final int index = row * 7 + col;
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setMinHeight(dp(48));
                cell.setOnClickListener(v -> onDayClick(index));
                cells[index] = cell;
                week.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            weekRows[row] = week;
            root.addView(week);
        }
        addView(root, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void render() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        first.add(java.util.Calendar.DAY_OF_MONTH, -(first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        int selectedRow = 0;
        for (int i = 0; i < 42; i++) {
            Calendar d = day(first.get(java.util.Calendar.YEAR), first.get(java.util.Calendar.MONTH) + 1,
                    first.get(java.util.Calendar.DAY_OF_MONTH));
            Calendar scheme = schemeDate.get(d.toString());
            if (scheme != null) {
                d.setScheme(scheme.getScheme());
            }
            cellDays[i] = d;
            boolean inMonth = d.getMonth() == shownMonth;
            boolean isSelected = d.equals(selected);
            if (isSelected) {
                selectedRow = i / 7;
            }
            String below = scheme != null && !TextUtils.isEmpty(scheme.getScheme()) ? scheme.getScheme() : d.getLunar();
            TextView cell = cells[i];
            cell.setText(d.getDay() + "\n" + below);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            cell.setTypeface(null, d.equals(today) ? Typeface.BOLD : Typeface.NORMAL);
            int color = isSelected ? 0xFFFFFFFF : scheme != null ? SCHEME_COLOR : inMonth ? 0xFF333333 : 0xFFCCCCCC;
            cell.setTextColor(color);
            if (isSelected) {
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(SELECTED_COLOR);
                bg.setCornerRadius(dp(6));
                cell.setBackground(bg);
            } else {
                cell.setBackground(null);
            }
            first.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        for (int row = 0; row < 6; row++) {
            weekRows[row].setVisibility(!weekMode || row == selectedRow ? VISIBLE : GONE);
        }
    }

    private void onDayClick(int index) {
        if (onCalendarInterceptListener != null && onCalendarInterceptListener.onCalendarIntercept(cellDays[index])) {
            onCalendarInterceptListener.onCalendarInterceptClick(cellDays[index], true);
            return;
        }
        select(cellDays[index], true);
    }

    /** Selects the day, turning to its month when needed, and tells the listeners. */
    private void select(Calendar calendar, boolean isClick) {
        Calendar target = day(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        Calendar scheme = schemeDate.get(target.toString());
        if (scheme != null) {
            target.setScheme(scheme.getScheme());
        }
        boolean monthChanged = target.getYear() != shownYear || target.getMonth() != shownMonth;
        selected = target;
        shownYear = target.getYear();
        shownMonth = target.getMonth();
        render();
        if (monthChanged && onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChange(shownYear, shownMonth);
        }
        // Range mode here highlights only the last tapped day, while the library's range mode also
        // marks the days between the start and the end.
        if (rangeMode && isClick && onCalendarRangeSelectListener != null) {
            boolean isEnd = rangeStart != null;
            rangeStart = isEnd ? null : selected;
            onCalendarRangeSelectListener.onCalendarRangeSelect(selected, isEnd);
        } else if (onCalendarSelectListener != null) {
            onCalendarSelectListener.onCalendarSelect(selected, isClick);
        }
    }

    private void moveMonth(int delta) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        c.add(java.util.Calendar.MONTH, delta);
        int maxDay = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        select(day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, Math.min(selected.getDay(), maxDay)), false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        swipeDetector.onTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return swipeDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    void setWeekMode(boolean weekMode) {
        this.weekMode = weekMode;
        render();
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void scrollToCurrent() {
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay());
    }

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, false);
    }

    /** As by a tap, a day the intercept listener refuses is not moved to; the listener is told. */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        Calendar target = day(year, month, day);
        if (onCalendarInterceptListener != null && onCalendarInterceptListener.onCalendarIntercept(target)) {
            onCalendarInterceptListener.onCalendarInterceptClick(target, false);
            return;
        }
        select(target, false);
    }

    /** Marks the days whose yyyyMMdd key is in the map with that day's scheme text. */
    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        this.schemeDate.clear();
        if (schemeDate != null) {
            this.schemeDate.putAll(schemeDate);
        }
        render();
    }

    public void clearSchemeDate() {
        schemeDate.clear();
        render();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        onCalendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        onMonthChangeListener = listener;
    }

    /** In range mode a tapped day starts the range and the next one ends it. */
    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        onCalendarRangeSelectListener = listener;
    }

    public void setSelectRangeMode() {
        rangeMode = true;
        rangeStart = null;
    }

    /** A day the listener intercepts is not selected; the listener is told of the click. */
    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        onCalendarInterceptListener = listener;
    }
}
