/*
 * Holds the cancel screen's views as final fields, each set once by the protected constructor,
 * while the root and bound-field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The cancel order screen (CancelOrderActivity): back button, reasons grid, free reason input, breach/refund texts, confirm button.
 */
public abstract class ActivityCancelOrderBinding extends ViewDataBinding {

    public final android.widget.ImageView backButton;
    public final android.widget.TextView btnConfirmCancel;
    /**
     * etReason is the only editable view; the reasons grid is a RecyclerView, which shows nothing
     * until the screen gives it an adapter and a layout manager.
     */
    public final android.widget.EditText etReason;
    public final androidx.recyclerview.widget.RecyclerView rvReason;
    public final android.widget.TextView tvBreachAmount;
    public final android.widget.TextView tvBreachTip;
    public final android.widget.TextView tvCancelPolicy;
    public final android.widget.TextView tvRefundAmount;
    public final android.widget.TextView tvRefundTip;

    /**
     * Arguments map to fields by position, and five of them are TextViews, so swapping two of
     * those compiles but binds the wrong view.
     */
    protected ActivityCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton, android.widget.TextView btnConfirmCancel, android.widget.EditText etReason, androidx.recyclerview.widget.RecyclerView rvReason, android.widget.TextView tvBreachAmount, android.widget.TextView tvBreachTip, android.widget.TextView tvCancelPolicy, android.widget.TextView tvRefundAmount, android.widget.TextView tvRefundTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.btnConfirmCancel = btnConfirmCancel;
        this.etReason = etReason;
        this.rvReason = rvReason;
        this.tvBreachAmount = tvBreachAmount;
        this.tvBreachTip = tvBreachTip;
        this.tvCancelPolicy = tvCancelPolicy;
        this.tvRefundAmount = tvRefundAmount;
        this.tvRefundTip = tvRefundTip;
    }
}
