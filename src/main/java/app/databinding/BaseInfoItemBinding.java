/*
 * Abstract data-binding base that passes its leading three arguments to ViewDataBinding and keeps
 * three TextViews, handed in by a subclass constructor, as public final fields for callers to
 * read.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseInfoItemBinding extends ViewDataBinding{

    protected BaseInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView policyName, TextView policyText, TextView cancleItemTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.policyName = policyName;
            this.policyText = policyText;
            this.cancleItemTip = cancleItemTip;
    }
    public final TextView policyName;
    public final TextView policyText;
    public final TextView cancleItemTip;
}
