/*
 * Holds final references to a school row: an image, the address and name texts, and the FlowLayout
 * for labels, all passed in by the generated subclass.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout driving_school_item (adapterSpecial.DrivingSchoolListAdapter's school row).
 */
public abstract class DrivingSchoolItemBinding extends ViewDataBinding {
    public final android.widget.ImageView ivDriverImg;
    public final android.widget.TextView tvAddress;
    public final android.widget.TextView tvDriverName;
    public final com.sytetec.llp.view.customview.FlowLayout flLabel;

    /**
     * The parameter order matches slots 1 to 4. tvAddress and tvDriverName share a type, so
     * swapping them still compiles but puts each view in the other's field.
     */
    protected DrivingSchoolItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivDriverImg
        , android.widget.TextView tvAddress
        , android.widget.TextView tvDriverName
        , com.sytetec.llp.view.customview.FlowLayout flLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDriverImg = ivDriverImg;
        this.tvAddress = tvAddress;
        this.tvDriverName = tvDriverName;
        this.flLabel = flLabel;
    }
}
