/*
 * Takes the new horizontal and vertical scroll positions.
 */
package com.sytetec.llp.view.customview.scrollview;

/** Told by ObservableScrollView where it has scrolled to. */
public interface ScrollChangedCallback {
    void onScrollChanged(int scrollX, int scrollY);
}
