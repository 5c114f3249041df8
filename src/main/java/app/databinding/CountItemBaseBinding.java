/*
 * Holds the four views of a pay detail row as final fields. The subclass passes line, tvName,
 * tvPrice and tvTime in that order, and the constructor forwards the remaining arguments to
 * ViewDataBinding and stores the views without binding any values.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of CountItemBinding: an order pay detail row with a name, a time, a price and a divider line.
 */
public abstract class CountItemBaseBinding extends ViewDataBinding {

    public final android.view.View line;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvTime;

    protected CountItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View line, android.widget.TextView tvName, android.widget.TextView tvPrice, android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
    }
}
