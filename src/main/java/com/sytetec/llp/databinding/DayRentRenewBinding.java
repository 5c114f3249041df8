/*
 * Holds final, typed references to the back image and three renew text views; the generated
 * subclass finds them in the inflated tree and hands them to this constructor.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout day_rent_renew (view.carrental.DayRentRenewActivity): the views the screen reaches through bindingView.
 */
public abstract class DayRentRenewBinding extends ViewDataBinding {
    /**
     * The base class takes the component, root and observable-field count first; the view
     * parameters must follow the slot order the subclass passes.
     */
    protected DayRentRenewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.TextView renewFirst
        , android.widget.TextView renewSecond
        , android.widget.TextView renewThird
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.renewFirst = renewFirst;
        this.renewSecond = renewSecond;
        this.renewThird = renewThird;
    }

    public final android.widget.ImageView back;
    public final android.widget.TextView renewFirst;
    public final android.widget.TextView renewSecond;
    public final android.widget.TextView renewThird;
}
