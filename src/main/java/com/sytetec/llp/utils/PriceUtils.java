package com.sytetec.llp.utils;

import android.text.TextUtils;

/** Prices of the old rent confirm screens: the server's amount strings as numbers (empty or unreadable: 0). */
public class PriceUtils {
    public static double toDouble(String price) {
        if (TextUtils.isEmpty(price)) return 0;
        try {
            return Double.parseDouble(price.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double parsePrice(String price) {
        return toDouble(price);
    }
}
