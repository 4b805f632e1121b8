/*
 * Maps a filter type number to a selectable radio item that holds a label, the type number as its
 * ID string, and a start and end calendar taken from the current time. Single-day types shift both
 * calendars by the same day offset. Range types shift only one end, or each end by a different
 * amount. The all-time type carries no calendars.
 */
package com.calbedor.mediacloud.resource.utils;

import android.icu.util.Calendar;

import com.calbedor.mediacloud.base.widget.radiogroup.RadioItem;

public class DateFilter {
    public static final int DF_ALL = 0;
    public static final int DF_TODAY = 1;
    public static final int DF_YESTERDAY = 2;
    public static final int DF_TOMORROW = 3;
    // 2、3、4 天前，按 月-日 显示
    public static final int DF_TDBY = 4;
    public static final int DF_TDA = 5;
    public static final int DF_DDQT = 6;
    public static final int DF_7_DAY = 7;
    public static final int DF_30_DAY = 8;
    public static final int DF_FUTURE_7_DAY = 9;
    public static final int DF_COUNT = 10;
    public int type;

    /**
     * Any type at or above DF_COUNT throws an Error at once. Negative values are accepted here and
     * only fail later, when createRadioItem returns null for them.
     */
    public DateFilter(int type) {
        if (type >= DF_COUNT) {
            throw new Error("数据错误");
        }
        this.type = type;
    }

    /**
     * Two separate Calendar instances are created on every call, so the start and end of a range
     * can move independently and no item shares a calendar with another. Both keep the current
     * time of day, because only the date is shifted.
     */
    public static RadioItem createRadioItem(DateFilter df) {
        Calendar mycalendar = Calendar.getInstance();
        Calendar mycalendar2 = Calendar.getInstance();
        switch (df.type) {
            case DF_ALL:
                return new RadioItem("全部", df.type + "", false, null, null);
            case DF_TODAY:
                return new RadioItem("今天", df.type + "", false, mycalendar, mycalendar2);
            case DF_YESTERDAY:
                mycalendar.add(Calendar.DATE, -1);
                mycalendar2.add(Calendar.DATE, -1);
                return new RadioItem("昨天", df.type + "", false, mycalendar, mycalendar2);
            case DF_TOMORROW:
                mycalendar.add(Calendar.DATE, 1);
                mycalendar2.add(Calendar.DATE, 1);
                return new RadioItem("明天", df.type + "", false, mycalendar, mycalendar2);
            case DF_TDBY:
                mycalendar.add(Calendar.DATE, -2);
                mycalendar2.add(Calendar.DATE, -2);
                return new RadioItem(getSelectedDateMD(mycalendar), df.type + "", false, mycalendar, mycalendar2);
            case DF_TDA:
                mycalendar.add(Calendar.DATE, -3);
                mycalendar2.add(Calendar.DATE, -3);
                return new RadioItem(getSelectedDateMD(mycalendar), df.type + "", false, mycalendar, mycalendar2);
            case DF_DDQT:
                mycalendar.add(Calendar.DATE, -4);
                mycalendar2.add(Calendar.DATE, -4);
                return new RadioItem(getSelectedDateMD(mycalendar), df.type + "", false, mycalendar, mycalendar2);
            // A range type such as this one moves only the start. For example, with today as the
            // 10th, the start becomes the 4th and the end stays the 10th, which gives seven days
            // counting both ends.
            case DF_7_DAY:
                mycalendar.add(Calendar.DATE, -6);
                return new RadioItem("最近七天", df.type + "", false, mycalendar, mycalendar2);
            case DF_30_DAY:
                // Going back 29 days makes thirty days, inclusive, ending today.
                mycalendar.add(Calendar.DATE, -29);
                return new RadioItem("最近三十天", df.type + "", false, mycalendar, mycalendar2);
            case DF_FUTURE_7_DAY:
                // The range runs from tomorrow through seven days ahead. With today as the 10th,
                // that is the 11th to the 17th.
                mycalendar.add(Calendar.DATE, 1);
                mycalendar2.add(Calendar.DATE, 7);
                return new RadioItem("未来七天", df.type + "", false, mycalendar, mycalendar2);
        }
        // This is reached only for a type outside the cases above, such as a negative number.
        return null;
    }

    /**
     * Builds a zero-padded "MM-dd" label. The month is zero-based in Calendar, so 1 is added
     * first: March 5 becomes "03-05". A null input gives an empty string.
     */
    public static String getSelectedDateMD(Calendar mCurrentDate) {
        if (mCurrentDate == null) return "";
        int mYear = mCurrentDate.get(Calendar.YEAR);
        int mMonth = mCurrentDate.get(Calendar.MONTH) + 1;
        int mDay = mCurrentDate.get(Calendar.DAY_OF_MONTH);
        return (mMonth < 10 ? "0" + mMonth : mMonth) + "-" + (mDay < 10 ? "0" + mDay : mDay);
    }

}
