/*
 * Wraps a CalendarFragment dialog that picks either a single date or a date range, and keeps the
 * chosen date as public strings formatted with a caller-supplied SimpleDateFormat. The constructor
 * fixes the mode, sets the initial state to today, and registers one callback. Range mode reports
 * both ends through OnRangeSelectListener. Single mode updates the stored year, month and day when
 * the dialog closes, then reports through OnDateSelectListener. showCalender reopens the same
 * fragment instance, scrolled to the stored date.
 */
package com.calbedor.mediacloud.mediabigdata.weixin;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.TimeUtils;
import com.calbedor.mediacloud.base.widget.calendar.CalendarFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarViewUtil {
    /**
     * Holds the day of month without zero padding, for example "7" rather than "07".
     */
    public String showDay = "";
    private int year;
    private int monthOfYear;
    private int dayOfMonth;
    public String startTimeStr;
    public String endTimeStr;
    public String curDateText;
    public SimpleDateFormat sdf;
    Calendar mCalender;
    private CalendarFragment mCalendarFragment;
    /**
     * sdf must be assigned before initDate, because setTime formats curDateText with it. Swapping
     * the order would throw a NullPointerException.
     */
    public CalendarViewUtil(boolean isRange, SimpleDateFormat sdf) {
        this.sdf = sdf;
        initDate();
        Bundle bundle = new Bundle();
        if(isRange) {
            // In range mode, only the range callback is registered. The stored year, month and day
            // stay at their initial values, so the calendar always reopens at the date the object
            // was created.
            bundle.putInt("SelectMode", CalendarFragment.RANGE_MODE);
            mCalendarFragment = CalendarFragment.newInstance(bundle);
            mCalendarFragment.setOnDateRangeSelectedCallback((timeInMillis, timeInMillis1) -> {
                // Both range ends use this.sdf, so the listener receives strings in the caller's
                // format, for example "2024-03-01" with a yyyy-MM-dd pattern.
                startTimeStr = TimeUtils.millis2String(timeInMillis, this.sdf);
                endTimeStr = TimeUtils.millis2String(timeInMillis1, this.sdf);
                if(mOnRangeSelectListener != null) {
                    mOnRangeSelectListener.onRangeSelect(startTimeStr, endTimeStr);
                }
            });
        } else {
            mCalendarFragment = CalendarFragment.newInstance(new Bundle());
            mCalendarFragment.setOnDismissListener(dialog -> {
                try {
                    // The selected date string is parsed with the same sdf. If it does not match
                    // that pattern, the exception is only printed and mCalender keeps its previous
                    // time, but the fields below are still copied from the fragment.
                    Date date = CalendarViewUtil.this.sdf.parse(mCalendarFragment.getSelectedDate());
                    mCalender.setTime(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // These values are taken directly from the fragment. setTime, by contrast, stores
                // the month 1-based (Calendar.MONTH + 1), and scrollToCalendar receives whatever
                // is stored here.
                year = mCalendarFragment.mYear;
                monthOfYear = mCalendarFragment.mMonth;
                dayOfMonth = mCalendarFragment.mDay;
                curDateText = mCalendarFragment.getSelectedDate();
                showDay = mCalendarFragment.mDay + "";
                if(mOnDateSelectListener != null) {
                    mOnDateSelectListener.onDateSelect(curDateText);
                }
            });
        }

    }

    public interface OnDateSelectListener {
        void onDateSelect(String date);
    }
    public interface OnRangeSelectListener {
        void onRangeSelect(String dateFrom, String dateTo);
    }

    private OnDateSelectListener mOnDateSelectListener;

    public OnDateSelectListener getOnDateSelectListener() {
        return mOnDateSelectListener;
    }

    public void setOnDateSelectListener(OnDateSelectListener onDateSelectListener) {
        mOnDateSelectListener = onDateSelectListener;
    }

    private OnRangeSelectListener mOnRangeSelectListener;

    public OnRangeSelectListener getOnRangeSelectListener() {
        return mOnRangeSelectListener;
    }

    public void setOnRangeSelectListener(OnRangeSelectListener onRangeSelectListener) {
        mOnRangeSelectListener = onRangeSelectListener;
    }

    /**
     * Starts from the current date and time in the default time zone and locale.
     */
    private void initDate() {
        mCalender = Calendar.getInstance();
        setTime();
    }

    private void setTime() {
        year = mCalender.get(Calendar.YEAR);
        monthOfYear = mCalender.get(Calendar.MONTH) + 1;    //月份从0开始，加1
        dayOfMonth = mCalender.get(Calendar.DAY_OF_MONTH);
        showDay = dayOfMonth + "";
        StringBuilder dataBuffer = new StringBuilder();
        dataBuffer.append(year)
                .append("-");

        if (monthOfYear < 10) {    //对monthOfYear进行补0操作
            dataBuffer.append("0" + monthOfYear)
                    .append("-");
        } else {
            dataBuffer.append(monthOfYear)
                    .append("-");
        }
        if (dayOfMonth < 10) {
            dataBuffer.append("0" + dayOfMonth);
        } else {
            dataBuffer.append(dayOfMonth);
        }

        // curDateText follows the caller's sdf pattern rather than a fixed yyyy-MM-dd layout.
        curDateText = sdf.format(mCalender.getTime());
    }

    public void showCalender(FragmentManager manager, View v) {
        mCalendarFragment.show(manager, "calendar");
        // DialogFragment.show commits its transaction asynchronously, so the scroll is posted 10
        // ms later to run once the dialog's views exist. new Handler() uses the calling thread's
        // Looper, so this method must be called on a thread that has one, such as the main thread.
        new Handler().postDelayed(()->{
            mCalendarFragment.scrollToCalendar(year, monthOfYear, dayOfMonth);
        }, 10);
    }

}
