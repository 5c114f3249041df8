/*
 * Holds final references to an order row: the status and package amount texts, the school image,
 * the package and school name texts, and an order-status image, all set once by the generated
 * subclass.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout driving_school_order_item (adapterSpecial.DrivingSchoolOrderAdapter's order row).
 */
public abstract class DrivingSchoolOrderItemBinding extends ViewDataBinding {
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvPackageAmt;
    public final android.widget.ImageView ivDriverImg;
    public final android.widget.TextView tvPackageName;
    public final android.widget.TextView tvSchoolName;
    public final android.widget.ImageView ivOrderStatus;

    /**
     * The parameters follow slots 1 to 6. The four TextViews share a type, so the compiler cannot
     * check their order; only their position does.
     */
    protected DrivingSchoolOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvStatus
        , android.widget.TextView tvPackageAmt
        , android.widget.ImageView ivDriverImg
        , android.widget.TextView tvPackageName
        , android.widget.TextView tvSchoolName
        , android.widget.ImageView ivOrderStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStatus = tvStatus;
        this.tvPackageAmt = tvPackageAmt;
        this.ivDriverImg = ivDriverImg;
        this.tvPackageName = tvPackageName;
        this.tvSchoolName = tvSchoolName;
        this.ivOrderStatus = ivOrderStatus;
    }
}
