/*
 * Exposes one custom title view as a final field, set once by a subclass constructor from the
 * inflated layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.wigdet.TabTitleView;

/**
 * Wallet balance screen (activity_wallet_balance): its title bar.
 */
public abstract class TabTitleBinding extends ViewDataBinding {

    public final TabTitleView tabTitle;

    protected TabTitleBinding(Object bindingComponent, View root, int localFieldCount, TabTitleView tabTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tabTitle = tabTitle;
    }
}
