/*
 * Declares the item variable for one plan detail row. itemContainer is the row's root. setItem
 * stores a VehicleDetail.DetailsBean in mItem, which the subclass copies into its texts on the
 * next pass.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.model.beanSpecial.VehicleDetail;

/**
 * Binding of layout plan_detail_item (one plan detail on PlanDetailActivity): its container; variable item
 * (lease term, first and monthly payment).
 */
public abstract class PlanDetailItemBinding extends ViewDataBinding {
    protected PlanDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout itemContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContainer = itemContainer;
    }

    public final android.widget.LinearLayout itemContainer;

    /**
     * Protected so the subclass can read it in executeBindings; it stays null until setItem is
     * called.
     */
    protected VehicleDetail.DetailsBean mItem;

    public abstract void setItem(VehicleDetail.DetailsBean item);
}
