/*
 * Builds the date-time strings used as query bounds for the big-data lists, and creates the
 * calendar picker fragments. Day bounds come from formatting a day as yyyy-MM-dd and appending a
 * fixed 00:00:00 or 23:59:59. Every formatter comes from getDateFormat, which keeps one
 * SimpleDateFormat per thread and switches its pattern on each call.
 */
package com.calbedor.mediacloud.mediabigdata.hot;

import android.os.Bundle;

import com.blankj.utilcode.util.TimeUtils;
import com.calbedor.mediacloud.base.widget.calendar.CalendarFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MediaBigDataTimeUtils {

    /**
     * Holds one formatter per thread because SimpleDateFormat is not thread-safe. It is created
     * lazily and then reused with whichever pattern was asked for last.
     */
    private static final ThreadLocal<SimpleDateFormat> SDF_THREAD_LOCAL = new ThreadLocal<>();

    public static SimpleDateFormat getFormatWithYearMonthDay() {
        return getDateFormat("yyyy-MM-dd");
    }

    public static SimpleDateFormat getFormatWithAllMessage() {
        return getDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * @return 获取日期字符串
     */
    public static String getStartTimeOfDay(String time) {
        // Expects a yyyy-MM-dd day and appends to it without checking, so a null time yields "null
        // 00:00:00".
        return time + " 00:00:00";
    }

    public static String getEndTimeOfDay(String time) {
        return time + " 23:59:59";
    }

    public static String getStartTimeOfDay(long timeMillis) {
        // The formatter comes from the per-thread cache, so its pattern is reset to yyyy-MM-dd
        // right before use.
        return TimeUtils.millis2String(timeMillis, getFormatWithYearMonthDay()) + " 00:00:00";
    }

    public static String getEndTimeOfDay(long timeMillis) {
        return TimeUtils.millis2String(timeMillis, getFormatWithYearMonthDay()) + " 23:59:59";
    }

    public static String getStartTimeOfToday() {
        return TimeUtils.getNowString(getFormatWithYearMonthDay()) + " 00:00:00";
    }

    /**
     * Unlike the day bounds, this keeps the current clock time: run at 15:30 it returns the moment
     * seven days earlier at 15:30:00, because the full pattern formats the shifted instant.
     */
    public static String getStartTimeOfPastSevenDay() {
        //当前日期
        Calendar nowTime = Calendar.getInstance();
        nowTime.setTime(new Date());
        //前7天
        nowTime.add(Calendar.DAY_OF_MONTH, -7);
        Date monday = nowTime.getTime();
        //返回开始日期
        SimpleDateFormat dataFormat = getFormatWithAllMessage();
        return dataFormat.format(monday);
    }

    public static String getEndTimeOfToday() {
        return TimeUtils.getNowString(getFormatWithYearMonthDay()) + " 23:59:59";
    }

    public static CalendarFragment getLimitedCalendarFragment() {
        CalendarFragment calendarFragment = createFragment(2);
        calendarFragment.setLimitCalendar(android.icu.util.Calendar.getInstance(), true, 20);
        return calendarFragment;
    }

    public static CalendarFragment getRangeCalendarFragment() {
        return createFragment(1);
    }

    /**
     * @param mode 日期选择模式 <br>
     */
    private static CalendarFragment createFragment(int mode) {
        Bundle bundle = new Bundle();
        bundle.putInt("SelectMode", mode);
        return CalendarFragment.newInstance(bundle);
    }

    private static SimpleDateFormat getDateFormat(String format) {
        // Because the formatter is shared, a format returned earlier on this thread switches
        // pattern here. Use each result before asking for another.
        SimpleDateFormat sdf = SDF_THREAD_LOCAL.get();
        if (sdf == null) {
            sdf = new SimpleDateFormat(format, Locale.getDefault());
            SDF_THREAD_LOCAL.set(sdf);
        } else {
            sdf.applyPattern(format);
        }
        return sdf;
    }
}
