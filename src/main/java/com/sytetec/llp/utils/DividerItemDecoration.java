/*
 * Adds nothing to the androidx class: it passes the context and orientation straight to it.
 */
package com.sytetec.llp.utils;

import android.content.Context;

/** A divider between a list's rows (1 = vertical list), as the platform's androidx DividerItemDecoration draws it. */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {
    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
