/*
 * Lists the vehicle detail screen's views as final fields set once by the protected constructor.
 * These are a detail layout, four RecyclerViews (rvDescribe, rvInfo, rvNotice and rvTechnology), a
 * scroll view, an animated tab strip and a favourite text. The header and info sections are held
 * as ViewStubProxy objects rather than views, so their contents exist only after the stub is
 * inflated.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * Binding of layout activity_vehicle_detail (VehicleDetailActivity): the views the screen reaches through binding;
 * header and info sections are stubs bound when inflated (VehicleHeaderBinding, VehicleInfoBinding).
 */
public abstract class ActivityVehicleDetailBinding extends ViewDataBinding {
    /**
     * Stub arguments arrive already wrapped in ViewStubProxy; the subclass creates the proxies.
     */
    protected ActivityVehicleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout detailLayout
        , ViewStubProxy headerStub
        , ViewStubProxy infoStub
        , androidx.recyclerview.widget.RecyclerView rvDescribe
        , androidx.recyclerview.widget.RecyclerView rvInfo
        , androidx.recyclerview.widget.RecyclerView rvNotice
        , androidx.recyclerview.widget.RecyclerView rvTechnology
        , com.sytetec.llp.view.customview.scrollview.ObservableNestedScrollView scrollView
        , com.flyco.tablayout.AnimCommonTabLayout tabLayout
        , android.widget.TextView tvFavorite
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailLayout = detailLayout;
        this.headerStub = headerStub;
        this.infoStub = infoStub;
        this.rvDescribe = rvDescribe;
        this.rvInfo = rvInfo;
        this.rvNotice = rvNotice;
        this.rvTechnology = rvTechnology;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.tvFavorite = tvFavorite;
    }

    public final android.widget.LinearLayout detailLayout;
    /**
     * Check isInflated on the proxy before using getRoot or getBinding, since both return null
     * until the stub inflates.
     */
    public final ViewStubProxy headerStub;
    public final ViewStubProxy infoStub;
    public final androidx.recyclerview.widget.RecyclerView rvDescribe;
    public final androidx.recyclerview.widget.RecyclerView rvInfo;
    public final androidx.recyclerview.widget.RecyclerView rvNotice;
    public final androidx.recyclerview.widget.RecyclerView rvTechnology;
    public final com.sytetec.llp.view.customview.scrollview.ObservableNestedScrollView scrollView;
    public final com.flyco.tablayout.AnimCommonTabLayout tabLayout;
    public final android.widget.TextView tvFavorite;
}
