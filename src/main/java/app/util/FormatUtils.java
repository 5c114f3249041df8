/*
 * Number and date formatting helpers built on DecimalFormat and SimpleDateFormat; each method
 * stands alone and builds its formatter per call, while two per-thread date formats are kept for
 * reuse.
 */
package app.util;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class FormatUtils {

    /**
     * SimpleDateFormat is not thread-safe, so each thread lazily gets its own instance on its
     * first get(); the default locale applies.
     */
    private static final ThreadLocal<SimpleDateFormat> DATE_TIME_FORMAT  = new ThreadLocal<SimpleDateFormat>() {

        @Override
        protected SimpleDateFormat initialValue() {
            return  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };

    private static final ThreadLocal<SimpleDateFormat> DATE_FORMAT = new ThreadLocal<SimpleDateFormat>() {

        @Override
        protected SimpleDateFormat initialValue() {
            return  new SimpleDateFormat("yyyy-MM-dd");
        }
    };


    private static Pattern NUMERIC_PATTERN = Pattern.compile("^[0-9\\-]+$");

    public static double parseDouble(String a) {
        // Null or empty input yields 0; any other non-numeric text throws NumberFormatException.
        return !TextUtils.isEmpty(a) ? Double.parseDouble(a) : 0;
    }


    /**
     * Parses with fromFormat and re-renders with toFormat; a parse failure is logged and an empty
     * string is returned.
     */
    public static String formatDate(String dateStr, String fromFormat, String toFormat) {
        String result  = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(fromFormat);
        SimpleDateFormat toSimpleDateFormat = new SimpleDateFormat(toFormat);
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateStr);
            result = toSimpleDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }



    public static Double roundTwoDecimals(double total) {
        // Locale.US forces a dot separator so parseDouble can read the text back; "#.00" rounds
        // half-even to two places, e.g. 3.14159 gives "3.14" and 0.5 gives ".50", read back as
        // 0.5.
        DecimalFormat decimalFormat = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        //format 返回的是字符串
        String p = decimalFormat.format(total);
        return Double.parseDouble(p);
    }

    public static String formatTwoDecimals(double total) {
        // Default locale here, so the separator may be a comma; "#0.00" keeps the leading zero,
        // e.g. 0.5 gives "0.50".
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        //format 返回的是字符串
        return decimalFormat.format(total);
    }


}
