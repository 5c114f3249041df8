/*
 * Joins a share bean's text parts into one plain-text message and opens the system chooser for it.
 */
package com.sytetec.llp.utils;

import android.app.Activity;
import android.content.Intent;

import com.sytetec.llp.model.beanSpecial.ShareBean;

/**
 * Shares the server's share configuration (the friends' title, description and address) through the system share sheet.
 */
public class ShareUtils {

    public static void share(Activity activity, ShareBean bean) {
        // A null bean shows nothing.
        if (bean == null) return;
        StringBuilder text = new StringBuilder();
        for (String s : new String[]{bean.getShareTitle(), bean.getShareDescribe(), bean.getShareAddress()}) {
            // Null or empty parts are skipped and the rest are joined by newlines. For example,
            // title "A", no description and address "B" give "A\nB".
            if (s != null && !s.isEmpty()) text.append(text.length() > 0 ? "\n" : "").append(s);
        }
        // The title also goes alone as the subject, for targets that use one.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, bean.getShareTitle())
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }
}
