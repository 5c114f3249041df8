/*
 * Turns two "yyyy-MM-dd HH:mm" strings into a rental length of whole days plus whole hours,
 * counting any part of an hour as a full hour. getMillisDiff does the parsing; the other methods
 * take its result modulo a day and then an hour. formatDuration joins the parts as "N天" and "M小时",
 * leaving out any part that is zero or negative.
 */
package app.util;

import com.blankj.utilcode.util.TimeUtils;

public class TimeDiffUtils {

    /**
     * 计算两个时间差不足一天部分的整小时数，不足1小时的部分按1小时计算
     *
     * @param pickupDate 开始时间
     * @param returnDate 结束时间
     * @return 时间差ceil
     */
    public static int getHoursCeil(String pickupDate, String returnDate) {
        // 算出ms差（ms）
        long hoursPart = getMillisDiff(pickupDate, returnDate) % (86400000);
        // For example, 1 day 5h30m leaves 5h30m, which gives 5 hours plus 1 for the remainder, so
        // 6; a remainder of 23h30m gives 24.
        if (hoursPart == 0) {
            return 0;
        } else {
            // 算出小时部分
            int hours = (int) (hoursPart / 3600000);
            // 剩余ms
            long remainderMs = hoursPart % 3600000;
            // 有剩余加一小时
            if (remainderMs != 0) {
                hours++;
            }
            return hours;
        }
    }


    /**
     * Truncates to whole days, then adds one when the hour part rounds up to 24, so 1 day 23h30m
     * gives 2 days.
     */
    public static int getDaysDiff(String pickupDate, String returnDate) {
        // 算出ms差（ms）
        long diff = getMillisDiff(pickupDate, returnDate);
        // 算出天数差
        int days = (int) (diff / 86400000);
        // 如果小时差到了24，则多加一天
        if (getHoursCeil(pickupDate, returnDate) == 24)
            days += 1;
        return days;
    }


    public static int getRemainderHours(String pickupDate, String returnDate) {
        // 算出ms差（ms）
        long hoursPart = getMillisDiff(pickupDate, returnDate) % (86400000);
        if (hoursPart == 0) {
            return 0;
        } else {
            // 算出小时部分
            int hours = (int) (hoursPart / 3600000);
            // 剩余ms
            long remainderMs = hoursPart % 3600000;
            // 有剩余加一小时
            if (remainderMs != 0) {
                hours++;
            }
            // Matches the extra day added in getDaysDiff, so 1 day 23h30m reads as 2 days and 0
            // hours rather than 1 day and 24 hours.
            if (hours == 24) {
                // 整天变成1天，没有小时
                hours = 0;
            }
            return hours;
        }
    }

    public static long getMillisDiff(String pickupDate, String returnDate) {
        long pickupMillis = TimeUtils.string2Millis(pickupDate, "yyyy-MM-dd HH:mm");
        long returnMillis = TimeUtils.string2Millis(returnDate, "yyyy-MM-dd HH:mm");
        // A return time before pickup gives a negative difference, whose day and hour parts are
        // then negative and drop out of formatDuration; a 5-hour reversal gives "".
        return returnMillis - pickupMillis;
    }

    public static String formatDuration(String pickupDate, String returnDate) {
        String rentTimeTxt = "";
        // Each part is computed twice, once to test and once to append. For example, 1 day 5h30m
        // gives "1天6小时", and equal times give "".
        if (getDaysDiff(pickupDate, returnDate) > 0) {
            rentTimeTxt += getDaysDiff(pickupDate, returnDate) + "天";
        }
        if (getRemainderHours(pickupDate, returnDate) > 0) {
            rentTimeTxt += getRemainderHours(pickupDate, returnDate) + "小时";
        }
        return rentTimeTxt;
    }
}
