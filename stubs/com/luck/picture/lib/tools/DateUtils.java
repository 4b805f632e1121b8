// Stand-in for PictureSelector (io.github.lucksiege:pictureselector; the served v2.7.3 has another API): date and duration formatting, file names with a time stamp.
package com.luck.picture.lib.tools;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    private static final String[] INPUT_FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyyMMddHHmmss", "yyyyMMdd"};

    private DateUtils() {
    }

    /** prefix plus the current time to the millisecond, e.g. IMG_CROP_20201214204512345. */
    public static String getCreateFileName(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date());
    }

    /** mm:ss, or hh:mm:ss from one hour on. */
    public static String formatDurationTime(long durationMs) {
        long seconds = Math.max(0, durationMs) / 1000;
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** Re-formats a date string (in one of the usual layouts) with the given pattern; "" when it can't be read. */
    public static String strToDateFmt(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        for (String format : INPUT_FORMATS) {
            try {
                SimpleDateFormat in = new SimpleDateFormat(format, Locale.CHINA);
                in.setLenient(false);
                Date d = in.parse(date.trim());
                return new SimpleDateFormat(pattern, Locale.CHINA).format(d);
            } catch (ParseException ignored) {
                // try the next layout
            }
        }
        return "";
    }
}
