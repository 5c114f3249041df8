/*
 * Exposes an item's root LinearLayout and two text views as final fields, set once by a subclass
 * constructor. TitleBarBindingImpl passes its root view as rootLayout, so that field and getRoot()
 * refer to the same view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Day fee item (layout_calender_day_fee_item): rootLayout is the item root; date left, price right.
 */
public abstract class TitleBarBinding extends ViewDataBinding {

    public final android.widget.LinearLayout rootLayout;

    public final android.widget.TextView leftText;

    public final android.widget.TextView rightText;

    protected TitleBarBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout rootLayout, android.widget.TextView leftText, android.widget.TextView rightText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
