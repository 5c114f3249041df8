package com.github.gzuliyujiang.wheelpicker.contract;

/** Stand-in for AndroidPicker 4.x contract.OnOptionSelectedListener (not served): the option the wheel stops on. */
public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
