/*
 * Besides the answers, the view supplies the request's inputs through getters: a Context, and the
 * id, bpId and bpType. The answers cover the vehicle or its failure, the shops, a favourite change
 * and the end of order setup.
 */
package com.sytetec.llp.view.callbacks;

import android.content.Context;

import com.sytetec.llp.model.beanSpecial.VehicleDetail;
import com.sytetec.llp.model.beanSpecial.VehicleShopMall;
import com.sytetec.llp.net.netOld.bean.DoFavorite;

/** The vehicle detail screen as its presenter sees it: the car asked for, and the answers. */
public interface VehicleDetailView {
    Context getPresenterContext();

    String getId();

    String getBpId();

    String getBpType();

    void vehicleDataBack(VehicleDetail vehicleDetail);

    void vehicleDataFail();

    void shopListBack(VehicleShopMall shopMall);

    void doFavorite(DoFavorite mDoFavorite);

    void initOrderFinish();
}
