/*
 * Gives the car rental layout a binding type with no view fields; the constructor only passes its
 * arguments on to ViewDataBinding.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_rental_car (view.carrental.CarRentalActivity: its views are looked up by id).
 */
public abstract class ActivityRentalCarBinding extends ViewDataBinding {

    protected ActivityRentalCarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
