/*
 * Declares the holder for one key/value row of the vehicle info list. A subclass writes the
 * InfoBean's key and value into the row's two texts.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_vehicle_detail_info (one key/value row of VehicleDetailActivity's info list); variable item.
 */
public abstract class VehicleDetailInfoBinding extends ViewDataBinding {
    protected VehicleDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    /**
     * The row's data, replaced through setItem. When it is null, both texts stay as they were.
     */
    protected com.sytetec.llp.model.beanSpecial.VehicleDetail.InfoBean mItem;

    public abstract void setItem(com.sytetec.llp.model.beanSpecial.VehicleDetail.InfoBean item);
}
