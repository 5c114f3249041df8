/*
 * Exposes the rent-car tab's button and two text views as public final fields, set once in the
 * constructor.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_rent_car (view.carrental.RentCarFragment): the pick-up store, the rent span and the go button.
 */
public abstract class FragmentRentCarBinding extends ViewDataBinding {
    /**
     * The argument order (button, store text, time text) must match the subclass's bindings slots
     * 1, 2 and 3.
     */
    protected FragmentRentCarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnRentChoseCar
        , android.widget.TextView txtRentStore
        , android.widget.TextView txtRentTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRentChoseCar = btnRentChoseCar;
        this.txtRentStore = txtRentStore;
        this.txtRentTime = txtRentTime;
    }

    public final android.widget.Button btnRentChoseCar;
    public final android.widget.TextView txtRentStore;
    public final android.widget.TextView txtRentTime;
}
