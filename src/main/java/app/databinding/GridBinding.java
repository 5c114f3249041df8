/*
 * Holds the ten views of a voucher row as final public fields, set once when a subclass passes
 * them to the protected constructor in parameter order. The constructor forwards the component,
 * root and observable-field count to ViewDataBinding and only stores the views, so each row's
 * texts and visibility are set by code holding the binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ProfileLayoutBindingImpl: a voucher row (VoucherUseAdapter reads layoutFirst, tvLabel, tvHint, tvValue, tvUnit, tvAction).
 */
public abstract class GridBinding extends ViewDataBinding {

    public final android.widget.ImageView iv2;
    public final android.widget.LinearLayout lineCarExpire;
    public final android.widget.LinearLayout lineQuan;
    public final android.widget.RelativeLayout layoutFirst;
    public final android.widget.TextView tvLabel;
    public final android.widget.TextView tvValue;
    public final android.widget.TextView tvHint;
    public final android.widget.TextView tvUnit;
    public final android.widget.TextView tvAction;
    public final android.view.View viewGray;

    /**
     * Position decides which view lands in each field, so a subclass that reorders its arguments
     * would swap same-typed views such as the five TextViews without any error.
     */
    protected GridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iv2, android.widget.LinearLayout lineCarExpire, android.widget.LinearLayout lineQuan, android.widget.RelativeLayout layoutFirst, android.widget.TextView tvLabel, android.widget.TextView tvValue, android.widget.TextView tvHint, android.widget.TextView tvUnit, android.widget.TextView tvAction, android.view.View viewGray) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv2 = iv2;
        this.lineCarExpire = lineCarExpire;
        this.lineQuan = lineQuan;
        this.layoutFirst = layoutFirst;
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
        this.tvHint = tvHint;
        this.tvUnit = tvUnit;
        this.tvAction = tvAction;
        this.viewGray = viewGray;
    }
}
