/*
 * Declares the holder for the vehicle info block. It exposes the label row, rights list and three
 * payment texts so the screen can fill the lists itself. It also declares two plan variables of
 * different bean types. A subclass fills the payment texts from whichever plan was set more
 * recently.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.model.beanSpecial.VehicleDetail;
import com.sytetec.llp.net.netOld.bean.DetailsBean;

/**
 * Binding of layout vehicle_info (VehicleDetailActivity's info stub): the plan's first and monthly payment and
 * lease term, the rights list and the label row; variables oldPlan / plan (the plan shown, whichever was set last).
 */
public abstract class VehicleInfoBinding extends ViewDataBinding {
    protected VehicleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.ViewGroup labelLayout
        , androidx.recyclerview.widget.RecyclerView rvRights
        , android.widget.TextView tvFirstPay
        , android.widget.TextView tvLeaseTerm
        , android.widget.TextView tvMonthPay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelLayout = labelLayout;
        this.rvRights = rvRights;
        this.tvFirstPay = tvFirstPay;
        this.tvLeaseTerm = tvLeaseTerm;
        this.tvMonthPay = tvMonthPay;
    }

    /**
     * Declared as a ViewGroup, so any layout type can sit behind the label_layout id.
     */
    public final android.view.ViewGroup labelLayout;
    public final androidx.recyclerview.widget.RecyclerView rvRights;
    public final android.widget.TextView tvFirstPay;
    public final android.widget.TextView tvLeaseTerm;
    public final android.widget.TextView tvMonthPay;

    /**
     * Plan of the DetailsBean type from the net bean package. It drives the payment texts only
     * while its dirty bit is the one marked.
     */
    protected DetailsBean mOldPlan;
    /**
     * Plan of VehicleDetail's nested DetailsBean type. It drives the payment texts only while its
     * dirty bit is the one marked.
     */
    protected VehicleDetail.DetailsBean mPlan;

    /**
     * Setting either plan displaces the other's pending update.
     */
    public abstract void setOldPlan(DetailsBean oldPlan);

    public abstract void setPlan(VehicleDetail.DetailsBean plan);
}
