/*
 * Cities arrive as VehicleShopMall entries, and the failure callback carries the message that
 * explains why there are none.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.model.beanSpecial.VehicleShopMall;

import java.util.List;

/** The store-city screen as its presenter sees it: the cities by letter, or why there are none. */
public interface ChooseStoreView {
    void getShopListDataSuccess(List<VehicleShopMall> data);

    void getShopListFail(String msg);
}
