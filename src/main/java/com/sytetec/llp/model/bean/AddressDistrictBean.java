/*
 * Leaf of the address tree; the picker library shows each entry by the text that getPickerViewText
 * returns.
 */
package com.sytetec.llp.model.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class AddressDistrictBean implements Serializable, IPickerViewData {

    public String text;
    public int value;

    @Override
    public String getPickerViewText() {
        return text;
    }
}
