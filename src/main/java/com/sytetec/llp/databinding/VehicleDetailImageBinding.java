/*
 * Declares the holder for one page of the header image pager. It exposes that page's ImageView so
 * the pager adapter can load a picture into it.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_vehicle_detail_image (one page of VehicleDetailActivity's header image pager).
 */
public abstract class VehicleDetailImageBinding extends ViewDataBinding {
    protected VehicleDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    /**
     * Filled once from slot 1 of the mapped views.
     */
    public final android.widget.ImageView imageView;
}
