/*
 * Holds a final reference to the order-detail button text view of a finished-rental screen, set
 * once by the generated subclass.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout finish_rent_car (view.carrental.FinishRentCarActivity): the views the screen reaches through bindingView.
 */
public abstract class FinishRentCarBinding extends ViewDataBinding {
    protected FinishRentCarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnOrderDetail
    ) {
        // The base class runs first; btnOrderDetail is then fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOrderDetail = btnOrderDetail;
    }

    public final android.widget.TextView btnOrderDetail;
}
