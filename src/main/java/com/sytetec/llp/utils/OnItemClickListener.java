/*
 * Callbacks for a tap or long tap on an adapter row, each given the row's data object and its
 * position.
 */
package com.sytetec.llp.utils;

import android.view.View;
import android.view.ViewGroup;

/** A click or long click on a row of the app's list adapters (CarBrandAdapter). */
public interface OnItemClickListener {
    void onItemClick(ViewGroup parent, View view, Object o, int position);

    boolean onItemLongClick(ViewGroup parent, View view, Object o, int position);
}
