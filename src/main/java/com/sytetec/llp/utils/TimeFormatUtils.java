package com.sytetec.llp.utils;

import com.blankj.utilcode.util.TimeUtils;

/** A rent time as the old screens pass it ("yyyy-MM-dd HH:mm") shown in another pattern, through utilcode's TimeUtils. */
public class TimeFormatUtils {
    public static String format(String time, String pattern) {
        return TimeUtils.millis2String(TimeUtils.string2Millis(time, "yyyy-MM-dd HH:mm"), pattern);
    }
}
