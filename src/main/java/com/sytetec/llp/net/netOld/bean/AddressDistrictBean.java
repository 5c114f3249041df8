/*
 * Serializable leaf entry of the address lists. The picker gets its text field through
 * getPickerViewText.
 */
package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;

import com.contrarywind.interfaces.IPickerViewData;

public class AddressDistrictBean implements Serializable,IPickerViewData {
    public int value;
    public String text;
    @Override
    public String getPickerViewText() {
        return text;
    }
}
