/*
 * Binding of one phone row, with two final views set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A phone number row (PhoneItemAdapter): the text and a divider.
 */
public abstract class BaseItemMenuBinding extends ViewDataBinding {

    /**
     * The divider is a plain View whose visibility the adapter can switch row by row.
     */
    public final android.view.View divider;
    public final android.widget.TextView itemText;

    protected BaseItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider, android.widget.TextView itemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.itemText = itemText;
    }
}
