/*
 * Exposes the views of a bill list screen as final fields, including a nested binding for an
 * included header. A subclass constructor sets them once and callers then read them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * An order's unpaid bills (order_month_pay): the included header, the list in a pull-to-refresh
 * layout, the empty state (rootLayout) and the bottom bar with the checked amount (titleText).
 */
public abstract class RefreshListBinding2 extends ViewDataBinding {

    /**
     * This is a binding of its own, not a view, so the header's views are reached through it.
     */
    public final BillTotalHeaderBinding header;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final LinearLayout rootLayout;

    public final LinearLayout bottomLayout;

    public final TextView titleText;

    /**
     * Takes the header binding first and the five views after it. A subclass must pass them in
     * this order, because they are matched by position only.
     */
    protected RefreshListBinding2(Object bindingComponent, View root, int localFieldCount, BillTotalHeaderBinding header, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, LinearLayout rootLayout, LinearLayout bottomLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
    }
}
