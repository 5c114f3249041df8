/*
 * Static forwarders from the old screens' helper names onto AppUtils, ClickThrottle and
 * UserManager, plus a few local date helpers. Several names share one target. The amount, price
 * and money formatters all reach AppUtils.formatNumber, and the four week and suffix names reach
 * formatChineseDate. getDeviceInfo, getEpKey and getRequestParam all return the default user id.
 */
package com.sytetec.llp.utils;

import android.content.Context;
import android.widget.ImageView;

import com.sytetec.llp.application.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.AppUtils;
import app.util.ClickThrottle;

/** The old screens' name of the app's utilities (app.util.AppUtils): each member hands on to the one the new screens call at the same place. */
public class ClickUtils2 {

    public static boolean isFastClick() {
        return ClickThrottle.isFastClick();
    }

    public static boolean isFastDoubleClick() {
        // Unlike isFastClick, this goes through AppUtils rather than ClickThrottle.
        return AppUtils.isFastDoubleClick();
    }

    /** Code-input guard of the pay-password screens: a second completion within a second is skipped. */
    public static boolean shouldSkipInput() {
        return AppUtils.isFastDoubleClick();
    }

    public static String getDeviceId(Context context) {
        return AppUtils.getDeviceId(context);
    }

    public static String getDeviceId() {
        // Uses the application instance as the context, for callers that have none.
        return AppUtils.getDeviceId(MyApplication.getInstance());
    }

    /** The user id sent with a registration (the new screens' default user id). */
    public static String getDeviceInfo() {
        return AppUtils.getDefaultUserId();
    }

    public static String getEpKey() {
        return AppUtils.getDefaultUserId();
    }

    public static String getRequestParam() {
        return AppUtils.getDefaultUserId();
    }

    public static String getCustomerId() {
        return UserManager.getInstance().getCustId();
    }

    /** The version name shown on the settings screen. */
    public static String getAddress(Context context, boolean isFull) {
        return AppUtils.getVersionNameLimited(context, isFull);
    }

    public static String formatAmount(double amount) {
        return AppUtils.formatNumber(amount);
    }

    public static String formatAmount(String amount) {
        // The string must parse as a double. A null string throws NullPointerException, and text
        // such as "" or "abc" throws NumberFormatException before any formatting is done.
        return AppUtils.formatNumber(Double.parseDouble(amount));
    }

    public static String formatPrice(double price) {
        return AppUtils.formatNumber(price);
    }

    public static String formatPrice(String price) {
        return formatAmount(price);
    }

    public static String formatMoney(double money) {
        return AppUtils.formatNumber(money);
    }

    public static String formatMoney(String money) {
        return formatAmount(money);
    }

    /** "yyyy-MM-dd HH:mm:ss" shown to the minute. */
    public static String formatTime(String time) {
        // A value of 17 or more characters keeps only its first 16, so a ":ss" part after "HH:mm"
        // is cut off. Shorter values and null come back unchanged.
        return time != null && time.length() > 16 ? time.substring(0, 16) : time;
    }

    /** The time of day after a "yyyy年MM月dd日 " date (MonthRentCarOrderAdapter, as the day-rent rows show it). */
    public static String formatDateSuffix(Date date) {
        // Gives only the 24-hour hour and minute, in the device's locale.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
    }

    public static String getWeek(Date date) {
        return AppUtils.formatChineseDate(date);
    }

    public static String getWeekDay(Date date) {
        return AppUtils.formatChineseDate(date);
    }

    public static String getWeekOfDate(Date date) {
        return AppUtils.formatChineseDate(date);
    }

    public static String getDateSuffix(Date date) {
        return AppUtils.formatChineseDate(date);
    }

    public static boolean isBeforeToday(Date date) {
        // Both dates become "yyyyMMdd" strings. Because the digits have fixed width, string order
        // is the same as day order, and the time of day is ignored, so any moment today is neither
        // before nor after today.
        return day(date).compareTo(day(new Date())) < 0;
    }

    public static boolean isAfterToday(Date date) {
        return day(date).compareTo(day(new Date())) > 0;
    }

    private static String day(Date date) {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(date);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        AppUtils.loadImageWithPreview(context, url, imageView);
    }
}
