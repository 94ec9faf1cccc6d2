package app.util2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化. Server times come as second timestamps.
 */
public final class DateFormatter {

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Formats a timestamp in seconds.
     */
    public static String format(long time, String pattern) {
        return formatMillis(time * 1000, pattern);
    }

    public static String formatMillis(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatSeconds(long seconds, String pattern) {
        return formatMillis(seconds * 1000, pattern);
    }

    /**
     * 时长: 90 gives "01:30", 3700 gives "01:01:40".
     */
    public static String formatSeconds(int seconds) {
        int h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /**
     * Parses text to a timestamp in seconds; 0 when the text doesn't match the pattern.
     */
    public static long parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    public static long parseSeconds(String text, String pattern) {
        return parse(text, pattern);
    }

    /**
     * 今天零点(ms)
     */
    public static long getTodayMillis() {
        return getTodayMillis(0, 0, 0);
    }

    /**
     * Today at the given time, in milliseconds; second 60 rolls over to the next minute.
     */
    public static long getTodayMillis(int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        return getDateMillis(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), hour, minute, second);
    }

    public static long getTodayTime(int hour, int minute, int second) {
        return getTodayMillis(hour, minute, second);
    }

    /**
     * The given day (month from 0) and time, in milliseconds.
     */
    public static long getDateMillis(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute, second);
        return c.getTimeInMillis();
    }

    public static long getTime(int year, int month, int day, int hour, int minute, int second) {
        return getDateMillis(year, month, day, hour, minute, second);
    }

    /**
     * True when year-month-day (month from 1) is not a real date or is after today.
     */
    public static boolean isInvalidDate(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.setLenient(false);
        c.set(year, month - 1, day);
        try {
            return c.getTimeInMillis() > System.currentTimeMillis();
        } catch (IllegalArgumentException e) {
            return true;
        }
    }
}
