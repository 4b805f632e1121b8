/*
 * Formats timestamps and durations into display strings, mostly relative Chinese labels such as
 * just now, minutes ago or yesterday. The relative methods take today's midnight and this year's
 * first midnight from Calendar.getInstance() and choose a label by comparing the timestamp to
 * those bounds. Pattern-based formatting reuses one per-thread SimpleDateFormat whose pattern is
 * reapplied on each call. The list methods use three shared fixed-pattern formatters in
 * Locale.CHINA. String inputs are parsed first, and a parse failure becomes an empty string or
 * zero milliseconds.
 */
package com.calbedor.library.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeFormatUtil {

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static final String GENERAL_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * MM-dd HH:mm
     **/
    public static final String THIS_YEAR_TIME_FORMAT = "MM-dd HH:mm";
    /**
     * yyyy-MM-dd HH:mm
     **/
    public static final String BEFORE_THIS_YEAR_TIME_FORMAT = "yyyy-MM-dd HH:mm";

    // --------------------------------公共变量使用
    private static final ThreadLocal<SimpleDateFormat> SDF_THREAD_LOCAL = new ThreadLocal<>();
    /**
     * Fixed-pattern shared formatters, reached through getDateFormat(long, SimpleDateFormat) by
     * getFriendlyTimeSpanInList for future, this-year and older times.
     */
    public static final SimpleDateFormat generalDateFormat = new SimpleDateFormat(GENERAL_TIME_FORMAT, Locale.CHINA);
    public static final SimpleDateFormat thisYearDateFormat = new SimpleDateFormat(THIS_YEAR_TIME_FORMAT, Locale.CHINA);
    public static final SimpleDateFormat beforeThisYearDateFormat = new SimpleDateFormat(BEFORE_THIS_YEAR_TIME_FORMAT, Locale.CHINA);

    private static SimpleDateFormat getDefaultFormat() {
        return getDateFormat(GENERAL_TIME_FORMAT);
    }

    /**
     * Returns this thread's single formatter, created on first use with the default locale and
     * kept in SDF_THREAD_LOCAL. Later calls reapply the pattern to the same object, so a result
     * must be used before the next call on that thread changes it. The locale stays the one from
     * the first call.
     */
    private static SimpleDateFormat getDateFormat(String pattern) {
        SimpleDateFormat sdf = SDF_THREAD_LOCAL.get();
        if (sdf == null) {
            sdf = new SimpleDateFormat(pattern, Locale.getDefault());
            SDF_THREAD_LOCAL.set(sdf);
        } else {
            sdf.applyPattern(pattern);
        }
        return sdf;
    }

    /**
     * Treats duration as seconds. For example, 3725 gives 3725/3600=1, 125/60=2 and 5, so
     * "01:02:05", and 125 gives "02:05". Under an hour, duration % 3600 / 60 equals duration / 60.
     */
    public static String getDurationFormat(int duration) {
        if (duration >= 3600) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", duration / 3600, duration % 3600 / 60, duration % 60);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d", duration % 3600 / 60, duration % 60);
        }
    }

    /**
     * 返回一个距此刻多长时间的时间差
     * 比如刚刚、x分钟前、x小时前、昨天等等
     *
     * @param timeSpan 时间字符串值
     * @param pattern  时间表达式
     * @return 时差
     */
    public static String getFriendlyTimeSpanByNow(String timeSpan, String pattern) {
        // The thread's formatter is switched to pattern before parsing; on a ParseException the
        // stack trace is printed and "" is returned.
        try {
            SimpleDateFormat sdf = getDateFormat(pattern);
            Date date = sdf.parse(timeSpan);
            return getFriendlyTimeSpanByNow(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 返回一个距此刻多长时间的时间差
     * 比如刚刚、x分钟前、x小时前、昨天等等
     *
     * @param millis 毫秒
     * @return 时差
     */
    public static String getFriendlyTimeSpanByNow(long millis) {
        // Future times get the %tc full date string. Under a minute gives "刚刚", and under an hour
        // gives minutes, for example a span of 150000 ms gives 2分钟前. The minute check runs before
        // the midnight bounds, so a time 30 minutes ago that falls before midnight still reads as
        // minutes ago. Older times get hours since today's midnight, then "昨天 HH:mm" for the prior
        // day, then MM-dd HH:mm within this year, and otherwise yyyy-MM-dd HH:mm.
        final long now = System.currentTimeMillis();
        long span = now - millis;
        if (span < 0)
            return String.format("%tc", millis);
        if (span < 1000 * 60) {
            return "刚刚";
        } else if (span < 1000 * 60 * 60) {
            return String.format(Locale.getDefault(), "%d分钟前", span / (1000 * 60));
        } else {
            long wee = getWeeOfToday();
            long weekZero = getWeeOfThisYear();

            if (millis >= wee) {
                return String.format(Locale.getDefault(), "%d小时前", span / (1000 * 60 * 60));
            } else if (millis >= wee - 1000 * 60 * 60 * 24) {
                return String.format("昨天 %tR", millis);
            } else if (millis >= weekZero) {
                return getDateFormat(THIS_YEAR_TIME_FORMAT).format(new Date(millis));
            } else {
                return getDateFormat(BEFORE_THIS_YEAR_TIME_FORMAT).format(new Date(millis));
            }
        }
    }

    /**
     * 返回一个距此刻多长时间的时间差
     * 比如刚刚、x分钟前、x小时前、昨天、x月x日
     *
     * @param millis 毫秒
     * @return 时差
     */
    public static String getFriendlyTimeSpanByBigData(long millis) {
        // Same thresholds as getFriendlyTimeSpanByNow, but yesterday is plain "昨天" with no time,
        // and both older branches give MM月dd日 with no year.
        final long now = System.currentTimeMillis();
        long span = now - millis;
        if (span < 0)
            return String.format("%tc", millis);
        if (span < 1000 * 60) {
            return "刚刚";
        } else if (span < 1000 * 60 * 60) {
            return String.format(Locale.getDefault(), "%d分钟前", span / (1000 * 60));
        } else {
            long wee = getWeeOfToday();
            long weekZero = getWeeOfThisYear();

            if (millis >= wee) {
                return String.format(Locale.getDefault(), "%d小时前", span / (1000 * 60 * 60));
            } else if (millis >= wee - 1000 * 60 * 60 * 24) {
                return "昨天";
            } else if (millis >= weekZero) {
                return getDateFormat("MM月dd日").format(new Date(millis));
            } else {
                return getDateFormat("MM月dd日").format(new Date(millis));
            }
        }
    }

    /**
     * 返回一个距此刻多长时间的时间差
     * 比如本周、这个月、年-月
     *
     * @param millis 毫秒
     * @return 时差
     */
    public static String getFriendlyTimeSpanByNowDay(long millis) {
        // The week test comes first, so a time this week that falls in the previous month still
        // reads 本周. Anything else outside this month gets yyyy-MM.
        if (isThisWeek(millis)) {
            return "本周";
        } else if (isThisMonth(millis)) {
            return "这个月";
        } else {
            return getDateFormat("yyyy-MM").format(new Date(millis));
        }
    }

    /**
     * 判断时间是否在当天
     *
     * @param millis 毫秒
     */
    public static boolean isToday(long millis) {
        return isThisTime(millis, "yyyy-MM-dd");
    }

    /**
     * 判断时间是否在本周（周日算作上一周）
     *
     * @param millis 毫秒
     */
    public static boolean isThisWeek(long millis) {
        // Sunday counts as the end of the week before: both today and millis are moved back a day
        // when they fall on a Sunday before their week number is read. The seven-day distance
        // check keeps an equal week number from another year from matching.
        Calendar calendar = Calendar.getInstance();
        int currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        }
        long currentMillis = calendar.getTimeInMillis();
        calendar.setTime(new Date(millis));
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        int paramWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        if (paramWeek == currentWeek
                && Math.abs(calendar.getTimeInMillis() - currentMillis) < 7L * 24 * 60 * 60 * 1000) {
            return true;
        }
        return false;
    }

    /**
     * 判断时间是否在本月
     *
     * @param millis 毫秒
     */
    public static boolean isThisMonth(long millis) {
        return isThisTime(millis, "yyyy-MM");
    }

    /**
     * 判断时间按指定格式格式化后是否与当前时间相同
     *
     * @param millis 毫秒
     */
    public static boolean isThisTime(long millis, String pattern) {
        // A fresh formatter with the default locale is used, and the pattern sets the precision:
        // yyyy-MM-dd means the same day, and yyyy-MM means the same month.
        Date date = new Date(millis);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        if (sdf.format(date).equals(sdf.format(new Date()))) {
            return true;
        }
        return false;
    }

    /**
     * 毫秒转换成时间 yyyy-MM-dd HH:mm
     */
    public static String mills2String(long millis) {
        return TimeUtils.millis2String(millis, BEFORE_THIS_YEAR_TIME_FORMAT);
    }

    /**
     * 格式化时间
     */
    public static String getFormatDate(long timeMillis) {
        return getDefaultFormat().format(new Date(timeMillis));
    }


    /**
     * Midnight on January 1 of the current year in the default time zone, the lower bound for the
     * this-year formats.
     */
    private static long getWeeOfThisYear() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_YEAR, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Today's midnight in the default time zone; the prior day is taken as this value minus
     * 86,400,000 ms.
     */
    private static long getWeeOfToday() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }


    /**
     * 取得列表里面的时间
     *
     * @param date 默认格式yyyy-MM-dd HH:mm:ss
     */
    public static String getFriendlyTimeSpanInList(String date) {
        // Null or empty input returns "" before parsing; unparseable text reaches the long
        // overload as 0.
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        return getFriendlyTimeSpanInList(getMillisFromPattern(GENERAL_TIME_FORMAT, date));
    }

    /**
     * 取得列表里面的时间
     */
    public static String getFriendlyTimeSpanInList(String date, String pattern) {
        // There is no empty check here, so unparseable text becomes 0 ms, which lies before this
        // year and is shown as yyyy-MM-dd HH:mm.
        return getFriendlyTimeSpanInList(getMillisFromPattern(pattern, date));
    }

    /**
     * 取得列表里面的时间
     * 今天14:12、昨天14:12、06-19 14:12、2015-06-19 14:12
     */
    public static String getFriendlyTimeSpanInList(long timeMillis) {
        // Future times use yyyy-MM-dd HH:mm:ss. Times since midnight give 今天HH:mm, the prior day
        // gives 昨天HH:mm, this year gives MM-dd HH:mm, and older times give yyyy-MM-dd HH:mm. There
        // are no minute-ago or hour-ago labels here.
        long span = System.currentTimeMillis() - timeMillis;
        if (span < 0) {
            return getDateFormat(timeMillis, generalDateFormat);
        }
        long wee = getWeeOfToday();
        if (timeMillis >= wee) {
            return String.format("今天%tR", timeMillis);
        } else if (timeMillis >= wee - 1000 * 60 * 60 * 24) {
            return String.format("昨天%tR", timeMillis);
        } else {
            long weeOfThisYear = getWeeOfThisYear();
            if (timeMillis >= weeOfThisYear) {
                return getDateFormat(timeMillis, thisYearDateFormat);
            } else {
                return getDateFormat(timeMillis, beforeThisYearDateFormat);
            }
        }
    }

    private static String getDateFormat(long milliseconds, SimpleDateFormat sdf) {
        Date date = new Date();
        date.setTime(milliseconds);
        return sdf.format(date);
    }


    private static long getMillisFromPattern(String pattern, String txtDate) {
        // A new Locale.CHINA formatter is made each call, so the thread-local one is left
        // untouched; any failure returns 0.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            Date date = simpleDateFormat.parse(txtDate);
            if (date != null) {
                return date.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Prints the relative label for a fixed millisecond value; the output depends on the current
     * clock.
     */
    public static void main(String[] args) {
        long dealTime = 1568557553000L;
        String time = getFriendlyTimeSpanByNow(dealTime);
        System.out.println(time);
    }

    /**
     * 毫秒转换成时间
     */
    public static String convertMillis(long millis) {
        // Splits millis into whole hours, minutes and seconds, and leaves out the hour part when
        // it is zero. For example, 3725000 ms gives 1, 2 and 5, so "01:02:05", and 125000 ms gives
        // "02:05". Hours of 100 or more print all their digits.
        long hour = millis / (60 * 60 * 1000);
        long minute = (millis - hour * 60 * 60 * 1000) / (60 * 1000);
        long second = (millis - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;

        String time = "";
        if (hour != 0) {
            time = hour < 10 ? "0" + hour + ":" : hour + ":";
        }
        time = minute < 10 ? time + "0" + minute + ":" : time + minute + ":";
        time = second < 10 ? time + "0" + second : time + second;
        return time;
    }
}
