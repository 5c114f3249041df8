package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout car_oil (CarOilActivity): the views the screen reaches through bindingView.
 */
public abstract class CarOilBinding extends ViewDataBinding {
    protected CarOilBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
