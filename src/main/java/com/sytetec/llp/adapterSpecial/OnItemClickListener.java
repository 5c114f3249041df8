/*
 * Callback through which the quick adapters report a tapped row's item and position.
 */
package com.sytetec.llp.adapterSpecial;

/** A tap on a list row, with the row's item and its position in the list shown. */
public interface OnItemClickListener<T> {
    void onItemClick(T bean, int position);
}
