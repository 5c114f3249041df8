/*
 * Declares the holder for one rights entry. The entry is a plain string that a subclass shows in
 * the row's text.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_vehicle_rights_info (one right of VehicleDetailActivity's rights list); variable item.
 */
public abstract class VehicleRightsInfoBinding extends ViewDataBinding {
    protected VehicleRightsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    /**
     * Holds the string from setItem. Null leaves the text as it was.
     */
    protected String mItem;

    public abstract void setItem(String item);
}
