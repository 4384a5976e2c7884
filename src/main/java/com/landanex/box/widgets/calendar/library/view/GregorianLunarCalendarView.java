/*
 * Three NumberPicker wheels (year 1901 to 2100, month 1 to 12, and day) make a date picker. The
 * constructor builds the wheels left to right and starts at today. setDate and setToday both go
 * through show, which sets year and month, lets fitDays trim the day wheel to that month's length,
 * and only then sets the day. Turning the year or month wheel reruns fitDays, and getCalendarData
 * reads the three wheels back into a GregorianCalendar.
 */
package com.landanex.box.widgets.calendar.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Date picker of the birthday page: year, month and day wheels. The page starts it at today or at
 * the date already entered ("yyyy-MM-dd") and reads the picked day back as a Calendar.
 */
public class GregorianLunarCalendarView extends LinearLayout {
    private static final int MIN_YEAR = 1901;
    private static final int MAX_YEAR = 2100;

    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;

    public GregorianLunarCalendarView(Context context) {
        this(context, null);
    }

    public GregorianLunarCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearPicker = addPicker(MIN_YEAR, MAX_YEAR);
        monthPicker = addPicker(1, 12);
        // The day wheel starts at 1 to 31; fitDays narrows it as soon as setToday runs below.
        dayPicker = addPicker(1, 31);
        // the last day follows the year and month shown
        NumberPicker.OnValueChangeListener fitDays = (picker, oldValue, newValue) -> fitDays();
        yearPicker.setOnValueChangedListener(fitDays);
        monthPicker.setOnValueChangedListener(fitDays);
        setToday();
    }

    private NumberPicker addPicker(int min, int max) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // Keeps focus out of the wheel's inner text field, so a value can only be scrolled, not
        // typed.
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // Zero width with weight 1, so the three wheels share the row equally.
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void fitDays() {
        // Calendar counts months from 0, so the wheel's 1 to 12 is shifted down. For example, year
        // 2024 and month 2 give February, whose actual maximum is 29; NumberPicker pulls a current
        // day above the new maximum down to it.
        Calendar month = new GregorianCalendar(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        dayPicker.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private void show(int year, int month, int day) {
        // Years outside the wheel's range are clamped: 1850 shows as 1901.
        yearPicker.setValue(Math.max(MIN_YEAR, Math.min(MAX_YEAR, year)));
        monthPicker.setValue(month);
        // Fitting the range before setting the day matters: with the wheel still on a 28-day
        // month, setting 31 first would be clamped to 28.
        fitDays();
        dayPicker.setValue(day);
    }

    /** Shows today's date. */
    public void setToday() {
        Calendar today = Calendar.getInstance();
        // MONTH is 0-based, so adding 1 gives the 1 to 12 the wheel uses.
        show(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
    }

    /** Shows the date written "yyyy-MM-dd" (also "yyyy/MM/dd"); text that is not such a date shows today. */
    public void setDate(String date) {
        // Splits on '-' or '/'; null gives no parts, so parts[0] below throws and today is shown.
        String[] parts = date == null ? new String[0] : date.trim().split("[-/]");
        try {
            Calendar calendar = new GregorianCalendar();
            // Non-lenient, so getTime below throws for a field out of range, such as 2023-02-30,
            // instead of rolling it into March.
            calendar.setLenient(false);
            calendar.clear();
            calendar.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
            // Called only for its check of the fields; the returned Date is not used.
            calendar.getTime();
            show(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        } catch (RuntimeException e) {
            // Reached on the NumberFormatException of a non-number, the
            // ArrayIndexOutOfBoundsException of fewer than three parts, or the
            // IllegalArgumentException of an invalid date; parts after the third are ignored.
            setToday();
        }
    }

    /** The date shown. */
    public CalendarData getCalendarData() {
        // This constructor leaves the time at midnight in the default time zone.
        return new CalendarData(new GregorianCalendar(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue()));
    }

    /** A picked date. */
    public static class CalendarData {
        private final Calendar calendar;

        public CalendarData(Calendar calendar) {
            this.calendar = calendar;
        }

        public Calendar getCalendar() {
            return calendar;
        }
    }
}
