package com.github.gzuliyujiang.calendarpicker.core;

import java.util.Calendar;
import java.util.Date;

/** Stand-in for AndroidPicker 4.x CalendarPicker core.DateUtils (not served): a Calendar set to a date. */
public final class DateUtils {
    public static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}
