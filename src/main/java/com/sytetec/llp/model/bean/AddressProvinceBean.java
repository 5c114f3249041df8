/*
 * Root of a three-level tree. Each entry nests AddressCityBean children, which in turn nest
 * AddressDistrictBean leaves. The picker shows each entry through getPickerViewText.
 */
package com.sytetec.llp.model.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class AddressProvinceBean implements Serializable, IPickerViewData {

    public String text;
    public int value;
    public List<AddressCityBean> children;

    @Override
    public String getPickerViewText() {
        return text;
    }
}
