/*
 * Holds one final image view for a picture page, set once by the generated subclass from slot 1.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout layout_detail_banner_img (adapterSpecial.DrivingSchoolPicVpAdapter's picture page).
 */
public abstract class DrivingSchoolPicItemBinding extends ViewDataBinding {
    public final android.widget.ImageView ivPic;

    /**
     * The base class is given the component, root and field count before ivPic is stored.
     */
    protected DrivingSchoolPicItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
    }
}
