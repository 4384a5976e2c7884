/*
 * Converts the held Calendar's instant to ICU's ChineseCalendar and spells out its month and day
 * in Chinese numerals.
 */
package app.common;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;

/**
 * The Chinese lunar date of a day, as the daily news page writes it after "农历", e.g. 冬月十四 or
 * 闰六月初一.
 */
public class StringUtils {
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] TENS = {"初", "十", "廿", "三"};
    private static final String[] UNITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private final Calendar calendar;

    public StringUtils(Calendar calendar) {
        this.calendar = calendar;
    }

    public String lunarDate() {
        ChineseCalendar lunar = new ChineseCalendar(calendar.getTime());
        // ICU months count from 0, so 0 picks 正. A leap month carries the same number as the month
        // it follows, with IS_LEAP_MONTH set to 1.
        int month = lunar.get(ChineseCalendar.MONTH);
        int day = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        String leap = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "";
        // 初十, 二十 and 三十 are written whole; the other days are a tens word and a unit
        String dayText = day == 10 ? "初十" : day == 20 ? "二十" : day == 30 ? "三十" : TENS[day / 10] + UNITS[day % 10];
        return leap + MONTHS[month] + "月" + dayText;
    }
}
