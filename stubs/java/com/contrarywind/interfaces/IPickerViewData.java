package com.contrarywind.interfaces;

/** Stand-in for Android-PickerView's IPickerViewData (not served): an option that gives its own text. */
public interface IPickerViewData {
    String getPickerViewText();
}
