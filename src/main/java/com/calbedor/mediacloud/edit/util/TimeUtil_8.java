/*
 * Gives the working date as yyyy-MM-dd: from 08:00 onward it reports tomorrow, and before that
 * today.
 */
package com.calbedor.mediacloud.edit.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil_8 {
    Calendar mCalender;
    private int year;
    private int monthOfYear;
    private int dayOfMonth;
    String dateText;

    public static String getDateText() {
        TimeUtil_8 timeUtil = new TimeUtil_8();
        return timeUtil.dateText;
    }

    private TimeUtil_8() {
        mCalender = Calendar.getInstance();
        // At 07:59 the date stays the same; at 08:00 a day is added, and Calendar.add rolls the
        // month and year over as needed.
        if (mCalender.get(Calendar.HOUR_OF_DAY) >= 8) {
            mCalender.add(Calendar.DAY_OF_YEAR, 1);
        }
        setTime();
    }

    private void setTime() {
        year = mCalender.get(Calendar.YEAR);
        monthOfYear = mCalender.get(Calendar.MONTH) + 1;
        dayOfMonth = mCalender.get(Calendar.DAY_OF_MONTH);
        dateText = year + "-" + (monthOfYear < 10 ? "0" + monthOfYear : monthOfYear) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
        Date date = mCalender.getTime();
        // The final text comes from this formatter, which uses the default locale and time zone,
        // as Calendar.getInstance does above.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        dateText = simpleDateFormat.format(date);
    }
}
