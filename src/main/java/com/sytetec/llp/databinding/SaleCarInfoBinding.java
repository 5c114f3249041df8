/*
 * Exposes the sale car form's ten input rows, its submit container and its submit button as public
 * final fields, for the screen to read and wire. The constructor only stores what a subclass
 * passes, in parameter order, and forwards the base arguments to ViewDataBinding. It performs no
 * lookups and no null checks, so each field holds exactly the view it was given.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_sale_car_info (view.home.salecar.SaleCarInfoActivity): the views the screen reaches through bindingView.
 */
public abstract class SaleCarInfoBinding extends ViewDataBinding {
    protected SaleCarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sytetec.llp.view.customview.EditTextHelper itemName
        , com.sytetec.llp.view.customview.EditTextHelper itemMobile
        , com.sytetec.llp.view.customview.EditTextHelper itemCity
        , com.sytetec.llp.view.customview.EditTextHelper itemBrand
        , com.sytetec.llp.view.customview.EditTextHelper itemFamily
        , com.sytetec.llp.view.customview.EditTextHelper itemLicenseTime
        , com.sytetec.llp.view.customview.EditTextHelper itemLicenseNumber
        , com.sytetec.llp.view.customview.EditTextHelper itemMileage
        , com.sytetec.llp.view.customview.EditTextHelper itemExpectedPrice
        , com.sytetec.llp.view.customview.EditTextHelper itemRemark
        , android.widget.LinearLayout layoutSubmit
        , android.widget.TextView btnApplySubmit
    ) {
        // The base class must be initialized before any field is assigned. The local field count
        // is passed straight through; the subclass shown supplies 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemName = itemName;
        this.itemMobile = itemMobile;
        this.itemCity = itemCity;
        this.itemBrand = itemBrand;
        this.itemFamily = itemFamily;
        this.itemLicenseTime = itemLicenseTime;
        this.itemLicenseNumber = itemLicenseNumber;
        this.itemMileage = itemMileage;
        this.itemExpectedPrice = itemExpectedPrice;
        this.itemRemark = itemRemark;
        this.layoutSubmit = layoutSubmit;
        this.btnApplySubmit = btnApplySubmit;
    }

    /**
     * All ten item fields share the EditTextHelper type. Swapping two constructor arguments would
     * still compile yet put the wrong row in each field, so the argument order is what keeps them
     * apart.
     */
    public final com.sytetec.llp.view.customview.EditTextHelper itemName;
    public final com.sytetec.llp.view.customview.EditTextHelper itemMobile;
    public final com.sytetec.llp.view.customview.EditTextHelper itemCity;
    public final com.sytetec.llp.view.customview.EditTextHelper itemBrand;
    public final com.sytetec.llp.view.customview.EditTextHelper itemFamily;
    public final com.sytetec.llp.view.customview.EditTextHelper itemLicenseTime;
    public final com.sytetec.llp.view.customview.EditTextHelper itemLicenseNumber;
    public final com.sytetec.llp.view.customview.EditTextHelper itemMileage;
    public final com.sytetec.llp.view.customview.EditTextHelper itemExpectedPrice;
    public final com.sytetec.llp.view.customview.EditTextHelper itemRemark;
    /**
     * layoutSubmit is the only LinearLayout and btnApplySubmit the only TextView in the list. Like
     * the item fields, they are final and are never reassigned after construction.
     */
    public final android.widget.LinearLayout layoutSubmit;
    public final android.widget.TextView btnApplySubmit;
}
