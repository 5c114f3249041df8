/*
 * Declares the holder for one describe picture row. It exposes the row's single ImageView for the
 * adapter to load into and binds no variables.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_vehicle_describe_image (one describe/technology/notice picture of VehicleDetailActivity).
 */
public abstract class VehicleDescribeImageBinding extends ViewDataBinding {
    protected VehicleDescribeImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    /**
     * Taken from slot 1 of the mapped views and never reassigned.
     */
    public final android.widget.ImageView imageView;
}
