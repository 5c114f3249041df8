// Stand-in for the minified name `com.blankj.utilcode.util.g0_2` (newer build) of AndroidUtilCode's TimeUtils (served utilcodex): hands on to it.
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.util.Date;

public final class g0_2 {
    public static String a(Date d) { return TimeUtils.date2String(d); }
    public static String b(Date d, String pattern) { return TimeUtils.date2String(d, pattern); }
    public static String c(Date d, DateFormat f) { return TimeUtils.date2String(d, f); }
    public static String d(Date d) { return TimeUtils.getChineseWeek(d); }
    public static String g(long millis, String pattern) { return TimeUtils.millis2String(millis, pattern); }
    public static Date i(String time) { return TimeUtils.string2Date(time); }
    public static Date j(String time, String pattern) { return TimeUtils.string2Date(time, pattern); }
    public static long l(String time) { return TimeUtils.string2Millis(time); }
    public static long m(String time, String pattern) { return TimeUtils.string2Millis(time, pattern); }
}
