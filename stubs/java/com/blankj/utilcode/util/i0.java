// Stand-in for the minified name `com.blankj.utilcode.util.i0` (older build) of AndroidUtilCode's TimeUtils (served utilcodex): hands on to it.
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.util.Date;

public final class i0 {
    public static String a(Date d) { return TimeUtils.date2String(d); }
    public static String b(Date d, String pattern) { return TimeUtils.date2String(d, pattern); }
    public static String c(Date d, DateFormat f) { return TimeUtils.date2String(d, f); }
    public static String d(Date d) { return TimeUtils.getChineseWeek(d); }
    public static Date i(String time) { return TimeUtils.string2Date(time); }
}
