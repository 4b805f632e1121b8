/*
 * Dialog for picking a day, optionally a time, or a two-tap range from a CalendarView; it keeps
 * the choice in its fields for the caller to read after it closes. Callers configure it through
 * the argument bundle and setters before showing it, then read the getSelected methods. The view's
 * select and month callbacks keep mYear, mMonth and mDay in step with the header text. The left
 * and right buttons step one month, and a limit can reject taps outside an allowed window.
 */
package com.calbedor.mediacloud.base.widget.calendar;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.calbedor.mediacloud.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Date picker dialog around CalendarView. Arguments: "SelectMode" (0 single, 1 range, 2 limited
 * by {@link #setLimitCalendar}) and "isNeedHourAndMinute" (adds a time picker and a confirm
 * button). In single and limit modes a tap closes it; in range mode the second tap ends the range,
 * reports it and closes.
 */
public class CalendarFragment extends DialogFragment implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    /**
     * Bundle keys read in onCreate; a missing key falls back to single mode without a time picker.
     */
    public static final String SELECT_MODE = "SelectMode";
    public static final String NEED_HOUR_AND_MINUTE = "isNeedHourAndMinute";
    public static final int SINGLE_MODE = 0;
    public static final int RANGE_MODE = 1;
    /**
     * Limits take effect only through setLimitCalendar, which is checked in every mode; this mode
     * value itself behaves like single mode.
     */
    public static final int LIMIT_MODE = 2;

    /**
     * Called with the start and end of a picked range, as epoch milliseconds.
     */
    public interface OnDateRangeSelectedCallback {
        void onDateRangeSelected(long startTimeInMillis, long endTimeInMillis);
    }

    /**
     * Months are 1-based, as CalendarView reports them. 0 means not yet set; the view then fills
     * in today.
     */
    public int mYear, mMonth, mDay;
    /**
     * -1 until onViewCreated fills in the current time for a shown time picker, or the picker
     * reports a change; getSelectedTime reads -1 as 0.
     */
    private int mHour = -1, mMinute = -1;

    private int mode = SINGLE_MODE;
    private boolean needHourAndMinute;

    private CalendarView mCalendarView;
    private TextView tv_year_month;

    private Calendar limitCalendar;
    private boolean limitIsMax;
    /**
     * Width of the allowed window in years beyond the limit; 10 unless setLimitCalendar changes
     * it.
     */
    private int limitRangeDurationYear = 10;

    /** Range ends, epoch milliseconds; -1 while unset. */
    private long startTime = -1;
    private long endTime = -1;

    private DialogInterface.OnDismissListener mOnDismissListener;
    private OnDateRangeSelectedCallback mOnDateRangeSelectedCallback;

    public static CalendarFragment newInstance(Bundle bundle) {
        CalendarFragment fragment = new CalendarFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mode = getArguments().getInt(SELECT_MODE, SINGLE_MODE);
            needHourAndMinute = getArguments().getBoolean(NEED_HOUR_AND_MINUTE, false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_fragment_calendar, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCalendarView = view.findViewById(R.id.calendarView);
        mCalendarView.setOnMonthChangeListener(this);
        mCalendarView.setOnCalendarSelectListener(this);
        // Values set before the view exists, for example through scrollToCalendar, are kept; only
        // zeros are replaced with today.
        if (mYear == 0) {
            mYear = mCalendarView.getCurYear();
        }
        if (mMonth == 0) {
            mMonth = mCalendarView.getCurMonth();
        }
        if (mDay == 0) {
            mDay = mCalendarView.getCurDay();
        }
        tv_year_month = view.findViewById(R.id.tv_year_month);
        // mMonth + "月" is already a String, so the char ' ' adds a space rather than its numeric
        // code.
        tv_year_month.setText(mMonth + "月" + ' ' + mYear);
        TextView tv_current_day = view.findViewById(R.id.tv_current_day);
        tv_current_day.setText(String.valueOf(mCalendarView.getCurDay()));
        RelativeLayout rl_left = view.findViewById(R.id.rl_left);
        RelativeLayout rl_right = view.findViewById(R.id.rl_right);
        rl_right.setOnClickListener(v -> changeMonth(true));
        rl_left.setOnClickListener(v -> changeMonth(false));
        FrameLayout fl_current = view.findViewById(R.id.fl_current);
        fl_current.setOnClickListener(v -> mCalendarView.scrollToCurrent());

        TimePicker timePicker = view.findViewById(R.id.time_picker);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        if (needHourAndMinute) {
            timePicker.setIs24HourView(true);
            java.util.Calendar now = java.util.Calendar.getInstance();
            // An earlier pick is kept; only an unset hour takes the current time, and the minute
            // is set along with it.
            if (mHour < 0) {
                mHour = now.get(java.util.Calendar.HOUR_OF_DAY);
                mMinute = now.get(java.util.Calendar.MINUTE);
            }
            // setHour and setMinute need API 23; on older devices the picker starts at its own
            // default while mHour and mMinute still hold the current time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                timePicker.setHour(mHour);
                timePicker.setMinute(mMinute);
            }
            timePicker.setOnTimeChangedListener((picker, hourOfDay, minute) -> {
                mHour = hourOfDay;
                mMinute = minute;
            });
            // With a time to pick, a day tap does not close the dialog; this button does.
            tv_confirm.setOnClickListener(v -> dismiss());
        } else {
            timePicker.setVisibility(View.GONE);
            tv_confirm.setVisibility(View.GONE);
        }
        mCalendarView.scrollToCalendar(mYear, mMonth, mDay);
    }

    private void changeMonth(boolean next) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // Calendar months are 0-based while mMonth is 1-based, hence the minus one here and the
        // plus one below; day 1 stops add from rolling into a further month.
        calendar.set(mYear, mMonth - 1, 1);
        calendar.add(java.util.Calendar.MONTH, next ? 1 : -1);
        mYear = calendar.get(java.util.Calendar.YEAR);
        mMonth = calendar.get(java.util.Calendar.MONTH) + 1;
        tv_year_month.setText(mMonth + "月" + ' ' + mYear);
        // Example: with mDay 31 and a move from month 1 to month 2, the day passed is clamped to
        // that month's last day, 28 or 29.
        mCalendarView.scrollToCalendar(mYear, mMonth, Math.min(mDay, calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)));
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Only taps are checked against the limit; days the view selects on its own pass.
        if (isClick && isOutOfLimit(calendar)) {
            // A date beyond the limit is not taken; the view goes back to the last picked day.
            mCalendarView.scrollToCalendar(mYear, mMonth, mDay);
            return;
        }
        mYear = calendar.getYear();
        mMonth = calendar.getMonth();
        mDay = calendar.getDay();
        if (tv_year_month != null) {
            tv_year_month.setText(mMonth + "月" + ' ' + mYear);
        }
        // Selections the view reports without a tap only update the fields and the header.
        if (!isClick) {
            return;
        }
        if (mode == RANGE_MODE) {
            long time = calendar.getTimeInMillis();
            // A tap starts a new range when none is open or the last one is complete; otherwise it
            // closes the open one.
            if (startTime < 0 || endTime >= 0) {
                startTime = time;
                endTime = -1;
            } else {
                // The taps may come in either order; tapping the later day first still gives start
                // <= end.
                endTime = Math.max(startTime, time);
                startTime = Math.min(startTime, time);
                if (mOnDateRangeSelectedCallback != null) {
                    mOnDateRangeSelectedCallback.onDateRangeSelected(startTime, endTime);
                }
                // Range mode closes on the second tap even when a time picker is shown.
                dismiss();
            }
        } else if (!needHourAndMinute) {
            dismiss();
        }
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Paging updates only the year and month; mDay keeps the last picked day, so until the
        // next tap getSelectedDate joins the new month with that day.
        mYear = year;
        mMonth = month;
        if (tv_year_month != null) {
            tv_year_month.setText(mMonth + "月" + ' ' + mYear);
        }
    }

    /**
     * With isMax, dates after the limit are out, and dates more than the range years before it;
     * otherwise dates before the limit, and more than the range years after it.
     */
    private boolean isOutOfLimit(Calendar calendar) {
        if (limitCalendar == null) {
            return false;
        }
        // Far end of the window: rangeDurationYear years before a max limit, or that many years
        // after a min limit, so a max limit with 10 years allows from ten years earlier up to the
        // limit.
        java.util.Calendar far = java.util.Calendar.getInstance();
        far.setTimeInMillis(limitCalendar.getTimeInMillis());
        far.add(java.util.Calendar.YEAR, limitIsMax ? -limitRangeDurationYear : limitRangeDurationYear);
        long time = calendar.getTimeInMillis();
        if (limitIsMax) {
            // The comparisons are strict, so a day equal to the limit or to the far end is not
            // rejected.
            return time > limitCalendar.getTimeInMillis() || time < far.getTimeInMillis();
        } else {
            return time < limitCalendar.getTimeInMillis() || time > far.getTimeInMillis();
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.mOnDismissListener = listener;
    }

    public void setOnDateRangeSelectedCallback(OnDateRangeSelectedCallback callback) {
        this.mOnDateRangeSelectedCallback = callback;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwarded on every dismissal, including back presses and outside taps as well as the
        // dismiss calls in this class.
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    /**
     * 返回选择的日期，格式：yyyy-MM-dd
     */
    public String getSelectedDate() {
        // Pads month and day to two digits and prints the year as is; for example, month 3 and day
        // 7 end in -03-07.
        return mYear + "-" + (mMonth < 10 ? ("0" + mMonth) : mMonth) + "-" + (mDay < 10 ? ("0" + mDay) : mDay);
    }

    /**
     * 返回选择的时间，格式：HH:mm
     */
    public String getSelectedTime() {
        // -1 means no time was set, which reads as 00:00.
        int hour = Math.max(mHour, 0);
        int minute = Math.max(mMinute, 0);
        return (hour < 10 ? "0" + hour : String.valueOf(hour)) + ":" + (minute < 10 ? "0" + minute : String.valueOf(minute));
    }

    /**
     * 返回选择的日期
     */
    public Calendar getSelectedCalendar() {
        Calendar calendar = new Calendar();
        calendar.setYear(mYear);
        calendar.setMonth(mMonth);
        calendar.setDay(mDay);
        return calendar;
    }

    /**
     * Every day of the picked range, first to last; empty while no whole range is picked.
     */
    public List<Calendar> getSelectedCalendarRange() {
        List<Calendar> days = new ArrayList<>();
        // A range with only its start tapped counts as none.
        if (startTime < 0 || endTime < 0) {
            return days;
        }
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.setTimeInMillis(startTime);
        // Steps one day at a time from startTime, so the end day is included when it has the same
        // time of day as the start; for example, the 3rd to the 5th gives three days.
        while (day.getTimeInMillis() <= endTime) {
            Calendar calendar = new Calendar();
            calendar.setYear(day.get(java.util.Calendar.YEAR));
            calendar.setMonth(day.get(java.util.Calendar.MONTH) + 1);
            calendar.setDay(day.get(java.util.Calendar.DAY_OF_MONTH));
            days.add(calendar);
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /**
     * 滑动到选择的日期
     */
    public void scrollToSelectedCalendar(Calendar calendar) {
        if (calendar != null) {
            scrollToCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        }
    }

    public void scrollToCalendar(int year, int month, int day) {
        // Stores the day even before the view exists; onViewCreated then scrolls there instead of
        // to today.
        mYear = year;
        mMonth = month;
        mDay = day;
        if (mCalendarView != null) {
            mCalendarView.scrollToCalendar(year, month, day);
        }
    }

    /**
     * Presets the range that a range pick starts from.
     */
    public void setSelectRange(Calendar start, Calendar end) {
        // Example: a set start with a null end leaves the range open, so the next tap becomes its
        // end.
        startTime = start == null ? -1 : start.getTimeInMillis();
        endTime = end == null ? -1 : end.getTimeInMillis();
    }

    /**
     * 设置日期限制：isMax 为 true 时只可选择不晚于 limit 的日期，否则只可选择不早于 limit 的日期
     */
    public void setLimitCalendar(android.icu.util.Calendar limit, boolean isMax, int rangeDurationYear) {
        // Converts the ICU calendar, whose months are 0-based, into the view's 1-based Calendar,
        // keeping only the date.
        Calendar calendar = new Calendar();
        calendar.setYear(limit.get(android.icu.util.Calendar.YEAR));
        calendar.setMonth(limit.get(android.icu.util.Calendar.MONTH) + 1);
        calendar.setDay(limit.get(android.icu.util.Calendar.DATE));
        limitCalendar = calendar;
        limitIsMax = isMax;
        // The limit is read on each tap, so it may be set before or after the view is created.
        limitRangeDurationYear = rangeDurationYear;
    }
}
