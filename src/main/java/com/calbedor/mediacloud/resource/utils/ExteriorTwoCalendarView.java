/*
 * A compound view for choosing a date range. It shows from and to text above a grid of preset
 * filter buttons. Three inputs feed the shared from and to calendars: a preset tap, the range
 * picker dialog opened from the time layout, and the public setters. Each input ends in sysCal. It
 * rewrites the texts, works out again which preset matches the current range, refreshes the grid,
 * and sends the start date string to the notify callback. A null start calendar means all time.
 */
package com.calbedor.mediacloud.resource.utils;

import android.content.Context;
import android.icu.util.Calendar;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.TimeUtils;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.calendar.CalendarFragment;
import com.calbedor.mediacloud.base.widget.radiogroup.RadioGroup;
import com.calbedor.mediacloud.base.widget.radiogroup.RadioItem;

import java.util.ArrayList;
import java.util.List;

public class ExteriorTwoCalendarView extends RelativeLayout {
    private TextView timefrom;
    private TextView timeto;
    private TextView timeand;
    /**
     * When this is null, sysCal shows the all-time label and selects the all-time preset.
     */
    private Calendar fromCalendar;
    private Calendar toCalendar;
    private ArrayList<DateFilter> dateFilters;
    private RadioGroup dateRG;

    public ExteriorTwoCalendarView(Context context) {
        super(context);
        init(context);
    }

    public ExteriorTwoCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ExteriorTwoCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.resource_layout_two_calendar, this, true);
        timefrom = findViewById(R.id.timefrom);
        timeto = findViewById(R.id.timeto);
        timeand = findViewById(R.id.timeand);
        dateRG = findViewById(R.id.dateRG);

        // These are the default presets. initByAll replaces them when it is given a list.
        dateFilters = new ArrayList<>();
        dateFilters.add(new DateFilter(DateFilter.DF_ALL));
        dateFilters.add(new DateFilter(DateFilter.DF_TODAY));
        dateFilters.add(new DateFilter(DateFilter.DF_YESTERDAY));

        List<RadioItem> list = new ArrayList<>();
        for (DateFilter df : dateFilters) {
            list.add(DateFilter.createRadioItem(df));
        }
        dateRG.setRadioGroupGrid(list, 3);

        dateRG.setListener(selectedGridItem -> {
            // The calendars of the tapped item are used directly. The all-time item has no
            // calendars, so both ends become null.
            fromCalendar = selectedGridItem.startTime;
            toCalendar = selectedGridItem.endTime;
            sysCal();
        });
        // The view starts as a one-day range on today, so the today preset is selected if it is
        // present. No notify callback exists yet at this point.
        fromCalendar = Calendar.getInstance();
        toCalendar = Calendar.getInstance();
        sysCal();
        View timelayout = findViewById(R.id.timelayout);
        timelayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showCalendarWatch();
            }
        });
    }

    private void showCalendarWatch() {
        Bundle args = new Bundle();
        // 1：区间选择
        args.putInt("SelectMode", CalendarFragment.RANGE_MODE);
        CalendarFragment calendarFragment = CalendarFragment.newInstance(args);
        Handler handler = new Handler();




        calendarFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "calendar");
        // Runs after show() returns. The start and end are read when the task runs, not when it is
        // posted.
        handler.postDelayed(() -> {
            calendarFragment.scrollToSelectedCalendar(getStartCalendar());
            calendarFragment.setSelectRange(getStartCalendar(), getEndCalendar());
        }, 10);
        calendarFragment.setOnDateRangeSelectedCallback((startCalendar, endCalendar) -> {
            // The picker returns milliseconds. They are turned into new Calendar objects, which
            // keep whatever time of day those milliseconds hold.
            Calendar mycalendar = Calendar.getInstance();
            mycalendar.setTimeInMillis(startCalendar);
            Calendar mycalendar2 = Calendar.getInstance();
            mycalendar2.setTimeInMillis(endCalendar);
            setCurrentCalendar(mycalendar, mycalendar2);
        });
    }

    public void initByAll(ArrayList<DateFilter> dateFilters) {
        initByAll(dateFilters, null, null);
    }

    public void initByAll(ArrayList<DateFilter> dateFilters, com.haibin.calendarview.Calendar startCalendar, com.haibin.calendarview.Calendar endCalendar) {
        // A null start clears both ends and gives all time. A start given without an end keeps the
        // previous toCalendar.
        if (startCalendar != null) {
            Calendar fromCal = Calendar.getInstance();
            fromCal.setTimeInMillis(startCalendar.getTimeInMillis());
            fromCalendar = fromCal;
            if (endCalendar != null) {
                Calendar toCal = Calendar.getInstance();
                toCal.setTimeInMillis(endCalendar.getTimeInMillis());
                toCalendar = toCal;
            }
        } else {
            fromCalendar = null;
            toCalendar = null;
        }
        // A null list keeps the current presets and grid data unchanged.
        if (dateFilters != null) {
            this.dateFilters = dateFilters;
            List<RadioItem> list = new ArrayList<>();
            for (DateFilter df : dateFilters) {
                list.add(DateFilter.createRadioItem(df));
            }
            dateRG.setData(list);
        }
        sysCal();

    }


    private void sysCal() {
        // Each string is empty when its calendar is null.
        String startTime = getSelectedDate(fromCalendar);
        String endTime = getSelectedDate(toCalendar);


        if (!TextUtils.isEmpty(startTime)) {
            timefrom.setText(startTime);
            // A one-day range shows only the from text. If toCalendar is null while the start is
            // set, endTime is empty, so the to text is shown blank.
            if (startTime.equals(endTime)) {
                timeand.setVisibility(GONE);
                timeto.setVisibility(GONE);
            } else {
                timeand.setVisibility(VISIBLE);
                timeto.setVisibility(VISIBLE);
                timeto.setText(endTime);
            }
        } else {
            timefrom.setText("全部时间");
            timeand.setVisibility(GONE);
            timeto.setVisibility(GONE);
        }

        dateRG.reSetEmpty(false);
        if (dateFilters != null) {
            // Each preset is tested against the current range. One-day presets need equal start
            // and end strings, and range presets need different ones. The single-day offsets and
            // the range start dates are all distinct, so at most one preset type matches.
            for (DateFilter df : dateFilters) {
                switch (df.type) {
                    case DateFilter.DF_ALL:
                        if (fromCalendar == null) {
                            dateRG.setSelectedItemByID(df.type + "");
                        }
                        break;
                    case DateFilter.DF_TODAY:
                        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime) && startTime.equals(endTime) && isToday(fromCalendar)) {
                            dateRG.setSelectedItemByID(df.type + "");
                        }
                        break;
                    case DateFilter.DF_YESTERDAY:
                        // isYesterday is used as a general day-offset check. Here -1 compares the
                        // start with yesterday, and the cases below use 1, -2, -3 and -4.
                        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime) && startTime.equals(endTime) && isYesterday(fromCalendar, -1)) {
                            dateRG.setSelectedItemByID(df.type + "");
                        }
                        break;
                    case DateFilter.DF_TOMORROW:
                        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime) && startTime.equals(endTime) && isYesterday(fromCalendar, 1)) {
                            dateRG.setSelectedItemByID(df.type + "");
                        }
                        break;
                    case DateFilter.DF_TDBY:
                        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime) && startTime.equals(endTime) && isYesterday(fromCalendar, -2)) {
                            dateRG.setSelectedItemByID(df.type + "");
                        }
                        break;
                    case DateFilter.DF_TDA:
                        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime) && startTime.equals(endTime) && isYesterday(fromCalendar, -3)) {
                            dateRG.setSelectedItemByID(df.type + "");
                        }
                        break;
                    case DateFilter.DF_DDQT:
                        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime) && startTime.equals(endTime) && isYesterday(fromCalendar, -4)) {
                            dateRG.setSelectedItemByID(df.type + "");
                        }
                        break;
                    case DateFilter.DF_7_DAY:
                        // Matches only when the start is exactly today minus 6 days and the end is
                        // exactly today.
                        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime) && !startTime.equals(endTime) && is7Day(fromCalendar, toCalendar)) {
                            dateRG.setSelectedItemByID(df.type + "");
                        }
                        break;
                    case DateFilter.DF_30_DAY:
                        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime) && !startTime.equals(endTime) && is30Day(fromCalendar, toCalendar)) {
                            dateRG.setSelectedItemByID(df.type + "");
                        }
                        break;
                    case DateFilter.DF_FUTURE_7_DAY:
                        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime) && !startTime.equals(endTime) && isFuture7Day(fromCalendar, toCalendar)) {
                            dateRG.setSelectedItemByID(df.type + "");
                        }
                        break;

                }
            }
        }
        if (dateRG.getAdapter() != null) {
            dateRG.getAdapter().notifyDataSetChanged();
        }


        // Only the start string is sent, and it is empty in the all-time state.
        if (notifyCallback != null) {
            notifyCallback.date(startTime);
        }
    }


    private void refreshUIStatus() {
    }


    public String getSelectedDate(Calendar calendar) {
        if (calendar == null) return "";
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH) + 1;
        int mDay = calendar.get(Calendar.DATE);
        return mYear + "-" + (mMonth < 10 ? "0" + mMonth : mMonth) + "-" + (mDay < 10 ? "0" + mDay : mDay);
    }

    /**
     * The month from the calendar library is already 1-based, so no 1 is added. Unlike the other
     * overload, this one has no null check.
     */
    public String getSelectedDate(com.haibin.calendarview.Calendar mCurrentDate) {
        int mYear = mCurrentDate.getYear();
        int mMonth = mCurrentDate.getMonth();
        int mDay = mCurrentDate.getDay();
        return mYear + "-" + (mMonth < 10 ? "0" + mMonth : mMonth) + "-" + (mDay < 10 ? "0" + mDay : mDay);
    }


    public interface OnExteriorDateNotifyCallback {
        void date(String timeStr);
    }

    private ExteriorTwoCalendarView.OnExteriorDateNotifyCallback notifyCallback;

    public void setOnExteriorDateNotifyCallback(ExteriorTwoCalendarView.OnExteriorDateNotifyCallback callback) {
        this.notifyCallback = callback;
    }

    public void setCurrentCalendar(Calendar startCalendar, Calendar endCalendar) {
        // Both references are stored as given, so a later change to either object changes the
        // displayed range only after another sysCal.
        this.fromCalendar = startCalendar;
        this.toCalendar = endCalendar;
        if (fromCalendar != null) {
            fromCalendar.get(Calendar.MONTH);
        }
        sysCal();
    }

    public void setCurrentCalendar(List<com.haibin.calendarview.Calendar> calendars) {
        if (calendars == null || calendars.size() == 0) return;
        // One entry is a single day. Otherwise the first and last entries are the ends, without
        // sorting.
        // Fresh calendars are used, so no object sharing the previous ones, such as a filter
        // item's calendars, is changed.
        fromCalendar = Calendar.getInstance();
        toCalendar = Calendar.getInstance();
        if (calendars.size() == 1) {
            com.haibin.calendarview.Calendar cl = calendars.get(0);
            // Converts the 1-based month to zero-based. Only the date fields are set, so the
            // current time of day remains.
            fromCalendar.set(cl.getYear(), cl.getMonth() - 1, cl.getDay());
            toCalendar.set(cl.getYear(), cl.getMonth() - 1, cl.getDay());
        } else {
            com.haibin.calendarview.Calendar start = calendars.get(0);
            com.haibin.calendarview.Calendar end = calendars.get(calendars.size() - 1);
            fromCalendar.set(start.getYear(), start.getMonth() - 1, start.getDay());
            toCalendar.set(end.getYear(), end.getMonth() - 1, end.getDay());
        }
        sysCal();
    }

    public com.haibin.calendarview.Calendar getStartCalendar() {
        // Returns null in the all-time state. Otherwise it builds a new object with a 1-based
        // month.
        if (fromCalendar == null) return null;
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(fromCalendar.get(Calendar.YEAR));
        calendar.setMonth(fromCalendar.get(Calendar.MONTH) + 1);
        calendar.setDay(fromCalendar.get(Calendar.DAY_OF_MONTH));
        return calendar;
    }

    public com.haibin.calendarview.Calendar getEndCalendar() {
        if (toCalendar == null) return null;
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(toCalendar.get(Calendar.YEAR));
        calendar.setMonth(toCalendar.get(Calendar.MONTH) + 1);
        calendar.setDay(toCalendar.get(Calendar.DAY_OF_MONTH));
        return calendar;
    }

    public String getDataRgType() {
        // Relies on the grid having a selected item.
        return dateRG.getSelectedItem().name;
    }

    public boolean firstIsMax(Calendar first, Calendar second) {
        // Compares days as yyyy-MM-dd strings, so time of day is ignored and the same day counts
        // as "first is max".
        if (TimeUtils.millis2String(first.getTimeInMillis(), "yyyy-MM-dd").compareTo(
                TimeUtils.millis2String(second.getTimeInMillis(), "yyyy-MM-dd")
        ) >= 0
                ) {
            return true;
        }
        return false;
    }

    private boolean isToday(Calendar calendar) {
        Calendar mToday = Calendar.getInstance();
        String t1 = getSelectedDate(calendar);
        String t2 = getSelectedDate(mToday);
        return t1.equals(t2);
    }

    private boolean isYesterday(Calendar calendar, int day) {
        // For example, with today as the 10th and day = -2, the target is the 8th.
        Calendar mYesterday = Calendar.getInstance();
        mYesterday.add(Calendar.DATE, day);
        String t1 = getSelectedDate(calendar);
        String t2 = getSelectedDate(mYesterday);
        return t1.equals(t2);
    }

    private boolean is7Day(Calendar calendar, Calendar calendar2) {
        Calendar mToday = Calendar.getInstance();
        Calendar m7Day = Calendar.getInstance();
        // With today as the 10th, this matches only a range from the 4th to the 10th.
        m7Day.add(Calendar.DATE, -6);
        return getSelectedDate(calendar).equals(getSelectedDate(m7Day)) && getSelectedDate(calendar2).equals(getSelectedDate(mToday));
    }

    private boolean is30Day(Calendar calendar, Calendar calendar2) {
        Calendar mToday = Calendar.getInstance();
        Calendar m30Day = Calendar.getInstance();
        // Thirty days counting both ends, with the range ending today.
        m30Day.add(Calendar.DATE, -29);
        return getSelectedDate(calendar).equals(getSelectedDate(m30Day)) && getSelectedDate(calendar2).equals(getSelectedDate(mToday));
    }

    private boolean isFuture7Day(Calendar calendar, Calendar calendar2) {
        Calendar mToday = Calendar.getInstance();
        Calendar m7Day = Calendar.getInstance();
        // With today as the 10th, this matches only a range from the 11th to the 17th.
        m7Day.add(Calendar.DATE, 7);
        Calendar m7DayFrom = Calendar.getInstance();
        m7DayFrom.add(Calendar.DATE, 1);
        return getSelectedDate(calendar).equals(getSelectedDate(m7DayFrom)) && getSelectedDate(calendar2).equals(getSelectedDate(m7Day));
    }
}
