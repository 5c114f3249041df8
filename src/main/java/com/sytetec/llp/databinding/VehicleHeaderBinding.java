/*
 * Declares the holder for the vehicle detail header. It exposes the image pager, the image count
 * text and the no-image placeholder for the screen to manage directly. Two variables drive the
 * remaining texts: vehicle supplies the name and guide price, and index supplies the page label.
 * Each variable has a setter that a subclass implements and a plain getter here.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.model.beanSpecial.VehicleDetail;

/**
 * Binding of layout vehicle_header (VehicleDetailActivity's header stub): the image pager, its count and the
 * no-image placeholder; variables vehicle (names and guide price) and index (the page shown).
 */
public abstract class VehicleHeaderBinding extends ViewDataBinding {
    protected VehicleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView noImageView
        , android.widget.TextView tvImageCount
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noImageView = noImageView;
        this.tvImageCount = tvImageCount;
        this.viewPager = viewPager;
    }

    public final android.widget.ImageView noImageView;
    public final android.widget.TextView tvImageCount;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Vehicle currently shown. A null vehicle leaves the name and price texts unchanged.
     */
    protected VehicleDetail mVehicle;
    /**
     * Page label as given by the caller, for example "2". A subclass appends the slash.
     */
    protected String mIndex;

    public abstract void setVehicle(VehicleDetail vehicle);

    /**
     * Returns the field as is, without triggering a rebind.
     */
    public VehicleDetail getVehicle() {
        return mVehicle;
    }

    public abstract void setIndex(String index);

    public String getIndex() {
        return mIndex;
    }
}
