/*
 * Holds the five views of a cancel policy row as public final fields. A subclass constructor
 * supplies the fields once, right after inflation, and they never change. The adapter then reads
 * them directly instead of calling findViewById.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ItemTextLayoutBindingImpl: a cancel policy row (CancelPravcyAdapter1 reads tvSecond/tvThird/viewDivider).
 */
public abstract class ItemRecordBinding extends ViewDataBinding {

    public final android.view.View viewDivider;
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    public final android.widget.TextView line;
    public final android.widget.TextView tvSecond;
    public final android.widget.TextView tvThird;

    protected ItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View viewDivider, androidx.constraintlayout.widget.ConstraintLayout clContent, android.widget.TextView line, android.widget.TextView tvSecond, android.widget.TextView tvThird) {
        // Forwards the component, root and number of observed fields. ViewDataBinding uses the
        // field count to size its listener storage.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewDivider = viewDivider;
        this.clContent = clContent;
        this.line = line;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }
}
