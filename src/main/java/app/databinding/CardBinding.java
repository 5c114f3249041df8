/*
 * Holds direct references to the views of a card layout: a ConstraintLayout root, a divider and
 * two text views. A subclass supplies the views, and this class only stores them so callers can
 * use the fields without looking views up again.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * Arguments are stored by position, so textView3 becomes firstText and textView4 becomes
     * secondText, while the first three go unchanged to ViewDataBinding.
     */
    protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.view.View divider,
            android.widget.TextView textView3, android.widget.TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.firstText = textView3;
        this.secondText = textView4;
    }


}
