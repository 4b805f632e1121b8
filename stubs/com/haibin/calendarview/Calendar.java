// Stand-in for CalendarView's com.haibin.calendarview.Calendar (library not served): one day (month 1-based)
// with its optional scheme text and lunar text. getLunarCalendar() gives the same day in the Chinese calendar
// (computed with android.icu's ChineseCalendar), whose getLunar() is the lunar day's name.
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;

import java.io.Serializable;

public class Calendar implements Serializable {

    private static final String[] LUNAR_DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] LUNAR_DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private int year;
    private int month;
    private int day;
    private String scheme;
    private String lunar;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    /** The lunar text; for a day made by the calendar view, the lunar day's name. */
    public String getLunar() {
        return lunar;
    }

    public void setLunar(String lunar) {
        this.lunar = lunar;
    }

    /** Whether this names a real day (year, month and day all set). */
    public boolean isAvailable() {
        return year > 0 && month > 0 && day > 0;
    }

    /** Local midnight at the start of this day. */
    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    /** This day in the Chinese lunar calendar: lunar year, month (1-12) and day, with the day's name as lunar text. */
    public Calendar getLunarCalendar() {
        ChineseCalendar chinese = new ChineseCalendar();
        chinese.setTimeInMillis(getTimeInMillis());
        Calendar lunarCalendar = new Calendar();
        lunarCalendar.setYear(chinese.get(ChineseCalendar.EXTENDED_YEAR) - 2637);
        lunarCalendar.setMonth(chinese.get(ChineseCalendar.MONTH) + 1);
        lunarCalendar.setDay(chinese.get(ChineseCalendar.DAY_OF_MONTH));
        lunarCalendar.setLunar(lunarDayName(lunarCalendar.getDay()));
        return lunarCalendar;
    }

    static String lunarDayName(int day) {
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        return LUNAR_DAY_TENS[day / 10] + LUNAR_DIGITS[day % 10 - 1];
    }

    private long toInt() {
        return year * 10000L + month * 100L + day;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) {
            return false;
        }
        Calendar other = (Calendar) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return (int) toInt();
    }

    /** yyyyMMdd, the key under which scheme days are handed to CalendarView.setSchemeDate. */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" + month : String.valueOf(month)) + (day < 10 ? "0" + day : String.valueOf(day));
    }
}
