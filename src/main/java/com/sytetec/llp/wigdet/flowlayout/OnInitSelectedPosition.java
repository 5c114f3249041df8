/*
 * FlowTagLayout asks this for every position on each rebuild; true makes that tag's view selected.
 */
package com.sytetec.llp.wigdet.flowlayout;

/** Lets a FlowTagLayout's adapter say which tag starts selected. */
public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
