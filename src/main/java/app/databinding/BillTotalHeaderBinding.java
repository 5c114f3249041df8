/*
 * Holds the header's title, total row and total text as final fields set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The bills' header (bill_total_header), included as RefreshListBinding2.header: title, and the
 * total of all bills in its own row.
 */
public abstract class BillTotalHeaderBinding extends ViewDataBinding {

    public final TextView titleText;

    /**
     * The row is a LinearLayout separate from its text, so the whole total row can be hidden while
     * the text view keeps its value.
     */
    public final LinearLayout totalLayout;

    public final TextView totalAmountText;

    protected BillTotalHeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, LinearLayout totalLayout, TextView totalAmountText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.totalLayout = totalLayout;
        this.totalAmountText = totalAmountText;
    }
}
