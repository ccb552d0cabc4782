package com.taltalix.luckyus.utils;

import java.util.Calendar;

public class TimeUtile {
    /**
     * Whether the local time now lies in [beginHour:beginMinute, endHour:endMinute); the end is
     * excluded, so (0, 0, 8, 0) is false from 08:00 on.
     */
    public static boolean isCurrentInTimeScope(int beginHour, int beginMinute, int endHour, int endMinute) {
        Calendar now = Calendar.getInstance();
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        return minutes >= beginHour * 60 + beginMinute && minutes < endHour * 60 + endMinute;
    }
}
