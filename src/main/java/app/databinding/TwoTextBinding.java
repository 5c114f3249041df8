/*
 * Exposes two text views of one row as final fields, set once by a subclass constructor in the
 * order firstText then secondText; callers read them to fill the row.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * An order fee row (OrderDetailFeeDetailAdapter): amount (firstText) and description (secondText).
 */
public abstract class TwoTextBinding extends ViewDataBinding {

    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;

    protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView firstText, android.widget.TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
