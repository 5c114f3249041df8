/*
 * Holds the wallet screen's back button, balance text and three entry rows as final fields filled
 * once by the protected constructor. The subclass passes the views in field order, so a wrong view
 * type in the layout surfaces as a ClassCastException in the subclass's casts.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_my_wallet (wallet.MyWalletActivity: back, balance, the bill history entry and two entries still to come): the views the screen reaches through its binding.
 */
public abstract class ActivityMyWalletBinding extends ViewDataBinding {
    /**
     * Each argument is stored as given, including null; the subclass passes whatever mapBindings
     * found for that id.
     */
    protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , android.widget.TextView balanceText
        , android.widget.TextView billHistoryEntry
        , android.widget.TextView upcomingFeatureEntry
        , android.widget.TextView pendingFeatureEntry
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.balanceText = balanceText;
        this.billHistoryEntry = billHistoryEntry;
        this.upcomingFeatureEntry = upcomingFeatureEntry;
        this.pendingFeatureEntry = pendingFeatureEntry;
    }

    public final android.widget.ImageView backButton;
    public final android.widget.TextView balanceText;
    public final android.widget.TextView billHistoryEntry;
    public final android.widget.TextView upcomingFeatureEntry;
    public final android.widget.TextView pendingFeatureEntry;
}
