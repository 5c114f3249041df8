/*
 * Two outcomes of one address request: the full province list on success, or a message on failure.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.net.netOld.bean.AddressProvinceBean;

import java.util.ArrayList;

/** A screen that picks an address: the province / city / district tree, or why it could not be had. */
public interface AddressView {
    void getAddressDataFailed(String errorMassage);

    void getAddressInfoDataSuccess(ArrayList<AddressProvinceBean> baseModels);
}
