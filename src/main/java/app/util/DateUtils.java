/*
 * Turns dates and times into text in fixed Chinese-locale patterns and names today's weekday. The
 * shared formatters cover the common patterns, while format builds a new formatter on every call
 * for any other pattern. Both weekday lookups index their arrays through getWeekdayIndex.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts shown on the screens.
 */
public class DateUtils {
    public static final String FORMAT_DATE = "yyyy-MM-dd";
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    public static final SimpleDateFormat monthDayTimeFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
    public static final SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
    /**
     * Ordered to match getWeekdayIndex, so index 0 holds the Sunday entry. WEEK_TEXTS keeps the
     * same order in its shorter form.
     */
    private static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static final String[] WEEK_TEXTS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    /** The date in the pattern, or "" for no date. */
    public static String formatDateOrEmpty(Date date, String pattern) {
        return date == null ? "" : format(date, pattern);
    }

    /** Today's position in the week, 0 for Sunday to 6 for Saturday. */
    public static int getWeekdayIndex() {
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 fits the
        // arrays' 0-based indexes; for example, Wednesday gives 4 - 1 = 3.
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
    }

    public static String getWeekdayName() {
        return WEEKDAYS[getWeekdayIndex()];
    }

    public static String getWeekText() {
        return WEEK_TEXTS[getWeekdayIndex()];
    }

    /** Milliseconds as mm:ss. */
    public static String formatTimeMusic(int millis) {
        // Integer division drops the leftover milliseconds, so 125999 ms gives 125 s, shown as
        // 02:05. Minutes do not roll over into hours, so 3600000 ms shows as 60:00.
        int seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
