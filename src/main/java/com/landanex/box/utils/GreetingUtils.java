/*
 * Picks a greeting by the device's local hour in five bands: 0–4, 5–10, 11–12, 13–17 and 18–23;
 * e.g. 12:59 has hour 12 and falls in 11–12.
 */
package com.landanex.box.utils;

import java.util.Calendar;

/** A greeting for the time of day. */
public class GreetingUtils {

    public static String getGreeting() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < 5) return "夜深了";
        if (hour < 11) return "早上好";
        if (hour < 13) return "中午好";
        if (hour < 18) return "下午好";
        return "晚上好";
    }
}
