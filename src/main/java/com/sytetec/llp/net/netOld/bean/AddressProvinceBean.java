/*
 * Province entry whose children are AddressCityBean lists, which in turn hold AddressDistrictBean
 * lists. getPickerViewText hands the picker its text field.
 */
package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;
import java.util.List;

import com.contrarywind.interfaces.IPickerViewData;

public class AddressProvinceBean implements Serializable, IPickerViewData {

    public int value;
    public String text;
    public List<AddressCityBean> children;
    @Override
    public String getPickerViewText() {
        return text;
    }
}
