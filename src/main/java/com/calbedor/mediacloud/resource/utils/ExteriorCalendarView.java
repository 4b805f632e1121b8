/*
 * A compound view that shows one day with previous and next buttons, which step a shared calendar
 * by one day. Every change goes through sysCal. It updates the enabled state of the buttons
 * against an optional limit date, copies year, month and day into cached fields, and sends the
 * yyyy-MM-dd string to the notify callback. Tapping the center text passes those cached fields to
 * the date-selected callback as a calendar-library Calendar, and showCalender triggers that same
 * path. setLimitCalendar only stores the limit, which takes effect on the next sysCal.
 */
package com.calbedor.mediacloud.resource.utils;

import android.content.Context;
import android.icu.util.Calendar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.calbedor.mediacloud.R;

public class ExteriorCalendarView extends RelativeLayout {
    private TextView tvRlFilterCenter;//中间时间
    private TextView tvRlFilterNext;//后一天
    private TextView tvRlFilterPre;//前一天


    private int mYear;
    private int mMonth;//当前选中的日期对应的月（从1开始）
    private int mDay;//当前选中的日期对应的日


    /**
     * 是否使用时间限制
     */
    private boolean isLimitMode = true;
    private boolean limit_MyCalendarIsMax = true;   // 为 true 时限制日期为上限，否则为下限
    private int limit_RangeDurationYear = 10;
    /**
     * The default limit is the time of construction. With the default settings (limit mode on,
     * upper bound), next is therefore disabled while the shown day is today or later.
     */
    private Calendar limitCalendar = Calendar.getInstance();
    /**
     * 显示的日期
     */
    private Calendar sysCalendar;

    public ExteriorCalendarView(Context context) {
        super(context);
        init(context);
    }

    public ExteriorCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ExteriorCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.resource_layout_calendar, this, true);
        tvRlFilterCenter = findViewById(R.id.tv_rl_filter_center);
        tvRlFilterPre = findViewById(R.id.tv_rl_filter_pre);
        tvRlFilterNext = findViewById(R.id.tv_rl_filter_next);
        // sysCal runs here before any callback can be registered, so the initial date is not sent
        // to a listener.
        sysCalendar = Calendar.getInstance();
        sysCal();
        tvRlFilterNext.setOnClickListener(view -> {
            // Calendar.add rolls over month and year ends, so Jan 31 plus one day gives Feb 1.
            sysCalendar.add(Calendar.DATE, 1);
            sysCal();
        });
        tvRlFilterPre.setOnClickListener(view -> {
            sysCalendar.add(Calendar.DATE, -1);
            sysCal();
        });
        tvRlFilterCenter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a registered callback, the tap does nothing.
                if (callback != null) {
                    com.haibin.calendarview.Calendar busCalendar = new com.haibin.calendarview.Calendar();
                    // The cached month is already 1-based, so it is passed on without adjustment.
                    busCalendar.setDay(mDay);
                    busCalendar.setMonth(mMonth);
                    busCalendar.setYear(mYear);
                    callback.onDateSelected(busCalendar);
                }
            }
        });

    }

    /**
     * Simulates a tap on the center text, so the result is the same as the user tapping it:
     * nothing happens if no callback is set.
     */
    public void showCalender() {
        tvRlFilterCenter.performClick();
    }

    private void sysCal() {
        // This runs before the cached fields are refreshed, but it reads sysCalendar directly, so
        // the order does not matter.
        refreshUIStatus();
        mYear = sysCalendar.get(Calendar.YEAR);
        mMonth = sysCalendar.get(Calendar.MONTH) + 1;
        mDay = sysCalendar.get(Calendar.DATE);
        String selectedDate = getSelectedDate();
        if (notifyCallback != null) {
            notifyCallback.notify(selectedDate);
        }
    }


    /**
     * 日历UI更新
     */
    private void refreshUIStatus() {
        //判断tvRlFilterNext状态
        if (!isLimitMode || !limit_MyCalendarIsMax || !firstIsMax(sysCalendar, limitCalendar)) {
            // Next stays enabled unless limit mode is on, the limit is an upper bound, and the
            // shown day is on or after it.
            tvRlFilterNext.setEnabled(true);
        } else {
            tvRlFilterNext.setEnabled(false);
        }

        //判断tvRlFilterPre状态
        if (!isLimitMode || limit_MyCalendarIsMax || !firstIsMax(limitCalendar, sysCalendar)) {
            // Previous is disabled only when a lower limit is active and the shown day is on or
            // before it.
            tvRlFilterPre.setEnabled(true);
        } else {
            tvRlFilterPre.setEnabled(false);
        }
    }

    /**
     * sysCal never writes the center text, so the caller has to set it here.
     */
    public void setTvRlFilterCenter(String tvRlFilterTime) {
        this.tvRlFilterCenter.setText(tvRlFilterTime);
    }

    /**
     * Built from the cached fields. For example, month 3 and day 9 give "-03-09" after the year.
     */
    public String getSelectedDate() {
        return mYear + "-" + (mMonth < 10 ? "0" + mMonth : mMonth) + "-" + (mDay < 10 ? "0" + mDay : mDay);
    }

    public interface OnExteriorDateSelectedCallback {
        void onDateSelected(com.haibin.calendarview.Calendar busCalendar);
    }

    private OnExteriorDateSelectedCallback callback;

    public void setOnExteriorDateSelectedCallback(OnExteriorDateSelectedCallback callback) {
        this.callback = callback;
    }

    public interface OnExteriorDateNotifyCallback {
        void notify(String timeStr);
    }

    private OnExteriorDateNotifyCallback notifyCallback;

    public void setOnExteriorDateNotifyCallback(OnExteriorDateNotifyCallback callback) {
        this.notifyCallback = callback;
    }

    /**
     * Keeps the caller's object itself, so later previous and next taps change that object.
     */
    public void setCurrentCalendar(Calendar calendar) {
        this.sysCalendar = calendar;
        sysCal();
    }

    public com.haibin.calendarview.Calendar getCurrentCalendar() {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(sysCalendar.get(Calendar.YEAR));
        calendar.setMonth(sysCalendar.get(Calendar.MONTH) + 1);
        calendar.setDay(sysCalendar.get(Calendar.DAY_OF_MONTH));
        return calendar;
    }

    public void setCurrentCalendar(com.haibin.calendarview.Calendar calendar) {
        // Changes the existing calendar in place and converts the 1-based month to zero-based. The
        // time of day is left as it was.
        sysCalendar.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        sysCal();
    }

    public void setLimitCalendar(boolean isLimitMode, Calendar calendar, boolean MyCalendarIsMax, int RangeDurationYear) {
        this.isLimitMode = isLimitMode;
        // The calendar reference is stored as is. The button states are not recomputed until the
        // next sysCal.
        this.limitCalendar = calendar;
        this.limit_MyCalendarIsMax = MyCalendarIsMax;
        this.limit_RangeDurationYear = RangeDurationYear;
    }

    /**
     * Compares the dates formatted as yyyy-MM-dd strings, which ignores time of day. For
     * four-digit years, string order matches date order. The same day counts as "first is max".
     */
    public boolean firstIsMax(Calendar first, Calendar second) {
        if (TimeUtils.millis2String(first.getTimeInMillis(), "yyyy-MM-dd").compareTo(
                TimeUtils.millis2String(second.getTimeInMillis(), "yyyy-MM-dd")
        ) >= 0
                ) {
            return true;
        }
        return false;
    }
}
