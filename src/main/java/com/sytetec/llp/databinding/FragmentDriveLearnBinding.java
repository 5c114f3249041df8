/*
 * Holds final references to a learning tab's city and recommend texts, a SmartRefreshLayout, the
 * school RecyclerView and an empty-state text, all assigned once in the constructor.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_drive_learn (view.drivingschool.LearnFragment: the city, recommend, the schools and the empty note): the views the tab reaches through its binding.
 */
public abstract class FragmentDriveLearnBinding extends ViewDataBinding {
    /**
     * The base class gets the component, root and observable-field count. Each view parameter then
     * fills the field of the same name, so the constructor is the only place these views are set.
     */
    protected FragmentDriveLearnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cityText
        , android.widget.TextView recommendText
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView schoolList
        , android.widget.TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityText = cityText;
        this.recommendText = recommendText;
        this.refreshLayout = refreshLayout;
        this.schoolList = schoolList;
        this.emptyText = emptyText;
    }

    public final android.widget.TextView cityText;
    public final android.widget.TextView recommendText;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView schoolList;
    public final android.widget.TextView emptyText;
}
